/*
 * A focus listener that outlines the activity's pin button while it has focus and removes the
 * outline when focus leaves.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.bellarex.psplay.PinDialogActivity;

public final class StrokeFocusListener implements View.OnFocusChangeListener {
    public final PinDialogActivity activity;
    public final int strokeWidth;
    public final int strokeColor;

    public StrokeFocusListener(PinDialogActivity activity, int strokeWidth, int strokeColor) {
        this.activity = activity;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The activity's pinButton is styled whichever view v fired the event, and on blur only
        // the width drops to 0, leaving the color in place for the next focus.
        PinDialogActivity activity = this.activity;
        MaterialButton button = activity.pinButton;

        if (hasFocus) {
            button.setStrokeWidth(this.strokeWidth);
            activity.pinButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
        } else {
            button.setStrokeWidth(0);
        }
    }
}
