package unnamed;

/**
 * A USB DualSense's touch pad as KeyMapState keeps it (missing from the first commit, written from its callers
 * KeyMapState.setSecondaryValues and DualSenseUsbDevice.onInputReport): left is the report's byte 41; the first finger's
 * id, x, y and whether it is down (top, right, bottom, visible), then the second's (level, radius, offset, clipped).
 */
public final class SecondaryValues {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public boolean visible;
    public int level;
    public int radius;
    public int offset;
    public boolean clipped;
}
