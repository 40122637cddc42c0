/*
 * Holds zero constants: an int and a long packed from four zero arguments.
 */
package unnamed;

public abstract class ZeroConstants
{
    public static final int ZERO_INT;
    public static final long ZERO_PACKED;

    static
    {
        ZERO_INT = 0;
        ZERO_PACKED = SizedBuffer.pack(0, 0, 0, 0);
    }
}
