package com.bellarex.customgamepad.customization;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.bellarex.customgamepad.enumeration.DragMode;
import com.bellarex.customgamepad.model.GamepadComponentProfileModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.DragSurfaceListener;
import unnamed.GamepadComponentView;
import unnamed.ResizeStart;

/**
 * The layout editor's surface (missing from the first commit, written from ResizableComponentView's calls): it holds
 * the components at their margins, moves the one a finger drags (in whole grid cells in the grid mode) within its
 * bounds, selects the one touched (its resize handles show), marks overlapping components in error after each move
 * or resize, and remembers that the layout was modified.
 */
public class DragSurfaceLayout extends RelativeLayout {
    public boolean modified;
    public final List<GamepadComponentView> componentViews = new ArrayList<>();

    public DragSurfaceLayout(Context context) {
        super(context);
    }

    /** Places the component at the margins with the size, and lets a finger move it. */
    @SuppressWarnings("unchecked")
    @SuppressLint("ClickableViewAccessibility")
    public void addComponent(GamepadComponentView view, int left, int top, int width, int height) {
        LayoutParams params = new LayoutParams(width, height);
        params.setMargins(left, top, 0, 0);
        view.components.add(new DragSurfaceListener(this));
        view.setOnTouchListener((touched, event) -> onComponentTouch(view, event));
        componentViews.add(view);
        addView(view, params);
    }

    private boolean onComponentTouch(GamepadComponentView view, MotionEvent event) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                for (GamepadComponentView other : componentViews) {
                    other.setEditStatus(other == view);
                }
                ResizeStart start = new ResizeStart();
                start.rawX = (int) event.getRawX();
                start.rawY = (int) event.getRawY();
                start.leftMargin = params.leftMargin;
                start.topMargin = params.topMargin;
                view.setTag(start);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (view.isResizing() || !(view.getTag() instanceof ResizeStart)) {
                    return false;
                }
                ResizeStart from = (ResizeStart) view.getTag();
                int dx = (int) event.getRawX() - from.rawX;
                int dy = (int) event.getRawY() - from.rawY;
                if (view.dragMode == DragMode.GRID_MODE) {
                    dx = Math.round((float) dx / view.gridCellSize) * view.gridCellSize;
                    dy = Math.round((float) dy / view.gridCellSize) * view.gridCellSize;
                }
                int maxLeft = Math.max(0, getWidth() - view.getWidth());
                int maxTop = Math.max(0, getHeight() - view.getHeight());
                params.leftMargin = Math.max(0, Math.min(from.leftMargin + dx, maxLeft));
                params.topMargin = Math.max(0, Math.min(from.topMargin + dy, maxTop));
                view.setLayoutParams(params);
                modified = true;
                onComponentResized(view);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setTag(null);
                return true;
            default:
                return false;
        }
    }

    /** After a component moved or changed its size: every component that overlaps another is marked in error. */
    public void onComponentResized(GamepadComponentView changed) {
        for (GamepadComponentView view : componentViews) {
            Rect rect = bounds(view);
            boolean overlaps = false;
            for (GamepadComponentView other : componentViews) {
                if (other != view && Rect.intersects(rect, bounds(other))) {
                    overlaps = true;
                }
            }
            view.updateBackground(overlaps);
        }
    }

    /** A component's place from its layout parameters (set at once, unlike its laid-out edges). */
    private static Rect bounds(GamepadComponentView view) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        return new Rect(params.leftMargin, params.topMargin, params.leftMargin + params.width, params.topMargin + params.height);
    }

    /** The components as a profile stores them. */
    public List<GamepadComponentProfileModel> toProfileComponents() {
        List<GamepadComponentProfileModel> list = new ArrayList<>();
        for (GamepadComponentView view : componentViews) {
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            list.add(new GamepadComponentProfileModel(view.getComponentType(), params.leftMargin, params.topMargin,
                    params.width, params.height));
        }
        return list;
    }
}
