/*
 * Writes the body of a control packet: when extended, the timestamp's two halves come first, then
 * in both forms the sequence, a flag byte, two zero ints and the raw payload.
 */
package unnamed;

public final class ControlPacket extends NibbleField {
    public long timestamp;
    public int sequence;
    public byte[] payload;

    @Override
    public final void readBody(ByteSource2 byteSource2) {
    }

    public ControlPacket(byte b, boolean z) {
        super(b, z);
    }

    @Override
    public final void writeBody(ByteSource2 byteSource2) {
        if (this.extended) {
            // The extended form carries the timestamp split into its high and low 32 bits
            byteSource2.writeInt(this.timestamp >>> 32);
            byteSource2.writeInt(this.timestamp & 0xffffffffL);
            byteSource2.writeShort(this.sequence);
            // The flag byte marks the form: 1 here after the timestamp, 0 in the plain form below.
            byteSource2.writeByte((byte) 1);
            byteSource2.writeInt(0L);
            byteSource2.writeInt(0L);
            byteSource2.writeBytes(this.payload);
            return;
        }
        // The plain form leaves out the timestamp but keeps the same layout after it.
        byteSource2.writeShort(this.sequence);
        byteSource2.writeByte((byte) 0);
        byteSource2.writeInt(0L);
        byteSource2.writeInt(0L);
        byteSource2.writeBytes(this.payload);
    }
}
