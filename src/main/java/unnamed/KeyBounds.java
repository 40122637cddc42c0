package unnamed;

/**
 * A USB DualSense's two sticks as KeyMapState keeps them (missing from the first commit, written from its callers
 * KeyMapState.copyFrom and DualSenseUsbDevice.onInputReport): left = the left stick's x, top = its y, right = the right
 * stick's x, bottom = its y, each -1..1 (y down).
 */
public final class KeyBounds {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
