/*
 * Presents the contents of consecutive nested bit-string elements from an ObjectReader as one
 * continuous byte stream. readNextObject pulls the next element, and both read methods open each
 * element's stream in turn and move on when one is exhausted. The pad bits of each finished
 * element go into the padding field, and any element after a padded one is rejected, so only the
 * last element may carry pad bits. Once the elements run out the stream stays at end of input,
 * because atStart is already false.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ConstructedBitStringInputStream extends InputStream {
    /**
     * True until the first element is opened; after that, a null currentStream means the stream
     * has ended.
     */
    public boolean atStart = true;
    public final ObjectReader reader;
    public InputStream currentStream;
    public NestedBitString currentObject;
    /**
     * Pad bits of the most recently finished element; a non-zero value forbids any further
     * element.
     */
    public int padding = 0;

    public ConstructedBitStringInputStream(ObjectReader objectReader) {
        this.reader = objectReader;
    }

    public final NestedBitString readNextObject() throws IOException {
        Element element;
        ObjectReader r = this.reader;
        // A negative byte from the underlying stream means there are no more elements, so null
        // ends the sequence; otherwise the byte is passed to build.
        int read = ((BoundedStream) r.stream).read();
        if (read < 0) {
            element = null;
        } else {
            element = r.build(read);
        }
        if (element == null) {
            return null;
        }
        if (!(element instanceof NestedBitString)) {
            // An element that is not a nested bit string is reported as unknown.
            ParseErrors.failUnknown(element.getClass(), "unknown object encountered: ");
            return null;
        }
        if (this.padding == 0) {
            return (NestedBitString) element;
        }
        ParseErrors.fail("only the last nested bitstring can have padding");
        return null;
    }

    @Override 
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = 0;
        if (this.currentStream == null) {
            if (!this.atStart) {
                return -1;
            }
            this.currentObject = readNextObject();
            if (this.currentObject == null) {
                return -1;
            }
            this.atStart = false;
            this.currentStream = this.currentObject.openStream();
        }
        while (true) {
            // Reads into the part of the buffer not yet filled, starting at offset i plus the
            // bytes already copied.
            int i4 = this.currentStream.read(bArr, i + i3, i2 - i3);
            if (i4 >= 0) {
                i3 += i4;
                // Returns once the request is fully met; a short but non-negative read loops and
                // asks the same element again.
                if (i3 == i2) {
                    return i3;
                }
            } else {
                this.padding = this.currentObject.padBits();
                this.currentObject = readNextObject();
                if (this.currentObject == null) {
                    break;
                }
                this.currentStream = this.currentObject.openStream();
            }
        }
        this.currentStream = null;
        // With no bytes copied the result is -1. A zero-length request returns 0 earlier, because
        // a read of 0 bytes yields 0 and then i3 equals i2.
        return i3 < 1 ? -1 : i3;
    }

    @Override 
    public final int read() throws IOException {
        if (this.currentStream == null) {
            if (!this.atStart) {
                return -1;
            }
            this.currentObject = readNextObject();
            if (this.currentObject == null) {
                return -1;
            }
            this.atStart = false;
            this.currentStream = this.currentObject.openStream();
        }
        while (true) {
            int i = this.currentStream.read();
            if (i >= 0) {
                return i;
            }
            // Captures the pad bits before moving on, so readNextObject can reject an element that
            // follows a padded one.
            this.padding = this.currentObject.padBits();
            this.currentObject = readNextObject();
            if (this.currentObject == null) {
                this.currentStream = null;
                return -1;
            }
            this.currentStream = this.currentObject.openStream();
        }
    }
}
