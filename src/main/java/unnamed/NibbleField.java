/*
 * Abstract field whose header byte carries two four-bit parts: readHeader splits the byte and
 * hands the stream to readBody, and write2 rebuilds the byte before writeBody runs.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class NibbleField {

    public final boolean extended;
    public byte rawByte;
    public byte lowNibble;
    public byte highNibble;

    public NibbleField(byte lowNibble, boolean extended) {
        this.lowNibble = lowNibble;
        this.highNibble = (byte) 0;
        this.extended = extended;
    }

    public final void readHeader(ByteSource2 stream) {
        byte b = ((ByteBuffer) stream.buffer).get();
        this.rawByte = b;
        this.lowNibble = (byte) (b & 15);
        // The shift keeps the sign, so byte 0xF3 gives high -1 and low 3; write2 then computes -16
        // + 3 = -13, which is 0xF3 again.
        this.highNibble = (byte) (b >> 4);
        readBody(stream);
    }

    public final void write2(ByteSource2 stream) {
        stream.writeByte((byte) ((this.highNibble << 4) + this.lowNibble));
        writeBody(stream);
    }

    public abstract void readBody(ByteSource2 stream);

    public abstract void writeBody(ByteSource2 stream);
}
