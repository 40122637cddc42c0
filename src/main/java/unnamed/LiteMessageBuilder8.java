/*
 * Protobuf lite builder that adds nothing beyond passing the given message to
 * GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder8 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder8(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
