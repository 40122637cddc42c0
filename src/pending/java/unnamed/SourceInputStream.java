/*
 * Adapts a byte source to java.io.InputStream. In mode 0 the source is a SegmentBuffer read
 * directly. In any other mode it is a SourceReader, whose buffer is refilled up to 8192 bytes at a
 * time from its underlying source when it runs empty. Reads on a closed reader go to
 * Failures.illegalState. transferTo has a segment-copying fast path only in mode 1; other non-zero
 * modes use InputStream's default.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SourceInputStream extends InputStream {
    /**
     * 0 means source is a SegmentBuffer; any other value means it is a SourceReader.
     */
    public final int mode;
    public final BufferedByteSource source;

    public SourceInputStream(BufferedByteSource source, int mode) {
        super();
        this.mode = mode;
        this.source = source;
    }

    private final void noOp() {
    }

    @Override
    public final int available() {
        BufferedByteSource source = this.source;
        long size;
        switch (this.mode) {
            case 0: {
                size = ((SegmentBuffer) source).size;
                // The long size is capped at Integer.MAX_VALUE, e.g. 3,000,000,000 buffered bytes
                // report 2147483647.
                return (int) Math.min(size, 2147483647L);
            }
        }
        SourceReader reader = (SourceReader) source;
        // Reports only bytes already buffered and never pulls more from the underlying source.
        if (!reader.closed) {
            size = reader.buffer.size;
            return (int) Math.min(size, 2147483647L);
        } else {
            Failures.illegalState("closed");
            return 0;
        }
    }

    @Override
    public final void close() {
        switch (this.mode) {
            case 0: {
                // Closing in mode 0 does nothing, so the buffer stays readable.
                break;
            }
            default: {
                ((SourceReader) this.source).close();
            }
        }
    }

    @Override
    public final int read() {
        BufferedByteSource source = this.source;
        switch (this.mode) {
            case 0: {
                SegmentBuffer buffer = (SegmentBuffer) source;
                long size = buffer.size;
                // Masking with 255 turns a signed byte into 0..255, so byte 0xFF returns 255 and
                // -1 stays reserved for end of stream.
                return size > 0L ? buffer.readByte() & 255 : -1;
            }
        }
        SourceReader reader = (SourceReader) source;
        SegmentBuffer buffer = reader.buffer;
        if (!reader.closed) {
            // Refills only when the buffer is empty; readInto returning -1 means the underlying
            // source is exhausted.
            if (buffer.size == 0L && reader.source.readInto(buffer, 8192L) == -1L) {
                return -1;
            }
        } else {
            Failures.illegalState("closed");
            return 0;
        }

        return buffer.readByte() & 255;
    }

    @Override
    public final String toString() {
        BufferedByteSource source = this.source;
        String suffix;
        switch (this.mode) {
            case 0: {
                suffix = ".inputStream()";
                return (SegmentBuffer) source + suffix;
            }
        }
        suffix = ".inputStream()";
        return (SourceReader) source + suffix;
    }

    @Override
    public long transferTo(OutputStream out) throws IOException {
        switch (this.mode) {
            case 1: {
                SourceReader reader = (SourceReader) this.source;
                SegmentBuffer buffer = reader.buffer;
                boolean closed = reader.closed;
                long total = 0L;
                if (!closed) {
                    total = 0L;
                    // Loops until both the buffer is empty and a refill returns -1. Each round
                    // writes every buffered byte straight from the segment arrays and adds it to
                    // the returned total.
                    while (buffer.size != 0L || reader.source.readInto(buffer, 8192L) != -1L) {
                        long remaining = buffer.size;
                        total += remaining;
                        EmptyItem.checkBounds(remaining, 0L, remaining);
                        DataSegment segment = buffer.head;
                        while (remaining > 0L) {
                            // Writes no more than is left in this segment or in the round. E.g.
                            // with 10000 remaining and a segment at pos 100, limit 8192, 8092
                            // bytes are written.
                            int count = (int) Math.min(remaining, segment.limit - segment.pos);
                            out.write(segment.data, segment.pos, count);
                            int pos = segment.pos += count;
                            long size = buffer.size;
                            long written = count;
                            buffer.size = size - written;
                            remaining -= written;
                            // A fully consumed segment is unlinked from the head and recycled, and
                            // copying continues from the next one.
                            if (pos == segment.limit) {
                                DataSegment next = buffer.head = segment.pop();
                                SegmentRecycler.recycle(segment);
                                segment = next;
                            }
                        }
                    }
                    return total;
                }
                Failures.illegalState("closed");
                return total;
            }
            default:
                // Falls back to InputStream's default copy for every mode but 1.
                return super.transferTo(out);
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) {
        BufferedByteSource source = this.source;
        switch (this.mode) {
            case 0:
                return ((SegmentBuffer) source).read(bytes, offset, length);
            default: {
                SourceReader reader = (SourceReader) source;
                SegmentBuffer buffer = reader.buffer;
                int count;
                if (!reader.closed) {
                    // Validates offset and length against the array before any refill; mode 0
                    // leaves this to SegmentBuffer.read.
                    EmptyItem.checkBounds(bytes.length, offset, length);
                    // Returns -1 only when the buffer is empty and the source is exhausted.
                    // Otherwise it reads from what is buffered, which can be fewer bytes than
                    // length.
                    count = buffer.size == 0L && reader.source.readInto(buffer, 8192L) == -1L
                            ? -1 : buffer.read(bytes, offset, length);
                } else {
                    Failures.illegalState("closed");
                    count = 0;
                }
                return count;
            }
        }
    }
}
