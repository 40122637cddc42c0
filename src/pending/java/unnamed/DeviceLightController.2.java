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

// The rest of DeviceLightController: its asynchronous colour request waits for RunnableTask kind 2.
public final class DeviceLightController {
    public final void applyColorAsync(int color) {
        // No-op below API 31, where InputDevice has no lights manager. Also a no-op once closed or
        // when no light ids exist.
        if (Build.VERSION.SDK_INT < 31 || this.lightIds.length == 0 || this.closed) {
            return;
        }
        try {
            this.executor.execute(new RunnableTask(this, color, 2));
        } catch (RejectedExecutionException ignored) {
        }
    }

}
