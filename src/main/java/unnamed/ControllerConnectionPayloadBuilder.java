package unnamed;

import GK.takion.proto.Takion$ControllerConnectionPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$ControllerConnectionPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class ControllerConnectionPayloadBuilder extends GeneratedMessageLite.Builder<Takion$ControllerConnectionPayload, ControllerConnectionPayloadBuilder> implements MessageLiteOrBuilder {
    public ControllerConnectionPayloadBuilder(Takion$ControllerConnectionPayload defaultInstance) {
        super(defaultInstance);
    }
}
