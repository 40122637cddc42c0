/*
 * An UnsafeAccessor subclass that reads and writes booleans, bytes, floats and doubles at raw
 * offsets in a target object. Each byte access goes through UnsafeAccess, choosing the aligned or
 * unaligned routine by the static UnsafeAccess.aligned flag at every call. Floats and doubles are
 * not stored directly: they are converted to their raw bit patterns and handed to this object's
 * int and long accessors. Booleans are stored as one byte. mode is kept from the constructor, but
 * each method shown does the same work for every mode value.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {
    /**
     * Chosen at construction and never changed afterwards.
     */
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int mode) {
        super(unsafe);
        this.mode = mode;
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        switch (mode) {
            case 0:
                // A boolean is read as a single byte and is true for any nonzero value.
                return getByte(target, offset) != 0;
            default:
                return getByte(target, offset) != 0;
        }
    }

    @Override
    public final byte getByte(Object target, long offset) {
        switch (mode) {
            case 0:
                // The flag is read on every call, not cached in this object.
                return UnsafeAccess.aligned ? UnsafeAccess.getByteAligned(target, offset) : UnsafeAccess.getByteUnaligned(target, offset);
            default:
                return UnsafeAccess.aligned ? UnsafeAccess.getByteAligned(target, offset) : UnsafeAccess.getByteUnaligned(target, offset);
        }
    }

    @Override
    public final double getDouble(Object target, long offset) {
        switch (mode) {
            case 0:
                // The raw long bits are reinterpreted, so a stored long of 0x3FF0000000000000
                // reads back as 1.0.
                return Double.longBitsToDouble(getLong(target, offset));
            default:
                return Double.longBitsToDouble(getLong(target, offset));
        }
    }

    @Override
    public final float getFloat(Object target, long offset) {
        switch (mode) {
            case 0:
                // The raw int bits are reinterpreted, so a stored int of 0x3F800000 reads back as
                // 1.0f.
                return Float.intBitsToFloat(getInt(target, offset));
            default:
                return Float.intBitsToFloat(getInt(target, offset));
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (mode) {
            case 0:
                if (UnsafeAccess.aligned) {
                    // True is written as 1 and false as 0, while reading accepts any nonzero byte
                    // as true.
                    UnsafeAccess.putByteAligned(target, offset, (byte) (value ? 1 : 0));
                    return;
                } else {
                    UnsafeAccess.putByteUnaligned(target, offset, (byte) (value ? 1 : 0));
                    return;
                }
            default:
                if (UnsafeAccess.aligned) {
                    UnsafeAccess.putByteAligned(target, offset, (byte) (value ? 1 : 0));
                    return;
                } else {
                    UnsafeAccess.putByteUnaligned(target, offset, (byte) (value ? 1 : 0));
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        switch (mode) {
            case 0:
                if (UnsafeAccess.aligned) {
                    UnsafeAccess.putByteAligned(target, offset, value);
                    return;
                } else {
                    UnsafeAccess.putByteUnaligned(target, offset, value);
                    return;
                }
            default:
                if (UnsafeAccess.aligned) {
                    UnsafeAccess.putByteAligned(target, offset, value);
                    return;
                } else {
                    UnsafeAccess.putByteUnaligned(target, offset, value);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        switch (mode) {
            case 0:
                // doubleToLongBits folds every NaN into one canonical pattern, so a NaN's exact
                // payload does not survive a round trip.
                putLong(target, offset, Double.doubleToLongBits(value));
                return;
            default:
                putLong(target, offset, Double.doubleToLongBits(value));
                return;
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        switch (mode) {
            case 0:
                // floatToIntBits likewise folds every NaN into one canonical pattern.
                putInt(target, offset, Float.floatToIntBits(value));
                return;
            default:
                putInt(target, offset, Float.floatToIntBits(value));
                return;
        }
    }
}
