package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf lite builder. The given default instance is the prototype it starts from.
 */
public final class LiteMessageBuilder3 extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public LiteMessageBuilder3(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
