/*
 * Protobuf-lite builder type for Takion$StreamInfoPayload messages; its only constructor passes
 * the message to the GeneratedMessageLite.Builder base.
 */
package unnamed;

import GK.takion.proto.Takion$StreamInfoPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder11 extends GeneratedMessageLite.Builder<Takion$StreamInfoPayload, LiteMessageBuilder11> implements MessageLiteOrBuilder {
    public LiteMessageBuilder11(Takion$StreamInfoPayload generatedMessageLite) {
        super(generatedMessageLite);
    }
}
