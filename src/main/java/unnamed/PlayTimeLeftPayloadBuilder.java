package unnamed;

import GK.takion.proto.Takion$PlayTimeLeftPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$PlayTimeLeftPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class PlayTimeLeftPayloadBuilder extends GeneratedMessageLite.Builder<Takion$PlayTimeLeftPayload, PlayTimeLeftPayloadBuilder> implements MessageLiteOrBuilder {
    public PlayTimeLeftPayloadBuilder(Takion$PlayTimeLeftPayload defaultInstance) {
        super(defaultInstance);
    }
}
