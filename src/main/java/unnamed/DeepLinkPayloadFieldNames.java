package unnamed;

import com.google.protobuf.Internal;

/**
 * A number counts as in range exactly when DeepLinkType.forNumber maps it to a constant.
 */
public final class DeepLinkPayloadFieldNames implements Internal.EnumVerifier {
    public static final DeepLinkPayloadFieldNames VERIFIER = new DeepLinkPayloadFieldNames();

    @Override
    public final boolean isInRange(int number) {
        return DeepLinkType.forNumber(number) != null;
    }
}
