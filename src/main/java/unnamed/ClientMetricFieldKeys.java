package unnamed;

import com.google.protobuf.Internal;

/**
 * A number counts as in range exactly when StreamEventType.forNumber maps it to a constant.
 */
public final class ClientMetricFieldKeys implements Internal.EnumVerifier {
    public static final ClientMetricFieldKeys CATEGORY = new ClientMetricFieldKeys();

    @Override
    public final boolean isInRange(int number) {
        return StreamEventType.forNumber(number) != null;
    }
}
