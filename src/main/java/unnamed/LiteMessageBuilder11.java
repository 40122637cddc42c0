package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no fields or methods; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class LiteMessageBuilder11 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder11(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
