/*
 * Protobuf-lite builder for Takion$CorruptFramePayload; every build and merge method comes from
 * GeneratedMessageLite.Builder, seeded with the message passed to the constructor.
 */
package unnamed;

import GK.takion.proto.Takion$CorruptFramePayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder10 extends GeneratedMessageLite.Builder<Takion$CorruptFramePayload, LiteMessageBuilder10> implements MessageLiteOrBuilder {
    public LiteMessageBuilder10(Takion$CorruptFramePayload generatedMessageLite) {
        super(generatedMessageLite);
    }
}
