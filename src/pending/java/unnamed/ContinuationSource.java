/*
 * Presents the payloads of a run of frames as one byte stream. read drains the current frame's
 * remaining bytes, then skips its padding and reads the next 9-byte frame header. It continues
 * while each new frame is type 9 on the same stream id. The stream ends once a finished frame has
 * flag bit 4 set.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationSource implements ByteSource {

    public final BufferedByteSource source;

    public int flags;

    public int streamId;

    //length
    public int readLength;

    public int padding;

    /**
     * Bytes of the current frame still unread; zero sends read on to the next header.
     */
    public int remaining;

    public ContinuationSource(BufferedByteSource source) {
        this.source = source;
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        try {
            int previousStreamId;
            int newStreamId;
            do {
                int remaining = this.remaining;
                BufferedByteSource source = this.source;
                if (remaining != 0) {
                    // Reads no more than the frame holds: with 10 left and 4 asked for, at most 4
                    // come back and 6 remain.
                    long read = source.read(sink, Math.min(byteCount, (long) remaining));
                    if (read != -1L) {
                        this.remaining -= (int) read;
                        return read;
                    }
                    return -1L;
                }

                source.skip((long) this.padding);
                this.padding = 0;
                if ((this.flags & 4) != 0) {
                    // Flag bit 4 on the finished frame ends the stream before any further header
                    // is read.
                    return -1L;
                }

                previousStreamId = this.streamId;
                // Header layout: a 3-byte length, a type byte, a flags byte, then a 4-byte stream
                // id.
                this.remaining = BinaryReader.readMedium(source);
                this.readLength = this.remaining;
                int type = source.readByte();
                type &= 255;
                this.flags = source.readByte() & 255;
                Logger logger = Http2FrameReader.logger;
                if (logger.isLoggable(Level.FINE)) {
                    ByteSequence preface = FrameLogging.connectionPreface;
                    String frameLog = FrameLogging.formatFrame(this.streamId, this.readLength, type, this.flags, true);
                    logger.fine(frameLog);
                }

                // The top bit of the stream id is masked off.
                newStreamId = this.streamId = source.readInt() & Integer.MAX_VALUE;
                // Any frame other than type 9 in the run is an I/O error.
                if (type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }
            } while (newStreamId == previousStreamId);

            // Reached only when a frame names a different stream id.
            Failures.fail("TYPE_CONTINUATION streamId changed");
            return 0L;
        } catch (Throwable thrown) {
            // Checked exceptions such as the IOException above leave read without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.source.timeout();
    }

    /**
     * Closing does not close the underlying source.
     */
    @Override
    public final void close() {
    }

    // Rethrows checked exceptions without declaring them on read
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
