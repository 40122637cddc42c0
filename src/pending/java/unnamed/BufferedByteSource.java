/*
 * Declares a buffered byte reader that is also a ReadableByteChannel. Callers can check or demand
 * that bytes are available, read primitives, strings and arrays, select among options, peek ahead,
 * or reach the underlying SegmentBuffer.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends ByteSourceBase, ReadableByteChannel {
    long readAll(ByteSink sink);

    /**
     * Declared to throw EOFException, whereas request answers with a boolean instead.
     */
    void require(long byteCount) throws EOFException;

    InputStream inputStream();

    SegmentBuffer buffer();

    ImmutableBytes readByteString(long byteCount);

    byte[] readByteArray() throws EOFException;

    int select(SelectOptions options);

    String readUtf8(long byteCount) throws EOFException;

    BufferPeek peek();

    byte readByte();

    void readFully(byte[] sink) throws EOFException;

    int readInt();

    long readLong();

    short readShort();

    void readFully(SegmentBuffer sink, long byteCount) throws EOFException;

    void skip(long byteCount);

    String readString(Charset charset);

    boolean request(long byteCount);
}
