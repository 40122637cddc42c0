package unnamed;

import GK.takion.proto.Takion$ServerMessagePayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$ServerMessagePayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class MessageLiteBuilder3 extends GeneratedMessageLite.Builder<Takion$ServerMessagePayload, MessageLiteBuilder3> implements MessageLiteOrBuilder {
    public MessageLiteBuilder3(Takion$ServerMessagePayload defaultInstance) {
        super(defaultInstance);
    }
}
