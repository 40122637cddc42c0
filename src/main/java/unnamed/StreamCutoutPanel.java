/*
 * Builds and runs an on-screen editor for a stream cutout layout, which holds at most five
 * numbered rectangle or ellipse shapes, with a tagged toolbar, a number chip per shape, popup
 * menus, modal dialogs and a live overlay-transparency setting. The current layout lives in
 * `state`, the chosen shape in `selectedId`, and the toolbar edge in `placeAtBottom`. Edits flow
 * from `setState` or `addShape` into `requestRedraw`, and selection flows from `selectId` into
 * `refreshAll`; both paths end in `updateToolbar`, which finds its targets by view tag, so
 * `buildToolbar` must have run first. Every popup and dialog shares `dialogContainer`, and
 * `dismissPanel` clears it before the next one is shown.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.RemotePreferenceModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import psplay.grill.com.R;

/**
 * Owns the views it creates in the constructor; the canvases call back into it through the `this`
 * reference they receive.
 */
public final class StreamCutoutPanel {
    public final StreamCutoutManager overlayHost;
    public final DisplayHost insetsProvider;
    public final boolean templateHidden;
    public final View anchorView;
    /**
     * Current layout being edited. `addShape` replaces its `layout` field in place, while
     * `setState` swaps the whole object.
     */
    public LayoutSelectedEvent state;

    public final Context context;
    public final FrameLayout rootLayout;
    public final CropView cutoutCanvas;
    public final HandleCanvas handleCanvas;
    public final TextView hintView;
    public final HorizontalScrollView toolbarScroll;
    public final LinearLayout toolbar;
    public final ImageButton deleteButton;
    public final FrameLayout dialogContainer;

    /**
     * Id of the selected shape, or null. `selectId` only stores ids that `state.findShape` can
     * resolve.
     */
    public Integer selectedId;
    /**
     * Both guides get the selected id and a cleared anchor on every `selectId` call, so they
     * always track the current selection.
     */
    public final CropState horizontalGuide;
    public final CropState verticalGuide;
    /**
     * When true, `updateToolbar` gives the guides button the highlighted outline background and
     * marks it selected.
     */
    public boolean useRipple;
    /**
     * Transparency that has been applied but not yet saved. It is non-null only after
     * `setOverlayTransparency(..., false)`, and `dismissPanel` commits it.
     */
    public Integer savedTransparency;
    /**
     * Dismiss callback of the popup now on screen. `showPopup` sets it and `dismissPanel` clears
     * it.
     */
    public Function0 dismissListener;
    public final LayoutCallback layoutCallback;
    public boolean layoutPending;
    /**
     * Whether the toolbar and anchored popups sit at the bottom edge instead of the top; only
     * `adjustPlacement` flips it.
     */
    public boolean placeAtBottom;

    public StreamCutoutPanel(StreamCutoutManager mgr, DisplayHost root, DisplayHost canvasAnchor,
                             LayoutSelectedEvent initialState, boolean hideTemplate,
                             boolean rippleEnabled, View controllerAnchor) {
        overlayHost = mgr;
        insetsProvider = root;
        templateHidden = hideTemplate;
        anchorView = controllerAnchor;
        state = initialState;
        useRipple = rippleEnabled;
        horizontalGuide = new CropState();
        verticalGuide = new CropState();
        // Every view except `handleCanvas` is built from the root host's context; the handle
        // canvas uses `canvasAnchor`'s context.
        context = root.getContext();
        rootLayout = new FrameLayout(context);
        cutoutCanvas = new CropView(context, this);
        handleCanvas = new HandleCanvas(canvasAnchor.getContext(), this, hideTemplate);
        hintView = new TextView(context);
        toolbarScroll = new HorizontalScrollView(context);
        toolbar = new LinearLayout(context);
        deleteButton = new ImageButton(context);
        dialogContainer = new FrameLayout(context);
        layoutCallback = new LayoutCallback(this, 1);
    }

    /**
     * Adds a new shape near the centre of the visible crop area, gives it the lowest free id, and
     * selects it. Nothing happens when the layout is off or already holds five shapes.
     */
    public final void addShape(ShapeType type) {
        final var s = state;
        if (s.layout.isOff()) return;
        if (s.layout.shapes.size() >= 5) return;

        // A null crop means the view bounds are not available; the shape is then placed in
        // normalized units at (0.4, 0.4) with size 0.2 × 0.2.
        CropLayer crop = overlayHost.computeViewBounds(cutoutCanvas);
        CropRect rect = crop != null ? (CropRect) crop.rect : new CropRect(0.0f, 0.0f, 1.0f, 1.0f);
        final float w = rect.width;
        final float h = rect.height;
        // Shifts each new shape diagonally by 4% of the crop's shorter side per existing shape, so
        // that stacked additions stay visible. Example: a 1000×600 crop with 2 shapes gives 600 ×
        // 0.04 × 2 = 48.
        float offset = Math.min(w, h) * 0.04f * s.layout.shapes.size();

        CropRect shapeRect;
        if (crop == null) {
            shapeRect = new CropRect(0.4f, 0.4f, 0.2f, 0.2f);
        } else if (type == ShapeType.ELLIPSE) {
            float size = Math.min(w, h) * 0.25f;
            float aw = crop.getAspectRatio() * size;
            float cx = rect.centerX() - aw / 2f + offset;
            float cy = rect.centerY() - size / 2f + offset;
            shapeRect = new CropRect(cx, cy, aw, size);
        } else {
            // A rectangle takes a quarter of each crop dimension. Example: 1000×600 gives 250×150;
            // centred at (500, 300) with offset 48 its corner is (423, 273).
            float shapeW = w * 0.25f;
            float shapeH = h * 0.25f;
            float cx2 = rect.centerX() - shapeW / 2f + offset;
            float cy2 = rect.centerY() - shapeH / 2f + offset;
            shapeRect = new CropRect(cx2, cy2, shapeW, shapeH);
        }

        CropShape newShape = null;
        NormRect normalized;
        if (crop == null) {
            normalized = new NormRect(shapeRect.left, shapeRect.top, shapeRect.width, shapeRect.height);
        } else {
            // The box is fitted against the crop rect before it is converted to normalized layout
            // coordinates. An ellipse also passes the aspect ratio, so its proportions survive the
            // fit.
            normalized = crop.fromRect(ComposeAndroidUtils.computeFittedSize(shapeRect, rect, 1.0f, 1.0f,
                    type == ShapeType.ELLIPSE ? Float.valueOf(crop.getAspectRatio()) : null));
        }

        ShapeTemplate style = new ShapeTemplate(0.0f, 0.0f, 0.33333334f);
        CutoutLayout layout = s.layout;
        if (!layout.isOff()) {
            List existing = layout.shapes;

            // Pick the lowest id from 1 to 5 that no cutout uses yet
            Integer firstFree = null;
            // Labelled loop: `continue search` jumps to the next candidate id as soon as an
            // existing shape holds the current one. Example: ids {1, 2, 4} yield 3.
            search:
            for (Object candidate : new IntRange(1, 5)) {
                int id = ((Number) candidate).intValue();
                for (Object o : existing) {
                    if (((CropShape) o).id == id) {
                        continue search;
                    }
                }
                firstFree = (Integer) candidate;
                break;
            }
            // If all ids 1 to 5 are taken, `firstFree` stays null and `newShape` stays null, so
            // the method returns without redrawing.
            if (firstFree != null) {
                newShape = new CropShape(firstFree, type, normalized, style);
                CutoutLayout clipped = s.layout;
                // The shape list is re-sorted after the append, so shapes are not stored in the
                // order they were created.
                s.layout = CutoutLayout.copyWith(clipped, null, CollectionsKt.sortedWith(CollectionsKt.plus(clipped.shapes, newShape), new SortComparator(12)), 7);
            }
        }
        if (newShape == null) {
            return;
        }
        requestRedraw();
        selectId(newShape.id);
    }

    /**
     * Applies a transparency at once. With `commit` false the value is only remembered in
     * `savedTransparency`; with `commit` true the pending value is cleared and the preference is
     * saved.
     */
    public final void setOverlayTransparency(int transparency, boolean commit) {
        savedTransparency = commit ? null : Integer.valueOf(transparency);
        RemoteActivity activity = this.overlayHost.host.activity;
        PreferenceManager prefs = activity.preferenceManager;
        if (prefs != null) {
            RemotePreferenceModel p = prefs.remotePreferenceModel;
            // Re-applies to both overlays and refreshes only when the value really changes, so
            // repeated slider events with the same value cost nothing.
            if (p.getOverlayTransparency() != transparency) {
                p.setOverlayTransparency(transparency);
                activity.applyOverlayTransparency(activity.primaryOverlay);
                activity.applyOverlayTransparency(activity.secondaryOverlay);
                activity.refreshOverlay();
            }
        }
        // Saving runs even when the value was unchanged. A commit after a drag has already applied
        // the value, so it only persists it. Example: dragging to 60 and then dismissing calls
        // this with (60, true), which skips re-applying and saves.
        if (commit) {
            PreferenceManager prefs2 = activity.preferenceManager;
            if (prefs2 != null) {
                prefs2.saveOverlayTransparency();
            }
        }
    }

    /**
     * Closes whatever popup is shown and, first, commits any pending transparency so that a
     * preview made through a popup is not lost.
     */
    public final void dismissPanel() {
        Integer s = savedTransparency;
        if (s != null) {
            setOverlayTransparency(s.intValue(), true);
        }
        hideKeyboard();
        FrameLayout frameLayout = dialogContainer;
        frameLayout.removeAllViews();
        frameLayout.setOnClickListener(null);
        // Visibility 8 is GONE, so the empty container no longer takes space or touches.
        frameLayout.setVisibility(8);
        dismissListener = null;
    }

    /**
     * Runs `action` at once when the layout has no unsaved changes. Otherwise it shows a dialog
     * with cancel, discard and save buttons, and the last two receive `action` to run.
     */
    public final void confirmDiscard(Function0 action) {
        if (!state.hasUnsavedChanges()) {
            action.invoke();
            return;
        }
        Context context = this.context;
        String title = context.getString(R.string.stream_cutout_unsaved_title);
        // Each `getClass()` call throws a NullPointerException if the fetched string is null.
        title.getClass();
        String message = context.getString(R.string.stream_cutout_unsaved_message, getLayoutLabel(state.layout));
        String cancelLabel = context.getString(R.string.cancel);
        cancelLabel.getClass();
        PanelAction panelAction = new PanelAction(this, 12);
        TextAnnotationEntry dialogButton = new TextAnnotationEntry(cancelLabel, ButtonStyle.NORMAL, panelAction);
        String discardLabel = context.getString(R.string.stream_cutout_discard_changes);
        discardLabel.getClass();
        ConfirmAction panelAction2 = new ConfirmAction(this, action, 0);
        TextAnnotationEntry dialogButton2 = new TextAnnotationEntry(discardLabel, ButtonStyle.DESTRUCTIVE, panelAction2);
        String saveLabel = context.getString(R.string.stream_cutout_save_changes);
        saveLabel.getClass();
        ConfirmAction panelAction3 = new ConfirmAction(this, action, 1);
        TextAnnotationEntry button = new TextAnnotationEntry(saveLabel, ButtonStyle.PRIMARY, panelAction3);
        showDialog(title, message, AppUtils.listOfArgs(new TextAnnotationEntry[]{dialogButton, dialogButton2, button}), new PanelAction(this, 13), null, null);
    }

    /**
     * Thin vertical separator for the horizontal toolbar: 1dp wide and 24dp tall, with 4dp before
     * it and 6dp after it.
     */
    public final View createDivider() {
        View view = new View(context);
        view.setBackgroundColor(0x33ffffff);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(1), dpToPx(24));
        params.setMarginStart(dpToPx(4));
        params.setMarginEnd(dpToPx(6));
        view.setLayoutParams(params);
        return view;
    }
    /**
     * Unit 1 is density-independent pixels, and the result is rounded. Example: at density 2.75,
     * 6dp gives round(16.5) = 17 px.
     */
    public final int dpToPx(float f) {
        return Math.round(TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics()));
    }

    /**
     * Only acts when a view inside `rootLayout` holds focus. It hides the soft keyboard for that
     * view's window and then drops the focus, so the keyboard does not come back for it.
     */
    public final void hideKeyboard() {
        View focused = rootLayout.findFocus();
        if (focused == null) {
            return;
        }
        Object imm = context.getSystemService("input_method");
        InputMethodManager inputMethodManager = imm instanceof InputMethodManager ? (InputMethodManager) imm : null;
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        focused.clearFocus();
    }

    /**
     * Square 40dp icon button with 8dp padding. The click goes through `ClickDispatcher` mode 0,
     * which receives both the handler and the button.
     */
    public final ImageButton createIconButton(int iconRes, int descriptionRes, Function1 onClick) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(iconRes);
        button.setContentDescription(button.getContext().getString(descriptionRes));
        Context c = button.getContext();
        c.getClass();
        button.setBackground(JobKey.rippleBackground(6, c, false));
        int padding = dpToPx(8);
        button.setPadding(padding, padding, padding, padding);
        button.setScaleType(ImageView.ScaleType.FIT_CENTER);
        button.setOnClickListener(new ClickDispatcher(0, onClick, button));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(40), dpToPx(40));
        params.setMarginEnd(dpToPx(2));
        button.setLayoutParams(params);
        return button;
    }

    /**
     * Label for the layout dropdown: fixed strings for the off layout and for the layout whose id
     * is "standard", otherwise the layout's own label, or an empty string if that label is null.
     */
    public final String getLayoutLabel(CutoutLayout layout) {
        Context activity = overlayHost.activity;
        if (layout.isOff()) {
            String offLabel = activity.getString(R.string.stream_cutout_layout_off);
            offLabel.getClass();
            return offLabel;
        } else if (layout.id.equals("standard")) {
            String standardLabel = activity.getString(R.string.stream_cutout_layout_standard);
            standardLabel.getClass();
            return standardLabel;
        } else {
            String label = layout.label;
            return label != null ? label : "";
        }
    }

    /**
     * Posts the manager's frame callback at most once until `frameCallbackPending` is cleared
     * elsewhere, so many edits in one frame schedule one callback. It then repaints both canvases
     * and the toolbar.
     */
    public final void requestRedraw() {
        final StreamCutoutManager mgr = this.overlayHost;
        if (!mgr.frameCallbackPending) {
            mgr.frameCallbackPending = true;
            Choreographer.getInstance().postFrameCallback(mgr.frameCallback);
        }
        cutoutCanvas.invalidate();
        handleCanvas.invalidate();
        updateToolbar();
    }

    /**
     * Same as `requestRedraw` without posting the frame callback, plus a toolbar edge check.
     * `selectId` uses it because a selection change does not alter the layout itself.
     */
    public final void refreshAll() {
        cutoutCanvas.invalidate();
        handleCanvas.invalidate();
        updateToolbar();
        adjustPlacement();
    }

    /**
     * Shows `content` as the single child of `dialogContainer`. The container is clickable, so any
     * tap that reaches it rather than the content runs `dismiss`. `scrim` adds a dark translucent
     * backdrop.
     */
    public final void showPopup(ViewGroup content, FrameLayout.LayoutParams layoutParams, boolean scrim, Function0 dismiss) {
        FrameLayout frameLayout = dialogContainer;
        frameLayout.removeAllViews();
        frameLayout.setBackground(scrim ? new ColorDrawable(0x99000000) : null);
        frameLayout.setClickable(true);
        ListenerAction panelAction = new ListenerAction(dismiss, 1);
        frameLayout.setOnClickListener(panelAction);
        frameLayout.addView(content, layoutParams);
        frameLayout.setVisibility(0);
        dismissListener = dismiss;
    }

    /**
     * Places a popup of width `i` next to `view`, in `rootLayout` coordinates. A negative `i` such
     * as -2 (wrap content) skips the right-edge clamp.
     */
    public final FrameLayout.LayoutParams makePopupParams(View view, int i) {
        int[] anchorLoc = new int[2];
        int[] hostLoc = new int[2];
        view.getLocationInWindow(anchorLoc);
        FrameLayout host = rootLayout;
        host.getLocationInWindow(hostLoc);
        final int ax = anchorLoc[0] - hostLoc[0];
        final int ay = anchorLoc[1] - hostLoc[1];
        final int gap = dpToPx(6);
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(i, -2);
        // A fixed width is clamped so the popup stays inside the host. Example: host 1080, i 300,
        // ax 900 gives min(900, 780) = 780, and any negative result becomes 0.
        p.leftMargin = Math.max(0, i > 0 ? Math.min(ax, host.getWidth() - i) : ax);
        // With the toolbar at the bottom, the popup opens above the anchor, measured up from the
        // host's bottom. Example: host height 1920, ay 1800, gap 17 gives bottomMargin 137.
        // Otherwise it opens below the anchor.
        if (placeAtBottom) {
            p.gravity = 8388691;
            p.bottomMargin = Math.max(0, host.getHeight() - ay + gap);
        } else {
            p.gravity = 8388659;
            p.topMargin = view.getHeight() + ay + gap;
        }
        return p;
    }

    /**
     * Recreates every toolbar child. Tags "add", "chips", "guides", "template" and "reset" are the
     * hooks `updateToolbar` uses to find and refresh views, so a tag change here must be matched
     * there.
     */
    public final void buildToolbar() {
        final var t = this.toolbar;
        t.removeAllViews();

        t.addView(createTextButton(getLayoutLabel(state.layout), R.drawable.ic_cutout_dropdown, false, new ButtonAction(this, 0)));

        t.addView(createDivider());

        final var addRect = createIconButton(R.drawable.ic_cutout_add_rect, R.string.stream_cutout_add_rectangle, new ButtonAction(this, 1));
        addRect.setTag("add");
        t.addView(addRect);

        final var addCircle = createIconButton(R.drawable.ic_cutout_add_circle, R.string.stream_cutout_add_circle, new ButtonAction(this, 2));
        addCircle.setTag("add");
        t.addView(addCircle);

        // Empty container that `updateToolbar` fills with one chip per shape. Orientation 0 is
        // horizontal, and gravity 16 centres the chips vertically.
        final var chips = new LinearLayout(context);
        chips.setOrientation(0);
        chips.setGravity(16);
        chips.setTag("chips");
        t.addView(chips);

        t.addView(createDivider());

        final var guideBtn = createIconButton(R.drawable.ic_cutout_guides, R.string.stream_cutout_guides, new ButtonAction(this, 3));
        guideBtn.setTag("guides");
        t.addView(guideBtn);

        final var opacityBtn = createIconButton(R.drawable.ic_cutout_opacity, R.string.stream_cutout_gamepad_opacity, new ButtonAction(this, 4));
        t.addView(opacityBtn);

        // The placement dropdown exists only when the template is not hidden; `updateToolbar`
        // skips the tag when it is absent.
        if (!templateHidden) {
            final var placement = createTextButton(getPlacementLabel(state.layout.mode), R.drawable.ic_cutout_dropdown, false, new ButtonAction(this, 5));
            placement.setTag("template");
            placement.setContentDescription(context.getString(R.string.stream_cutout_placement));
            placement.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cutout_template, 0, R.drawable.ic_cutout_dropdown, 0);
            placement.setCompoundDrawablePadding(dpToPx(6));
            t.addView(placement);
        }

        t.addView(createDivider());

        final String resetLabel = context.getString(R.string.reset);
        resetLabel.getClass();
        final var resetBtn = createTextButton(resetLabel, 0, false, new ButtonAction(this, 6));
        resetBtn.setTag("reset");
        t.addView(resetBtn);

        final String cancelLabel = context.getString(R.string.cancel);
        cancelLabel.getClass();
        t.addView(createTextButton(cancelLabel, 0, false, new ButtonAction(this, 7)));
        final String saveLabel = context.getString(R.string.stream_cutout_save);
        saveLabel.getClass();
        t.addView(createTextButton(saveLabel, 0, true, new ButtonAction(this, 8)));

        // Refresh runs after all tagged children exist. Otherwise the chips row and the enabled
        // states would stay in their raw state.
        updateToolbar();
        cutoutCanvas.invalidate();
        handleCanvas.invalidate();
        adjustPlacement();
    }
    /**
     * Brings the existing toolbar, delete button and hint in line with `state` and `selectedId`
     * without rebuilding the toolbar.
     */
    public final void updateToolbar() {
        final var ru = state;
        // Same limit as `addShape`: adding is allowed only when the layout is not off and holds
        // fewer than five shapes.
        final boolean canAdd = !ru.layout.isOff() && ru.layout.shapes.size() < 5;
        final boolean disabled = state.layout.isOff();
        final ViewGroup parent = toolbar;
        final int i = parent.getChildCount();

        for (int index = 0; index < i; index++) {
            final View child = parent.getChildAt(index);
            final Object tag = child.getTag();
            if (Intrinsics.areEqual(tag, "add")) {
                CompareUtil.setEnabledWithAlpha(child, canAdd);
                continue;
            } else if (Intrinsics.areEqual(tag, "guides")) {
                // The guides background is rebuilt on every call, so a change to `useRipple` takes
                // effect on the next refresh.
                RippleDrawable bg;
                if (useRipple) {
                    Context c = context;
                    c.getClass();
                    GradientDrawable unselected = new GradientDrawable();
                    unselected.setCornerRadius(JobKey.toPx(c, 10.0f));
                    unselected.setColor(0x334fa3ff);
                    unselected.setStroke(Math.max(1, Math.round(JobKey.toPx(c, 1.0f))), 0xff4fa3ff);
                    GradientDrawable mask = new GradientDrawable();
                    mask.setCornerRadius(JobKey.toPx(c, 10.0f));
                    mask.setColor(-1);
                    bg = new RippleDrawable(ColorStateList.valueOf(0x33ffffff), unselected, mask);
                } else {
                    bg = JobKey.rippleBackground(6, context, false);
                }
                child.setBackground(bg);
                child.setSelected(this.useRipple);
                CompareUtil.setEnabledWithAlpha(child, !disabled);
            } else if (Intrinsics.areEqual(tag, "chips")) {
                LinearLayout row = (LinearLayout) child;
                // Chips are discarded and recreated each time, so every chip's selected look and
                // click handler reflect the current selection.
                row.removeAllViews();

                if (state.layout.shapes.isEmpty()) {
                    row.setVisibility(8);
                } else {
                    row.setVisibility(0);
                    row.addView(createDivider());

                    for (CropShape c : state.layout.shapes) {
                        int id = c.id;
                        Integer selId = selectedId;
                        final boolean isSelected = selId != null && id == selId.intValue();
                        TextView chip = new TextView(context);
                        // The id is formatted with the default locale, so the digits follow that
                        // locale.
                        String text = String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(id)}, 1));
                        chip.setText(text);
                        chip.setGravity(17);
                        chip.setTextColor(-1);
                        chip.setTextSize(2, 14.0f);
                        chip.setTypeface(Typeface.DEFAULT_BOLD);
                        RippleDrawable bg;
                        if (isSelected) {
                            Context cc = chip.getContext();
                            cc.getClass();
                            GradientDrawable us = new GradientDrawable();
                            us.setCornerRadius(JobKey.toPx(cc, 10.0f));
                            us.setColor(0x334fa3ff);
                            us.setStroke(Math.max(1, Math.round(JobKey.toPx(cc, 1.0f))), 0xff4fa3ff);
                            GradientDrawable sel = new GradientDrawable();
                            sel.setCornerRadius(JobKey.toPx(cc, 10.0f));
                            sel.setColor(-1);
                            bg = new RippleDrawable(ColorStateList.valueOf(0x33ffffff), us, sel);
                        } else {
                            Context cc = chip.getContext();
                            cc.getClass();
                            bg = JobKey.rippleBackground(6, cc, false);
                        }
                        chip.setBackground(bg);
                        chip.setContentDescription(chip.getContext().getString(R.string.stream_cutout_number, Integer.valueOf(id)));
                        chip.setSelected(isSelected);
                        // The handler receives whether this chip was selected when it was built,
                        // which matters because the row is rebuilt on each refresh.
                        chip.setOnClickListener(new ChipAction(this, isSelected, c));
                        int s = dpToPx(36);
                        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(s, s);
                        p.setMarginEnd(dpToPx(2));
                        row.addView(chip, p);
                    }
                }
            } else if (Intrinsics.areEqual(tag, "template")) {
                String label = getPlacementLabel(state.layout.mode);
                ((TextView) child).setText(label);
                // State description announced by accessibility services
                ViewCompat.setStateDescription(child, label);
                CompareUtil.setEnabledWithAlpha(child, !disabled);
            } else if (Intrinsics.areEqual(tag, "reset")) {
                CompareUtil.setEnabledWithAlpha(child, !disabled);
            }
        }

        // Delete is enabled only while a shape is selected. The hint shows only when there are no
        // shapes, and its text depends on whether the layout is off.
        final boolean active = selectedId != null;
        CompareUtil.setEnabledWithAlpha(deleteButton, active);
        int i2 = disabled ? R.string.stream_cutout_off_hint : R.string.stream_cutout_hint;
        hintView.setText(i2);
        hintView.setVisibility(state.layout.shapes.isEmpty() ? 0 : 8);
    }

    /**
     * Replaces the whole state. `selectId(null)` runs first and refreshes the old toolbar; the
     * frame callback is posted with the same guard as `requestRedraw`; then the toolbar is
     * rebuilt, because the layout and placement labels may have changed.
     */
    public final void setState(LayoutSelectedEvent newState) {
        state = newState;
        selectId(null);
        final StreamCutoutManager mgr = overlayHost;
        if (!mgr.frameCallbackPending) {
            mgr.frameCallbackPending = true;
            Choreographer.getInstance().postFrameCallback(mgr.frameCallback);
        }
        buildToolbar();
    }

    /**
     * Keeps `i` only if the current state has a shape with that id. Example: `selectId(7)` with no
     * shape 7 clears the selection.
     */
    public final void selectId(Integer i) {
        Integer candidate = null;
        if (i != null) {
            int id = i.intValue();
            if (state.findShape(id) != null) {
                candidate = i;
            }
        }
        selectedId = candidate;
        horizontalGuide.value = candidate;
        horizontalGuide.anchor = null;
        verticalGuide.value = candidate;
        verticalGuide.anchor = null;
        refreshAll();
    }
    /**
     * Shows a popup list anchored to `anchor`, one row per `MenuEntry`. It dismisses any open
     * popup first, which also commits a pending transparency.
     */
    public final void showMenu(TextView anchor, ArrayList list) {
        dismissPanel();
        final Context context2 = this.context;
        final LinearLayout layout = new LinearLayout(context2);
        layout.setOrientation(1);
        final int padding = dpToPx(6);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(dpToPx(220));

        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            MenuEntry menuEntry = (MenuEntry) entry;
            boolean isChecked = menuEntry.checked;
            final int iconRes = menuEntry.iconRes;
            // Entries whose `checked` flag is set get a separator line above their row.
            if (isChecked) {
                View divider = new DividerView(Objects.requireNonNull(context2), 1);
                divider.setBackgroundColor(0x33ffffff);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, dpToPx(1));
                params.topMargin    = dpToPx(4);
                params.bottomMargin = dpToPx(4);
                params.setMarginStart(dpToPx(8));
                params.setMarginEnd(dpToPx(8));
                layout.addView(divider, params);
            }
            LinearLayout row = new LinearLayout(context2);
            row.setOrientation(0);
            row.setGravity(16);
            row.setMinimumHeight(dpToPx(44));
            final int actionIcon = menuEntry.actionIcon;
            final int trailingIcon = menuEntry.trailingIcon;
            final boolean hasIcon = iconRes != 0;
            ImageView slot = new ImageView(context2);
            int s24 = dpToPx(20);
            // An entry with its own icon shows it tinted and with tinted text. Without one, the
            // slot holds the check mark, shown only when `checkVisible` is set and otherwise
            // INVISIBLE (4), so it still keeps its space and the texts stay aligned.
            if (hasIcon) {
                slot.setImageResource(iconRes);
                slot.setColorFilter(0xff4fa3ff);
            } else {
                slot.setImageResource(R.drawable.ic_cutout_check);
                slot.setVisibility(menuEntry.checkVisible ? 0 : 4);
            }
            TextView itemText = new TextView(context2);
            itemText.setText(menuEntry.text);
            itemText.setTextColor(hasIcon ? 0xff4fa3ff : 0xf2ffffff);
            itemText.setTextSize(2, 15.0f);
            if (hasIcon) {
                itemText.setTypeface(Typeface.create("sans-serif-medium", 0));
            }
            itemText.setMaxLines(1);
            itemText.setPadding(dpToPx(10), 0, dpToPx(12), 0);
            LinearLayout itemRow = new LinearLayout(context2);
            itemRow.setOrientation(0);
            itemRow.setGravity(16);
            Context ec = itemRow.getContext();
            ec.getClass();
            itemRow.setBackground(JobKey.rippleBackground(6, ec, false));
            itemRow.setPadding(dpToPx(10), 0, 0, 0);
            itemRow.addView(slot, new LinearLayout.LayoutParams(s24, s24));
            // The trailing icon is added before the text, so it sits between the slot and the
            // label.
            if (trailingIcon != 0) {
                ImageView trailing = new ImageView(itemRow.getContext());
                trailing.setImageResource(trailingIcon);
                trailing.setColorFilter(0x99ffffff);
                LinearLayout.LayoutParams trailingParams = new LinearLayout.LayoutParams(dpToPx(20), dpToPx(20));
                trailingParams.setMarginStart(dpToPx(10));
                itemRow.addView(trailing, trailingParams);
            }
            itemRow.addView(itemText, new LinearLayout.LayoutParams(0, -2, 1.0f));
            itemRow.setOnClickListener(new ClickDispatcher(2, this, menuEntry));
            row.addView(itemRow, new LinearLayout.LayoutParams(0, dpToPx(44), 1.0f));

            Function0 trailingAction = menuEntry.action;
            // The side button appears only when the entry has both an action and an action icon;
            // its click goes through `ClickDispatcher` mode 3.
            if (trailingAction != null && actionIcon != 0) {
                ImageButton trailingButton = new ImageButton(context2);
                trailingButton.setImageResource(actionIcon);
                trailingButton.setColorFilter(0xffff6b6b);
                trailingButton.setContentDescription(menuEntry.contentDescription);
                Context ec2 = trailingButton.getContext();
                ec2.getClass();
                trailingButton.setBackground(JobKey.rippleBackground(6, ec2, false));
                final int s1 = dpToPx(10);
                trailingButton.setPadding(s1, s1, s1, s1);
                trailingButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
                trailingButton.setOnClickListener(new ClickDispatcher(3, this, trailingAction));
                row.addView(trailingButton, new LinearLayout.LayoutParams(dpToPx(44), dpToPx(44)));
            }
            layout.addView(row, new LinearLayout.LayoutParams(-1, -2));
        }

        ScrollView scrollView = new ScrollView(context2);
        Context ec3 = scrollView.getContext();
        ec3.getClass();
        GradientDrawable panelBg = new GradientDrawable();
        panelBg.setColor(0xd9101114);
        panelBg.setCornerRadius(JobKey.toPx(ec3, 12.0f));
        float panelStroke = JobKey.toPx(ec3, 1.0f);
        int panelStrokeWidth = Math.max(1, Math.round(panelStroke));
        panelBg.setStroke(panelStrokeWidth, 0x1fffffff);
        scrollView.setBackground(panelBg);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.addView(layout, new ViewGroup.LayoutParams(-1, -2));
        // The menu is a wrap-content popup without a scrim; its dismiss handler is `PanelAction`
        // mode 11.
        showPopup(scrollView, makePopupParams(anchor, -2), false, new PanelAction(this, 11));
    }
    /**
     * Builds a modal panel with a title, an optional message, an optional field, optional error
     * text and a row of buttons. It dismisses any open popup first.
     */
    public final void showDialog(String title, String message, List buttons, Function0 dismiss, EditText editText, TextView errorText) {
        dismissPanel();
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(1);
        Context panelCtx = panel.getContext();
        panelCtx.getClass();
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xd9101114);
        bg.setCornerRadius(JobKey.toPx(panelCtx, 16.0f));
        float sw = JobKey.toPx(panelCtx, 1.0f);
        int swi = Math.max(1, Math.round(sw));
        bg.setStroke(swi, 0x1fffffff);
        panel.setBackground(bg);
        panel.setPadding(dpToPx(20), dpToPx(20), dpToPx(20), dpToPx(12));
        // A clickable panel consumes taps inside the dialog, so they never reach the container's
        // dismiss listener.
        panel.setClickable(true);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(-1);
        titleView.setTextSize(2, 18.0f);
        titleView.setTypeface(Typeface.create("sans-serif-medium", 0));
        panel.addView(titleView);

        if (message != null) {
            TextView bodyView = new TextView(context);
            bodyView.setText(message);
            bodyView.setTextColor(0x99ffffff);
            bodyView.setTextSize(2, 14.0f);
            bodyView.setPadding(0, dpToPx(10), 0, 0);
            panel.addView(bodyView);
        }

        if (editText != null) {
            LinearLayout.LayoutParams fieldParams = new LinearLayout.LayoutParams(-1, -2);
            fieldParams.topMargin = dpToPx(12);
            panel.addView(editText, fieldParams);
        }

        if (errorText != null) {
            panel.addView(errorText);
        }

        LinearLayout buttonRow = new LinearLayout(context);
        buttonRow.setOrientation(0);
        buttonRow.setGravity(8388629);
        int buttonPadTop = dpToPx(16);
        buttonRow.setPadding(0, buttonPadTop, 0, 0);

        Iterator iterator = buttons.iterator();
        while (iterator.hasNext()) {
            TextAnnotationEntry btn = (TextAnnotationEntry) iterator.next();
            String label = btn.text;
            ButtonStyle btnStyle = btn.annotation;
            // Each button's `DialogAction` receives its whole entry. The PRIMARY style uses the
            // primary background, and DESTRUCTIVE only recolours the text.
            TextView button = createTextButton(label, 0, btnStyle == ButtonStyle.PRIMARY, new DialogAction(btn, 10));
            if (btnStyle == ButtonStyle.DESTRUCTIVE) {
                button.setTextColor(0xffff6b6b);
            }
            buttonRow.addView(button);
        }

        panel.addView(buttonRow, new LinearLayout.LayoutParams(-1, -2));

        int maxWidth = dpToPx(420);
        Integer rootWidth = Integer.valueOf(rootLayout.getWidth());
        // A zero width means the root has not been laid out yet. The available width then falls
        // back to 420dp, which makes the panel 388dp wide.
        if (rootWidth.intValue() <= 0) {
            rootWidth = null;
        }
        int availableWidth = rootWidth != null ? rootWidth.intValue() : dpToPx(420);
        // The panel width is capped at 420dp and keeps a total 32dp margin to the root. Example:
        // at density 2 on a 1080 px root, min(840, 1016) = 840; on a 600 px root it is 536.
        int panelWidth = Math.min(maxWidth, availableWidth - dpToPx(32));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(panelWidth, -2);
        // A dialog with a text field is pinned to the top centre, 24dp below the top inset; any
        // other dialog is centred.
        params.gravity = editText != null ? 49 : 17;
        if (editText != null) {
            Rect insets = insetsProvider.getBounds();
            int extraBottom = dpToPx(24);
            params.topMargin = extraBottom + insets.top;
        }

        showPopup(panel, params, true, dismiss);
    }
    /**
     * Maps the four placement modes by ordinal to their labels; any other ordinal goes to
     * `Preconditions.unreachable` and returns null.
     */
    public final String getPlacementLabel(CutoutMode placement) {
        final int resId;
        switch (placement.ordinal()) {
            case 0: resId = R.string.stream_cutout_placement_grid; break;
            case 1: resId = R.string.stream_cutout_placement_focus; break;
            case 2: resId = R.string.stream_cutout_placement_strip; break;
            case 3: resId = R.string.stream_cutout_placement_corners; break;
            default: Preconditions.unreachable(); return null;
        }
        String result = context.getString(resId);
        result.getClass();
        return result;
    }
    /**
     * Text button 40dp tall with wrap-content width. `primary` only changes the background
     * variant, and an `iconEnd` of 0 means no trailing drawable.
     */
    public final TextView createTextButton(String text, int iconEnd, boolean primary, Function1 onClick) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(-1);
        b.setTextSize(2, 14.0f);
        b.setTypeface(Typeface.create("sans-serif-medium", 0));
        b.setGravity(17);
        b.setMaxLines(1);
        b.setMinHeight(dpToPx(40));
        final int pad12 = dpToPx(12);
        b.setPadding(pad12, 0, pad12, 0);
        Context c = b.getContext();
        c.getClass();
        b.setBackground(JobKey.rippleBackground(4, c, primary));
        if (iconEnd != 0) {
            b.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconEnd, 0);
            b.setCompoundDrawablePadding(dpToPx(4));
        }
        b.setOnClickListener(new ClickDispatcher(1, onClick, b));
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(-2, dpToPx(40));
        p.setMarginEnd(dpToPx(2));
        b.setLayoutParams(p);
        return b;
    }

    /**
     * Layout for the toolbar scroll view: a top or bottom edge following `placeAtBottom`, with the
     * start edge, and margins kept clear of the display insets plus 12dp.
     */
    public final FrameLayout.LayoutParams makeDialogParams() {
        Rect insets = insetsProvider.getBounds();
        int padding = dpToPx(12);
        int height = dpToPx(44) + padding;
        int gravity = (placeAtBottom ? 80 : 48) | 0x800003;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, gravity);
        params.leftMargin = insets.left + padding;
        // The right margin reserves another 44dp + 12dp beyond the inset and padding.
        params.rightMargin = insets.right + padding + height;
        if (placeAtBottom) {
            params.bottomMargin = padding + insets.bottom;
        } else {
            params.topMargin = padding + insets.top;
        }
        return params;
    }

    // Moves the toolbar to the opposite edge when it would cover the selected cutout
    public final void adjustPlacement() {
        // Needs a selection, a resolvable shape, crop bounds and a laid-out toolbar (height above
        // 0); if any is missing, the placement is left unchanged.
        Integer id = selectedId;
        if (id == null) {
            return;
        }
        CropShape shape = state.findShape(id.intValue());
        if (shape == null) {
            return;
        }
        StreamCutoutManager m = overlayHost;
        FrameLayout root = rootLayout;
        CropLayer crop = m.computeViewBounds(root);
        if (crop == null) {
            return;
        }
        CropRect selectedRect = crop.toRect(shape.source);
        HorizontalScrollView bar = toolbarScroll;
        int barH = bar.getHeight();
        Integer barHeight = Integer.valueOf(barH);
        if (barH <= 0) {
            barHeight = null;
        }
        if (barHeight == null) {
            return;
        }
        int barTop = barHeight.intValue();
        Rect insets = insetsProvider.getBounds();
        // Each edge zone is the toolbar height plus 12dp plus that edge's inset. Example: bar 120
        // px, 12dp = 36 px and top inset 50 give a top zone 206 px tall.
        float zoneH = dpToPx(12) + barTop;
        CropRect topZone = new CropRect(0, 0, root.getWidth(), insets.top + zoneH);
        CropRect bottomZone = new CropRect(0, root.getHeight() - insets.bottom - zoneH, root.getWidth(), insets.bottom + zoneH);
        boolean overlapCurrent = selectedRect.intersects(placeAtBottom ? bottomZone : topZone);
        boolean overlapOther = selectedRect.intersects(placeAtBottom ? topZone : bottomZone);
        // Flips only when the shape is under the current zone and clear of the other one. A shape
        // that reaches both zones leaves the toolbar where it is, since moving it would not
        // uncover the shape.
        if (overlapCurrent && !overlapOther) {
            placeAtBottom = !placeAtBottom;
            bar.setLayoutParams(makeDialogParams());
        }
    }
}
