package unnamed;

import GK.takion.proto.senkusha.Senkusha$SenkushaPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Senkusha$SenkushaPayload; the setters of the project's own fields (see there).
 */
public final class SenkushaPayloadBuilder extends GeneratedMessageLite.Builder<Senkusha$SenkushaPayload, SenkushaPayloadBuilder> implements MessageLiteOrBuilder {
    public SenkushaPayloadBuilder(Senkusha$SenkushaPayload defaultInstance) {
        super(defaultInstance);
    }

    public final void setCommand(int value) {
        copyOnWrite();
        Senkusha$SenkushaPayload.setCommand(this.instance, value);
    }

    public final void setEcho(int id, long timestamp) {
        copyOnWrite();
        Senkusha$SenkushaPayload.setEcho(this.instance, id, timestamp);
    }

    public final void setClientMtuCommand(ClientMtuCommandBuilder value) {
        copyOnWrite();
        Senkusha$SenkushaPayload.setClientMtuCommand(this.instance, value.build());
    }
}
