package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
     * items), then the phone sign-in row (index items.size()) and the cancel row (-1); the phone link's pages show
     * the link's QR code (type 3, above the text) or that the phone's sign-in arrived (type 4), with their back row
     * (-2, where the page can go back) and cancel row.
     */
    public void showMenu(NavigationState state) {
        menuText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (state == null) {
            menuText.setVisibility(View.GONE);
        } else if (state.type == 3 || state.type == 4) {
            StringBuilder text = new StringBuilder(context.getString(R.string.multiplayerAddPlayer));
            text.append('\n').append(context.getString(state.type == 3 ? R.string.multiplayerScanQrCode : R.string.multiplayerSigningIn));
            if (state.canPop()) {
                appendRow(text, state.index == -2, context.getString(R.string.back));
            }
            appendRow(text, state.index == -1, context.getString(R.string.multiplayerCardCancel));
            menuText.setText(text);
            if (state.listener != null) {
                menuText.setCompoundDrawablesWithIntrinsicBounds(null, qrDrawable(state.listener), null, null);
            }
            menuText.setVisibility(View.VISIBLE);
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

    /** The QR code as black modules on white, with a quiet zone of four modules, 4 dp a module. */
    private BitmapDrawable qrDrawable(QrCodeMatrix qr) {
        int module = dpToPx(4.0f), side = (qr.size + 8) * module;
        int[] pixels = new int[side * side];
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                int row = y / module - 4, col = x / module - 4;
                boolean dark = row >= 0 && col >= 0 && row < qr.size && col < qr.size && qr.modules[row * qr.size + col];
                pixels[y * side + x] = dark ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new BitmapDrawable(context.getResources(), Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888));
    }

    private static void appendRow(StringBuilder text, boolean focused, String row) {
        text.append('\n').append(focused ? "> " : "   ").append(row);
    }
}
