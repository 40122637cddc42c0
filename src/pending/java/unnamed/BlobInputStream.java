/*
 * Presents the contents of a run of blob objects, read one after another from a ColorPickerState,
 * as one continuous InputStream. nextBlob pulls the next object off the reader. Both read methods
 * open a blob lazily through it, and when one blob's stream runs dry they move on to the next,
 * until nextBlob returns null and the stream ends.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BlobInputStream extends InputStream {
    public final ColorPickerState reader;
    /**
     * Stream of the blob being read now; null before the first blob and after the last.
     */
    public InputStream currentStream;
    // Cleared once the first blob has been opened.
    public boolean hasMoreBlobs = true;

    public BlobInputStream(final ColorPickerState reader) {
        this.reader = reader;
    }

    /**
     * Reads one tag byte first. A negative value means the source is exhausted and yields null;
     * otherwise the tag selects what readObject parses.
     */
    public BlobObject nextBlob() throws IOException {
        final ColorPickerState reader = this.reader;
        final int tag = ((SourceInputStream) reader.input).read();
        final Element m;
        if (tag < 0) {
            m = null;
        } else {
            m = reader.readObject(tag);
        }
        if (m == null) {
            return null;
        }
        if (m instanceof BlobObject) {
            final BlobObject blobObject = (BlobObject) m;
            return blobObject;
        }
        // A non-blob object is reported; if report returns, null follows, which ends the stream
        // just as end of data does.
        ErrorReporter.report(m.getClass(), "unknown object encountered: ");
        return null;
    }

    @Override
    public int read(final byte[] array, final int offset, final int length) throws IOException {
        int totalRead = 0;
        if (this.currentStream == null) {
            if (!this.hasMoreBlobs) {
                return -1;
            }
            final BlobObject nextBlob = this.nextBlob();
            if (nextBlob == null) {
                return -1;
            }
            // Once a first blob has been opened, a later call with no open stream returns -1 at
            // once instead of asking the reader again.
            this.hasMoreBlobs = false;
            this.currentStream = nextBlob.openStream();
        }
        // Example: with length 10, a current blob with 4 bytes left and a next blob holding 20,
        // the loop reads 4, hits -1, opens the next blob and reads 6 more, returning 10.
        while (true) {
            final int read = this.currentStream.read(array, offset + totalRead, length - totalRead);
            if (read >= 0) {
                totalRead += read;
                if (totalRead == length) {
                    return totalRead;
                }
                continue;
            }
            final BlobObject nextBlob = this.nextBlob();
            if (nextBlob == null) {
                this.currentStream = null;
                // Bytes already copied are returned first. The -1 comes on the following call,
                // when currentStream is null and hasMoreBlobs is false.
                if (totalRead < 1) {
                    return -1;
                }
                return totalRead;
            }
            this.currentStream = nextBlob.openStream();
        }
    }

    @Override
    public int read() throws IOException {
        if (this.currentStream == null) {
            if (!this.hasMoreBlobs) {
                return -1;
            }
            final BlobObject nextBlob = this.nextBlob();
            if (nextBlob == null) {
                return -1;
            }
            this.hasMoreBlobs = false;
            this.currentStream = nextBlob.openStream();
        }
        int read;
        // Empty blobs are skipped: the loop keeps opening blobs until one yields a byte or none
        // remain.
        while ((read = this.currentStream.read()) < 0) {
            final BlobObject nextBlob2 = this.nextBlob();
            if (nextBlob2 == null) {
                this.currentStream = null;
                return -1;
            }
            this.currentStream = nextBlob2.openStream();
        }
        return read;
    }
}
