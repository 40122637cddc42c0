package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder over the given message; it adds no fields or methods.
 */
public final class LiteMessageBuilderAlt extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilderAlt(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
