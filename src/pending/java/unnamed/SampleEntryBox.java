/*
 * Serializes a sample entry by taking the base box bytes and writing ints at offsets 16, 20 and
 * 24: zero, then width, then height. The base array must be long enough for these writes.
 */
package unnamed;

public final class SampleEntryBox extends BaseBox {

    public final int width;
    public final int height;

    public SampleEntryBox(BoxConfig config) {
        super(config);
        this.width = config.width;
        this.height = config.height;
    }

    @Override
    public final byte[] toBytes() {
        byte[] bytes = super.toBytes();

        ByteUtils.writeInt(0, 16, bytes);
        ByteUtils.writeInt(width,20, bytes);
        ByteUtils.writeInt(height, 24, bytes);

        return bytes;
    }
}
