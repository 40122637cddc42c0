/*
 * Builds two lookup structures from MappingEntries once, at class load. It also provides a helper
 * that writes four packed 16-bit values into a FrameTimer.
 */
package unnamed;

public abstract class InputMapping {

    public static final AutofillHostSource TABLE;

    public static final ConstantsHolder[] ORDERED_MAPPINGS;

    static {
        // The keys are the single bits 1 through 128, so each of the eight entries owns one flag
        // bit. ORDERED_MAPPINGS lists nine entries in a different order and adds j, which has no
        // bit in TABLE.
        AutofillHostSource autofillHostSource = new AutofillHostSource(8);
        MappingEntry mappingEntry = MappingEntries.g;
        autofillHostSource.put(1, mappingEntry);
        MappingEntry mappingEntry2 = MappingEntries.f;
        autofillHostSource.put(2, mappingEntry2);
        MappingEntry mappingEntry3 = MappingEntries.b;
        autofillHostSource.put(4, mappingEntry3);
        MappingEntry mappingEntry4 = MappingEntries.d;
        autofillHostSource.put(8, mappingEntry4);
        MappingEntry mappingEntry5 = MappingEntries.h;
        autofillHostSource.put(16, mappingEntry5);
        MappingEntry mappingEntry6 = MappingEntries.e;
        autofillHostSource.put(32, mappingEntry6);
        MappingEntry mappingEntry7 = MappingEntries.i;
        autofillHostSource.put(64, mappingEntry7);
        MappingEntry mappingEntry8 = MappingEntries.c;
        autofillHostSource.put(128, mappingEntry8);
        TABLE = autofillHostSource;
        ORDERED_MAPPINGS = new ConstantsHolder[]{mappingEntry, mappingEntry2, mappingEntry3, mappingEntry7, mappingEntry5, mappingEntry6, mappingEntry4, MappingEntries.j, mappingEntry8};
    }

    // The long packs four 16-bit values; -1 means nothing to write
    public static final void applyPackedValues(FrameTimer frameTimer, KeyCodes keyCodes, long j, int i, int i2) {
        // The first two values are written as they are, and the last two are subtracted from i and
        // i2. Example: j = 0x0001000200030004 with i = 100 and i2 = 50 writes 1, 2, 97 and 46. The
        // unsigned shift and 65535 mask keep each value in 0 to 65535, and four values of 65535
        // together equal -1, so they are skipped.
        if (ComposeUiHelpers.areLongsEqual(j, -1L)) {
            return;
        }
        frameTimer.setValue(keyCodes.first(), (int) ((j >>> 48) & 65535));
        frameTimer.setValue(keyCodes.second(), (int) ((j >>> 32) & 65535));
        frameTimer.setValue(keyCodes.third(), i - ((int) ((j >>> 16) & 65535)));
        frameTimer.setValue(keyCodes.fourth(), i2 - ((int) (j & 65535)));
    }
}
