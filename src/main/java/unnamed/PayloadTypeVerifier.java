package unnamed;

import com.google.protobuf.Internal;

/**
 * A number counts as in range exactly when PayloadType.forNumber maps it to a constant.
 */
public final class PayloadTypeVerifier implements Internal.EnumVerifier {
    public static final PayloadTypeVerifier INSTANCE = new PayloadTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return PayloadType.forNumber(number) != null;
    }
}
