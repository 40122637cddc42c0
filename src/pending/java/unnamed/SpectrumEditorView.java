/*
 * Gamepad component view that cannot be dragged, reports its bounds from its own layout position,
 * and shows an image as a child view. Highlighting is drawn by setting the background to the
 * colour getBorderColor returns.
 */
package unnamed;

import android.content.Context;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.bellarex.customgamepad.model.GamepadComponentModel;

public final class SpectrumEditorView extends GamepadComponentView {

    public ScaleGestureDetector scaleDetector;
    public boolean highlighted;

    public SpectrumEditorView(Context context, GamepadComponentModel gamepadComponent, int width, int height) {
        super(context, gamepadComponent, width, height);
    }

    @Override
    public final boolean isDraggable() {
        return false;
    }

    @Override
    public int getBottomOfView() {
        return getBottom();
    }

    @Override
    public int getLeftOfView() {
        return getLeft();
    }

    @Override
    public int getRightOfView() {
        return getRight();
    }

    @Override
    public int getTopOfView() {
        return getTop();
    }

    @Override
    public final void applyImage(ImageView image) {
        // Each call adds another child; earlier images are not removed here.
        super.addView(image);
    }

    @Override
    public final void applyHighlight(boolean highlight) {
        setBackgroundColor(getBorderColor(highlight));
    }

    @Override
    public void setEditStatus(boolean status) {
        // The status goes into selected, and the background is then reset to the non-highlighted
        // colour from getBorderColor(false).
        selected = status;
        applyHighlight(false);
    }
}
