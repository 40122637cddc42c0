package unnamed;

import android.os.Process;

import com.bellarex.psplay.GamepadActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.tinylog.Logger;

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
     * Case 7 shows a Toast and is posted to the main looper. Cases 0 to 4, 7 and 8 (the microphone, pointer capture, the
     * layout) wait in GamepadTask.2.java; the controllers' listener (5, 6) and the gamepad checker (default) are here.
     */
    @Override
    public final void run() {
        GamepadActivity gamepadActivity = this.activity;
        switch (this.taskId) {
            case 5:
                AtomicBoolean listening = gamepadActivity.inputDeviceListening;
                // The case does nothing once listening is off or the activity is finishing.
                if (!listening.get() || gamepadActivity.isFinishing()) {
                    return;
                }
                try {
                    gamepadActivity.inputManager.registerInputDeviceListener(gamepadActivity, null);
                } catch (Exception ignored) {
                }
                // The flag is checked again after registering. If listening stopped in between,
                // the listener is removed at once rather than left registered.
                if (listening.get()) {
                    gamepadActivity.uiHandler.post(new GamepadTask(gamepadActivity, 6));
                    return;
                }
                try {
                    gamepadActivity.inputManager.unregisterInputDeviceListener(gamepadActivity);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 6:
                // Controllers are not refreshed once the activity is finishing.
                if (!gamepadActivity.isFinishing()) {
                    gamepadActivity.refreshControllers();
                    return;
                }
                return;
            default:
                // Checker loop: it sends stick state and a list of recent events each pass until
                // checkerRunning is cleared.
                TaskState controllerState = gamepadActivity.controllerState;
                Transform transform = gamepadActivity.motionTransform;
                Transform sentTransform = new Transform(0);
                ArrayList events = new ArrayList();
                // Until the first event this empty array is what the idle resend sends.
                byte[] lastEvents = new byte[0];
                try {
                    // A negative value is above default priority. If it is refused, the loop runs
                    // at normal priority.
                    Process.setThreadPriority(-9);
                } catch (SecurityException ignored) {
                }
                try {
                    // The interval is in milliseconds and is converted to nanoseconds when
                    // computing the sleep.
                    int pollInterval = gamepadActivity.getPollInterval();
                    int leftStickX = 0;
                    byte leftTrigger = 0;
                    byte rightTrigger = 0;
                    int rightStickX = 0;
                    int rightStickY = 0;
                    int idleTime = 0;
                    int leftStickY = 0;
                    long buttons = 0;
                    long unchangedCount = 0;
                    while (true) {
                        long startTime = System.nanoTime();
                        boolean eventsSent = false;
                        // The analog state is resent at least every third pass even when nothing changed
                        if (controllerState.leftStickX != leftStickX || controllerState.leftStickY != leftStickY || controllerState.rightStickX != rightStickX || controllerState.rightStickY != rightStickY || Transform.differs(transform, sentTransform) || unchangedCount >= 2) {
                            gamepadActivity.controllerSender.sendPose(controllerState.leftStickX, controllerState.leftStickY, controllerState.rightStickX, controllerState.rightStickY, transform.position, transform.scale, transform.rotation);
                            leftStickX = controllerState.leftStickX;
                            leftStickY = controllerState.leftStickY;
                            rightStickX = controllerState.rightStickX;
                            rightStickY = controllerState.rightStickY;
                            Transform.copyTransform(sentTransform, transform);
                            unchangedCount = 0;
                        } else {
                            unchangedCount++;
                        }
                        while (true) {
                            // The list holds at most 20 events, newest first, and every send
                            // carries the whole list, so recent events repeat in later sends.
                            Integer keyCode = (Integer) gamepadActivity.pendingKeyCodes.poll();
                            if (keyCode != null) {
                                // Unlike the trigger and button paths, a full list is sent once
                                // more before its oldest entry is dropped.
                                if (events.size() > 19) {
                                    gamepadActivity.controllerSender.queueRaw(ByteUtils.concatByteList(events));
                                    events.remove(19);
                                }
                                events.add(0, ControllerMappingUtils.buildFeatureReport(keyCode.intValue()));
                                lastEvents = ByteUtils.concatByteList(events);
                                gamepadActivity.controllerSender.queueRaw(lastEvents);
                                eventsSent = true;
                            }
                            if (keyCode == null) {
                                break;
                            }
                        }
                        byte currentLeftTrigger = controllerState.leftTrigger;
                        if (currentLeftTrigger != leftTrigger) {
                            // 65536 is 1 << 16 and 131072 is 1 << 17, just above the sixteen
                            // button bits scanned below.
                            byte[] event = ControllerMappingUtils.encodeButtonReport(65536, currentLeftTrigger);
                            if (events.size() > 19) {
                                events.remove(19);
                            }
                            events.add(0, event);
                            lastEvents = ByteUtils.concatByteList(events);
                            gamepadActivity.controllerSender.queueRaw(lastEvents);
                            leftTrigger = controllerState.leftTrigger;
                            eventsSent = true;
                        }
                        byte currentRightTrigger = controllerState.rightTrigger;
                        if (currentRightTrigger != rightTrigger) {
                            byte[] event = ControllerMappingUtils.encodeButtonReport(131072, currentRightTrigger);
                            if (events.size() > 19) {
                                events.remove(19);
                            }
                            events.add(0, event);
                            lastEvents = ByteUtils.concatByteList(events);
                            gamepadActivity.controllerSender.queueRaw(lastEvents);
                            rightTrigger = controllerState.rightTrigger;
                            eventsSent = true;
                        }
                        while (true) {
                            // Masks are taken in queue order, so a press and release queued within
                            // one pass still both produce events.
                            Long mask = (Long) gamepadActivity.pendingButtonMasks.poll();
                            if (mask == null) {
                                break;
                            }
                            if (mask.longValue() != buttons) {
                                // Send an event for every one of the 16 buttons whose state changed
                                for (int bit = 0; bit < 16; bit++) {
                                    int button = 1 << bit;
                                    long buttonMask = button;
                                    boolean wasPressed = (buttons & buttonMask) == buttonMask;
                                    boolean pressed = (mask.longValue() & buttonMask) == buttonMask;
                                    if (wasPressed != pressed) {
                                        // A press is sent as -1 and a release as 0.
                                        byte[] event = ControllerMappingUtils.encodeButtonReport(button, pressed ? (byte) -1 : (byte) 0);
                                        // Buttons with no mapped event are skipped.
                                        if (event != null) {
                                            if (events.size() > 19) {
                                                events.remove(19);
                                            }
                                            events.add(0, event);
                                            lastEvents = ByteUtils.concatByteList(events);
                                            gamepadActivity.controllerSender.queueRaw(lastEvents);
                                            eventsSent = true;
                                        }
                                    }
                                }
                                // The new mask is stored only after every bit has been compared
                                // against the old one.
                                buttons = mask.longValue();
                            }
                        }
                        if (eventsSent) {
                            idleTime = 0;
                        } else {
                            // Each idle pass counts as 8 ms whatever the real interval. After 13
                            // idle passes (104) the last list is sent again.
                            idleTime += 8;
                            if (idleTime >= 100) {
                                gamepadActivity.controllerSender.queueRaw(lastEvents);
                                idleTime = 0;
                            }
                        }
                        // Example: an interval of 4 ms with 1.5 ms of work sleeps 2 ms plus 500000
                        // ns.
                        long remaining = (pollInterval * 1000000L) - (System.nanoTime() - startTime);
                        if (remaining > 0) {
                            Thread.sleep(remaining / 1000000, (int) (remaining % 1000000));
                        } else {
                            // A pass that overruns the interval still sleeps 2 ms before the next
                            // one.
                            Thread.sleep(2L);
                        }
                        // The stop flag is read after the sleep, so stopping can take up to one
                        // more interval.
                        if (!gamepadActivity.checkerRunning) {
                            return;
                        }
                    }
                } catch (InterruptedException ignored) {
                } catch (Exception e) {
                    Logger.error(e, "Gamepad checker thread crashed");
                } finally {
                    // An interrupt ends the loop quietly. Other exceptions are logged. Both leave
                    // the event list empty.
                    events.clear();
                }
                return;
        }
    }
}
