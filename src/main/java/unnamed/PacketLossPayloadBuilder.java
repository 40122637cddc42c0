package unnamed;

import GK.takion.proto.Takion$PacketLossPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$PacketLossPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class PacketLossPayloadBuilder extends GeneratedMessageLite.Builder<Takion$PacketLossPayload, PacketLossPayloadBuilder> implements MessageLiteOrBuilder {
    public PacketLossPayloadBuilder(Takion$PacketLossPayload defaultInstance) {
        super(defaultInstance);
    }
}
