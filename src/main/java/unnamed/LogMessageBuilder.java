package unnamed;

import GK.takion.proto.Takion$LogMessage;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$LogMessage; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class LogMessageBuilder extends GeneratedMessageLite.Builder<Takion$LogMessage, LogMessageBuilder> implements MessageLiteOrBuilder {
    public LogMessageBuilder(Takion$LogMessage defaultInstance) {
        super(defaultInstance);
    }
}
