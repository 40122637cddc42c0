/*
 * Decides whether picture cutouts from the stream can be shown on a second display, and keeps the
 * views, surface and listeners for that state in step. updateDisplays is the entry point. It
 * rebuilds the stream/cutout display pair when the display roots change, derives an availability
 * state from preferences, renderer and touchscreen support, then lets applyState add or remove the
 * edit button and output surface. refreshCutoutOutput loads the selected layout for the display
 * pair. pushCutoutScene turns that layout, through computeCutouts, into a CutoutScene handed to
 * the renderer. Display and input listeners report on the main looper through mainHandler.
 * endEditing and removeOutputSurface tear down the edit session, frame callback and surface before
 * the display pair is replaced.
 */
package unnamed;

import android.app.Activity;
import android.hardware.display.DisplayManager;
import android.hardware.input.InputManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.Display;
import android.view.InputDevice;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.Toast;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.VideoFormat;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.renderer.UpscalerRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import org.tinylog.Logger;

import psplay.grill.com.R;

public final class StreamCutoutManager {
    public final RemoteActivity activity;
    public final ActivityController host;
    public final ConsoleManager cutoutRepository;
    public final Handler mainHandler;

    /**
     * First is the host on the stream display, second the host on the cutout display; null until
     * updateDisplays finds and identifies a second display.
     */
    public Pair<DisplayHost, DisplayHost> connection;
    /**
     * Identity of both displays; its key() indexes savedEdits and the repository's selected and
     * saved layouts.
     */
    public DisplayKey displayKeys;
    /**
     * Taken from isDisplayUsable on the stream host and compared with a fresh value in
     * checkTouchscreenChange.
     */
    public boolean streamTouchscreen;
    /**
     * Taken from isDisplayUsable on the cutout host; computeCutouts switches between free
     * placement and a cell pattern on it.
     */
    public boolean cutoutTouchscreen;
    public DisplayChangeListener displayListener;
    public InputDeviceChangeListener inputDeviceListener;
    /**
     * Starts UNAVAILABLE, so nothing is shown until the first updateDisplays.
     */
    public AvailabilityState availability = AvailabilityState.UNAVAILABLE;
    /**
     * Set false when the cutout display reports STATE_OFF, which makes refreshCutoutOutput drop
     * the output surface.
     */
    public boolean displayOn = true;
    /**
     * Layout edit states left unsaved when editing was paused or the display was lost, keyed by
     * DisplayKey.key().
     */
    public final HashMap<String, LayoutSelectedEvent> savedEdits = new HashMap<>();
    /**
     * Ids of input devices with a touchscreen source, snapshotted when a display pair is set up.
     */
    public final HashSet<Integer> inputDeviceIds = new HashSet<>();
    public final CutoutFrameCallback frameCallback;

    public StreamCutoutPanel editSession;
    public EditButton editButton;
    public OutputSurface outputSurface;
    public UpscalerRenderer outputRenderer;
    public boolean destroyed;
    /**
     * True while frameCallback is posted to the Choreographer; endEditing and removeOutputSurface
     * both clear it and remove the callback.
     */
    public boolean frameCallbackPending;
    /**
     * Last layout loaded by refreshCutoutOutput; pushCutoutScene falls back to it when no edit
     * session has a layout of its own.
     */
    public CutoutLayout cutoutLayout;

    /**
     * An id with no InputDevice, such as one already removed, gives false.
     */
    public static boolean isTouchscreenDevice(int deviceId) {
        InputDevice device = InputDevice.getDevice(deviceId);
        return device != null && device.supportsSource(InputDevice.SOURCE_TOUCHSCREEN);
    }

    public StreamCutoutManager(RemoteActivity activity, ActivityController host, ConsoleManager cutoutRepository) {
        this.activity = activity;
        this.host = host;
        this.cutoutRepository = cutoutRepository;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.frameCallback = new CutoutFrameCallback(this);
    }

    /**
     * Rechecks both touchscreen flags and does nothing without a display pair or when neither flag
     * changed. Only a change on the cutout side ends editing with PAUSED, because the placement
     * mode in computeCutouts depends on it. The new flags are stored before updateDisplays runs so
     * the recomputed availability sees them, and the scene is then pushed again.
     */
    public static final void checkTouchscreenChange(StreamCutoutManager manager) {
        Pair<DisplayHost, DisplayHost> conn = manager.connection;
        if (conn != null) {
            boolean streamTouch = conn.getFirst().isDisplayUsable();
            boolean cutoutTouch = conn.getSecond().isDisplayUsable();
            if (streamTouch != manager.streamTouchscreen || cutoutTouch != manager.cutoutTouchscreen) {
                Logger.info("[STREAM CUTOUTS]: Touchscreens now {}/{}", streamTouch, cutoutTouch);
                if (cutoutTouch != manager.cutoutTouchscreen) {
                    manager.endEditing(EditEndReason.PAUSED);
                }
                manager.streamTouchscreen = streamTouch;
                manager.cutoutTouchscreen = cutoutTouch;
                manager.updateDisplays();
                manager.pushCutoutScene();
            }
        }
    }

    /**
     * Maps availability onto the UI by ordinal. Ordinal 0 removes the edit session, button and
     * output surface. Ordinal 1 ends editing and removes the button but keeps the output
     * refreshed. Ordinal 2 adds the edit button if missing and refreshes the output, but only
     * while no edit session is open. Any other ordinal reaches Preconditions.fail.
     */
    public final void applyState() {
        int ordinal = this.availability.ordinal();
        if (ordinal == 0) {
            endEditing(EditEndReason.PAUSED);
            removeEditButton();
            removeOutputSurface();
        } else if (ordinal == 1) {
            endEditing(EditEndReason.PAUSED);
            removeEditButton();
            refreshCutoutOutput();
        } else if (ordinal == 2) {
            if (this.editSession == null) {
                EditButton button = this.editButton;
                if (button == null) {
                    Pair<DisplayHost, DisplayHost> connection = this.connection;
                    if (connection != null) {
                        try {
                            // The button goes on the stream display; a failure is logged and
                            // leaves editButton null, so a later call tries again.
                            this.editButton = new EditButton(connection.getFirst(), new TaskDispatcher(this, 16));
                        } catch (Throwable e) {
                            Logger.error(e, "[STREAM CUTOUTS]: The edit button cannot be added");
                        }
                    }
                }
                refreshCutoutOutput();
            }
        } else {
            Preconditions.fail();
        }
    }

    /**
     * Does nothing without an open session. The session field is cleared first, so a nested call
     * made during teardown returns early.
     */
    public final void endEditing(EditEndReason reason) {
        StreamCutoutPanel panel = this.editSession;
        if (panel == null) {
            return;
        }
        this.editSession = null;
        // A callback left posted would still run after the session is gone.
        if (this.frameCallbackPending) {
            this.frameCallbackPending = false;
            Choreographer.getInstance().removeFrameCallback(this.frameCallback);
        }
        DisplayKey displayKey = this.displayKeys;
        // Unsaved edits are kept per display so they survive a pause or a lost display
        if ((reason == EditEndReason.DISPLAY_LOST || reason == EditEndReason.PAUSED) && displayKey != null && panel.state.isSaveable()) {
            String key = displayKey.key();
            LayoutSelectedEvent layoutSelectedEvent = panel.state;
            this.savedEdits.put(key, layoutSelectedEvent);
            if (reason == EditEndReason.DISPLAY_LOST) {
                try {
                    // A duration of 1 is Toast.LENGTH_LONG; any failure to show the toast is
                    // ignored so teardown goes on.
                    Toast.makeText(this.activity, R.string.stream_cutout_display_lost, 1).show();
                } catch (Throwable ignored) {
                }
            }
        }
        // View teardown happens only while the panel still has its layout pending. It restores the
        // saved overlay transparency, hides the keyboard and detaches the layout listener. It then
        // removes the root layout and the handle canvas from whatever parents they have.
        if (panel.layoutPending) {
            panel.layoutPending = false;
            Integer transparency = panel.savedTransparency;
            if (transparency != null) {
                panel.setOverlayTransparency(transparency.intValue(), true);
            }
            panel.hideKeyboard();
            View anchor = panel.anchorView;
            if (anchor != null) {
                anchor.removeOnLayoutChangeListener(panel.layoutCallback);
            }
            View rootLayout = panel.rootLayout;
            ViewGroup viewGroup = null;
            ViewParent rootParent = rootLayout.getParent();
            ViewGroup rootGroup = rootParent instanceof ViewGroup ? (ViewGroup) rootParent : null;
            if (rootGroup != null) {
                rootGroup.removeView(rootLayout);
            }
            View handleCanvas = panel.handleCanvas;
            ViewParent canvasParent = handleCanvas.getParent();
            if (canvasParent instanceof ViewGroup) {
                viewGroup = (ViewGroup) canvasParent;
            }
            if (viewGroup != null) {
                viewGroup.removeView(handleCanvas);
            }
        }
        Logger.info("[STREAM CUTOUTS]: Editing ended ({})", reason);
    }

    /**
     * Creates the output surface on the cutout display when a renderer exists and there is either
     * no surface or one bound to another renderer; the old surface is removed first. With no
     * connection or no renderer it does nothing. On failure both fields are reset, so the next
     * call tries again.
     */
    public final void ensureOutputSurface() {
        Pair<DisplayHost, DisplayHost> connection = this.connection;
        if (connection == null) {
            return;
        }
        UpscalerRenderer renderer = this.host.activity.upscalerRenderer;
        if (renderer != null && (this.outputSurface == null || this.outputRenderer != renderer)) {
            removeOutputSurface();
            try {
                this.outputSurface = new OutputSurface(connection.getSecond(), renderer, new SurfaceCallback(this, 24));
                this.outputRenderer = renderer;
            } catch (Throwable e) {
                Logger.error(e, "[STREAM CUTOUTS]: The output surface cannot be added");
                this.outputSurface = null;
                this.outputRenderer = null;
            }
        }
    }

    /**
     * Returns at once after destroy. Otherwise the display pair is rebuilt only when its presence
     * changes or either host root differs by identity from the stored one. Availability is then
     * always recomputed and applyState always runs, so the output also follows layout and renderer
     * changes.
     */
    public final void updateDisplays() {
        RemoteActivity stream = this.host.activity;
        if (this.destroyed) {
            return;
        }
        byte[] sharedBytes = RemoteActivity.sharedBytes;
        Pair<DisplayHost, DisplayHost> newConnection = stream.getSecondDisplayConnection();
        Pair<DisplayHost, DisplayHost> connection = this.connection;
        displaySetup:
        if ((newConnection == null) != (connection == null) || (newConnection != null && (connection == null
                || connection.getFirst().getRoot() != newConnection.getFirst().getRoot()
                || connection.getSecond().getRoot() != newConnection.getSecond().getRoot()))) {
            // Everything tied to the old pair is torn down before any new state is set.
            endEditing(EditEndReason.DISPLAY_LOST);
            removeEditButton();
            removeOutputSurface();
            unregisterListeners();
            this.connection = null;
            this.displayKeys = null;
            this.cutoutLayout = null;
            if (newConnection == null) {
                Logger.info("{}", "[STREAM CUTOUTS]: No second display");
            } else {
                DisplayHost streamDisplay;
                DisplayHost cutoutDisplay;
                try {
                    streamDisplay = newConnection.getFirst();
                    cutoutDisplay = newConnection.getSecond();
                    this.displayKeys = new DisplayKey(AppUtils.readDisplayInfo(streamDisplay.getDisplay()), AppUtils.readDisplayInfo(cutoutDisplay.getDisplay()));
                } catch (Throwable e) {
                    Logger.error(e, "[STREAM CUTOUTS]: The displays cannot be identified");
                    // Breaking out leaves connection and displayKeys null, so the availability
                    // below becomes "no second display".
                    break displaySetup;
                }
                this.connection = newConnection;
                this.streamTouchscreen = streamDisplay.isDisplayUsable();
                this.cutoutTouchscreen = cutoutDisplay.isDisplayUsable();
                Display display = cutoutDisplay.getDisplay();
                boolean on;
                try {
                    // If the state cannot be read, the display is taken as on.
                    on = display.getState() != Display.STATE_OFF;
                } catch (Throwable e) {
                    on = true;
                }
                this.displayOn = on;
                int displayId = streamDisplay.getDisplay().getDisplayId();
                int cutoutDisplayId = cutoutDisplay.getDisplay().getDisplayId();
                Activity activity = this.activity;
                Object systemService = activity.getSystemService("display");
                if (!(systemService instanceof DisplayManager)) {
                    systemService = null;
                }
                DisplayManager displayManager = (DisplayManager) systemService;
                if (displayManager != null) {
                    DisplayChangeListener displayChangeListener = new DisplayChangeListener(displayId, cutoutDisplayId, this);
                    try {
                        // A failed registration is only logged and leaves the listener field null,
                        // so unregisterListeners skips it.
                        displayManager.registerDisplayListener(displayChangeListener, mainHandler);
                        this.displayListener = displayChangeListener;
                    } catch (Throwable e) {
                        Logger.error(e, "[STREAM CUTOUTS]: Watching the displays failed");
                    }
                }
                Object inputService = activity.getSystemService("input");
                if (!(inputService instanceof InputManager)) {
                    inputService = null;
                }
                InputManager inputManager = (InputManager) inputService;
                if (inputManager != null) {
                    HashSet<Integer> touchscreenIds = this.inputDeviceIds;
                    // The set is rebuilt from the current device list before the change listener
                    // is registered.
                    touchscreenIds.clear();
                    int[] deviceIds = InputDevice.getDeviceIds();
                    int length = deviceIds.length;
                    int index = 0;
                    while (index < length) {
                        int deviceId = deviceIds[index];
                        if (isTouchscreenDevice(deviceId)) {
                            touchscreenIds.add(deviceId);
                        }
                        index++;
                    }
                    InputDeviceChangeListener deviceChangeListener = new InputDeviceChangeListener(this, 1);
                    try {
                        inputManager.registerInputDeviceListener(deviceChangeListener, mainHandler);
                        this.inputDeviceListener = deviceChangeListener;
                    } catch (Throwable e) {
                        Logger.error(e, "[STREAM CUTOUTS]: Watching the input devices failed");
                    }
                }
                Integer streamDisplayId = newConnection.getFirst().getDisplay().getDisplayId();
                DisplayKey displayKey = this.displayKeys;
                String streamLabel = displayKey != null ? displayKey.streamIdentity.label() : null;
                Integer cutoutId = newConnection.getSecond().getDisplay().getDisplayId();
                DisplayKey displayKey2 = this.displayKeys;
                Logger.info("[STREAM CUTOUTS]: Stream on {} ({}), cutouts on {} ({}); touchscreens {}/{}", streamDisplayId, streamLabel,
                        cutoutId, displayKey2 != null ? displayKey2.cutoutIdentity.label() : null, this.streamTouchscreen, this.cutoutTouchscreen);
            }
        }
        UpscalerRenderer renderer = stream.upscalerRenderer;
        // A surface made for a previous renderer is dropped even when the display pair did not
        // change.
        if (this.outputSurface != null && this.outputRenderer != renderer) {
            removeOutputSurface();
        }
        PreferenceManager preferenceManager = stream.preferenceManager;
        boolean externalDisplays = preferenceManager != null && preferenceManager.isExternalDisplaysEnabled();
        boolean isTv = stream.isTv;
        boolean hasSecondDisplay = this.connection != null && this.displayKeys != null;
        boolean cutoutCapable = renderer != null && renderer.supportsCutoutOutput();
        // Checks run in a fixed order and the first failing one names the reason: tv, external
        // displays off, no second display, a renderer without cutout support, a stream display
        // without touchscreen, then picture in picture. Any reason gives UNAVAILABLE. Otherwise
        // editing that is blocked, not allowed or not ready gives VIEW_ONLY, and only with none of
        // those is the state EDITABLE.
        String unavailableReason = isTv ? "tv" : externalDisplays ? !hasSecondDisplay ? "no second display" : !cutoutCapable ? "renderer without cutouts" : !this.streamTouchscreen ? "stream display without touchscreen" : stream.inPictureInPicture ? "picture in picture" : null : "external displays off";
        AvailabilityState availabilityState = unavailableReason != null ? AvailabilityState.UNAVAILABLE : (stream.cutoutEditingBlocked || !stream.cutoutEditingAllowed || !stream.cutoutEditingReady) ? AvailabilityState.VIEW_ONLY : AvailabilityState.EDITABLE;
        AvailabilityState previousState = this.availability;
        if (availabilityState != previousState) {
            // Recomputed only for the log line, with the same order of checks as above.
            String reasonText = isTv ? "tv" : !externalDisplays ? "external displays off" : !hasSecondDisplay ? "no second display" : !cutoutCapable ? "renderer without cutouts" : !this.streamTouchscreen ? "stream display without touchscreen" : stream.inPictureInPicture ? "picture in picture" : null;
            Logger.info("[STREAM CUTOUTS]: {} -> {}{}", previousState, availabilityState, reasonText != null ? " (".concat(reasonText).concat(")") : "");
            this.availability = availabilityState;
        }
        applyState();
    }

    /**
     * Turns a layout into at most five rectangles inside cropRect, one per shape, in the order set
     * by SortComparator(14). Shape aspects use the stream resolution, or 1920x1080 when there are
     * no stream settings. A touchscreen cutout display places shapes from their own templates.
     * Otherwise the layout mode picks a cell pattern and each shape is fitted into its cell.
     */
    public final ArrayList<LayoutItem> computeCutouts(CutoutLayout cutoutLayout, CropRect cropRect) {
        StreamSettings streamConfiguration = this.host.activity.streamSettings;
        int resolutionWidth = streamConfiguration != null ? streamConfiguration.resolutionWidth : 1920;
        int resolutionHeight = streamConfiguration != null ? streamConfiguration.resolutionHeight : 1080;
        boolean touchscreen = this.cutoutTouchscreen;
        // Only the first five sorted shapes are kept, matching the five-cutout cap in
        // pushCutoutScene.
        Iterable shapes = CollectionsKt.take(CollectionsKt.sortedWith(cutoutLayout.shapes, new SortComparator(14)), 5);
        if (touchscreen) {
            ArrayList<LayoutItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shapes, 10));
            for (CropShape cropShape : (Iterable<CropShape>) shapes) {
                ShapeTemplate shapeTemplate = cropShape.template;
                float aspectFor = cropShape.aspectFor(resolutionWidth, resolutionHeight);
                // A zero, negative or NaN aspect falls back to square.
                if (!(aspectFor > 0.0f)) {
                    aspectFor = 1.0f;
                }
                // Template x, y and width are fractions of cropRect, and the height follows from
                // the aspect. For a 1000-wide rect, template width 0.3 and aspect 2.0 give a
                // 300x150 box before fitting.
                float width = shapeTemplate.width * cropRect.width;
                float left = shapeTemplate.x * cropRect.width + cropRect.left;
                float top = shapeTemplate.y * cropRect.height + cropRect.top;
                CropRect placed = ComposeAndroidUtils.computeFittedSize(new CropRect(left, top, width, width / aspectFor), cropRect, 1.0f, 1.0f, aspectFor);
                items.add(new LayoutItem(cropShape, placed));
            }
            return items;
        }
        CutoutMode aspectMode = cutoutLayout.mode;
        ArrayList<Float> aspects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shapes, 10));
        for (CropShape cropShape : (Iterable<CropShape>) shapes) {
            aspects.add(Float.valueOf(cropShape.aspectFor(resolutionWidth, resolutionHeight)));
        }
        // The pattern must yield exactly one cell per shape: aspects.get below throws on an extra
        // cell, and fittedCells.get throws on a missing one.
        Iterable cells = AppUtils.layoutCellsForPattern(aspectMode, aspects.size(), cropRect);
        ArrayList<CropRect> fittedCells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cells, 10));
        int cellIndex = 0;
        for (Object obj : cells) {
            int nextIndex = cellIndex + 1;
            if (cellIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            CropRect cell = (CropRect) obj;
            float aspect = aspects.get(cellIndex).floatValue();
            // Shrink the cell to the shape's aspect ratio and center it
            if (!(aspect <= 0.0f)) {
                float cellWidth = cell.width;
                if (!(cellWidth <= 0.0f)) {
                    float cellHeight = cell.height;
                    if (!(cellHeight <= 0.0f)) {
                        float fittedWidth;
                        float fittedHeight;
                        // A cell wider than the aspect keeps its height, otherwise its width. A
                        // 400x300 cell with aspect 16:9 (about 1.778) has ratio 1.333, so it keeps
                        // width 400 and gets height 225. Cells or aspects that are not positive
                        // pass through unchanged.
                        if (cellWidth / cellHeight > aspect) {
                            fittedWidth = aspect * cellHeight;
                            fittedHeight = cellHeight;
                        } else {
                            fittedHeight = cellWidth / aspect;
                            fittedWidth = cellWidth;
                        }
                        cell = new CropRect(FloatOps.centerOffset(cellWidth, fittedWidth, 2.0f, cell.left), FloatOps.centerOffset(cellHeight, fittedHeight, 2.0f, cell.top), fittedWidth, fittedHeight);
                    }
                }
            }
            fittedCells.add(cell);
            cellIndex = nextIndex;
        }
        ArrayList<LayoutItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shapes, 10));
        int shapeIndex = 0;
        for (Object obj : shapes) {
            int nextIndex = shapeIndex + 1;
            if (shapeIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            items.add(new LayoutItem((CropShape) obj, fittedCells.get(shapeIndex)));
            shapeIndex = nextIndex;
        }
        return items;
    }

    /**
     * Builds the renderer's cutout scene from the edit session's layout if it has one, otherwise
     * from the last selected layout. It returns without touching the renderer when there is no
     * surface, no renderer, no layout or no size yet. The size comes from the surface's reported
     * dimensions and falls back to the view's.
     */
    public final void pushCutoutScene() {
        OutputSurface surface = this.outputSurface;
        if (surface == null) {
            return;
        }
        View view = surface.surfaceView;
        UpscalerRenderer renderer = this.outputRenderer;
        if (renderer == null) {
            return;
        }
        int width = surface.surfaceWidth;
        if (width <= 0) {
            width = view.getWidth();
        }
        int height = surface.surfaceHeight;
        if (height <= 0) {
            height = view.getHeight();
        }
        if (width <= 0 || height <= 0) {
            return;
        }
        StreamCutoutPanel panel = this.editSession;
        CutoutLayout layout;
        if (panel == null || (layout = panel.state.layout) == null) {
            layout = this.cutoutLayout;
            if (layout == null) {
                return;
            }
        }
        ArrayList<LayoutItem> items = computeCutouts(layout, new CropRect(0.0f, 0.0f, width, height));
        int count = Math.min(items.size(), 5);
        CutoutScene scene;
        if (count == 0) {
            // An empty layout still sends CutoutScene.EMPTY, so the renderer drops any cutouts it
            // had.
            scene = CutoutScene.EMPTY;
        } else {
            // Four values per cutout: normalized source edges and target pixel bounds
            float[] sourceBounds = new float[count * 4];
            int[] targetBounds = new int[count * 4];
            int[] modes = new int[count];
            for (int index = 0; index < count; index++) {
                LayoutItem item = items.get(index);
                NormRect source = item.shape.source;
                int offset = index * 4;
                // Source edges are clamped to the unit square: x 0.9 with width 0.2 gives a right
                // edge of 1.1, stored as 1.0.
                sourceBounds[offset] = RangesKt.coerceIn(source.x, 0.0f, 1.0f);
                sourceBounds[offset + 1] = RangesKt.coerceIn(source.y, 0.0f, 1.0f);
                sourceBounds[offset + 2] = RangesKt.coerceIn(source.x + source.width, 0.0f, 1.0f);
                sourceBounds[offset + 3] = RangesKt.coerceIn(source.y + source.height, 0.0f, 1.0f);
                CropRect target = item.rect;
                int targetLeft = MathKt.roundToInt(target.left);
                int targetTop = MathKt.roundToInt(target.top);
                targetBounds[offset] = targetLeft;
                targetBounds[offset + 1] = targetTop;
                // Width and height come from the rounded edges and are kept at least 1 pixel. Left
                // 10.4 and right 10.7 round to 10 and 11, giving width 1. A zero-width rect would
                // give 0 and is raised to 1.
                int targetWidth = MathKt.roundToInt(target.getRight()) - targetLeft;
                if (targetWidth < 1) {
                    targetWidth = 1;
                }
                targetBounds[offset + 2] = targetWidth;
                int targetHeight = MathKt.roundToInt(target.getBottom()) - targetTop;
                if (targetHeight < 1) {
                    targetHeight = 1;
                }
                targetBounds[offset + 3] = targetHeight;
                // Shape type ordinal 0 maps to mode 0 and ordinal 1 to mode 1; any other ordinal
                // fails the precondition and returns without setting a scene.
                int mode = 1;
                int ordinal = item.shape.type.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Preconditions.fail();
                        return;
                    }
                } else {
                    mode = 0;
                }
                modes[index] = mode;
            }
            scene = new CutoutScene(count, sourceBounds, targetBounds, modes, width, height);
        }
        renderer.setCutoutScene(scene);
    }

    /**
     * Cancels the button's pending click runnable and its animation before taking it off its
     * display root; the field is cleared either way.
     */
    public final void removeEditButton() {
        EditButton button = this.editButton;
        if (button != null) {
            ImageButton imageButton = (ImageButton) button.view;
            imageButton.removeCallbacks((EditRunnable) button.clickRunnable);
            imageButton.animate().cancel();
            button.display.getRoot().removeView(imageButton);
        }
        this.editButton = null;
    }

    /**
     * The fields are cleared and any pending frame callback removed before teardown, so a
     * re-entrant call finds no surface. A failure to remove the view is only logged. The renderer
     * output is then detached, blocking, if it was attached, and the holder callback removed.
     * Last, the scene on the renderer that owned the surface is reset to null.
     */
    public final void removeOutputSurface() {
        OutputSurface surface = this.outputSurface;
        if (surface == null) {
            return;
        }
        UpscalerRenderer renderer = this.outputRenderer;
        this.outputSurface = null;
        this.outputRenderer = null;
        if (this.frameCallbackPending) {
            this.frameCallbackPending = false;
            Choreographer.getInstance().removeFrameCallback(this.frameCallback);
        }
        SurfaceView surfaceView = surface.surfaceView;
        try {
            surface.host.getRoot().removeView(surfaceView);
        } catch (Throwable e) {
            Logger.error(e, "[STREAM CUTOUTS]: Removing the output surface failed");
        }
        if (surface.outputAttached) {
            surface.outputAttached = false;
            surface.renderer.detachCutoutOutputBlocking();
        }
        surfaceView.getHolder().removeCallback(surface);
        if (renderer != null) {
            renderer.setCutoutScene(null);
        }
    }

    /**
     * Without display keys there is nothing to show. Otherwise the selected layout for the pair is
     * loaded into cutoutLayout. The surface is kept and a scene pushed only if saved settings do
     * not disable this pair, the layout has at least one shape and the cutout display is on.
     */
    public final void refreshCutoutOutput() {
        DisplayKey displayKey = this.displayKeys;
        if (displayKey == null) {
            removeOutputSurface();
            return;
        }
        String layoutKey = displayKey.key();
        ConsoleManager consoleManager = this.cutoutRepository;
        // The result must not be null here, since its shapes are read below.
        CutoutLayout layout = this.cutoutLayout = consoleManager.getSelectedLayout(layoutKey);
        String key = displayKey.key();
        DisplayLayouts cutoutSettings = (DisplayLayouts) ((LinkedHashMap) consoleManager.saveLayouts().pairs).get(key);
        if ((cutoutSettings != null && cutoutSettings.disabled) || layout.shapes.isEmpty() || !this.displayOn) {
            removeOutputSurface();
        } else {
            ensureOutputSurface();
            pushCutoutScene();
        }
    }

    /**
     * Unregisters each listener that was registered, ignoring any error, and always clears both
     * fields so a later setup starts fresh.
     */
    public final void unregisterListeners() {
        DisplayChangeListener displayChangeListener = this.displayListener;
        Activity activity = this.activity;
        if (displayChangeListener != null) {
            try {
                Object systemService = activity.getSystemService("display");
                DisplayManager displayManager = systemService instanceof DisplayManager ? (DisplayManager) systemService : null;
                if (displayManager != null) {
                    displayManager.unregisterDisplayListener(displayChangeListener);
                }
            } catch (Throwable ignored) {
            }
        }
        this.displayListener = null;
        InputDeviceChangeListener inputDeviceChangeListener = this.inputDeviceListener;
        if (inputDeviceChangeListener != null) {
            try {
                Object inputService = activity.getSystemService("input");
                if (!(inputService instanceof InputManager)) {
                    inputService = null;
                }
                InputManager inputManager = (InputManager) inputService;
                if (inputManager != null) {
                    inputManager.unregisterInputDeviceListener(inputDeviceChangeListener);
                }
            } catch (Throwable ignored) {
            }
        }
        this.inputDeviceListener = null;
    }

    /**
     * Locates the stream view inside the given view's coordinates. It returns null when either
     * view has no size, no stream resolution is known, the two views sit under different roots, or
     * none of the stream stays visible. The result pairs the full video rect, which may reach past
     * the view, with the part visible inside both the view and the stream view's parent.
     */
    public final CropLayer computeViewBounds(View view) {
        RemoteActivity stream = this.host.activity;
        View streamView = stream.streamView;
        StreamSettings streamConfiguration = stream.streamSettings;
        int videoWidth = streamConfiguration != null ? streamConfiguration.resolutionWidth : 0;
        int videoHeight = streamConfiguration != null ? streamConfiguration.resolutionHeight : 0;
        if (streamView == null || streamView.getWidth() <= 0 || streamView.getHeight() <= 0 || view.getWidth() <= 0 || view.getHeight() <= 0 || videoWidth <= 0 || videoHeight <= 0 || streamView.getRootView() != view.getRootView()) {
            return null;
        }
        int[] streamLocation = new int[2];
        int[] viewLocation = new int[2];
        streamView.getLocationInWindow(streamLocation);
        view.getLocationInWindow(viewLocation);
        // Window positions are subtracted so the rect is relative to the view's top-left corner.
        float left = streamLocation[0] - viewLocation[0];
        float top = streamLocation[1] - viewLocation[1];
        float width = streamView.getWidth();
        float height = streamView.getHeight();
        CropRect cropRect = new CropRect(left, top, width, height);
        if (VideoFormat.isAmbient(stream.getVideoFormat())) {
            // Only the letterboxed video area counts
            float aspect = (float) videoWidth / videoHeight;
            if (!(aspect <= 0.0f) && !(width <= 0.0f) && !(height <= 0.0f)) {
                float fittedWidth;
                float fittedHeight;
                // A 2000x1000 view showing 1920x1080 video (aspect about 1.778) is wider than the
                // video, so the rect keeps height 1000, becomes about 1778 wide and is centered
                // across the width.
                if (width / height > aspect) {
                    fittedWidth = aspect * height;
                    fittedHeight = height;
                } else {
                    fittedHeight = width / aspect;
                    fittedWidth = width;
                }
                cropRect = new CropRect(FloatOps.centerOffset(width, fittedWidth, 2.0f, left), FloatOps.centerOffset(height, fittedHeight, 2.0f, top), fittedWidth, fittedHeight);
            }
        }
        float viewWidth = view.getWidth();
        float viewHeight = view.getHeight();
        // Clip to the view's own bounds; an empty overlap gives null.
        float clipLeft = Math.max(cropRect.left, 0.0f);
        float clipTop = Math.max(cropRect.top, 0.0f);
        float clipRight = Math.min(cropRect.getRight(), viewWidth + 0.0f);
        float clipBottom = Math.min(cropRect.getBottom(), 0.0f + viewHeight);
        CropRect visibleRect = (clipRight > clipLeft && clipBottom > clipTop) ? new CropRect(clipLeft, clipTop, clipRight - clipLeft, clipBottom - clipTop) : null;
        ViewParent parent = streamView.getParent();
        // Then clip again to the stream view's parent, so parts outside that parent are not
        // counted.
        if (visibleRect != null && (parent instanceof View)) {
            View parentView = (View) parent;
            int[] parentLocation = new int[2];
            parentView.getLocationInWindow(parentLocation);
            float parentLeft = parentLocation[0] - viewLocation[0];
            float parentTop = parentLocation[1] - viewLocation[1];
            float parentWidth = parentView.getWidth();
            float parentHeight = parentView.getHeight();
            float parentClipLeft = Math.max(visibleRect.left, parentLeft);
            float parentClipTop = Math.max(visibleRect.top, parentTop);
            float parentClipRight = Math.min(visibleRect.getRight(), parentLeft + parentWidth);
            float parentClipBottom = Math.min(visibleRect.getBottom(), parentTop + parentHeight);
            visibleRect = (parentClipRight > parentClipLeft && parentClipBottom > parentClipTop) ? new CropRect(parentClipLeft, parentClipTop, parentClipRight - parentClipLeft, parentClipBottom - parentClipTop) : null;
        }
        if (visibleRect != null) {
            return new CropLayer(cropRect, visibleRect, videoWidth, videoHeight);
        }
        return null;
    }
}
