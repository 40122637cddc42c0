package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds nothing to the protobuf-lite builder; it only hands the message to the superclass.
 */
public final class MessageLiteBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageLiteBuilder2(GeneratedMessageLite message) {
        super(message);
    }
}
