package unnamed;

public final class FlagSet {
    public boolean isActive;
    public boolean isPaused;
    public float tilt;
    public float scaleY;
    public int repeatCount;
    public float offsetY;
    public int mode;
    public long endTime;
    public float offsetX;
    public float pressure;
    public float scaleX;
    public long startTime;

    /**
     * Each threshold is inclusive at 0.35. For example, pressure 0.4 and tilt 0.35 give 0x30000,
     * and both below give 0.
     */
    public final long computeFlags() {
        long result = 0L;
        if (pressure >= 0.35f) {
            result = 0x10000L;
        }
        if (tilt >= 0.35f) {
            result |= 0x20000L;
        }
        return result;
    }
}
