package unnamed;

import GK.takion.proto.senkusha.Senkusha$SenkushaPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Senkusha$SenkushaPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class SenkushaPayloadBuilder extends GeneratedMessageLite.Builder<Senkusha$SenkushaPayload, SenkushaPayloadBuilder> implements MessageLiteOrBuilder {
    public SenkushaPayloadBuilder(Senkusha$SenkushaPayload defaultInstance) {
        super(defaultInstance);
    }
}
