package unnamed;

import GK.takion.proto.Takion$ResolutionPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$ResolutionPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class ResolutionPayloadBuilder extends GeneratedMessageLite.Builder<Takion$ResolutionPayload, ResolutionPayloadBuilder> implements MessageLiteOrBuilder {
    public ResolutionPayloadBuilder(Takion$ResolutionPayload defaultInstance) {
        super(defaultInstance);
    }
}
