/*
 * Exposes one static DeviceUtils, built with 12, as a shared default.
 */
package unnamed;

public final class DefaultSizeHolder {
    public static final DeviceUtils DEFAULT_SIZE = new DeviceUtils(12);
}
