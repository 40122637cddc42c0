package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import psplay.grill.com.R;

/**
 * The stream screen's multiplayer status line (GamepadStateHolder.statusView): a text at the top of the screen,
 * shown while a status stands; and the multiplayer menu's view (MultiplayerHost.view): the account card in the
 * middle of the screen while the menu has a state. The first commit draws the menu with Compose (Editor's menu view,
 * KeypadScreens.MultiplayerContent, pending); the written view lists the card's rows as text, the focused one
 * marked. The name's other members (the mapping snapshot's) are pending.
 */
public final class ComposeViewHolder {
    public final Context context;
    public final FrameLayout container;
    public final TextView statusText;
    public final TextView menuText;
    public boolean shown;
    public boolean detached;
    public boolean released;

    public ComposeViewHolder(Context context) {
        this.context = context;
        this.container = new FrameLayout(context);
        this.statusText = new TextView(context);
        int padding = dpToPx(16.0f);
        statusText.setPadding(padding, padding / 2, padding, padding / 2);
        statusText.setBackgroundColor(0xCC000000);
        statusText.setTextColor(0xFFFFFFFF);
        container.addView(statusText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        menuText = new TextView(context);
        menuText.setPadding(padding, padding, padding, padding);
        menuText.setBackgroundColor(0xEE202020);
        menuText.setTextColor(0xFFFFFFFF);
        menuText.setVisibility(View.GONE);
        container.addView(menuText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        container.setVisibility(View.GONE);
    }

    public int dpToPx(float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public void refreshLayout() {
        statusText.requestLayout();
    }

    /** The line is visible while a status is shown. */
    public void showStatus() {
        statusText.setVisibility(shown ? View.VISIBLE : View.GONE);
        container.setVisibility((shown || menuText.getVisibility() == View.VISIBLE) && !detached ? View.VISIBLE : View.GONE);
    }

    /**
     * The menu's state (null: the menu is closed). The account card (type 1) lists its accounts (NavigationState
     * items), then the phone sign-in row (index items.size()) and the cancel row (-1).
     */
    public void showMenu(NavigationState state) {
        if (state == null) {
            menuText.setVisibility(View.GONE);
        } else {
            StringBuilder text = new StringBuilder(context.getString(R.string.multiplayerCardTitle, state.limit + 1));
            for (int i = 0; i < state.items.size(); i++) {
                appendRow(text, state.index == i, ((PlayerInfo) state.items.get(i)).name);
            }
            appendRow(text, state.index == state.items.size(), context.getString(R.string.multiplayerCardPhoneSignIn));
            appendRow(text, state.index == -1, context.getString(R.string.multiplayerCardCancel));
            menuText.setText(text);
            menuText.setVisibility(View.VISIBLE);
        }
        showStatus();
    }

    private static void appendRow(StringBuilder text, boolean focused, String row) {
        text.append('\n').append(focused ? "> " : "   ").append(row);
    }
}
