package unnamed;

import GK.takion.proto.Takion$DeveloperMetricsOverlayPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$DeveloperMetricsOverlayPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class DeveloperMetricsOverlayPayloadBuilder extends GeneratedMessageLite.Builder<Takion$DeveloperMetricsOverlayPayload, DeveloperMetricsOverlayPayloadBuilder> implements MessageLiteOrBuilder {
    public DeveloperMetricsOverlayPayloadBuilder(Takion$DeveloperMetricsOverlayPayload defaultInstance) {
        super(defaultInstance);
    }
}
