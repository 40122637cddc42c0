/*
 * A two-argument function called with a composer and an Integer of changed flags. It renders
 * through EncodedKeyFactory.render using the stored width, height and timestamp with flags from
 * BitmaskKt.updateFlags(1). The Integer is only checked for null.
 */
package unnamed;

public final class ContentBlockFunction implements BinaryFunction {
    public final long timestamp;

    public final float width;
    public final float height;

    public ContentBlockFunction(float width, float height, int flags, long bitsize) {
        this.timestamp = bitsize;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        bi0 composer = (bi0) state;
        ((Integer) changed).getClass();
        int flags = BitmaskKt.updateFlags(1);

        EncodedKeyFactory.render(this.width, this.height, flags, this.timestamp, composer);
        return ec6.a;
    }
}
