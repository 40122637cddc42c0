/*
 * Static defaults built once at class load. visibilityThreshold packs the raw bits of the first
 * float into the high 32 bits and those of the second into the low 32 bits.
 */
package unnamed;

public abstract class Constants {
    public static final kl unspecifiedSize = new kl(Float.NaN, Float.NaN);
    public static final SessionRegistry defaultSaver;
    public static final long visibilityThreshold;
    public static final qc5 defaultValue;

    static {
        defaultSaver = new SessionRegistry(new EncodingKind(28), new EncodingKind(29));
        // packed (0.01, 0.01)
        visibilityThreshold = (((long) Float.floatToRawIntBits(0.01f)) << 32) | (((long) Float.floatToRawIntBits(0.01f)) & 4294967295L);
        // defaultValue wraps the same packed threshold, so both constants carry one value.
        defaultValue = new qc5(new ni3(visibilityThreshold));
    }
}
