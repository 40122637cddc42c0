/*
 * Runs one of a few fixed actions when called as a Kotlin no-argument function, picked by the kind
 * given at construction and applied to the receiver object. Kind 16 opens the stream cutout editor
 * for the current display pair. It checks the manager's state and picks either the stored layout
 * or a restorable draft. It then builds the editor's views once and attaches them to two display
 * roots. Kind 25 installs the Compose content of a TvMainActivity, and kind 27 finishes a
 * TvSettingsActivity. marginParams supplies the full-size layout parameters used when the editor's
 * views are attached.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Collections;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.tinylog.Logger;

import psplay.grill.com.R;
import com.bellarex.psplay.TvMainActivity;
import com.bellarex.psplay.TvSettingsActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.activity.compose.ComponentActivityKt;

// Split: kind 16, the stream cutout editor's opening, kind 25, TvMainActivity's content, and kind 27,
// the settings screen's back from its root, build; the other kinds stand in
// src/pending/java/unnamed/TaskDispatcher.2.java.
public final class TaskDispatcher implements Function0<Unit> {
    /**
     * Chooses the branch invoke takes; only 16, 25 and 27 have their own branch, and any other
     * value goes to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; invoke casts it to the type that kind expects, so a
     * receiver of another type fails with ClassCastException at that cast.
     */
    public final Object receiver;

    /**
     * Stores both values unchanged; nothing is checked until invoke runs.
     */
    public TaskDispatcher(Object obj, int i) {
        kind = i;
        receiver = obj;
    }

    /** Fills the root of a display, inside its margins. */
    public static FrameLayout.LayoutParams marginParams(Rect insets) {
        // Both sizes are -1, MATCH_PARENT. With null insets no margins are set, so the view covers
        // its parent; insets of left 0, top 24, right 0, bottom 48 become those four margins,
        // keeping the view 24 px below the top and 48 px above the bottom.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        if (insets != null) {
            params.setMargins(insets.left, insets.top, insets.right, insets.bottom);
        }
        return params;
    }

    /**
     * Switches on kind and returns Unit.INSTANCE from every branch; each branch casts receiver
     * itself.
     */
    @Override
    public final Unit invoke() {
            switch (kind) {
                case 16: {
                    // The editor reads and writes this manager's fields directly; its editSession,
                    // set further down, is what keeps a second editor from opening.
                    StreamCutoutManager streamCutoutManager = (StreamCutoutManager) receiver;
                    ConsoleManager cutoutRepository = streamCutoutManager.cutoutRepository;
                    Pair<DisplayHost, DisplayHost> connection;
                    DisplayKey displayKey;
                    // The method returns without changes unless the state is editable, no session
                    // is open, and both connection and displayKeys are set.
                    if (streamCutoutManager.availability != AvailabilityState.EDITABLE || streamCutoutManager.editSession != null
                            || (connection = streamCutoutManager.connection) == null || (displayKey = streamCutoutManager.displayKeys) == null) {
                        return Unit.INSTANCE;
                    }
                    // Per-pair settings are looked up by the display key; a missing entry counts
                    // as not turned off.
                    DisplayLayouts cutoutTouch = (DisplayLayouts) ((LinkedHashMap) cutoutRepository.saveLayouts().pairs).get(displayKey.key());
                    boolean turnedOff = cutoutTouch != null && cutoutTouch.disabled;
                    // A pair marked disabled forces an "off" layout in place of the stored
                    // one.
                    CutoutLayout cutoutLayout = turnedOff ? new CutoutLayout("off", null, CutoutMode.DEFAULT, Collections.emptyList()) : cutoutRepository.getSelectedLayout(displayKey.key());
                    // The stored draft for this key is removed whether or not it is used, so a
                    // draft rejected here is gone. It is kept only if its original layout equals
                    // the layout about to be edited and it reports itself saveable, so a draft
                    // made against a layout that has since changed is dropped.
                    LayoutSelectedEvent restoredSelection = streamCutoutManager.savedEdits.remove(displayKey.key());
                    if (restoredSelection == null || !restoredSelection.original.equals(cutoutLayout) || !restoredSelection.isSaveable()) {
                        restoredSelection = null;
                    }
                    LayoutSelectedEvent selection;
                    if (restoredSelection == null) {
                        selection = new LayoutSelectedEvent(cutoutLayout);
                    } else {
                        selection = restoredSelection;
                    }
                    // The edit button is taken down before the panel takes over the display.
                    streamCutoutManager.removeEditButton();
                    // The output is not set up when the pair is turned off.
                    if (!turnedOff) {
                        streamCutoutManager.ensureOutputSurface();
                    }
                    DisplayHost themeIcons = connection.getFirst();
                    DisplayHost displayLayoutBinder = connection.getSecond();
                    boolean placedByHand = streamCutoutManager.cutoutTouchscreen;
                    Boolean bool = cutoutRepository.saveLayouts().guidesEnabled;
                    View anchorView = streamCutoutManager.host.activity.streamView;
                    // Guides default to on when the setting is unset.
                    StreamCutoutPanel cutoutPanel = new StreamCutoutPanel(streamCutoutManager, themeIcons, displayLayoutBinder, selection, placedByHand, bool != null ? bool.booleanValue() : true, anchorView);
                    // The session is recorded before any view is built, so a second call returns
                    // at the first check instead of opening another panel.
                    streamCutoutManager.editSession = cutoutPanel;
                    View view = cutoutPanel.handleCanvas;
                    View view2 = cutoutPanel.dialogContainer;
                    Context context = cutoutPanel.context;
                    FrameLayout frameLayout = cutoutPanel.rootLayout;
                    // layoutPending marks the panel's views as built, so the block below adds
                    // children to rootLayout at most once per panel.
                    if (!cutoutPanel.layoutPending) {
                        cutoutPanel.layoutPending = true;
                        // The same 12 dp value becomes the elevation of both the root layout and
                        // the handle canvas, so both editor layers share one raised height.
                        float f = JobKey.toPx(context, 12.0f);
                        frameLayout.setTranslationZ(f);
                        frameLayout.addView(cutoutPanel.cutoutCanvas, new FrameLayout.LayoutParams(-1, -1));
                        TextView textView = cutoutPanel.hintView;
                        textView.setText(R.string.stream_cutout_hint);
                        // The hint is centred 14 sp text on a rounded background and may take at
                        // most 60 percent of the screen width; on a 1920 px wide screen that is
                        // 1152 px.
                        textView.setTextColor(-218103809);
                        textView.setTextSize(2, 14.0f);
                        textView.setGravity(17);
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColor(-653258476);
                        gradientDrawable.setCornerRadius(JobKey.toPx(context, 12.0f));
                        // The stroke is 1 dp rounded but never below 1 px, so low-density screens
                        // still show an outline.
                        gradientDrawable.setStroke(Math.max(1, Math.round(JobKey.toPx(context, 1.0f))), 536870911);
                        textView.setBackground(gradientDrawable);
                        int f2 = cutoutPanel.dpToPx(12.0f);
                        textView.setPadding(f2, f2, f2, f2);
                        textView.setMaxWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.6f));
                        frameLayout.addView(textView, new FrameLayout.LayoutParams(-2, -2, 17));
                        // The toolbar is a horizontal, vertically centred row inside a scroll view
                        // without a scroll bar; makeDialogParams decides where that scroll view
                        // sits.
                        LinearLayout linearLayout = cutoutPanel.toolbar;
                        linearLayout.setOrientation(0);
                        linearLayout.setGravity(16);
                        int f3 = cutoutPanel.dpToPx(6.0f);
                        linearLayout.setPadding(f3, f3, f3, f3);
                        HorizontalScrollView horizontalScrollView = cutoutPanel.toolbarScroll;
                        horizontalScrollView.setHorizontalScrollBarEnabled(false);
                        horizontalScrollView.setFillViewport(false);
                        GradientDrawable gradientDrawable2 = new GradientDrawable();
                        gradientDrawable2.setColor(-653258476);
                        gradientDrawable2.setCornerRadius(JobKey.toPx(context, 12.0f));
                        gradientDrawable2.setStroke(Math.max(1, Math.round(JobKey.toPx(context, 1.0f))), 536870911);
                        horizontalScrollView.setBackground(gradientDrawable2);
                        horizontalScrollView.addView(linearLayout, new FrameLayout.LayoutParams(-2, -2));
                        frameLayout.addView(horizontalScrollView, cutoutPanel.makeDialogParams());
                        // The delete button is a 44 dp square with 10 dp padding and a 22 dp
                        // corner radius, half its side, which makes it round.
                        int f4 = cutoutPanel.dpToPx(44.0f);
                        int f5 = cutoutPanel.dpToPx(10.0f);
                        ImageButton imageButton = cutoutPanel.deleteButton;
                        imageButton.setImageResource(R.drawable.ic_cutout_delete);
                        imageButton.setColorFilter(-38037);
                        GradientDrawable gradientDrawable3 = new GradientDrawable();
                        gradientDrawable3.setColor(-653258476);
                        gradientDrawable3.setCornerRadius(JobKey.toPx(context, 22.0f));
                        gradientDrawable3.setStroke(Math.max(1, Math.round(JobKey.toPx(context, 1.0f))), 536870911);
                        imageButton.setBackground(gradientDrawable3);
                        imageButton.setPadding(f5, f5, f5, f5);
                        imageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageButton.setContentDescription(context.getString(R.string.stream_cutout_delete));
                        // Clicks go to a CutoutClickListener built with this panel and 2.
                        imageButton.setOnClickListener(new CutoutClickListener(cutoutPanel, 2));
                        // Worked case: bounds with top 24 and right 0, and 12 dp equal to 24 px,
                        // give margins of top 48 and right 24.
                        Rect e = themeIcons.getBounds();
                        int f6 = cutoutPanel.dpToPx(12.0f);
                        // This pins the button to the top end corner. The margins below add the
                        // display's insets so the button stays clear of them.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(f4, f4, 8388661);
                        layoutParams.topMargin = e.top + f6;
                        layoutParams.rightMargin = f6 + e.right;
                        frameLayout.addView(imageButton, layoutParams);
                        // The dialog container starts hidden (GONE) and is added after the other
                        // children, so it draws above them once shown.
                        view2.setVisibility(8);
                        frameLayout.addView(view2, new FrameLayout.LayoutParams(-1, -1));
                        // The root layout spans the first host's root with no margins, while the
                        // handle canvas goes into the second host's root inside that host's
                        // bounds, so the editor covers both hosts.
                        themeIcons.getRoot().addView(frameLayout, marginParams(null));
                        view.setTranslationZ(f);
                        displayLayoutBinder.getRoot().addView(view, marginParams(displayLayoutBinder.getBounds()));
                        // With an anchor view, layoutCallback runs on each of its layout changes;
                        // without one, no listener is added.
                        if (anchorView != null) {
                            anchorView.addOnLayoutChangeListener(cutoutPanel.layoutCallback);
                        }
                        cutoutPanel.buildToolbar();
                    }
                    // Runs after the panel is set up, whether or not its views were built in this
                    // call.
                    streamCutoutManager.pushCutoutScene();
                    if (restoredSelection != null) {
                        // A failure to show the toast is swallowed, so it cannot abort opening the
                        // editor after the session is already set.
                        try {
                            Toast.makeText(streamCutoutManager.activity, R.string.stream_cutout_draft_restored, Toast.LENGTH_LONG).show();
                        } catch (Throwable unused) {
                        }
                    }
                    // Logs the shape count of the chosen selection, which is the restored draft
                    // when one was kept.
                    Logger.debug("[STREAM CUTOUTS]: Editing a layout of {} cutouts, placed {}", selection.layout.shapes.size(),
                            streamCutoutManager.cutoutTouchscreen ? "by hand" : "by template");
                    return Unit.INSTANCE;
                }
                case 25:
                    // Builds the screen content around the activity and installs it as the
                    // activity's Compose content, passing null as the parent composition.
                    TvMainActivity tvMainActivity = (TvMainActivity) receiver;
                    TvMainScreenContent content = new TvMainScreenContent(tvMainActivity, 0);
                    ComponentActivityKt.setContent(tvMainActivity, null, (kotlin.jvm.functions.Function2) new ComposableLambdaImpl(2129493941, true, content));
                    return Unit.INSTANCE;
                case 27:
                    // Finishing the activity closes the settings screen.
                    TvSettingsActivity tvSettingsActivity = (TvSettingsActivity) receiver;
                    tvSettingsActivity.finish();
                    return Unit.INSTANCE;
                default:
                    // the other kinds are not in the build (TaskDispatcher.2.java)
                    Preconditions.unreachable();
                    return Unit.INSTANCE;
            }
    }
}
