/*
 * Forwards every read, skip and close to the wrapped stream unchanged. Meanwhile available reports
 * a fixed large count until a read hits end of stream, and 0 after that.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream{
    public int remaining;
    public final InputStream input;

    public LimitedInputStream(InputStream input) {
        this.input = input;
        remaining = 1073741824; // 1G
    }

    @Override
    public final int available() {
        // Within this class, remaining is set only by the constructor and to 0 on end of stream,
        // so successful reads and skips never lower it.
        return remaining;
    }

    @Override
    public final void close() throws IOException {
        input.close();
    }

    @Override
    public final int read() throws IOException {
        int i = input.read();
        if (i == -1) {
            remaining = 0;
        }
        return i;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Skipping past the end does not zero remaining; only a read that returns -1 does.
        return input.skip(n);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int read = input.read(buffer);
        if (read == -1) {
            remaining = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = input.read(buffer, offset, length);
        if (read == -1) {
            remaining = 0;
        }
        return read;
    }
}
