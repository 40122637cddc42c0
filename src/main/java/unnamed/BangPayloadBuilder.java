package unnamed;

import GK.takion.proto.Takion$BangPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$BangPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class BangPayloadBuilder extends GeneratedMessageLite.Builder<Takion$BangPayload, BangPayloadBuilder> implements MessageLiteOrBuilder {
    public BangPayloadBuilder(Takion$BangPayload defaultInstance) {
        super(defaultInstance);
    }
}
