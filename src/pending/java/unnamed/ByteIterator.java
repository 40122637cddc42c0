/*
 * Walks the bytes of an IndexedBytes (kind 0, read through byteAt) or a ByteArrayHolder (kind 1,
 * read straight from its bytes array). It runs from index 0 up to a size taken once at
 * construction, and neither kind supports removal.
 */
package unnamed;

import java.util.Iterator;

public final class ByteIterator implements Iterator {
    public int index;
    /**
     * Captured at construction, so later changes to the source's size are not seen.
     */
    public final int size;
    public final Object source;
    public final int kind;

    public ByteIterator(IndexedBytes byteBuffer) {
        this.kind = 0;
        this.source = byteBuffer;
        this.index = 0;
        this.size = byteBuffer.size();
    }

    public ByteIterator(ByteArrayHolder byteString) {
        this.kind = 1;
        this.source = byteString;
        this.index = 0;
        this.size = byteString.size();
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                // Both kinds use the same bound check against the captured size.
                return this.index < this.size;
            default:
                return this.index < this.size;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                IndexedBytes byteBuffer = (IndexedBytes) source;
                int current = this.index;
                // Past the end, index stays where it is and ExceptionThrower.throwNoSuchElement()
                // is called.
                if (current < this.size) {
                    this.index = current + 1;
                    return byteBuffer.byteAt(current);
                }
                ExceptionThrower.throwNoSuchElement();
                return null;
            }
            default: {
                ByteArrayHolder byteString = (ByteArrayHolder) source;
                int current = this.index;
                if (current < this.size) {
                    this.index = current + 1;
                    // Reads the holder's array directly rather than through an accessor.
                    return byteString.bytes[current];
                }
                ExceptionThrower.throwNoSuchElement();
                return null;
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
