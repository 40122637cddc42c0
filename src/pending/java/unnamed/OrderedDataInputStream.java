/*
 * Reads through a DataInputStream over the given input and decodes shorts, ints and longs in the
 * order held by mByteOrder, which starts big-endian and can be changed between reads. bytesRead
 * keeps a running count; most methods add the size they request before reading. readFloat and
 * readDouble go through readInt and readLong, so they follow the byte order, while readChar and
 * readUTF are delegated to DataInputStream, which is big-endian. totalLength is -1 unless built
 * from a byte array or from another instance that knows it. Mark, reset and skipBytes throw and
 * readLine returns null; skipFully moves ahead.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * An input stream to parse EXIF data area, which can be written in either little or big endian
 * order.
 */
public class OrderedDataInputStream extends InputStream implements DataInput {
    public byte[] buffer;
    public final DataInputStream stream;
    public int bytesRead;
    public ByteOrder mByteOrder;
    public int totalLength;

    public OrderedDataInputStream(InputStream in, int unused) {
        totalLength = -1;
        stream = new DataInputStream(in);
        stream.mark(0);
        bytesRead = 0;
        mByteOrder = ByteOrder.BIG_ENDIAN;
        // Wrapping another instance carries over its known total length.
        if(in instanceof OrderedDataInputStream)
            totalLength = ((OrderedDataInputStream) in).totalLength;
    }

    public OrderedDataInputStream(InputStream in) {
        this(in, 0);
    }

    public OrderedDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), 0);
        // Set after the delegated constructor, which leaves -1.
        totalLength = bytes.length;
    }

    @Override
    public final int available()
            throws IOException {
        return stream.available();
    }

    /**
     * Tries skip first; when it returns 0 or less, reads up to 8192 bytes into a scratch buffer
     * made on first need, and only a read of -1 ends with EOFException. Skipping 20000 bytes from
     * a stream whose skip returns 0 reads 8192, 8192, then 3616. bytesRead grows once at the end,
     * so an EOF leaves it unchanged; zero or negative counts do nothing.
     */
    public final void skipFully(int numberOfBytes)
            throws IOException {
        int totalSkipped = 0;
        for(; totalSkipped < numberOfBytes;) {
            int skipped = (int) stream.skip(numberOfBytes - totalSkipped);
            if(skipped <= 0) {
                if(buffer == null)
                    buffer = new byte[8192];
                int bytesToSkip = Math.min(8192, numberOfBytes - totalSkipped);
                if((skipped = stream.read(buffer, 0, bytesToSkip)) == -1)
                    throw new EOFException(ListenerRemover.format(numberOfBytes, "Reached EOF while skipping ", " bytes."));
            }
            totalSkipped += skipped;
        }

        bytesRead += totalSkipped;
    }

    @Override
    public final void mark(int readlimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read()
            throws IOException {
        // Counted even when read returns -1 at end of stream.
        bytesRead++;
        return stream.read();
    }

    @Override
    public final boolean readBoolean()
            throws IOException {
        bytesRead++;
        return stream.readBoolean();
    }

    @Override
    public final byte readByte()
            throws IOException {
        bytesRead++;
        int ch = stream.read();
        // Unlike read, end of stream here throws EOFException instead of returning -1.
        if(ch < 0)
            throw new EOFException();
        else
            return (byte) ch;
    }

    @Override
    public final char readChar()
            throws IOException {
        bytesRead += 2;
        return stream.readChar();
    }

    @Override
    public final double readDouble()
            throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat()
            throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte buffer[])
            throws IOException {
        bytesRead += buffer.length;
        stream.readFully(buffer);
    }

    @Override
    public final int readInt()
            throws IOException {
        bytesRead += 4;
        InputStream inputStream = stream;
        int ch1 = inputStream.read();
        int ch2 = inputStream.read();
        int ch3 = inputStream.read();
        int ch4 = inputStream.read();
        // read returns -1 at end of stream, so the OR is negative if any byte is missing.
        if((ch1 | ch2 | ch3 | ch4) < 0)
            throw new EOFException();
        // Bytes 01 02 03 04 give 0x04030201 little-endian and 0x01020304 big-endian.
        if(mByteOrder == ByteOrder.LITTLE_ENDIAN)
            return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1;
        if(mByteOrder == ByteOrder.BIG_ENDIAN) {
            return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4;
        } else {
            // ByteOrder has only these two constants, so this branch runs when mByteOrder is null;
            // 0 is returned if fail returns.
            ContentCaptureSession.fail(mByteOrder, "Invalid byte order: ");
            return 0;
        }
    }

    @Override
    public final String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong()
            throws IOException {
        bytesRead += 8;
        InputStream inputStream = stream;
        int ch1 = inputStream.read();
        int ch2 = inputStream.read();
        int ch3 = inputStream.read();
        int ch4 = inputStream.read();
        int ch5 = inputStream.read();
        int ch6 = inputStream.read();
        int ch7 = inputStream.read();
        int ch8 = inputStream.read();
        if((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0)
            throw new EOFException();
        // Each byte is widened to long before shifting, since an int shift by 32 or more would
        // wrap the shift count.
        if(mByteOrder == ByteOrder.LITTLE_ENDIAN)
            return ((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40) + ((long) ch5 << 32)
                    + ((long) ch4 << 24) + ((long) ch3 << 16) + ((long) ch2 << 8) + (long) ch1;
        if(mByteOrder == ByteOrder.BIG_ENDIAN) {
            return ((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40) + ((long) ch4 << 32)
                    + ((long) ch5 << 24) + ((long) ch6 << 16) + ((long) ch7 << 8) + (long) ch8;
        } else {
            ContentCaptureSession.fail(mByteOrder, "Invalid byte order: ");
            return 0L;
        }
    }

    @Override
    public final short readShort()
            throws IOException {
        bytesRead += 2;
        InputStream inputStream = stream;
        int ch1 = inputStream.read();
        int ch2 = inputStream.read();
        if((ch1 | ch2) < 0)
            throw new EOFException();
        // The cast keeps the sign: bytes FF FE big-endian give -2, where readUnsignedShort gives
        // 65534.
        if(mByteOrder == ByteOrder.LITTLE_ENDIAN)
            return (short) ((ch2 << 8) + ch1);
        if(mByteOrder == ByteOrder.BIG_ENDIAN)
            return (short) ((ch1 << 8) + ch2);
        else {
            ContentCaptureSession.fail(mByteOrder, "Invalid byte order: ");
            return 0;
        }
    }

    @Override
    public final String readUTF()
            throws IOException {
        bytesRead += 2;
        return stream.readUTF();
    }

    @Override
    public final int readUnsignedByte()
            throws IOException {
        bytesRead++;
        return stream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort()
            throws IOException {
        bytesRead += 2;
        InputStream inputStream = stream;
        int ch1 = inputStream.read();
        int ch2 = inputStream.read();
        if((ch1 | ch2) < 0)
            throw new EOFException();
        if(mByteOrder == ByteOrder.LITTLE_ENDIAN)
            return (ch2 << 8) + ch1;
        if(mByteOrder == ByteOrder.BIG_ENDIAN)
            return (ch1 << 8) + ch2;
        else {
            ContentCaptureSession.fail(mByteOrder, "Invalid byte order: ");
            return 0;
        }
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    @Override
    public final void readFully(byte buffer[], int offset, int length)
            throws IOException {
        // Counted before reading, so after an EOFException the length is already added.
        bytesRead += length;
        stream.readFully(buffer, offset, length);
    }

    @Override
    public final int read(byte buffer[], int offset, int length)
            throws IOException {
        // At end of stream amountRead is -1 and is added as is.
        int amountRead = stream.read(buffer, offset, length);
        bytesRead += amountRead;
        return amountRead;
    }
}
