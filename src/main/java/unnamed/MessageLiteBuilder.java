/*
 * Protobuf-lite builder for the imported payload message type. The constructor only passes the
 * given message to GeneratedMessageLite.Builder, which protobuf uses as the default instance the
 * builder works from.
 */
package unnamed;

import GK.takion.proto.Takion$XmbCommandPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageLiteBuilder extends GeneratedMessageLite.Builder<Takion$XmbCommandPayload, MessageLiteBuilder> implements MessageLiteOrBuilder {
    public MessageLiteBuilder(final Takion$XmbCommandPayload generatedMessageLite) {
        super(generatedMessageLite);
    }
}
