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

    @Override public final void readBody(PacketWriter stream) {
        startTime       = stream.readLong();
        endTime    = stream.readLong();
        lastSeen        = stream.readLong();
        kind         = ((ByteBuffer) stream.backing).get();
        subKind    = ((ByteBuffer) stream.backing).get();
        flags = stream.readInt();

        // On read, sequence and checksum are present only when flags is at least 8. Otherwise both
        // are 0.
        if (flags >= 8) {
            this.sequence = stream.readLong();
            this.checksum = stream.readLong();
        } else {
            this.sequence = 0;
            this.checksum = 0;
        }

        // For subKind 1 the first trailing byte is the marker and the rest is the payload. For any
        // other subKind all trailing bytes are payload. With no trailing bytes the payload is
        // empty.
        if (((ByteBuffer) stream.backing).remaining() > 0) {
            if (this.subKind == 1) {
                this.marker = ((ByteBuffer) stream.backing).get();

                if (((ByteBuffer) stream.backing).remaining() > 0) {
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
    public final void writeBody(PacketWriter writer) {
        writer.writeLong(this.startTime);
        writer.writeLong(this.endTime);
        writer.writeLong(this.lastSeen);

        writer.writeByte(this.kind);
        writer.writeByte(this.subKind);
        writer.writeInt(this.flags);

        if (this.flags > 4) {
            writer.writeLong(this.sequence);
            writer.writeLong(this.checksum);
        }

        if (this.payload.length > 0) {
            byte[] bytes = this.payload;
            ((ByteSink) writer.backing).write(bytes, 0, bytes.length);
        }
    }
}
