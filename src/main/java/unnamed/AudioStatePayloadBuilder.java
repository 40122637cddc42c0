package unnamed;

import GK.takion.proto.Takion$AudioStatePayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$AudioStatePayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class AudioStatePayloadBuilder extends GeneratedMessageLite.Builder<Takion$AudioStatePayload, AudioStatePayloadBuilder> implements MessageLiteOrBuilder {
    public AudioStatePayloadBuilder(Takion$AudioStatePayload defaultInstance) {
        super(defaultInstance);
    }
}
