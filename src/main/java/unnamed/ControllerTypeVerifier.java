package unnamed;

import com.google.protobuf.Internal;

/**
 * A number counts as in range exactly when ControllerType.forNumber maps it to a constant.
 */
public final class ControllerTypeVerifier implements Internal.EnumVerifier {
    public static final ControllerTypeVerifier VERIFIER = new ControllerTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return ControllerType.forNumber(number) != null;
    }
}
