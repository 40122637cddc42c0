package unnamed;

import android.os.Build;
import android.os.Process;

import com.bellarex.psplay.GamepadActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

// The rest of GamepadTask (the microphone 0, 4, 7, the controllers' listener 5, 6 and the gamepad checker are in
// src/main): pointer capture (2) waits for AppUtils3.capturePointer; 1, 3 and the layout (8) for the gamepad screen's
// layout members.
/**
 * Runs one of the {@link GamepadActivity} tasks, selected by {@code taskId}.
 */
public final class GamepadTask implements Runnable {
    public final int taskId;
    public final GamepadActivity activity;

    public GamepadTask(GamepadActivity gamepadActivity, int taskId) {
        this.taskId = taskId;
        this.activity = gamepadActivity;
    }

    /**
     * Cases 4 and the default loop until their flags clear, so each needs a thread of its own.
     * Case 7 shows a Toast and is posted to the main looper.
     */
    @Override
    public final void run() {
        GamepadActivity gamepadActivity = this.activity;
        switch (this.taskId) {
            case 1:
                gamepadActivity.handleDelayedAction();
                return;
            case 2:
                // View pointer capture exists only from API 26, so older devices skip this case.
                if (Build.VERSION.SDK_INT >= 26 && !gamepadActivity.pointerCaptureDisabled) {
                    AppUtils3.capturePointer(gamepadActivity.gamepadView);
                    return;
                }
                return;
            case 3:
                gamepadActivity.inputBlocked = false;
                return;
            case 8:
                // The flag is cleared before the checks, so a later update can be scheduled even
                // when this one is skipped.
                gamepadActivity.layoutUpdatePending = false;
                // Orientation 2 is landscape. Layout is rebuilt only there, and only while the
                // activity is resumed and the layout unlocked.
                if (!gamepadActivity.isFinishing() && !gamepadActivity.layoutLocked && gamepadActivity.activityResumed && gamepadActivity.getResources().getConfiguration().orientation == 2) {
                    gamepadActivity.updateLayout();
                    gamepadActivity.updateControls();
                    return;
                }
                return;
        }
    }
}
