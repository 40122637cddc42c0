package unnamed;

import GK.takion.proto.Takion$DeepLinkPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$DeepLinkPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class DeepLinkPayloadBuilder extends GeneratedMessageLite.Builder<Takion$DeepLinkPayload, DeepLinkPayloadBuilder> implements MessageLiteOrBuilder {
    public DeepLinkPayloadBuilder(Takion$DeepLinkPayload defaultInstance) {
        super(defaultInstance);
    }
}
