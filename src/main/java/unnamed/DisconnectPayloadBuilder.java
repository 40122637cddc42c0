package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf lite builder around the given message. It adds no members of its own.
 */
public final class DisconnectPayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DisconnectPayloadBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
