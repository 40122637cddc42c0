package unnamed;

import com.google.protobuf.Internal;

/**
 * A number counts as in range exactly when ToggleMode.forNumber maps it to a constant.
 */
public final class XmbCommandFieldInfo implements Internal.EnumVerifier {
    public static final XmbCommandFieldInfo COMMAND_VERIFIER = new XmbCommandFieldInfo();

    @Override
    public final boolean isInRange(int number) {
        return ToggleMode.forNumber(number) != null;
    }
}
