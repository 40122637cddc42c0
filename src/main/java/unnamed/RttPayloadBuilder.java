package unnamed;

import GK.takion.proto.Takion$RttPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$RttPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class RttPayloadBuilder extends GeneratedMessageLite.Builder<Takion$RttPayload, RttPayloadBuilder> implements MessageLiteOrBuilder {
    public RttPayloadBuilder(Takion$RttPayload defaultInstance) {
        super(defaultInstance);
    }
}
