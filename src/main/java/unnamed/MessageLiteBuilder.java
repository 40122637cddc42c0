package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf lite builder over the given message instance, with all behaviour inherited from the
 * library base class.
 */
public final class MessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageLiteBuilder(final GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
