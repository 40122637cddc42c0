/*
 * Builds a fixed set of public descriptor objects once, when the class is initialized, and offers
 * a helper that turns a decode result into a decoded value or Boolean.FALSE. Each MultiHolder gets
 * 22 plus a key and a value; each FieldSpecPair gets only a key and a value. Keys are TagNumber or
 * ByteKind objects and values are EncodingKind or WireType objects. Static initializers run in
 * text order, so the fields are created top to bottom.
 */
package unnamed;

public abstract class FieldDescriptors {
    static {
        new MultiHolder(22, new TagNumber(17), new WireType(19));
    }
    /**
     * In every numbered public field, the number in the name equals the number given to its
     * TagNumber or ByteKind key. For example, descriptor6 uses ByteKind(6, 0) and descriptor24
     * uses TagNumber(24).
     */
    public static final MultiHolder descriptor24 = new MultiHolder(22, new TagNumber(24), new EncodingKind(1));
    public static final MultiHolder descriptor6 = new MultiHolder(22, new ByteKind(6, (byte)0), new EncodingKind(13));
    public static final MultiHolder descriptor13 = new MultiHolder(22, new ByteKind(13, (byte)0), new EncodingKind(15));
    public static final MultiHolder descriptor15 = new MultiHolder(22, new ByteKind(15, (byte)0), new EncodingKind(16));
    public static final MultiHolder descriptor22 = new MultiHolder(22, new TagNumber(22), new WireType(28));
    public static final MultiHolder descriptor3 = new MultiHolder(22, new ByteKind(3, (byte)0), new EncodingKind(9));
    public static final MultiHolder descriptor14 = new MultiHolder(22, new ByteKind(14, (byte)0), new EncodingKind(17));
    public static final MultiHolder descriptor16 = new MultiHolder(22, new ByteKind(16, (byte)0), new EncodingKind(18));
    public static final MultiHolder descriptor17 = new MultiHolder(22, new ByteKind(17, (byte)0), new WireType(18));
    public static final MultiHolder descriptor18 = new MultiHolder(22, new TagNumber(18), new WireType(20));
    public static final MultiHolder descriptor19 = new MultiHolder(22, new TagNumber(19), new WireType(21));
    public static final MultiHolder descriptor20 = new MultiHolder(22, new TagNumber(20), new WireType(22));
    public static final MultiHolder descriptor21 = new MultiHolder(22, new TagNumber(21), new WireType(23));
    public static final MultiHolder descriptor23 = new MultiHolder(22, new TagNumber(23), new WireType(24));
    static {
        new MultiHolder(22, new TagNumber(25), new WireType(25));
    }
    public static final MultiHolder descriptor26 = new MultiHolder(22, new TagNumber(26), new WireType(26));
    /**
     * The only entry built from the KeyKind.DEFAULT and ValueKind.DEFAULT constants instead of
     * numbered key and value objects.
     */
    public static final FieldSpecPair descriptorSpecial = new FieldSpecPair(KeyKind.DEFAULT, ValueKind.DEFAULT);
    public static final FieldSpecPair descriptor27 = new FieldSpecPair(new TagNumber(27), new WireType(27));
    public static final FieldSpecPair descriptor28 = new FieldSpecPair(new TagNumber(28), new WireType(29));
    public static final FieldSpecPair descriptor29 = new FieldSpecPair(new TagNumber(29), new EncodingKind(0));
    public static final MultiHolder descriptor0 = new MultiHolder(22, new ByteKind(0, (byte)0), new EncodingKind(2));
    public static final MultiHolder descriptor1 = new MultiHolder(22, new ByteKind(1, (byte)0), new EncodingKind(3));
    public static final FieldSpecPair descriptor2 = new FieldSpecPair(new ByteKind(2, (byte)0), new EncodingKind(4));
    public static final FieldSpecPair descriptor4 = new FieldSpecPair(new ByteKind(4, (byte)0), new EncodingKind(5));
    public static final FieldSpecPair descriptor5 = new FieldSpecPair(new ByteKind(5, (byte)0), new EncodingKind(6));
    public static final MultiHolder descriptor7 = new MultiHolder(22, new ByteKind(7, (byte)0), new EncodingKind(7));
    public static final MultiHolder descriptor8 = new MultiHolder(22, new ByteKind(8, (byte)0), new EncodingKind(8));
    public static final MultiHolder descriptor9 = new MultiHolder(22, new ByteKind(9, (byte)0), new EncodingKind(10));
    public static final FieldSpecPair descriptor10 = new FieldSpecPair(new ByteKind(10, (byte)0), new EncodingKind(11));
    public static final FieldSpecPair descriptor11 = new FieldSpecPair(new ByteKind(11, (byte)0), new EncodingKind(12));
    public static final FieldSpecPair descriptor12 = new FieldSpecPair(new ByteKind(12, (byte)0), new EncodingKind(14));
    
    /**
     * Returns Boolean.FALSE when decodeResult is null, without calling the decoder, and also when
     * decoder.decode returns null; otherwise it returns the decoded object. A caller therefore
     * cannot tell a null input from a null decode.
     */
    public static final Object decodeOrFalse(Object decodeResult, Decoder decoder, DecodeContext ctx) {
        Object decoded;
        if(decodeResult != null && (decoded = decoder.decode(ctx, decodeResult)) != null) {
            return decoded;
        }
        return Boolean.FALSE;
    }
}
