package unnamed;

import GK.takion.proto.Takion$ExtMessage;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$ExtMessage; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class ExtMessageBuilder extends GeneratedMessageLite.Builder<Takion$ExtMessage, ExtMessageBuilder> implements MessageLiteOrBuilder {
    public ExtMessageBuilder(Takion$ExtMessage defaultInstance) {
        super(defaultInstance);
    }
}
