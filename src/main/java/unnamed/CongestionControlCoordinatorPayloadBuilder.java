package unnamed;

import GK.takion.proto.Takion$CongestionControlCoordinatorPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$CongestionControlCoordinatorPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class CongestionControlCoordinatorPayloadBuilder extends GeneratedMessageLite.Builder<Takion$CongestionControlCoordinatorPayload, CongestionControlCoordinatorPayloadBuilder> implements MessageLiteOrBuilder {
    public CongestionControlCoordinatorPayloadBuilder(Takion$CongestionControlCoordinatorPayload defaultInstance) {
        super(defaultInstance);
    }
}
