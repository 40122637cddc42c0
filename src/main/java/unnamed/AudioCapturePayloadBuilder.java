package unnamed;

import GK.takion.proto.Takion$AudioCapturePayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$AudioCapturePayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class AudioCapturePayloadBuilder extends GeneratedMessageLite.Builder<Takion$AudioCapturePayload, AudioCapturePayloadBuilder> implements MessageLiteOrBuilder {
    public AudioCapturePayloadBuilder(Takion$AudioCapturePayload defaultInstance) {
        super(defaultInstance);
    }
}
