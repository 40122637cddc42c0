/*
 * Five MultiHolder levels, small through xxLarge, each built with 22 and pairing a ByteKind and an
 * EncodingKind. Both numbers step up by one per level, from 18 and 19 to 22 and 23.
 */
package unnamed;

public abstract class TypeScale {
    public static final MultiHolder small = new MultiHolder(22,
            new ByteKind(18, (byte) 0), new EncodingKind(19));
    public static final MultiHolder medium = new MultiHolder(22,
            new ByteKind(19, (byte) 0), new EncodingKind(20));
    public static final MultiHolder large = new MultiHolder(22,
            new ByteKind(20, (byte) 0), new EncodingKind(21));
    public static final MultiHolder xLarge = new MultiHolder(22,
            new ByteKind(21, (byte) 0), new EncodingKind(22));
    public static final MultiHolder xxLarge = new MultiHolder(22,
            new ByteKind(22, (byte) 0), new EncodingKind(23));
}
