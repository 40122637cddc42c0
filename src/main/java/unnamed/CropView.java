/*
 * A custom View that draws the crop shapes kept in a StreamCutoutPanel and lets the user select,
 * drag and resize them by touch. Both onDraw and onTouchEvent get a CropLayer from
 * controller.overlayHost.computeViewBounds, which maps a shape's normalized source to a view-space
 * CropRect and back; a null layer means nothing is drawn or edited. Touch handling runs a small
 * state machine held in mode. ACTION_DOWN records the start point and looks for a handle of the
 * selected shape (RESIZE at once) or a shape body (PENDING). Moving past touch slop turns PENDING
 * into MOVE, and every move rewrites the shape in controller.state from startRect plus the total
 * offset. An up that never left PENDING counts as a tap that picks the nearest shape, and
 * resetState ends every gesture.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class CropView extends View {
    public final StreamCutoutPanel controller;
    public final OverlayRenderer renderer;

    /**
     * Pixels a pointer must travel from the down point before a PENDING press becomes a move.
     */
    public final float touchSlop;

    /**
     * 24dp in pixels, used only as the pick radius when a tap selects the nearest shape.
     */
    public final float handleRadius;

    /**
     * Smallest width and height, in pixels, allowed when a rect is fitted or resized.
     */
    public final float minCropSize;

    /**
     * 8dp in pixels; a moved rect within this distance of a snap target is snapped when useRipple
     * is on.
     */
    public final float snapThreshold;

    /**
     * Id of the pointer that started the gesture, or -1 when no gesture is running; moves are read
     * at this pointer's index, so extra fingers are ignored.
     */
    public int activePointerId;
    /**
     * View coordinates of the down event. Every move is measured from here rather than from the
     * previous event, so each update starts again from startRect and errors do not build up.
     */
    public float downX, downY;
    public TouchMode mode;
    /**
     * Shape the gesture acts on; it stays null when the press hit no shape.
     */
    public Integer activeId;
    public CropHandle activeHandle;
    /**
     * View-space rect of the active shape at down time, already fitted to bounds and minimum size.
     */
    public CropRect startRect;
    /**
     * Layer captured at down and reused for the whole gesture, so the coordinate mapping does not
     * change mid-drag.
     */
    public CropLayer activeBox;
    /**
     * Set by the last snap and read by onDraw to draw centre guides.
     */
    public boolean snapX, snapY;

    public CropView(Context context, StreamCutoutPanel controller) {
        super(context);
        this.controller = controller;

        this.renderer = new OverlayRenderer(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, at a display density of 2.0, 24dp becomes 48 pixels.
        this.handleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, metrics);
        this.minCropSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, metrics);
        this.snapThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, metrics);
        this.mode = TouchMode.NONE;
        this.activePointerId = -1;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        StreamCutoutPanel c = controller;
        CropLayer box = c.overlayHost.computeViewBounds(this);
        if (box == null) return;

        CropRect bounds = box.bounds;
        Integer selId = c.selectedId;
        // Unselected shapes are drawn first and without handles, so the selected shape is painted
        // over them.
        for (CropShape shape : c.state.layout.shapes) {
            int id = shape.id;
            if (selId == null || id != selId) {
                this.renderer.drawShape(
                        canvas,
                        box.toRect(shape.source),
                        shape.type,
                        shape.id,
                        false,
                        Collections.emptyList(),
                        bounds
                );
            }
        }
        // The selected shape is found by id; if the id matches no shape, nothing is drawn as
        // selected.
        CropShape selectedShape = null;
        if (selId != null) {
            int selectedValue = selId.intValue();
            for (CropShape shape : c.state.layout.shapes) {
                if (shape.id == selectedValue) {
                    selectedShape = shape;
                    break;
                }
            }
        }
        if (selectedShape != null) {
            ShapeType type = selectedShape.type;
            // Ellipses get ELLIPSE_HANDLES and other shapes get BOX_HANDLES. These are the same
            // lists onTouchEvent hit-tests, so the handles drawn are the handles that can be
            // touched.
            this.renderer.drawShape(
                    canvas,
                    box.toRect(selectedShape.source),
                    type,
                    selectedShape.id,
                    true,
                    type == ShapeType.ELLIPSE ? CropHandle.ELLIPSE_HANDLES : CropHandle.BOX_HANDLES,
                    bounds
            );
        }

        // Guides appear only while moving with useRipple on, which is the same condition under
        // which snapping runs.
        if (this.mode == TouchMode.MOVE && c.useRipple) {
            this.renderer.drawMoveGuides(canvas, bounds, this.snapX, this.snapY);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // Each new gesture clears the previous target and starts in PENDING until a handle is
            // hit or the slop is passed.
            case MotionEvent.ACTION_DOWN: {
                this.activePointerId = event.getPointerId(0);
                this.downX = event.getX();
                this.downY = event.getY();
                this.mode = TouchMode.PENDING;
                this.activeId = null;
                this.activeHandle = null;
                this.startRect = null;

                StreamCutoutPanel controller = this.controller;
                CropLayer box = controller.overlayHost.computeViewBounds(this);
                this.activeBox = box;
                // The method still returns true with no layer, so the view keeps getting this
                // gesture's events; later moves stop early because activeBox is null.
                if (box == null) return true;

                CropRect bounds = box.bounds;
                Integer selId = controller.selectedId;
                CropShape selectedShape = null;
                if (selId != null) {
                    int selectedValue = selId.intValue();
                    for (CropShape shape : controller.state.layout.shapes) {
                        if (shape.id == selectedValue) {
                            selectedShape = shape;
                            break;
                        }
                    }
                }

                float minSize = this.minCropSize;
                if (selectedShape != null) {
                    ShapeType type = selectedShape.type;
                    // Handle positions come from the same fitted rect that a resize will start
                    // from, with the layer's aspect ratio forced for ellipses.
                    CropRect rect = ComposeAndroidUtils.computeFittedSize(
                            box.toRect(selectedShape.source),
                            bounds,
                            minSize,
                            minSize,
                            type == ShapeType.ELLIPSE ? box.getAspectRatio() : null
                    );

                    List<CropHandle> handles = type == ShapeType.ELLIPSE
                            ? CropHandle.ELLIPSE_HANDLES
                            : CropHandle.BOX_HANDLES;

                    float x = this.downX;
                    float y = this.downY;
                    // Handle hits use renderer.hitRadius, not handleRadius.
                    float radius = this.renderer.hitRadius;

                    // Pick the closest handle within the touch radius
                    CropHandle best = null;
                    // The nearest handle within the radius wins. Because the test is a strict
                    // less-than, a tie keeps the handle that comes earlier in the list. For
                    // example, with a radius of 30 and handles 10 and 20 pixels away, the one at
                    // 10 is chosen.
                    float bestDist = Float.MAX_VALUE;
                    for (CropHandle handle : handles) {
                        float hx = handle.anchorX(rect);
                        float hy = handle.anchorY(rect);
                        float dist = (float) Math.hypot(hx - x, hy - y);
                        if (dist <= radius && dist < bestDist) {
                            best = handle;
                            bestDist = dist;
                        }
                    }
                    if (best != null) {
                        this.mode = TouchMode.RESIZE;
                        this.activeId = selectedShape.id;
                        this.activeHandle = best;
                        this.startRect = rect;
                        return true;
                    }
                }

                // Handle hits take priority. Otherwise the body hit test runs on the clipped
                // rects, and a hit only sets activeId and startRect, so mode stays PENDING and the
                // shape moves only once the slop is passed.
                Integer hitId = controller.horizontalGuide.hitTest(
                        this.downX, this.downY, mapRectsById(box)
                );
                if (hitId != null) {
                    CropShape hitShape = null;
                    for (CropShape shape : controller.state.layout.shapes) {
                        if (shape.id == hitId.intValue()) {
                            hitShape = shape;
                            break;
                        }
                    }
                    // If the hit id matches no shape, activeId stays null and the press later
                    // falls to NONE.
                    if (hitShape != null) {
                        this.activeId = hitId;
                        ShapeType type = hitShape.type;
                        this.startRect = ComposeAndroidUtils.computeFittedSize(
                                box.toRect(hitShape.source),
                                bounds,
                                minSize,
                                minSize,
                                type == ShapeType.ELLIPSE ? box.getAspectRatio() : null
                        );
                    }
                }
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                int pointerIndex = event.findPointerIndex(this.activePointerId);
                // Events whose tracked pointer is gone are ignored.
                if (pointerIndex < 0) return true;
                float dx = event.getX(pointerIndex) - this.downX;
                float dy = event.getY(pointerIndex) - this.downY;

                if (this.mode == TouchMode.PENDING) {
                    float distance = (float) Math.hypot(dx, dy);
                    // Below the slop nothing changes yet.
                    if (distance <= this.touchSlop) return true;
                    Integer hitId = this.activeId;
                    // A press that hit no shape becomes NONE for the rest of the gesture. Because
                    // ACTION_UP only treats PENDING as a tap, a drag across empty space does not
                    // change the selection.
                    if (hitId == null) {
                        this.mode = TouchMode.NONE;
                        return true;
                    }
                    this.mode = TouchMode.MOVE;
                    Integer currentSel = this.controller.selectedId;
                    // Dragging a shape that is not selected selects it first; RESIZE never enters
                    // this block because it is already the selected shape.
                    if (currentSel == null || currentSel.intValue() != hitId) {
                        this.controller.selectId(hitId);
                    }
                }

                CropLayer box = this.activeBox;
                if (box == null) return true;
                CropRect bounds = box.bounds;
                Integer activeId = this.activeId;
                if (activeId == null) return true;
                CropRect startRect = this.startRect;
                if (startRect == null) return true;

                CropShape shape = null;
                for (CropShape candidate : this.controller.state.layout.shapes) {
                    if (candidate.id == activeId.intValue()) {
                        shape = candidate;
                        break;
                    }
                }
                // The shape is looked up for its type; if it has been removed from the layout, the
                // gesture stops editing.
                if (shape == null) return true;

                switch (this.mode) {
                    case NONE:
                    case PENDING:
                        return true;
                    case MOVE: {
                        // The offset is applied to startRect, for example left 100 with dx 30
                        // gives 130 before it is kept inside bounds.
                        CropRect moved = ComposeAndroidUtils.moveRectWithinBounds(startRect, dx, dy, bounds);
                        if (this.controller.useRipple) {
                            Snap result = ComposeAndroidUtils.snapToEdges(moved, bounds, this.snapThreshold);
                            // The snapped rect is kept inside bounds again, so snapping cannot
                            // push it outside.
                            CropRect snapped = ComposeAndroidUtils.moveRectWithinBounds(result.box, 0f, 0f, bounds);
                            this.snapX = result.onVerticalCenter;
                            this.snapY = result.onHorizontalCenter;
                            moved = snapped;
                        } else {
                            this.snapX = false;
                            this.snapY = false;
                        }
                        // The view rect is turned back into normalized coordinates before the
                        // shape copy replaces the stored one, and then a redraw is requested.
                        NormRect updateResult = box.fromRect(moved);
                        CropShape current = this.controller.state.findShape(activeId);
                        if (current == null) return true;
                        this.controller.state.replaceShape(
                                CropShape.copyWith(current, updateResult, null, 11)
                        );
                        this.controller.requestRedraw();
                        return true;
                    }
                    case RESIZE: {
                        CropHandle handle = this.activeHandle;
                        if (handle == null) return true;
                        // Ellipses keep the layer's aspect ratio while resizing; boxes resize
                        // freely.
                        Float aspectRatio = shape.type == ShapeType.ELLIPSE
                                ? box.getAspectRatio()
                                : null;
                        CropRect resized = ComposeAndroidUtils.resizeAnchoredRect(
                                startRect, handle, dx, dy, bounds,
                                this.minCropSize, this.minCropSize, aspectRatio
                        );
                        NormRect updateResult = box.fromRect(resized);
                        CropShape current = this.controller.state.findShape(activeId);
                        if (current == null) return true;
                        this.controller.state.replaceShape(
                                CropShape.copyWith(current, updateResult, null, 11)
                        );
                        this.controller.requestRedraw();
                        return true;
                    }
                }
                // Reached only if mode holds a value that the switch does not handle.
                Preconditions.unreachable();
                return false;
            }

            case MotionEvent.ACTION_UP: {
                // An up from a pointer other than the tracked one leaves the gesture state
                // untouched.
                if (event.getPointerId(event.getActionIndex()) != this.activePointerId) return true;

                // A gesture that stayed PENDING is a tap. The nearest shape within handleRadius
                // becomes the selection, or null clears it. The result is also copied into
                // verticalGuide with its anchor cleared before everything is refreshed.
                if (this.mode == TouchMode.PENDING) {
                    CropLayer box = this.activeBox;
                    if (box != null) {
                        float x = event.getX();
                        float y = event.getY();
                        LinkedHashMap<Integer, CropRect> rects = this.mapRectsById(box);
                        Integer pickedId = this.controller.selectedId =
                                this.controller.horizontalGuide.pickNearest(x, y, rects, this.handleRadius);
                        CropState selection = this.controller.verticalGuide;
                        selection.value = pickedId;
                        selection.anchor = null;
                        this.controller.refreshAll();
                    }
                }

                // Every tracked up ends the gesture, whatever its mode.
                this.resetState();
                return true;
            }

            case MotionEvent.ACTION_CANCEL: {
                this.resetState();
                return true;
            }

            // Lifting the tracking finger ends the gesture; lifting any other finger does nothing.
            case MotionEvent.ACTION_POINTER_UP: {
                int actionPointerId = event.getPointerId(event.getActionIndex());
                if (actionPointerId != this.activePointerId) return true;
                this.resetState();
                return true;
            }

            default:
                return true;
        }
    }

    public final void resetState() {
        // This must be read before mode is cleared, so that placement is adjusted only after a
        // real MOVE or RESIZE and not after a tap or cancel.
        boolean wasDragging = this.mode == TouchMode.MOVE || this.mode == TouchMode.RESIZE;
        this.mode = TouchMode.NONE;
        this.activePointerId = -1;
        this.activeId = null;
        this.activeHandle = null;
        this.startRect = null;
        this.activeBox = null;
        this.snapX = false;
        this.snapY = false;
        // The view is repainted so guides and drag state disappear at once.
        this.invalidate();
        if (wasDragging) {
            this.controller.adjustPlacement();
        }
    }

    // Maps each shape id to its on-screen rect clipped to the layer bounds (empty when outside)
    public final LinkedHashMap<Integer, CropRect> mapRectsById(CropLayer box) {
        List<CropShape> shapes = this.controller.state.layout.shapes;
        // Sized with Kotlin's map capacity rule from the shape count, and never below 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(shapes, 10));
        LinkedHashMap<Integer, CropRect> result = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // Entries follow layout.shapes order. With duplicate ids, the later rect wins but keeps
        // the first position.
        for (CropShape shape : shapes) {
            Integer id = shape.id;
            CropRect r = box.toRect(shape.source);
            CropRect bounds = box.bounds;

            float left = Math.max(r.left, bounds.left);
            float top = Math.max(r.top, bounds.top);
            float right = Math.min(r.getRight(), bounds.getRight());
            float bottom = Math.min(r.getBottom(), bounds.getBottom());

            CropRect clamped;
            // A rect that only touches the bounds edge has zero size and counts as outside. For
            // example, left 90 and width 20 against a bounds left of 100 give left 100 and width
            // 10.
            if (right > left && bottom > top) {
                clamped = new CropRect(left, top, right - left, bottom - top);
            } else {
                clamped = null;
            }
            if (clamped == null) {
                clamped = new CropRect(0f, 0f, 0f, 0f);
            }
            Pair<Integer, CropRect> entry = new Pair<>(id, clamped);
            result.put(entry.getFirst(), entry.getSecond());
        }

        return result;
    }
}
