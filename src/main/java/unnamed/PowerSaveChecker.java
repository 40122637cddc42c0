/*
 * Stateless singleton whose one method returns PowerManager.isDeviceIdleMode() for the manager
 * passed in.
 */
package unnamed;

import android.os.PowerManager;

public final class PowerSaveChecker {
    public static final PowerSaveChecker INSTANCE = new PowerSaveChecker();

    public final boolean isDeviceIdle(PowerManager powerManager) {
        return powerManager.isDeviceIdleMode();
    }
}
