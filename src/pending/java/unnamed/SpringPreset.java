/*
 * Six shared presets, Small, Large and XLarge each in a Low and a High form, created once in the
 * static block. The class overrides no equality and has no fields of its own, so the presets
 * differ only by identity.
 */
package unnamed;

public final class SpringPreset implements Marker {
    public static final SpringPreset SpringSmallLow;
    public static final SpringPreset SpringSmallHigh;
    public static final SpringPreset SpringLargeLow;
    public static final SpringPreset SpringLargeHigh;
    public static final SpringPreset SpringXLargeLow;
    public static final SpringPreset SpringXLargeHigh;

    static {
        new SizedBuffer(128, 0);
        SpringSmallLow = new SpringPreset();
        new SizedBuffer(128, 0);
        SpringSmallHigh = new SpringPreset();
        new SizedBuffer(256);
        SpringLargeLow = new SpringPreset();
        new SizedBuffer(256);
        SpringLargeHigh = new SpringPreset();
        new SizedBuffer(256);
        SpringXLargeLow = new SpringPreset();
        new SizedBuffer(256);
        SpringXLargeHigh = new SpringPreset();
    }
}
