/*
 * A byte sink that appends into an array it grows on demand. count marks how many leading bytes
 * are valid, and toString decodes exactly those bytes with the platform default charset.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public final class GrowableByteStream extends OutputStream {
    public byte[] buffer;
    public int count;

    public GrowableByteStream(int i) {
        if (i >= 0) {
            this.buffer = new byte[i];
            return;
        }
        // A negative size is reported through Failures.illegalArgument, and the throw null after
        // it keeps the constructor from returning normally.
        Failures.illegalArgument(StringConcat.concat(i, "Negative initial size: "));
        throw null;
    }

    public final void ensureCapacity(int minCapacity) {
        int length = this.buffer.length;
        int missing = minCapacity - length;
        if (missing > 0) {
            // Growth is at least a doubling: a 10-byte buffer that needs 12 grows to 20, while one
            // that needs 25 grows straight to 25.
            int max = Math.max(missing, length);
            int newCapacity = length + max;
            // 2147483639 is the largest array length that is safe to allocate
            if (newCapacity <= 0 || newCapacity > 2147483639) {
                // Near the limit, the code falls back to the exact requirement and raises it to at
                // least 2147483639; a negative sum means the requirement itself overflowed int.
                newCapacity = length + missing;
                if (newCapacity >= 0) {
                    newCapacity = Math.max(newCapacity, 2147483639);
                } else {
                    throw new OutOfMemoryError("Required array length " + length + " + " + missing + " is too large");
                }
            }
            this.buffer = Arrays.copyOf(this.buffer, newCapacity);
        }
    }

    /**
     * close does nothing, so writes still work after it.
     */
    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        return new String(this.buffer, 0, this.count);
    }

    @Override
    public final void write(byte[] bytes, int offset, int len) {
        int length = bytes.length;
        // OR-ing the three values gives a negative result if any one of them is negative. For
        // example, offset 4 and len 8 on a 10-byte array fail because 8 > 6, which yields "Range
        // [4, 4 + 8) out of bounds for length 10".
        if ((length | offset | len) < 0 || len > length - offset) {
            List asList = Arrays.asList(new Long[]{(long) offset, (long) len, (long) length});
            throw new IndexOutOfBoundsException(asList != null ? "checkFromIndexSize".equals(asList.size() != 3 ? "" : "checkFromIndexSize") ? String.format("Range [%s, %<s + %s) out of bounds for length %s", new Object[]{asList.get(0), asList.get(1), asList.get(2)}) : String.format("Range check failed: %s %s", new Object[]{"checkFromIndexSize", asList}) : "Range check failed: checkFromIndexSize");
        }
        ensureCapacity(this.count + len);
        System.arraycopy(bytes, offset, this.buffer, this.count, len);
        this.count += len;
    }

    @Override
    public final void write(int i) {
        ensureCapacity(this.count + 1);
        // Only the low 8 bits of i are stored.
        this.buffer[this.count] = (byte) i;
        this.count++;
    }
}
