package unnamed;

import GK.takion.proto.Takion$BitratePayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$BitratePayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class BitratePayloadBuilder extends GeneratedMessageLite.Builder<Takion$BitratePayload, BitratePayloadBuilder> implements MessageLiteOrBuilder {
    public BitratePayloadBuilder(Takion$BitratePayload defaultInstance) {
        super(defaultInstance);
    }
}
