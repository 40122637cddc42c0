package unnamed;

import GK.takion.proto.Takion$CursorPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$CursorPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class CursorPayloadBuilder extends GeneratedMessageLite.Builder<Takion$CursorPayload, CursorPayloadBuilder> implements MessageLiteOrBuilder {
    public CursorPayloadBuilder(Takion$CursorPayload defaultInstance) {
        super(defaultInstance);
    }
}
