/*
 * Holds nine fixed byte arrays, each built once from a hex string by HexUtils.fromHex when the
 * class is initialized. The class is abstract and has no instances, only these static fields.
 */
package unnamed;

public abstract class HexConstants {
    /**
     * Every caller shares these same array objects.
     */
    public static final byte[] TEMPLATE_A = HexUtils.fromHex("0000000001FE0000");
    public static final byte[] TEMPLATE_B = HexUtils.fromHex("0000000480040000");
    public static final byte[] TEMPLATE_C = HexUtils.fromHex("00000000");
    public static final byte[] TEMPLATE_D = HexUtils.fromHex("00080e");
    public static final byte[] TEMPLATE_E = HexUtils.fromHex("00080d7a10120e01100000bb80000001e000000001");
    public static final byte[] TEMPLATE_F = HexUtils.fromHex("000803");
    public static final byte[] TEMPLATE_G = HexUtils.fromHex("0000000200300000");
    public static final byte[] TEMPLATE_H = HexUtils.fromHex("0000000400360000");
    public static final byte[] TEMPLATE_I = HexUtils.fromHex("0000000000500000");
}
