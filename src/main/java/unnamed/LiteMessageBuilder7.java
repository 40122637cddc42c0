package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder over the given default instance. It adds nothing to the lite builder.
 */
public final class LiteMessageBuilder7 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder7(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
