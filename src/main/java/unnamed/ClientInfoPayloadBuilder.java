package unnamed;

import GK.takion.proto.Takion$ClientInfoPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$ClientInfoPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class ClientInfoPayloadBuilder extends GeneratedMessageLite.Builder<Takion$ClientInfoPayload, ClientInfoPayloadBuilder> implements MessageLiteOrBuilder {
    public ClientInfoPayloadBuilder(Takion$ClientInfoPayload defaultInstance) {
        super(defaultInstance);
    }
}
