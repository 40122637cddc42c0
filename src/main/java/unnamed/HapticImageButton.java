/*
 * An image button that reports its config value to registered IntValueListener objects when it is
 * pressed and released, with an optional short vibration for each. onTouchEvent turns touch-down,
 * touch-up and cancel into calls to dispatchPress and dispatchRelease. In toggle mode each
 * touch-down flips the pressed state, and touch-up is ignored. Listeners are called in the order
 * they were added. If one listener throws, the listeners after it miss that event, but the
 * vibration still runs.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;

import java.util.ArrayList;

import psplay.grill.com.R;

public final class HapticImageButton extends AppCompatImageButton {
    public final ButtonConfig config;
    public final Vibrator vibrator;
    /**
     * Filled through addListener; the dispatch methods cast each element back to IntValueListener.
     */
    public final ArrayList listeners = new ArrayList<>();

    public HapticImageButton(Context context, ButtonConfig config) {
        super(context, null, R.attr.imageButtonStyle);
        this.config = config;
        // getSystemService can return null here, so both dispatch methods check vibrator before
        // using it.
        this.vibrator = (Vibrator) context.getSystemService("vibrator");
        // Removing the background and padding lets the image fill the view; FIT_CENTER together
        // with adjustViewBounds keeps the image's aspect ratio.
        setBackground(null);
        setPadding(0, 0, 0, 0);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        setAdjustViewBounds(true);
    }

    public final void addListener(IntValueListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Calls onValueSet with config.value on each listener, then vibrates if vibrateOnPress is set.
     */
    public final void dispatchPress() {
        ButtonConfig config = this.config;
        // The one catch covers the whole loop, so an exception ends delivery to the remaining
        // listeners for this press.
        try {
            for (Object element : this.listeners) {
                IntValueListener listener = (IntValueListener) element;
                listener.onValueSet(config.value);
            }
        } catch (Exception e) {
        }
        if (config.vibrateOnPress && this.vibrator != null) {
            try {
                // From API 26 the vibration comes from FrameworkCompat.oneShotVibration; older
                // devices get a plain 15 ms vibration.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.vibrator.vibrate(FrameworkCompat.oneShotVibration());
                } else {
                    this.vibrator.vibrate(15L);
                }
            } catch (Exception e2) {
            }
        }
    }

    /**
     * The release counterpart of dispatchPress: it calls onValueChanged instead of onValueSet, and
     * checks vibrateOnRelease.
     */
    public final void dispatchRelease() {
        ButtonConfig config = this.config;
        try {
            for (Object element : this.listeners) {
                IntValueListener listener = (IntValueListener) element;
                listener.onValueChanged(config.value);
            }
        } catch (Exception e) {
        }
        if (config.vibrateOnRelease && this.vibrator != null) {
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    this.vibrator.vibrate(FrameworkCompat.oneShotVibration());
                } else {
                    this.vibrator.vibrate(15L);
                }
            } catch (Exception e2) {
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Returning false does not consume the down event, so the view gets no further events from
        // that gesture.
        if (!this.config.touchEnabled) {
            return false;
        }
        // In toggle mode the framework's own touch handling is skipped, so the pressed state is
        // set only by the code below.
        if (!this.config.toggleMode) {
            super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            // Case 0 is MotionEvent.ACTION_DOWN. In toggle mode the first tap sets pressed and
            // dispatches a press; the second tap clears it and dispatches a release.
            case 0:
                if (this.config.toggleMode) {
                    if (isPressed()) {
                        if (isPressed()) {
                            setPressed(false);
                            dispatchRelease();
                        }
                    } else if (!isPressed()) {
                        setPressed(true);
                        dispatchPress();
                    }
                } else {
                    dispatchPress();
                }
                return true;
            case 1:
            case 3:
                // Cases 1 and 3 are ACTION_UP and ACTION_CANCEL; in toggle mode they do nothing,
                // so the toggled state survives lifting the finger.
                if (!this.config.toggleMode) {
                    dispatchRelease();
                }
                return true;
            // Moves and all other actions are consumed as well, so the button keeps receiving the
            // rest of the gesture.
            default:
                return true;
        }
    }
}
