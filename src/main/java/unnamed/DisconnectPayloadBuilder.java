/*
 * Protobuf lite builder for the Takion disconnect payload. setClientDisconnectReason first calls
 * copyOnWrite, so the builder's own message instance is the one changed, and then sets the client
 * disconnect reason on that instance.
 */
package unnamed;

import GK.takion.proto.Takion$DisconnectPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DisconnectPayloadBuilder extends GeneratedMessageLite.Builder<Takion$DisconnectPayload, DisconnectPayloadBuilder> implements MessageLiteOrBuilder {
    public final void setClientDisconnectReason() {
        copyOnWrite();
        Takion$DisconnectPayload.setClientDisconnectReason(this.instance);
    }

    public DisconnectPayloadBuilder(Takion$DisconnectPayload lite) {
        super(lite);
    }
}
