package unnamed;

/**
 * A USB DualSense's analog triggers as KeyMapState keeps them (missing from the first commit, written from its callers
 * KeyMapState.copyFrom and DualSenseUsbDevice.onInputReport): x = L2, y = R2, each 0 (released) to 1.
 */
public final class KeyOffset {
    public float x;
    public float y;
}
