/*
 * Lets a gamepad component be resized by dragging corner handles while a layout is edited. The
 * constructor adds a 50dp handle image, pinned to a corner, for each handle whose code is 0 to 3,
 * and keeps it hidden until setEditStatus(true). A touch down on a handle stores the starting
 * pointer position, size and margins in callback and marks that handle active. Each move turns the
 * pointer offset since then, snapped to whole grid cells in grid mode, into new LayoutParams
 * through dragResizeHandle, resizeLayoutParams, applyOffsetMargins and applyResize, then notifies
 * each listener's surface. Up, cancel or pointer up on the active handle clears both fields, so
 * only one handle resizes at a time.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bellarex.customgamepad.customization.DragSurfaceLayout;
import com.bellarex.customgamepad.enumeration.DragMode;
import com.bellarex.customgamepad.model.GamepadComponentModel;

import java.util.ArrayList;
import java.util.Iterator;

import psplay.grill.com.R;

public class ResizableComponentView extends GamepadComponentView {

    /**
     * Handle images in creation order; addView raises them above every other child, and
     * setEditStatus toggles their visibility.
     */
    public final ArrayList<ImageView> resizeHandles = new ArrayList();
    /**
     * Handle view whose touch down started the current resize; null when idle, and while it is
     * set, downs on other handles are refused.
     */
    public View activeResizeHandle = null;

    public ResizableComponentView(
            Context context,
            GamepadComponentModel model,
            int width,
            int height) {
        super(context, model, width, height);
        int[] handles = BitFlags.values(8);
        int count = handles.length;
        for (int j = 0; j < count; ++j) {
            int handle = handles[j];
            RelativeLayout.LayoutParams layoutParams = this.createHandleLayoutParams(handle);
            // createHandleLayoutParams returns null for codes other than 0 to 3, so only corner
            // handles get a view.
            if (layoutParams != null) {
                int drawableRes = R.drawable.resize_handle_no_image;
                switch (BitFlags.toCode(handle)) {
                    case 0:
                        drawableRes = R.drawable.resize_handle_top_left;
                        break;
                    case 1:
                        drawableRes = R.drawable.resize_handle_top_right;
                        break;
                    case 2:
                        drawableRes = R.drawable.resize_handle_bottom_left;
                        break;
                    case 3:
                        drawableRes = R.drawable.resize_handle_bottom_right;
                        break;
                    case 4:
                        drawableRes = R.drawable.resize_handle_center_left;
                        break;
                    case 5:
                        drawableRes = R.drawable.resize_handle_center_right;
                        break;
                    case 6:
                        drawableRes = R.drawable.resize_handle_center_up;
                        break;
                    case 7:
                        drawableRes = R.drawable.resize_handle_center_down;
                        break;
                }

                ImageView imageView = new ImageView(this.getContext());
                imageView.setLayoutParams(layoutParams);
                imageView.setBackgroundResource(drawableRes);
                // 4 is View.INVISIBLE, so handles stay hidden until setEditStatus(true).
                imageView.setVisibility(4);
                // The lambda captures this handle's value, which onHandleTouch later passes to
                // dragResizeHandle to choose which edges move.
                imageView.setOnTouchListener((view, motionEvent) -> onHandleTouch(ResizableComponentView.this, handle, view, motionEvent));
                this.resizeHandles.add(imageView);
                // Goes through the overriding addView, which also brings every handle created so
                // far to the front.
                this.addView(imageView);
            }
        }
    }

    /**
     * Touch handler shared by all handles. Action 0 (down) starts a resize only if none is active.
     * Action 2 (move) resizes only for the active handle. Action 1 (up), 3 (cancel) or 6 (pointer
     * up) on the active handle ends the resize. Anything else returns false, so the event is not
     * consumed.
     */
    public static boolean onHandleTouch(ResizableComponentView resizableComponentView, int handle, View imageView, MotionEvent motionEvent) {
        // Listeners registered on this component; after each move, each listener's surface is
        // notified.
        ArrayList<DragSurfaceListener> arrayList = resizableComponentView.components;
        if (motionEvent.getAction() == 0 && resizableComponentView.activeResizeHandle == null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) resizableComponentView.getLayoutParams();
            int rawX = (int) motionEvent.getRawX();
            int rawY = (int) motionEvent.getRawY();
            int width = resizableComponentView.getWidth();
            int height = resizableComponentView.getHeight();
            int leftMargin = layoutParams.leftMargin;
            int topMargin = layoutParams.topMargin;
            // The snapshot lets every move measure its total offset from the start of the gesture,
            // so grid rounding in one event does not carry into the next.
            ResizeStart start = new ResizeStart();
            start.rawX = rawX;
            start.rawY = rawY;
            start.width = width;
            start.height = height;
            start.leftMargin = leftMargin;
            start.topMargin = topMargin;
            resizableComponentView.callback = start;
            resizableComponentView.setCurrentActiveResizeHandle(imageView);

            for (int index = 0, size = arrayList.size(); index < size; ++index) {
                arrayList.get(index).getClass();
            }
        } else if (motionEvent.getAction() == 2 && resizableComponentView.callback != null && resizableComponentView.activeResizeHandle == imageView) {
            // Raw screen coordinates are used because the view's own origin shifts as its margins
            // change during the resize, so local coordinates would drift.
            int dx = (int) (motionEvent.getRawX() - (float) resizableComponentView.callback.rawX);
            int dy = (int) (motionEvent.getRawY() - (float) resizableComponentView.callback.rawY);
            // In grid mode both offsets round to the nearest whole cell: with gridCellSize 20, dx
            // 27 becomes 20 and dx 31 becomes 40. A cell size of 0 makes both offsets 0.
            if (resizableComponentView.dragMode == DragMode.GRID_MODE) {
                int snapped = Math.round((float) dx / (float) resizableComponentView.gridCellSize);
                int gridCellSize = resizableComponentView.gridCellSize;
                snapped *= gridCellSize;
                dy = Math.round((float) dy / (float) gridCellSize) * resizableComponentView.gridCellSize;
                dx = snapped;
            }

            resizableComponentView.dragResizeHandle(handle, dx, dy);

            // After every move, each listener's surface is told about the new size and is marked
            // modified.
            for (int index = 0; index < arrayList.size(); ++index) {
                DragSurfaceLayout dL = arrayList.get(index).surface;
                dL.onComponentResized(resizableComponentView);
                dL.modified = true;
            }
        } else {
            if (motionEvent.getAction() != 1 && motionEvent.getAction() != 3 && motionEvent.getAction() != 6 || resizableComponentView.activeResizeHandle != imageView) {
                return false;
            }

            // Clearing both fields ends the gesture: isResizing turns false and the next down on
            // any handle is accepted.
            resizableComponentView.callback = null;
            resizableComponentView.activeResizeHandle = null;

            for (int index = 0, size = arrayList.size(); index < size; ++index) {
                arrayList.get(index).getClass();
            }
        }

        // Returning true on the down lets this handle keep receiving the move and up events of the
        // same gesture.
        return true;
    }

    private void setCurrentActiveResizeHandle(View view) {
        this.activeResizeHandle = view;
    }

    @Override
    public final void updateBackground(boolean b) {
        this.setBackgroundColor(this.getBorderColor(b));
    }

    @Override
    public final void addView(View view) {
        super.addView(view);
        // Re-raising every handle after each add keeps the handles drawn above children attached
        // later, such as the image from applyImage.
        Iterator<ImageView> iterator = this.resizeHandles.iterator();

        while (iterator.hasNext()) {
            iterator.next().bringToFront();
        }

    }

    @Override
    public final boolean isResizing() {
        // True from an accepted touch down until the matching up, cancel or pointer up.
        return this.activeResizeHandle != null;
    }

    @Override
    public final void applyImage(ImageView view) {
        // Routed through addView so the handles stay above the new image.
        this.addView(view);
    }

    @Override
    public int getBottomOfView() {
        return this.getBottom();
    }

    @Override
    public int getLeftOfView() {
        return this.getLeft();
    }

    @Override
    public int getRightOfView() {
        return this.getRight();
    }

    @Override
    public int getTopOfView() {
        return this.getTop();
    }

    /**
     * Builds a 50dp square placed by RelativeLayout rules: 10 and 12 align to the parent's top and
     * bottom, and 20 and 21 align to its start and end, so code 0 gives top-start and code 3 gives
     * bottom-end. Other codes return null, which the constructor treats as no handle.
     */
    public RelativeLayout.LayoutParams createHandleLayoutParams(int handle) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UiUtils.dpToPx(this.getContext(), 50), UiUtils.dpToPx(this.getContext(), 50));
        switch (BitFlags.toCode(handle)) {
            case 0:
                params.addRule(10);
                params.addRule(20);
                break;
            case 1:
                params.addRule(10);
                params.addRule(21);
                break;
            case 2:
                params.addRule(12);
                params.addRule(20);
                break;
            case 3:
                params.addRule(12);
                params.addRule(21);
                break;
            default:
                params = null;
        }

        return params;
    }

    /**
     * Clamps the requested size, then checks whether it fits the bounds with the fixed corner held
     * in place; if not, it falls back to the largest square that fits. Codes other than 0 to 3
     * apply nothing.
     */
    public void applyResize(int handle, RelativeLayout.LayoutParams params) {
        Rect rect = UiUtils.viewRect(this);
        switch (BitFlags.toCode(handle)) {
            case 0: {
                params.width = this.clampWidth(params.width);
                params.height = this.clampHeight(params.height);
                int bottom = rect.bottom;
                int right = rect.right;
                int left = right - params.width;
                // Code 0 keeps the bottom-right corner fixed. Example: bottom 120, right 80 and a
                // clamped 150 by 150 request give a new top of -30, so the size drops to min(120,
                // 80) = 80, with margins 0 and 40.
                if (bottom - params.height >= 0 && left >= 0) {
                    params.topMargin = this.snapMarginY(params.height, params.topMargin);
                    params.leftMargin = this.snapMarginX(params.width, params.leftMargin);
                } else {
                    int size = Math.min(bottom, right);
                    params.width = size;
                    params.height = size;
                    params.setMargins(rect.right - size, rect.bottom - size, 0, 0);
                }

                this.setResizeLayoutParams(params);
                break;
            }
            case 1: {
                params.width = this.clampWidth(params.width);
                params.height = this.clampHeight(params.height);
                int screenWidth = this.screenWidth;
                int bottom = rect.bottom;
                int left = rect.left;
                int right = left + params.width;
                // Code 1 keeps the left and bottom edges fixed, so the new top must not go above 0
                // and the right edge must stay within screenWidth; the fallback keeps leftMargin
                // and sets the top to bottom minus size.
                if (bottom - params.height >= 0 && right <= screenWidth) {
                    params.topMargin = this.snapMarginY(params.height, params.topMargin);
                } else {
                    int size = Math.min(bottom, screenWidth - left);
                    params.width = size;
                    params.height = size;
                    params.setMargins(params.leftMargin, rect.bottom - size, 0, 0);
                }

                this.setResizeLayoutParams(params);
                break;
            }
            case 2: {
                params.width = this.clampWidth(params.width);
                params.height = this.clampHeight(params.height);
                int screenHeight = this.screenHeight;
                int top = rect.top;
                int right = rect.right;
                int width = params.width;
                // Code 2 keeps the top and right edges fixed, so the bottom must stay within
                // screenHeight and the left must not go below 0; the fallback keeps topMargin and
                // sets the left to right minus size.
                if (top + params.height <= screenHeight && right - width >= 0) {
                    params.leftMargin = this.snapMarginX(width, params.leftMargin);
                } else {
                    int size = Math.min(screenHeight - top, right);
                    params.width = size;
                    params.height = size;
                    params.setMargins(rect.right - size, params.topMargin, 0, 0);
                }

                this.setResizeLayoutParams(params);
                break;
            }
            case 3: {
                params.width = this.clampWidth(params.width);
                params.height = this.clampHeight(params.height);
                int screenWidth = this.screenWidth;
                int screenHeight = this.screenHeight;
                int top = rect.top;
                int left = rect.left;
                // Code 3 keeps the top-left corner, so only the size shrinks. Example: top 500,
                // left 100, screenHeight 800 and screenWidth 1200 turn a 400 request into min(300,
                // 1100) = 300.
                if (top + params.height > screenHeight || left + params.width > screenWidth) {
                    int size = Math.min(screenHeight - top, screenWidth - left);
                    params.width = size;
                    params.height = size;
                }

                this.setResizeLayoutParams(params);
                break;
            }
        }

    }

    /**
     * Only dx drives the size, and resizeLayoutParams adds the same delta to width and height.
     * Handle 1 shrinks by dx and moves both margins by dx, keeping the bottom-right corner; 2
     * grows by dx and raises the top by dx, keeping the bottom-left corner; 3 shrinks by dx and
     * moves the left margin by dx, keeping the top-right corner; 4 only grows, keeping the
     * top-left corner. Any other value changes nothing.
     */
    public void dragResizeHandle(int handle, int dx, int dy) {
        RelativeLayout.LayoutParams params;
        if (handle == 1) {
            // Example: dx 30 gives delta -30, so a 200 by 200 start becomes 170 by 170 with both
            // start margins plus 30, and the right and bottom edges stay put.
            int delta = -dx;
            params = this.resizeLayoutParams(delta, (RelativeLayout.LayoutParams) this.getLayoutParams());
            this.applyOffsetMargins(-delta, -delta, params);
            this.applyResize(1, params);
        } else if (handle == 2) {
            params = this.resizeLayoutParams(dx, (RelativeLayout.LayoutParams) this.getLayoutParams());
            this.applyOffsetMargins(0, -dx, params);
            this.applyResize(2, params);
        } else if (handle == 4) {
            this.applyResize(4, this.resizeLayoutParams(dx, (RelativeLayout.LayoutParams) this.getLayoutParams()));
        } else if (handle == 3) {
            int delta = -dx;
            params = this.resizeLayoutParams(delta, (RelativeLayout.LayoutParams) this.getLayoutParams());
            this.applyOffsetMargins(-delta, 0, params);
            this.applyResize(3, params);
        }

    }

    /**
     * Sets margins from the start snapshot plus the offsets, not from the current margins;
     * callback must be non-null, which holds only between an accepted down and its up.
     */
    public final void applyOffsetMargins(int dx, int dy, RelativeLayout.LayoutParams params) {
        params.setMargins(this.callback.leftMargin + dx, this.callback.topMargin + dy, 0, 0);
    }

    /**
     * Adds delta to both starting dimensions and returns the same LayoutParams object it was
     * given, so width minus height stays as it was at the touch down.
     */
    public RelativeLayout.LayoutParams resizeLayoutParams(int delta, RelativeLayout.LayoutParams params) {
        int width = this.callback.width;
        int height = this.callback.height;
        params.width = width + delta;
        params.height = height + delta;
        return params;
    }

    // When the width hits a limit, the margin is anchored to the view's right edge.
    public final int snapMarginX(int size, int margin) {
        if (size != this.getMaxComponentWidth() && size != this.getMinComponentWidth()) {
            return margin;
        }
        // Example: a right edge of 300 and a size at the 100 minimum give margin 200.
        return UiUtils.viewRect(this).right - size;
    }

    // When the height hits a limit, the margin is anchored to the view's bottom edge.
    public final int snapMarginY(int size, int margin) {
        if (size != this.getMaxComponentHeight() && size != this.getMinComponentHeight()) {
            return margin;
        }
        return UiUtils.viewRect(this).bottom - size;
    }


    @Override
    public void setEditStatus(boolean editMode) {
        // INVISIBLE handles keep their layout space but receive no touches, so a resize can only
        // start after edit mode shows them.
        this.selected = editMode;
        if (editMode) {

            Iterator<ImageView> iterator = this.resizeHandles.iterator();
            while (iterator.hasNext()) {
                ImageView handle = iterator.next();
                handle.setVisibility(View.VISIBLE);
            }
        } else {
            Iterator<ImageView> iterator = this.resizeHandles.iterator();
            while (iterator.hasNext()) {
                ImageView handle = iterator.next();
                handle.setVisibility(View.INVISIBLE);
            }

        }

        // The border color is always computed with false here, whatever editMode is.
        this.setBackgroundColor(this.getBorderColor(false));
    }
}
