/*
 * Picks one of several tests by the variant number given at construction, and apply returns the
 * outcome as a Boolean. Variants 0 to 3 take a raw byte array and test byte 6, requiring at least
 * 8 bytes. The remaining variants take a SerializedRecord and either compare its lowNibble, kind,
 * subKind and flags with Takion packet and chunk type numbers, parse its payload as a
 * TakionMessage, defer to TakionProtocol checks, or always accept. Several pairs run identical
 * tests: 4 and 12, 6 and 16, 7 and the default, 9 and 10, 14 and 15.
 */
package unnamed;

import GK.takion.proto.Takion$TakionMessage;

import androidx.arch.core.util.Function;

import com.google.protobuf.InvalidProtocolBufferException;

public final class PacketMatcher implements Function {
    /**
     * Fixed at construction; any value outside 0 to 16 falls to the default COOKIE_ACK test.
     */
    public final int variant;

    public PacketMatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0: {
                byte[] bytes = (byte[]) obj;
                // The length check guards the index. Masking with 255 reads byte 6 as unsigned: a
                // byte 0xD0 is -48 in Java and would never equal 208 without it.
                return Boolean.valueOf(bytes.length >= 8 && (bytes[6] & 255) == 208);
            }
            case 1: {
                byte[] bytes = (byte[]) obj;
                return Boolean.valueOf(bytes.length >= 8 && (bytes[6] & 255) == 160);
            }
            case 2: {
                byte[] bytes = (byte[]) obj;
                // Only the low four bits count here: 0x12 and 0x46 both pass, 0x13 does not.
                return Boolean.valueOf(bytes.length >= 8 && ((bytes[6] & 15) == 2 || (bytes[6] & 15) == 6));
            }
            case 3: {
                byte[] bytes = (byte[]) obj;
                return Boolean.valueOf(bytes.length >= 8 && (bytes[6] & 255) == 192);
            }
            case 4:
                return TakionProtocol.isBigPayloadChunk((SerializedRecord) obj);
            case 5: {
                SerializedRecord record = (SerializedRecord) obj;
                // Always true, but the cast still throws ClassCastException for any object that is
                // not a SerializedRecord.
                return Boolean.TRUE;
            }
            case 6: {
                SerializedRecord record = (SerializedRecord) obj;
                // flags must lie between 40 and 60 inclusive: 40 and 60 match, 39 and 61 do not.
                if (record.lowNibble == PacketType2.TAKION_PACKET_TYPE_CONTROL.getNumber()
                        && record.kind == ChunkType.TAKION_CHUNK_TYPE_INIT_ACK.getNumber()
                        && record.subKind == 0 && record.flags >= 40 && record.flags <= 60) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 7: {
                SerializedRecord record = (SerializedRecord) obj;
                if (record.lowNibble == PacketType2.TAKION_PACKET_TYPE_CONTROL.getNumber()
                        && record.kind == ChunkType.TAKION_CHUNK_TYPE_COOKIE_ACK.getNumber()
                        && record.subKind == 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 8: {
                byte[] payload = ((SerializedRecord) obj).payload;
                Takion$TakionMessage message;
                try {
                    // An empty payload skips parsing and counts as no message. A malformed payload
                    // is caught and also counts as none, so the result is false rather than an
                    // exception.
                    message = payload.length > 0 ? Takion$TakionMessage.parseFrom(payload) : null;
                } catch (InvalidProtocolBufferException unused) {
                    message = null;
                }
                // True only when the message parsed and carries a senkusha payload holding a
                // client MTU command; each has-check is paired with a null check.
                return Boolean.valueOf((message == null || !message.hasSenkushaPayload()
                        || message.getSenkushaPayload() == null
                        || !message.getSenkushaPayload().hasClientMtuCommand()
                        || message.getSenkushaPayload().getClientMtuCommand() == null) ? false : true);
            }
            case 9: {
                SerializedRecord record = (SerializedRecord) obj;
                // The same data-chunk test as variant 10: subKind 1 and flags from 18 to 25
                // inclusive.
                if (record.lowNibble == PacketType2.TAKION_PACKET_TYPE_CONTROL.getNumber()
                        && record.kind == ChunkType.TAKION_CHUNK_TYPE_DATA.getNumber()
                        && record.subKind == 1 && record.flags >= 18 && record.flags <= 25) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 10: {
                SerializedRecord record = (SerializedRecord) obj;
                if (record.lowNibble == PacketType2.TAKION_PACKET_TYPE_CONTROL.getNumber()
                        && record.kind == ChunkType.TAKION_CHUNK_TYPE_DATA.getNumber()
                        && record.subKind == 1 && record.flags >= 18 && record.flags <= 25) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 11: {
                SerializedRecord record = (SerializedRecord) obj;
                TakionMessageBuilder messageBuilder = TakionProtocol.messageBuilder;
                // Accepts every SerializedRecord; only the cast can fail.
                return Boolean.TRUE;
            }
            case 12:
                return TakionProtocol.isBigPayloadChunk((SerializedRecord) obj);
            case 13: {
                Takion$TakionMessage message = TakionProtocol.parseMessage(((SerializedRecord) obj).payload);
                // A null result from parseMessage rejects the record without calling isValidBang.
                boolean valid = message != null ? TakionProtocol.isValidBang(message) : false;
                return Boolean.valueOf(valid);
            }
            case 14: {
                Takion$TakionMessage message = TakionProtocol.parseMessage(((SerializedRecord) obj).payload);
                // A null result from parseMessage rejects the record without calling
                // isValidStreamInfo.
                boolean valid = message != null ? TakionProtocol.isValidStreamInfo(message) : false;
                return Boolean.valueOf(valid);
            }
            case 15: {
                Takion$TakionMessage message = TakionProtocol.parseMessage(((SerializedRecord) obj).payload);
                boolean valid = message != null ? TakionProtocol.isValidStreamInfo(message) : false;
                return Boolean.valueOf(valid);
            }
            case 16: {
                SerializedRecord record = (SerializedRecord) obj;
                if (record.lowNibble == PacketType2.TAKION_PACKET_TYPE_CONTROL.getNumber()
                        && record.kind == ChunkType.TAKION_CHUNK_TYPE_INIT_ACK.getNumber()
                        && record.subKind == 0 && record.flags >= 40 && record.flags <= 60) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            default: {
                // Reached for every variant above 16 or below 0.
                SerializedRecord record = (SerializedRecord) obj;
                if (record.lowNibble == PacketType2.TAKION_PACKET_TYPE_CONTROL.getNumber()
                        && record.kind == ChunkType.TAKION_CHUNK_TYPE_COOKIE_ACK.getNumber()
                        && record.subKind == 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        }
    }
}
