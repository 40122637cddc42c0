package unnamed;

import com.google.protobuf.Internal;

/**
 * A number counts as in range exactly when ExtMessageType.forNumber maps it to a constant.
 */
public final class EnumTypeVerifier implements Internal.EnumVerifier {
    public static final EnumTypeVerifier INSTANCE = new EnumTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return ExtMessageType.forNumber(number) != null;
    }
}
