/*
 * Checks once at class load whether Build.FINGERPRINT equals "robolectric", ignoring case;
 * robolectricEnv is a TestEnvironment only then, otherwise null.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {

    public static final TestEnvironment robolectricEnv;

    static {
        TestEnvironment env;
        String fp = Build.FINGERPRINT;
        if (fp != null && fp.toLowerCase(Locale.ROOT).equals("robolectric")) {
            env = new TestEnvironment();
        } else {
            env = null;
        }
        robolectricEnv = env;
    }
}
