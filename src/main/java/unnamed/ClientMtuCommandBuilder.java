package unnamed;

import GK.takion.proto.senkusha.Senkusha$ClientMtuCommand;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Senkusha$ClientMtuCommand (the project's own message, see there).
 */
public final class ClientMtuCommandBuilder extends GeneratedMessageLite.Builder<Senkusha$ClientMtuCommand, ClientMtuCommandBuilder> implements MessageLiteOrBuilder {
    public ClientMtuCommandBuilder(Senkusha$ClientMtuCommand defaultInstance) {
        super(defaultInstance);
    }

    public final void setMtuSize(int value) {
        copyOnWrite();
        Senkusha$ClientMtuCommand.setMtuSize(this.instance, value);
    }

    public final void setPadding(ByteString value) {
        copyOnWrite();
        Senkusha$ClientMtuCommand.setPadding(this.instance, value);
    }

    public final void setToClient(boolean value) {
        copyOnWrite();
        Senkusha$ClientMtuCommand.setToClient(this.instance, value);
    }
}
