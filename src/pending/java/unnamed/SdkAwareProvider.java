/*
 * Chooses its SdkStrategy once, at construction: ModernStrategies.INSTANCE on API level 34 or
 * higher, and AlignmentHolder.FALLBACK_STRATEGY below that.
 */
package unnamed;

import android.os.Build;

public final class SdkAwareProvider implements PlayDefaults {

    public final SdkStrategy strategy;

    public SdkAwareProvider() {
        SdkStrategy strategy;
        if (Build.VERSION.SDK_INT >= 34) {
            strategy = ModernStrategies.INSTANCE;
        } else {
            strategy = AlignmentHolder.FALLBACK_STRATEGY;
        }
        this.strategy = strategy;


        Integer[] elements = {1, 2, 4, 8, 16, 32, 64, 128};
        m8.k(elements);
    }

}
