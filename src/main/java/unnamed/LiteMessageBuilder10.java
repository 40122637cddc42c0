package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder over the given message instance; it adds no behaviour of its own.
 */
public final class LiteMessageBuilder10 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder10(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
