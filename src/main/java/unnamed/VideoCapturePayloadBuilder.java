package unnamed;

import GK.takion.proto.Takion$VideoCapturePayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$VideoCapturePayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class VideoCapturePayloadBuilder extends GeneratedMessageLite.Builder<Takion$VideoCapturePayload, VideoCapturePayloadBuilder> implements MessageLiteOrBuilder {
    public VideoCapturePayloadBuilder(Takion$VideoCapturePayload defaultInstance) {
        super(defaultInstance);
    }
}
