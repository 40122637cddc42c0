package unnamed;

import GK.takion.proto.Takion$AudioChannelPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$AudioChannelPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class AudioChannelPayloadBuilder extends GeneratedMessageLite.Builder<Takion$AudioChannelPayload, AudioChannelPayloadBuilder> implements MessageLiteOrBuilder {
    public AudioChannelPayloadBuilder(Takion$AudioChannelPayload defaultInstance) {
        super(defaultInstance);
    }
}
