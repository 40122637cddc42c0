package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilderAlt extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Adds no behaviour; the protobuf base Builder works from the given default instance.
     */
    public LiteBuilderAlt(GeneratedMessageLite gm) {
        super(gm);
    }
}
