/*
 * Callback that takes the high 32 bits of a spatial node's packed size, converts that int to a
 * float with source.M and stores it in the target. Both modes run the same code, so the mode does
 * not change the result.
 */
package unnamed;

public final class FloatSetterAction implements ValueMapper {
    public final int mode;
    public final n11 source;
    public final FloatStateHolder target;

    public FloatSetterAction(n11 source, FloatStateHolder target, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override // unnamed.ValueMapper
    public final Object invoke(Object node) {
        int mode = this.mode;
        ec6 unit = ec6.a;
        FloatStateHolder target = this.target;
        n11 source = this.source;
        SpatialNode spatialNode = (SpatialNode) node;
        switch (mode) {
            case 0: {
                spatialNode.getClass();
                // The shift extracts the upper 32-bit int before conversion; for example, a packed
                // value of 0x0000006400000032 gives 100.
                float width = source.M((int) (spatialNode.packedSize() >> 32));
                ((FloatSetter) target).setFloat(width);
                return unit;
            }
            default: {
                spatialNode.getClass();
                float width = source.M((int) (spatialNode.packedSize() >> 32));
                ((FloatSetter) target).setFloat(width);
                return unit;
            }
        }
    }
}
