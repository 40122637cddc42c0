/*
 * Turns multi-touch input on a radial pad into press and release callbacks for its face buttons,
 * reporting each button's view id as the key mask. onTouchEvent sends every down and move event to
 * onPointerDown. That method picks a button by touch angle in directional mode, or by hit-testing
 * the button views otherwise. It then applies one of two press models. In hold mode pressedButtons
 * maps each pointer to the one button it holds; in toggle mode pressedViews keeps latched buttons
 * and pointerToButton stops a resting finger from re-toggling them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import psplay.grill.com.R;

public final class TouchButtonPad extends RadialPadView  {



    /**
     * Receives press and release callbacks; while it is null nothing is reported and no vibration
     * happens.
     */
    public TouchListener listener;
    public final TouchSettings settings;
    /**
     * Drawable ids in cross, circle, square, triangle order, chosen by settings.remoteIcons.
     */
    public final ArrayList<Integer> iconResIds = new ArrayList<>();
    public final int[] buttonMasks = {1, 2, 4, 8};
    public final ArrayList<ImageButton> buttonViews = new ArrayList<>();
    /**
     * Hold mode: pointer id to the button that pointer keeps pressed; isUniqueButton keeps any
     * button under at most one pointer.
     */
    public final SparseArray<ImageButton> pressedButtons = new SparseArray<>();
    /**
     * Toggle mode: buttons latched in the pressed state, kept across pointer lifts until tapped
     * again.
     */
    public final HashSet<View> pressedViews = new HashSet<>();
    /**
     * Toggle mode: pointer id to the last button it touched, so a finger resting on a button does
     * not flip it on every move event; entries are dropped on lift, on cancel, or when the pointer
     * touches no button.
     */
    public final SparseArray<ImageButton> pointerToButton = new SparseArray<>();


    public TouchButtonPad(Context context, TouchSettings settings) {
        super(context);
        this.settings = settings;
        var listener =  new LayoutListener(this, 0);
        if(settings.remoteIcons) {
            iconResIds.addAll(Arrays.asList(R.drawable.action_button_remote_cross,
                    R.drawable.action_button_remote_circle,
                    R.drawable.action_button_remote_square,
                    R.drawable.action_button_remote_triangle));
        } else {
            iconResIds.addAll(Arrays.asList(R.drawable.action_button_cross,
                    R.drawable.action_button_circle,
                    R.drawable.action_button_square,
                    R.drawable.action_button_triangle));
        }
        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Stores the listener only while none is set, so once a non-null listener is stored later
     * calls are ignored; a null argument leaves the slot open.
     */
    public final void setListener(TouchListener listener) {

        if (this.listener == null) this.listener = listener;
    }

    /**
     * Returns true if no other pointer currently holds the given button.
     */
    public final boolean isUniqueButton(ImageButton checkedButton, int checkedPointerId) {
        for (int i = 0; i < pressedButtons.size(); i++) {
            int id = pressedButtons.keyAt(i);
            if (id != checkedPointerId) {
                var button = pressedButtons.get(id);
                if (button.getId() == checkedButton.getId()) {
                    // Another pointer has already pressed a button that we'd like to press
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reports the press first, then vibrates if enabled: a one-shot effect on API 26 and later, a
     * 15 ms pulse before that. Any exception from the listener or vibrator is swallowed, so a
     * failing callback cannot break touch handling.
     */
    public final void notifyPressed(int keyMask) {
        try{
            if (listener != null) {
                listener.onButtonPressed(keyMask);
                if(settings.vibrateOnPress && vibrator != null) if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(FrameworkCompat.oneShotVibration());
                } else {
                    vibrator.vibrate(15L);
                }
            }
        } catch (Exception ignored){}
    }

    /**
     * Same as notifyPressed for releases, gated by settings.vibrateOnRelease instead.
     */
    public final void notifyReleased(int keyMask) {
        try{
            if (listener != null) {
                listener.onButtonReleased(keyMask);
                if (settings.vibrateOnRelease&& vibrator != null) if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(FrameworkCompat.oneShotVibration());
                } else {
                    vibrator.vibrate(15L);
                }
            }
        } catch (Exception ignored){}

    }

    /**
     * Releases the button currently pressed by the specified pointer ID.
     * If no button is pressed by that ID, this function is a no-op.
     */
    public final void releasePointer(int pointerId) {
        ImageButton button = pressedButtons.get(pointerId);
        if (button != null) {
            button.setPressed(false);
            notifyReleased(button.getId());
            pressedButtons.remove(pointerId);
        }
    }

    /**
     * Toggle-mode press for the button at index; an index at or past the button count is ignored,
     * so a pad with no buttons does nothing. The pointer is recorded even when nothing toggles, so
     * the next move on the same button sees it as held.
     */
    public final void pressButtonByIndex(int index, int pointerId) {
        ImageButton button = null;
        if(index < buttonViews.size()) {
            button = buttonViews.get(index);
        }
        if (button != null) {
            boolean sharesButton = false;
            // Checks every mapped pointer, this one included, so a finger staying on a button it
            // already toggled does not flip it back on the next ACTION_MOVE.
            for(int id = 0; id < pointerToButton.size(); id++){
                if(Objects.equals(pointerToButton.valueAt(id), button)){
                    sharesButton = true;
                    break;
                }
            }
            // A button that is already held by a pointer is not toggled again
            if (!sharesButton) {
                if (pressedViews.contains(button)) {
                    // This button was locked in the pressed position, so clicking it again releases it
                    pressedViews.remove(button);

                    button.setPressed(false);
                    notifyReleased(button.getId());
                } else {
                    // Lock the button in the pressed position
                    pressedViews.add(button);
                    button.setPressed(true);
                    notifyPressed(button.getId());
                }
            }
            pointerToButton.put(pointerId, button);

        }
    }

    /**
     * Hold-mode press: a pointer holding nothing takes the button, and a pointer holding a
     * different button releases that one first. Staying on the same button, or sliding onto one
     * held by another pointer, changes nothing. Example: pointer 1 holds index 0 and slides to a
     * free index 2, so index 0 gets a release callback, then index 2 a press.
     */
    public final void moveButtonToPointer(int index, int pointerId){
        ImageButton button = null;
        if(index < buttonViews.size()) {
            button = buttonViews.get(index);
        }
        ImageButton newPressed = pressedButtons.get(pointerId);
        if (button != null) {
            if (newPressed == null) {
                if (isUniqueButton(button, pointerId)) {
                    pressedButtons.put(pointerId, button);

                    button.setPressed(true);
                    notifyPressed(button.getId());
                }
            } else if ((button.getId() != newPressed.getId()) && isUniqueButton(button, pointerId)) {
                releasePointer(pointerId);
                pressedButtons.put(pointerId, button);
                button.setPressed(true);
                notifyPressed(button.getId());
            }
        }
    }

    /**
     * Maps one pointer's position to a button and applies it with the toggle or hold model. It
     * runs for down events and for every move, so repeated calls at the same position must not
     * change state.
     */
    public final void onPointerDown(MotionEvent event, int pointerId, int index) {
        // Runs before any branch reads deltaX, deltaY or getTouchDegree for this pointer.
        updatePointerPosition(event, index);
        if(settings.directionalMode) {
            if(settings.toggleMode) {
                if (buttonViews.size() == 4) {
                    // A touch inside the square of half-width deadZone around the center picks no
                    // button and only forgets the pointer, so latched buttons stay latched.
                    if(deltaX >= -deadZone && deltaX <= deadZone && deltaY >= -deadZone && deltaY <= deadZone) {
                        pointerToButton.remove(pointerId);
                    } else {
                        // Four sectors of the truncated angle: (45,135] gives index 0, (135,235]
                        // index 2, (235,325] index 3, and above 325 or at most 45 index 1.
                        // Example: 200 degrees gives index 2.
                        int degree = (int) getTouchDegree();
                        if (degree > 45 && degree <= 135) {
                            pressButtonByIndex(0, pointerId);
                        } else if (degree > 235 && degree <= 325) {
                            pressButtonByIndex(3, pointerId);
                        } else if (degree > 135 && degree <= 235) {
                            pressButtonByIndex(2, pointerId);
                        } else {
                            pressButtonByIndex(1, pointerId);
                        }
                    }
                } else if (buttonViews.size() == 2){
                    // Two buttons have no dead zone, but a touch where deltaX or deltaY is exactly
                    // zero picks nothing. Otherwise (45,225] picks index 0 and the rest index 1.
                    if(deltaX != 0 && deltaY != 0 ) {
                        int degree = (int) getTouchDegree();
                        if (degree > 45 && degree <= 225) {
                            pressButtonByIndex(0, pointerId);
                        } else {
                            pressButtonByIndex(1, pointerId);
                        }
                    } else {
                        pointerToButton.remove(pointerId);
                    }
                } else {
                    // Any other count presses index 0, which is ignored when there are no buttons.
                    pressButtonByIndex(0, pointerId);
                }
            } else {
                if (buttonViews.size() == 4) {
                    if(deltaX >= -deadZone && deltaX <= deadZone && deltaY >= -deadZone && deltaY <= deadZone) {
                        // Hold mode: entering the dead zone releases whatever this pointer held.
                        releasePointer(pointerId);
                    } else {
                        int degree = (int) getTouchDegree();
                        if (degree > 45 && degree <= 135) {
                            moveButtonToPointer(0, pointerId);
                        } else if (degree > 235 && degree <= 325) {
                            moveButtonToPointer(3, pointerId);
                        } else if (degree > 135 && degree <= 235) {
                            moveButtonToPointer(2, pointerId);
                        } else {
                            moveButtonToPointer(1, pointerId);
                        }
                    }
                } else if (buttonViews.size() == 2){
                    if(deltaX != 0 && deltaY != 0) {
                        int degree = (int) getTouchDegree();
                        if (degree > 45 && degree <= 225) {
                            moveButtonToPointer(0, pointerId);
                        } else {
                            moveButtonToPointer(1, pointerId);
                        }
                    } else {
                        releasePointer(pointerId);
                    }
                } else {
                    moveButtonToPointer(0, pointerId);
                }
            }
        } else {
            if(settings.toggleMode) {
                boolean clickedAButton = false;
                // If the pointer currently hovers over a button, then we press it
                for (int i = 0; i < buttonViews.size(); i++) {
                    // Each hit box is widened by 10 pixels left and right but not vertically, and
                    // the touch point is rebuilt as center plus delta. Overlapping boxes can press
                    // more than one button for one pointer.
                    var newRect = new Rect(buttonViews.get(i).getLeft() - 10, buttonViews.get(i).getTop(), buttonViews.get(i).getRight() + 10, buttonViews.get(i).getBottom());
                    if (newRect.contains((int) deltaX + centerX, (int) deltaY + centerY)) {
                        pressButtonByIndex(i, pointerId);
                        clickedAButton = true;
                    }
                }

                if (!clickedAButton) {
                    // This pointer did not touch a button. Remove it from the pointerToButton map so that
                    // it stops controlling any button it previously controlled.
                    pointerToButton.remove(pointerId);
                }
            } else {
                // True if this pointer touched a button
                boolean clickedAButton = false;

                // If the pointer currently hovers over a button, then we press it
                for (int i = 0; i < buttonViews.size(); i++) {
                    var newRect = new Rect(buttonViews.get(i).getLeft() - 10, buttonViews.get(i).getTop(), buttonViews.get(i).getRight() + 10, buttonViews.get(i).getBottom());
                    if (newRect.contains((int) deltaX + centerX, (int) deltaY + centerY)) {
                        moveButtonToPointer(i, pointerId);
                        clickedAButton = true;

                    }
                }

                if (!clickedAButton) {
                    // A pointer over no button releases its held button, so sliding off a button
                    // lets it go.
                    releasePointer(pointerId);
                }
            }
        }
    }

    /**
     * Consumes every event while touch is enabled and none otherwise; the parent handler runs
     * first each time.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if(settings.touchEnabled) {
            super.onTouchEvent(event);
            int pointerIndex;
            final int pointerCount;
            int pointerId;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_DOWN -> {
                    pointerIndex = event.getActionIndex();
                    pointerId = event.getPointerId(pointerIndex);
                    onPointerDown(event, pointerId, pointerIndex);
                }
                // Cancel is handled like a lift of every pointer.
                case MotionEvent.ACTION_CANCEL -> {
                    // Toggle mode only forgets pointers, so latched buttons stay pressed. Hold
                    // mode releases held buttons one by one; it always takes the first key because
                    // releasePointer removes it.
                    if (settings.toggleMode) {
                        pointerToButton.clear();
                    } else {
                        while (pressedButtons.size() > 0) releasePointer(pressedButtons.keyAt(0));
                    }
                }
                // In toggle mode a lift only frees the finger to toggle again, and latched buttons
                // stay down; in hold mode the button is released.
                case MotionEvent.ACTION_POINTER_UP -> {
                    pointerId = event.getPointerId(pointerIndex = event.getActionIndex());
                    if (settings.toggleMode) {
                        pointerToButton.remove(pointerId);
                    } else {
                        releasePointer(pointerId);
                    }
                }
                case MotionEvent.ACTION_DOWN -> {
                    pointerId = event.getPointerId(pointerIndex = event.getActionIndex());
                    onPointerDown(event, pointerId, pointerIndex);
                }
                case MotionEvent.ACTION_UP -> {
                    pointerId = event.getPointerId(pointerIndex = event.getActionIndex());
                    if (settings.toggleMode) {
                        pointerToButton.remove(pointerId);
                    } else {
                        releasePointer(pointerId);
                    }
                }
                // Every active pointer is re-evaluated on each move, which lets a finger slide
                // between buttons.
                case MotionEvent.ACTION_MOVE -> {
                    pointerCount = event.getPointerCount();
                    for (int i = 0; i < pointerCount; i++) {
                        pointerIndex = i;
                        pointerId = event.getPointerId(pointerIndex);
                        onPointerDown(event, pointerId, pointerIndex);
                    }
                    break;
                }
            }
            return true;
        }
        return false;
    }
}
