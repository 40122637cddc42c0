/*
 * Answers position, line and map queries for a coordinator in one of two kinds chosen by j. Kind 0
 * asks the coordinator itself, and any other kind asks the delegate returned by its V0().
 */
package unnamed;

import java.util.Map;

public final class el2 extends j8 {
    public final int j;

    @Override
    public final long b(gh3 coordinator, long position) {
        switch(this.j) {
            case 0: {
                // The position is transformed by the layer's matrix only when a layer exists and
                // its N flag is false, and then passed with coordinator.U to gd.a0.
                kn3 layer = coordinator.g0;
                if (layer != null) {
                    k22 ownerLayer = (k22) layer;
                    float[] matrix = ownerLayer.b();
                    if (!ownerLayer.N) {
                        position = z33.b(matrix, position);
                    }
                }

                return gd.a0(position, coordinator.U);
            }
            default: {
                wy2 delegate = coordinator.V0();
                // For example, K holding 3 in its high 32 bits and 5 in its low 32 bits becomes
                // the float pair 3.0f and 5.0f before ni3.e combines it with the position.
                long delegatePosition = delegate.K;
                // Converts the packed integer position into a packed float position.
                return ni3.e((long)Float.floatToRawIntBits((float)((int)(delegatePosition >> 32))) << 32 | 0xffffffffL & (long)Float.floatToRawIntBits((float)((int)(delegatePosition & 0xffffffffL))), position);
            }
        }
    }

    @Override
    public final int d(gh3 coordinator, e8 line) {
        uy2 delegate;
        switch(this.j) {
            case 0:
                return coordinator.U(line);
            default:
                delegate = coordinator.V0();
                return delegate.U(line);
        }
    }

    @Override
    public final Map c(gh3 coordinator) {
        switch(this.j) {
            case 0:
                return coordinator.F0().b();
            default:
                wy2 delegate = coordinator.V0();
                return delegate.F0().b();
        }
    }

    public el2(k8 owner, int kind) {
        super(owner);
        this.j = kind;
    }
}
