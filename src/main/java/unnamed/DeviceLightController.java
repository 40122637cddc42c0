/*
 * Builds a controller for the lights of one input device and sets their colour through the
 * platform lights API. create picks which lights to drive from the device's current light list and
 * returns null when there is nothing usable. applyColor looks the device up again by id on each
 * call, opens a lights session on first use and keeps it in session for later calls. release
 * closes that session whenever the device, its lights manager or the chosen lights have gone. The
 * closed flag lets cancellable calls stop early, and each controller gets its own single-thread
 * executor.
 */
package unnamed;

import android.hardware.lights.Light;
import android.hardware.lights.LightState;
import android.hardware.lights.LightsManager;
import android.hardware.lights.LightsRequest;
import android.os.Build;
import android.view.InputDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceLightController {
    public final int deviceId;
    public final int[] lightIds;
    /**
     * A single-thread executor runs submitted tasks one at a time, in the order they were
     * submitted.
     */
    public final ExecutorService executor;
    public final AtomicBoolean pending = new AtomicBoolean(false);
    /** Set by the first close (ControllerMappingUtils.closeVibrationController), which queues the lights' last task. */
    public final AtomicBoolean shutdownStarted = new AtomicBoolean(false);
    /**
     * Checked by applyColor only when its cancellable argument is true, both before any work and
     * again right after a new session is opened.
     */
    public volatile boolean closed;
    /**
     * Null until applyColor opens a session, then reused by later calls until release closes it
     * and sets it back to null.
     */
    public LightsManager.LightsSession session;

    public DeviceLightController(int deviceId, int[] lightIds) {
        this.deviceId = deviceId;
        // The copy means later changes to the caller's array cannot change which lights this
        // controller drives.
        this.lightIds = lightIds.clone();
        LightThreadFactory threadFactory = new LightThreadFactory(deviceId);
        this.executor = Executors.newSingleThreadExecutor(threadFactory);
    }

    /**
     * Returns null when the device has no lights manager, reports no lights, or has none of the
     * kinds kept below. Example: an RGB light with id 3 and a type-10001 light with id 5 give ids
     * [3]; with only the type-10001 light, ids is [5].
     */
    public static DeviceLightController create(InputDevice device) {
        LightsManager manager = device.getLightsManager();
        if (manager == null) {
            return null;
        }
        List<Light> lights = manager.getLights();
        if (lights == null || lights.isEmpty()) {
            return null;
        }
        // RGB-capable lights are preferred; input and player-id lights are the fallback, microphone lights are skipped.
        ArrayList rgbIds = new ArrayList();
        ArrayList fallbackIds = new ArrayList();
        Iterator<Light> it = lights.iterator();
        while (it.hasNext()) {
            Light light = it.next();
            if (light != null) {
                int type = light.getType();
                if (type == 8) {
                    continue;
                } else {
                    int id = light.getId();
                    if (light.hasRgbControl()) {
                        rgbIds.add(Integer.valueOf(id));
                    } else if (type == 10001 || type == 10002) {
                        fallbackIds.add(Integer.valueOf(id));
                    }
                }
            }
        }
        // The fallback list is used only when not a single RGB light was found, so the two kinds
        // are never mixed.
        List<Integer> source = rgbIds.isEmpty() ? fallbackIds : rgbIds;
        int[] ids = null;
        if (!source.isEmpty()) {
            ids = new int[source.size()];
            for (int i = 0; i < source.size(); i++) {
                ids[i] = source.get(i).intValue();
            }
        }
        if (ids == null || ids.length == 0) {
            return null;
        }
        return new DeviceLightController(device.getId(), ids);
    }

    public final void applyColor(int color, boolean cancellable) {
        // A call with cancellable false skips the closed check, so it still reaches the lights
        // after the controller has been closed.
        if (!cancellable || !this.closed) {
            InputDevice device = InputDevice.getDevice(this.deviceId);
            if (device == null) {
                // Once the device is gone there is nothing to light, so any open session is
                // closed.
                release();
            } else {
                LightsManager manager = device.getLightsManager();
                if (manager == null) {
                    release();
                } else {
                    List<Light> lights = manager.getLights();
                    if (lights != null && !lights.isEmpty()) {
                        ArrayList selectedLights = new ArrayList(this.lightIds.length);
                        // Ids are resolved against the fresh light list in the order of lightIds,
                        // and ids missing from that list are dropped without error.
                        for (int id : this.lightIds) {
                            Light light = null;
                            for (Light candidate : lights) {
                                if (candidate != null && candidate.getId() == id) {
                                    light = candidate;
                                    break;
                                }
                            }
                            if (light != null) {
                                selectedLights.add(light);
                            }
                        }
                        if (selectedLights.isEmpty()) {
                            release();
                        } else {
                            // The session is opened only once and then reused, so later calls just
                            // send a new request.
                            if (this.session == null) {
                                LightsManager.LightsSession openedSession = manager.openSession();
                                if (openedSession == null) {
                                    // If the session cannot be opened, the call ends and nothing
                                    // is stored, so the next call tries again.
                                    return;
                                }
                                // closed may have been set while the session was opening, so the
                                // new session is closed and never stored, and nothing stays open
                                // after close.
                                if (cancellable && this.closed) {
                                    try {
                                        openedSession.close();
                                    } catch (Throwable ignored) {
                                    }
                                    return;
                                }
                                this.session = openedSession;
                            }
                            // One LightState is built and given to every selected light, so all of
                            // them show the same colour.
                            LightState state = new LightState.Builder()
                                    .setColor(color)
                                    .build();
                            LightsRequest.Builder request = new LightsRequest.Builder();
                            for (int i = 0; i < selectedLights.size(); i++) {
                                request.addLight((Light) selectedLights.get(i), state);
                            }
                            this.session.requestLights(request.build());
                        }
                    } else {
                        release();
                    }
                }
            }
        }
    }

    public final void release() {
        LightsManager.LightsSession currentSession;
        // On SDK levels below 31 the method returns at once and leaves session untouched.
        if (Build.VERSION.SDK_INT >= 31) {
            // The field is cleared before close so that the next applyColor opens a fresh session
            // rather than reusing a closed one.
            currentSession = this.session;
            this.session = null;
        } else {
            return;
        }
        if (currentSession != null) {
            try {
                // Any exception thrown by close is swallowed, so release never throws from here.
                currentSession.close();
            } catch (Throwable ignored) {
            }
        }
    }


}
