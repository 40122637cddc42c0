/*
 * Supplies the protobuf-lite builder type for Takion$GkTracePayload; its constructor passes the
 * given message straight to GeneratedMessageLite.Builder.
 */
package unnamed;

import GK.takion.proto.Takion$GkTracePayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageLiteBuilder2 extends GeneratedMessageLite.Builder<Takion$GkTracePayload, MessageLiteBuilder2> implements MessageLiteOrBuilder {
    public MessageLiteBuilder2(Takion$GkTracePayload message) {
        super(message);
    }
}
