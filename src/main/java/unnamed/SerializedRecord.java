package unnamed;

import java.nio.ByteBuffer;

/**
 * The body is three longs, two bytes and an int. Sequence and checksum follow only for some flag
 * values. For subKind 1 a marker byte comes next. Any remaining bytes form the payload.
 */
public final class SerializedRecord extends NibbleField {

    public long  startTime;
    public long  endTime;
    public long  lastSeen;
    public byte  kind;
    public byte  subKind;
    public int  flags;
    public long  sequence;
    public long checksum;
    public byte  marker;
    public byte[] payload;

    public SerializedRecord(
        long  startTime,
        byte  kind,
        byte  subKind,
        int  flags,
        long  sequence,
        long checksum
    ) {
        super((byte) 0, false);
        // A marker of -1 means no marker was read. payload is never null, so writeBody can test
        // its length.
        this.marker  = -1;
        this.payload = new byte[0];
        this.startTime = startTime;
        this.endTime  = 0;
        this.lastSeen = 0;
        this.kind  = kind;
        this.subKind  = subKind;
        this.flags = flags;
        this.sequence = sequence;
        this.checksum = checksum;
    }

    public SerializedRecord() {
        super((byte) 0, false);
        this.marker  = -1;
        this.payload = new byte[0];
    }

    @Override public final void readBody(ByteSource2 stream) {
        startTime       = stream.readUnsignedInt();
        endTime    = stream.readUnsignedInt();
        lastSeen        = stream.readUnsignedInt();
        kind         = ((ByteBuffer) stream.buffer).get();
        subKind    = ((ByteBuffer) stream.buffer).get();
        flags = stream.readUnsignedShort();

        // On read, sequence and checksum are present only when flags is at least 8. Otherwise both
        // are 0.
        if (flags >= 8) {
            this.sequence = stream.readUnsignedInt();
            this.checksum = stream.readUnsignedInt();
        } else {
            this.sequence = 0;
            this.checksum = 0;
        }

        // For subKind 1 the first trailing byte is the marker and the rest is the payload. For any
        // other subKind all trailing bytes are payload. With no trailing bytes the payload is
        // empty.
        if (((ByteBuffer) stream.buffer).remaining() > 0) {
            if (this.subKind == 1) {
                this.marker = ((ByteBuffer) stream.buffer).get();

                if (((ByteBuffer) stream.buffer).remaining() > 0) {
                    this.payload = stream.readRemaining();
                } else {
                    this.payload = new byte[0];
                }
            } else {
                this.marker  = -1;
                this.payload = stream.readRemaining();
            }
        } else {
            this.marker = -1;
            this.payload = new byte[0];
        }
    }

    @Override
    public final void writeBody(ByteSource2 writer) {
        writer.writeInt(this.startTime);
        writer.writeInt(this.endTime);
        writer.writeInt(this.lastSeen);

        writer.writeByte(this.kind);
        writer.writeByte(this.subKind);
        writer.writeShort(this.flags);

        if (this.flags > 4) {
            writer.writeInt(this.sequence);
            writer.writeInt(this.checksum);
        }

        if (this.payload.length > 0) {
            byte[] bytes = this.payload;
            ((ByteBuffer) writer.buffer).put(bytes, 0, bytes.length);
        }
    }
}
