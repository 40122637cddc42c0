package unnamed;

import GK.takion.proto.Takion$TakionProtocolRequestAckPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$TakionProtocolRequestAckPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class TakionProtocolRequestAckPayloadBuilder extends GeneratedMessageLite.Builder<Takion$TakionProtocolRequestAckPayload, TakionProtocolRequestAckPayloadBuilder> implements MessageLiteOrBuilder {
    public TakionProtocolRequestAckPayloadBuilder(Takion$TakionProtocolRequestAckPayload defaultInstance) {
        super(defaultInstance);
    }
}
