package unnamed;

import GK.takion.proto.Takion$StreamInfoAckPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$StreamInfoAckPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class StreamInfoAckPayloadBuilder extends GeneratedMessageLite.Builder<Takion$StreamInfoAckPayload, StreamInfoAckPayloadBuilder> implements MessageLiteOrBuilder {
    public StreamInfoAckPayloadBuilder(Takion$StreamInfoAckPayload defaultInstance) {
        super(defaultInstance);
    }
}
