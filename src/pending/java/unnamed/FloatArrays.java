/*
 * Provides EMPTY, a shared zero-length float array. The static block also sizes and marks a local
 * array of long metadata words before creating it.
 */
package unnamed;

import java.util.Arrays;

public abstract class FloatArrays {
    public static final float[] EMPTY;

    static {
        long[] metadata = BitArrays.DEFAULT;
        int sizeFor = BitArrays.sizeFor(0);
        int capacityFor;
        if (sizeFor > 0) {
            capacityFor = Math.max(7, BitArrays.capacityFor(sizeFor));
        } else {
            capacityFor = 0;
        }
        if (capacityFor != 0) {
            // (capacity + 15) & -8 rounds capacity + 8 up to a multiple of 8. For example,
            // capacity 7 gives 16 and therefore 2 words.
            int padded = (capacityFor + 15) & -8;
            int words = padded >> 3;
            metadata = new long[words];
            Arrays.fill(metadata, 0, words, -9187201950435737472L);
        }
        int wordIndex = capacityFor >> 3;
        int shift = (capacityFor & 7) << 3;
        long word = metadata[wordIndex];
        long mask = 255L << shift;
        long updated = ((word & (~mask)) | mask);
        metadata[wordIndex] = updated;
        float[] values = new float[capacityFor];
        EMPTY = new float[0];
    }
}
