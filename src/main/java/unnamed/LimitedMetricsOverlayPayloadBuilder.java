package unnamed;

import GK.takion.proto.Takion$LimitedMetricsOverlayPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$LimitedMetricsOverlayPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class LimitedMetricsOverlayPayloadBuilder extends GeneratedMessageLite.Builder<Takion$LimitedMetricsOverlayPayload, LimitedMetricsOverlayPayloadBuilder> implements MessageLiteOrBuilder {
    public LimitedMetricsOverlayPayloadBuilder(Takion$LimitedMetricsOverlayPayload defaultInstance) {
        super(defaultInstance);
    }
}
