/*
 * Reacts to either a Configuration (kind 0) or an Intent (any other kind) by refreshing the host
 * activity's controller. The argument is cast first, so a value of the other type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class ConfigurationConsumer implements ResultConsumer {
    public final int kind;
    public final HostActivity activity;

    public ConfigurationConsumer(HostActivity activity, int n) {
        this.kind = n;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        int n = this.kind;
        HostActivity activityCompat = this.activity;
        switch (n) {
            case 0: {
                Configuration configuration = (Configuration) obj;
                activityCompat.controller.refresh();
                return;
            }
            default: {
                Intent intent = (Intent) obj;
                activityCompat.controller.refresh();
            }
        }
    }
}
