package unnamed;

import com.google.protobuf.Internal;

/**
 * A number counts as in range exactly when DebugOptionType.forNumber maps it to a constant.
 */
public final class DebugOptionFieldNames implements Internal.EnumVerifier {
    public static final DebugOptionFieldNames VERIFIER = new DebugOptionFieldNames();

    @Override
    public final boolean isInRange(int number) {
        return DebugOptionType.forNumber(number) != null;
    }
}
