package unnamed;

/**
 * A USB DualSense's motion as KeyMapState keeps them (missing from the first commit, written from its callers
 * KeyMapState.setPrimaryValues and DualSenseUsbDevice.onInputReport): the gyro's x, y, z (keyCode, scanCode,
 * metaState), the accelerometer's x, y, z (repeatCount, pointerId, flags) and the sensor time in microseconds
 * (timestamp).
 */
public final class PrimaryValues {
    public int keyCode;
    public int scanCode;
    public int metaState;
    public int repeatCount;
    public int pointerId;
    public int flags;
    public long timestamp;
}
