package unnamed;

import GK.takion.proto.Takion$InfoPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$InfoPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class InfoPayloadBuilder extends GeneratedMessageLite.Builder<Takion$InfoPayload, InfoPayloadBuilder> implements MessageLiteOrBuilder {
    public InfoPayloadBuilder(Takion$InfoPayload defaultInstance) {
        super(defaultInstance);
    }
}
