package unnamed;

import GK.takion.proto.Takion$DebugOption;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$DebugOption; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class DebugOptionBuilder extends GeneratedMessageLite.Builder<Takion$DebugOption, DebugOptionBuilder> implements MessageLiteOrBuilder {
    public DebugOptionBuilder(Takion$DebugOption defaultInstance) {
        super(defaultInstance);
    }
}
