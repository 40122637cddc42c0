/*
 * Protobuf-lite builder for Takion$DirectMessagePayload. All building behaviour comes from
 * GeneratedMessageLite.Builder, seeded with the message instance passed to the constructor.
 */
package unnamed;

import GK.takion.proto.Takion$DirectMessagePayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder2 extends GeneratedMessageLite.Builder<Takion$DirectMessagePayload, LiteMessageBuilder2> implements MessageLiteOrBuilder {
    public LiteMessageBuilder2(Takion$DirectMessagePayload generatedMessageLite) {
        super(generatedMessageLite);
    }
}
