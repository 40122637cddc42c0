package unnamed;

import GK.takion.proto.Takion$TakionMessage;

import androidx.arch.core.util.Function;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Predicate chosen by variant. Variants 0-3 take a raw byte[], all others a SerializedRecord; any
 * other input type throws ClassCastException.
 */
public final class PacketMatcher implements Function {
    public final int variant;

    public PacketMatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 8: {
                byte[] payload = ((SerializedRecord) obj).payload;
                Takion$TakionMessage message;
                try {
                    // An empty payload or a protobuf parse failure yields no match instead of
                    // throwing.
                    message = payload.length > 0 ? Takion$TakionMessage.parseFrom(payload) : null;
                } catch (InvalidProtocolBufferException unused) {
                    message = null;
                }
                // True only when the message carries a senkusha payload that holds a client MTU
                // command.
                return Boolean.valueOf((message == null || !message.hasSenkushaPayload()
                        || message.getSenkushaPayload() == null
                        || !message.getSenkushaPayload().hasClientMtuCommand()
                        || message.getSenkushaPayload().getClientMtuCommand() == null) ? false : true);
            }
        }
    }
}
