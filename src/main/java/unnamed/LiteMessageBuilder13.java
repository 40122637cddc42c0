/*
 * Raw-typed protobuf-lite builder whose constructor only passes the given message to the
 * GeneratedMessageLite.Builder constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder13 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder13(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
