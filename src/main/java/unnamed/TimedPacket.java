/*
 * Serialises a sequenced packet body whose layout depends on the extended flag inherited from
 * NibbleField; reading is a no-op. setPayload has to run before writeBody: in extended mode it
 * also repacks the payload block by block and stores how many blocks it kept in lfeObjectCount,
 * which writeBody then emits next to a 64-bit timestamp.
 */
package unnamed;

import java.util.Arrays;

public final class TimedPacket extends NibbleField {

    public int sequenceId;
    public byte[] payload;
    public long timestamp;
    public int lfeObjectCount;

    @Override
    public final void readBody(ByteSource2 t) {}

    @Override
    public final void writeBody(ByteSource2 t) {
        // Extended layout: timestamp as two 32-bit halves with the high half first, 16-bit
        // sequence id, one count byte, eight zero bytes, then the payload.
        if (extended) {
            t.writeInt(timestamp >>> 32);
            t.writeInt(timestamp & 0xFFFFFFFFL);
            t.writeShort(sequenceId);
            t.writeByte((byte) lfeObjectCount);
            t.writeInt(0L);
            t.writeInt(0L);
            t.writeBytes(payload);
            return;
        }
        // The plain layout has no timestamp and writes a zero count byte.
        t.writeShort(sequenceId);
        t.writeByte((byte) 0);
        t.writeInt(0L);
        t.writeInt(0L);
        t.writeBytes(payload);
    }

    public final void setPayload(int sequenceId, byte[] payload) {
        this.sequenceId = sequenceId;
        this.payload = payload;
        // Outside extended mode the payload is stored as given and lfeObjectCount keeps its old
        // value.
        if (extended) {
            int length = payload.length;
            // Leaves room for the zero terminator that each type-4 block gains; a 10-byte payload
            // gets 10 / 2 + 10 + 1 = 16 bytes.
            byte[] out = new byte[payload.length / 2 + length + 1];
            int pos = 0;
            int outPos = 0;
            int count = 0;
            ParsedPayload parsed;
            // rebuilds the payload block by block (at most 256 blocks): type 6 blocks are copied
            // as 5 bytes, type 4 blocks are field lists closed by a flagged field and get a zero terminator
            blocks: do {
                if (pos >= payload.length) {
                    // The only path that keeps the repacked data is reaching the end of input
                    // exactly at a block boundary; out is then trimmed to the bytes written.
                    parsed = new ParsedPayload(Arrays.copyOf(out, outPos), count);
                    break;
                }
                byte header = payload[pos];
                // The kind is the top three bits of the header byte: 0xC3 gives 6 and 0x85 gives
                // 4.
                int kind = (header & 0xff) >>> 5;
                parsed = null;
                // Any other kind, a block cut off by the end of input, or more than 256 blocks
                // leaves parsed null, so the payload set above is kept unchanged and the count
                // becomes zero.
                if (kind != 6) {
                    if (kind == 4) {
                        int writePos = outPos + 1;
                        pos++;
                        out[outPos] = header;
                        boolean last = false;
                        int fieldSize = 0;
                        while (true) {
                            if (last) {
                                // After a one-byte final field, a following 0x00 or 0xFF byte is
                                // consumed so that it is not read as the next block's header.
                                if (fieldSize == 1 && pos < payload.length) {
                                    byte next = payload[pos];
                                    if (next == 0 || next == -1) {
                                        pos++;
                                    }
                                }
                                // The terminator goes right after the copied fields, and continue
                                // blocks passes through the loop condition, so each type-4 block
                                // also raises count.
                                outPos = writePos + 1;
                                out[writePos] = 0;
                                continue blocks;
                            }
                            if (pos >= payload.length) {
                                break;
                            }
                            byte field = payload[pos];
                            // Bit 7 marks the final field of a type-4 block; fields whose low five
                            // bits are below 12 take two bytes and all others take one.
                            last = (field & 0x80) != 0;
                            if ((field & 0x1f) < 12) {
                                fieldSize = 2;
                            } else {
                                fieldSize = 1;
                            }
                            int fieldEnd = pos + fieldSize;
                            if (fieldEnd > payload.length) {
                                break;
                            }
                            System.arraycopy(payload, pos, out, writePos, fieldSize);
                            writePos += fieldSize;
                            pos = fieldEnd;
                        }
                    }
                    break;
                }
                int blockEnd = pos + 5;
                if (blockEnd > payload.length) {
                    break;
                }
                System.arraycopy(payload, pos, out, outPos, 5);
                outPos += 5;
                pos = blockEnd;
            } while (++count <= 255);
            if (parsed != null) {
                this.payload = parsed.data;
                lfeObjectCount = parsed.count;
                return;
            }
            lfeObjectCount = 0;
            return;
        }
    }

    public TimedPacket(byte opcode, boolean extended) {
        super(opcode, extended);
    }
}
