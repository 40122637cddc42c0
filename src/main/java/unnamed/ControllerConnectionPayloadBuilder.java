package unnamed;

import GK.takion.proto.Takion$ControllerConnectionPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$ControllerConnectionPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class ControllerConnectionPayloadBuilder extends GeneratedMessageLite.Builder<Takion$ControllerConnectionPayload, ControllerConnectionPayloadBuilder> implements MessageLiteOrBuilder {
    public final void setControllerId(int value) {
        copyOnWrite();
        Takion$ControllerConnectionPayload.applyControllerId(this.instance, value);
    }

    public final void setConnected(boolean value) {
        copyOnWrite();
        Takion$ControllerConnectionPayload.applyConnected(this.instance, value);
    }

    public final void setControllerType(ControllerType value) {
        copyOnWrite();
        Takion$ControllerConnectionPayload.applyControllerType(this.instance, value);
    }

    public ControllerConnectionPayloadBuilder(Takion$ControllerConnectionPayload defaultInstance) {
        super(defaultInstance);
    }
}
