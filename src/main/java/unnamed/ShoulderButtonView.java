/*
 * Touch pad that maps each finger to one of two shoulder buttons by the angle of the touch around
 * the pad. Presses and releases go to the remote activity's controller input, with optional
 * vibration. onTouchEvent routes each pointer to handlePointer or releasePointer, and
 * handlePointer picks hold or toggle behaviour per button from the config. Hold presses live in
 * pressedButtons, keyed by pointer id. Toggle state lives in pressedViews, and pointerButtons
 * remembers which button a pointer last reached, so one touch flips a button only once.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.bellarex.psplay.RemoteActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import psplay.grill.com.R;

public final class ShoulderButtonView extends RadialPadView {
    /**
     * Side, style, vibration and toggle flags read throughout. Fixed at construction.
     */
    public final ShoulderButtonConfig settings;
    /**
     * Buttons indexed by the positions 0 and 1 that the angle test produces.
     */
    public final ArrayList<ImageButton> buttons;
    /**
     * Drawable ids for the two buttons of this side, in the order the constructor sets.
     */
    public final ArrayList<Integer> shoulderButtonIds;
    /**
     * Hold mode: maps a pointer id to the button that pointer holds down.
     */
    public final SparseArray<ImageButton> pressedButtons;
    /**
     * Toggle mode: maps a pointer id to the button it last reached, so the button is not flipped
     * again while the pointer stays on it.
     */
    public final SparseArray<View> pointerButtons;

    /**
     * Buttons latched on in toggle mode. Lifting or cancelling a touch does not clear them.
     */
    public final HashSet<View> pressedViews;

    /**
     * Target for press and release events. While it is null, nothing is sent and nothing vibrates.
     */
    public RemoteActivity activity;

    public ShoulderButtonView(Context context, ShoulderButtonConfig config) {
        super(context);

        buttons = new ArrayList<>();
        shoulderButtonIds = new ArrayList<>();

        pressedButtons = new SparseArray<ImageButton>();
        pressedViews = new HashSet<View>();
        pointerButtons = new SparseArray<View>();
        var listener = new LayoutListener(this, 9);

        settings = config;

        // Position 0 gets L2 on the left side and R1 on the right side. Remote style only swaps
        // the drawables, not the order.
        if (settings.leftSide) {
            if (settings.remoteStyle) {
                shoulderButtonIds.addAll(Arrays.asList(
                        R.drawable.shoulder_remote_l2_button,
                        R.drawable.shoulder_remote_l1_button
                ));
            } else {
                shoulderButtonIds.addAll(Arrays.asList(
                        R.drawable.shoulder_l2_button,
                        R.drawable.shoulder_l1_button
                ));
            }
        } else {
            if (settings.remoteStyle) {
                shoulderButtonIds.addAll(Arrays.asList(
                        R.drawable.shoulder_remote_r1_button,
                        R.drawable.shoulder_remote_r2_button
                ));
            } else {
                shoulderButtonIds.addAll(Arrays.asList(
                        R.drawable.shoulder_r1_button,
                        R.drawable.shoulder_r2_button
                ));
            }
        }

        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public final ImageButton getButton(int position) {
        // Positions past the end of the list give null, which callers treat as no button under the
        // finger.
        if (position < buttons.size()) {
            return buttons.get(position);
        }

        return null;
    }

    /**
     * Returns false when a different pointer already holds a button with the same view id, so two
     * fingers never hold one button together. The pointer's own entry is skipped.
     */
    public final boolean isUniqueButton(ImageButton button, int pointerId) {
        for (int i = 0; i < pressedButtons.size(); i++) {
            int key = pressedButtons.keyAt(i);

            if (key != pointerId && pressedButtons.get(key).getId() == button.getId()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Sends the press first, then vibrates. Ids 65536 and 131072 use the trigger flags; every
     * other id uses the button flags.
     */
    public final void vibrateOnPress(int buttonId) {
        if (activity == null) {
            return;
        }

        activity.controllerInput.pressButton(buttonId);

        if (buttonId == 65536 || buttonId == 131072) {
            if (settings.vibrateTriggerOnPress && vibrator != null) {
                // Vibration failures are swallowed, so they never undo the input that was already
                // sent.
                try {
                    // Android 8.0 and later take the effect from FrameworkCompat. Older releases
                    // use the 15 millisecond duration call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(FrameworkCompat.oneShotVibration());
                    } else {
                        vibrator.vibrate(15);
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            if (settings.vibrateOnPress && vibrator != null) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(FrameworkCompat.oneShotVibration());
                    } else {
                        vibrator.vibrate(15);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Mirror of vibrateOnPress: the release is sent first, and the release flags decide the
     * vibration.
     */
    public final void vibrateOnRelease(int buttonId) {
        if (activity == null) {
            return;
        }

        activity.controllerInput.releaseButton(buttonId);

        if (buttonId == 65536 || buttonId == 131072) {
            if (settings.vibrateTriggerOnRelease && vibrator != null) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(FrameworkCompat.oneShotVibration());
                    } else {
                        vibrator.vibrate(15);
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            if (settings.vibrateOnRelease && vibrator != null) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(FrameworkCompat.oneShotVibration());
                    } else {
                        vibrator.vibrate(15);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    public final void handlePointer(MotionEvent event, int pointerId, int index) {
        // Refreshes deltaX, deltaY and the angle for the pointer at this index before they are
        // read.
        this.updatePointerPosition(event, index);

        // A zero offset on either axis counts as no direction, so the pointer loses both its
        // toggle mapping and its hold press.
        if (this.deltaX == 0.0F || this.deltaY == 0.0F) {
            pointerButtons.remove(pointerId);
            this.releasePointer(pointerId);
            return;
        }

        // The angle is truncated to whole degrees. On the left side, above 135 up to 315 is
        // position 0, so 200 gives 0 and 30 gives 1. On the right side the range is above 45 up to
        // 225, so 200 gives 0 and 300 gives 1.
        int currentDegree = (int) this.getTouchDegree();

        int finalPos;
        if (settings.leftSide) {

            if (currentDegree > 135 && currentDegree <= 315) {
                finalPos = 0;
            } else {
                finalPos = 1;
            }
        } else {
            if (currentDegree > 45 && currentDegree <= 225) {
                finalPos = 0;
            } else {
                finalPos = 1;
            }
        }

        View btnView = getButton(finalPos);

        // Stays false when no button sits at the position, which sends control to the hold branch.
        boolean canRelease = false;

        if (btnView != null) {
            var btnViewId = btnView.getId();
            // Trigger ids follow toggleTriggers; other buttons follow toggleButtons.
            if (btnViewId == 65536 || btnViewId == 131072) {
                canRelease = settings.toggleTriggers;
            } else {
                canRelease = settings.toggleButtons;
            }
        }

        // Toggle mode when the config allows it for this kind of button. Any hold press of the
        // pointer is released first, so a pointer never holds and toggles at once.
        if (canRelease) {
            // Toggle mode: a button flips its state once per pointer that reaches it
            releasePointer(pointerId);

            btnView = getButton(finalPos);
            if (btnView != null) {
                boolean isClickable = true;
                // The button is skipped when any pointer, this one included, is already mapped to
                // it. A pointer moving within a button flips it once, and a second finger on the
                // same button flips nothing.
                for (int i = 0; i < pointerButtons.size(); i++) {
                    if (Objects.equals(pointerButtons.valueAt(i), btnView)) {
                        isClickable = false;
                        break;
                    }
                }

                if (isClickable) {
                    if (pressedViews.contains(btnView)) {
                        pressedViews.remove(btnView);
                        btnView.setPressed(false);
                        vibrateOnRelease(btnView.getId());
                    } else {
                        pressedViews.add(btnView);
                        btnView.setPressed(true);
                        vibrateOnPress(btnView.getId());
                    }
                }

                // Recorded even when nothing flipped, so the mapping follows the pointer onto this
                // button.
                pointerButtons.put(pointerId, btnView);
            }
        } else {
            // Hold mode drops the pointer's toggle mapping, so a later return to a toggle button
            // flips it again.
            pointerButtons.remove(pointerId);

            ImageButton btn = getButton(finalPos);
            var btnInList = pressedButtons.get(pointerId);

            // A pointer still on the button it already holds changes nothing.
            if (btn != null) {
                // First button for this pointer: it is pressed only if no other pointer holds it.
                if (btnInList == null) {
                    if (isUniqueButton(btn, pointerId)) {
                        pressedButtons.put(pointerId, btn);
                        btn.setPressed(true);
                        vibrateOnPress(btn.getId());
                    }
                } else if (btn.getId() != btnInList.getId()) {
                    // The finger slid onto the other button. The old press is released and the new
                    // one taken only when the new button is free; otherwise the old press stays.
                    if (isUniqueButton(btn, pointerId)) {
                        this.releasePointer(pointerId);
                        pressedButtons.put(pointerId, btn);
                        btn.setPressed(true);
                        vibrateOnPress(btn.getId());
                    }
                }
            }
        }
    }

    /**
     * Unknown pointer ids are ignored. Otherwise the button is unpressed, the release is sent, and
     * then the entry is removed.
     */
    public final void releasePointer(int pointerId) {
        ImageButton btn;

        btn = pressedButtons.get(pointerId);
        if (btn == null) {
            return;
        }
        btn.setPressed(false);
        vibrateOnRelease(btn.getId());
        pressedButtons.remove(pointerId);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent touchEvent) {
        try {
            // The parent pad sees the event first; its return value is not used.
            super.onTouchEvent(touchEvent);

            int action = touchEvent.getActionMasked();
            int actionIndex = touchEvent.getActionIndex();
            int pointerId = touchEvent.getPointerId(actionIndex);

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    handlePointer(touchEvent, pointerId, actionIndex);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A move event carries every active pointer, so each one is checked again by
                    // its own index.
                    for (int i = 0; i < touchEvent.getPointerCount(); i++) {
                        pointerId = touchEvent.getPointerId(i);

                        handlePointer(touchEvent, pointerId, i);
                    }

                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancel ends every pointer, so each hold press is released.
                    pointerButtons.clear();
                    // releasePointer removes the entry it handles, so reading key 0 each time
                    // empties the map.
                    while (pressedButtons.size() > 0) {
                        releasePointer(pressedButtons.keyAt(0));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // Forgetting the toggle mapping lets the next touch flip the same button
                    // again.
                    pointerButtons.remove(pointerId);
                    releasePointer(pointerId);
                    break;
            }
        } catch (IllegalArgumentException ignored) {
            // An IllegalArgumentException, such as one from a bad pointer index, leaves the event
            // unconsumed. Every other path returns true.
            return false;
        }

        return true;
    }
}
