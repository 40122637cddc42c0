/*
 * Enumerates the two console models; each carries the string resource id used for its display
 * label.
 */
package unnamed;

import psplay.grill.com.R;

public enum DeviceModel {
    PS5(R.string.device_label_ps5),
    PS4(R.string.device_label_ps4);

    private final int labelRes;

    DeviceModel(int i) {
        this.labelRes = i;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }
}
