/*
 * Protobuf-lite builder typed to Takion$LogPayload; its constructor only hands the message to
 * GeneratedMessageLite.Builder, which supplies all builder behaviour.
 */
package unnamed;

import GK.takion.proto.Takion$LogPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilderAlt extends GeneratedMessageLite.Builder<Takion$LogPayload, LiteMessageBuilderAlt> implements MessageLiteOrBuilder {
    public LiteMessageBuilderAlt(Takion$LogPayload generatedMessageLite) {
        super(generatedMessageLite);
    }
}
