package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class LiteMessageBuilder6 extends
        GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    /**
     * Only wraps the given message instance in the protobuf-lite builder.
     */
    public LiteMessageBuilder6(GeneratedMessageLite instance) {
        super(instance);
    }
}
