package unnamed;

import java.util.Random;

public abstract class RandomIntSource extends RandomSource {
    // Upper i bits of a random int; 0 when i is 0
    @Override
    public final int nextBits(int i) {
        // (-i) >> 31 is all ones for i > 0 and zero for i == 0. The mask is needed because Java
        // reduces a shift of 32 to 0, which would return the whole int. For example, i = 5 gives
        // nextInt() >>> 27, in 0..31.
        return (-i) >> 31 & (getRandom().nextInt() >>> (32 - i));
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    public abstract Random getRandom();

    public RandomIntSource() {
        super(0);
    }
}
