package unnamed;

import GK.takion.proto.Takion$MetricsOverlayPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$MetricsOverlayPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class MetricsOverlayPayloadBuilder extends GeneratedMessageLite.Builder<Takion$MetricsOverlayPayload, MetricsOverlayPayloadBuilder> implements MessageLiteOrBuilder {
    public MetricsOverlayPayloadBuilder(Takion$MetricsOverlayPayload defaultInstance) {
        super(defaultInstance);
    }
}
