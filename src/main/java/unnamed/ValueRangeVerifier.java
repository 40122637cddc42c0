package unnamed;

import com.google.protobuf.Internal;

/**
 * A number counts as in range exactly when PauseModeState.forNumber maps it to a constant.
 */
public final class ValueRangeVerifier implements Internal.EnumVerifier {
    public static final ValueRangeVerifier INSTANCE = new ValueRangeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return PauseModeState.forNumber(number) != null;
    }
}
