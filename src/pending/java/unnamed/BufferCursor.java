/*
 * Cursor over a segmented byte buffer that moves to a byte offset and exposes the segment array
 * that holds it, with readable start and end indexes. seek finds the segment by walking the linked
 * segment list from the nearer known point, either the buffer's head or the cursor's current
 * segment. In read-write mode, a segment with flag d set is replaced by a private copy before its
 * array is exposed. close detaches the cursor and returns every field to the unpositioned state.
 */
package unnamed;

import java.io.Closeable;
import java.util.Arrays;

public final class BufferCursor implements Closeable {
    public g40 buffer;
    public boolean readWrite;
    public cy4 segment;
    /**
     * A value of -1 means not positioned; start and end are -1 along with it, and data and segment
     * are null.
     */
    public long offset = -1;
    public byte[] data;
    public int start = -1;
    public int end = -1;

    public final int seek(long offset) {
        g40 buffer = this.buffer;
        if (buffer == null) {
            h.o("not attached to a buffer");
            return 0;
        }
        // Valid offsets run from -1 up to and including the buffer size; both ends are sentinel
        // positions that have no segment.
        if (offset < -1 || offset > buffer.k) {
            throw new ArrayIndexOutOfBoundsException("offset=" + offset + " > size=" + buffer.k);
        }
        if (offset == -1 || offset == buffer.k) {
            this.segment = null;
            this.offset = offset;
            this.data = null;
            this.start = -1;
            this.end = -1;
            return -1;
        }
        // Start from the known segment closest to the target: walk forward from below or backward from above
        long min = 0;
        long max = buffer.k;
        cy4 head = buffer.c;
        cy4 tail = buffer.c;
        cy4 current = this.segment;
        if (current != null) {
            // This is the absolute offset where the current segment's readable bytes begin: the
            // cursor offset minus how far start sits past the segment's first index.
            long segmentOffset = this.offset - (this.start - current.b);
            if (segmentOffset > offset) {
                tail = current;
                max = segmentOffset;
            } else {
                head = current;
                min = segmentOffset;
            }
        }
        cy4 next;
        long nextOffset;
        // The walk starts from the closer bound. For example, with size 100, the current segment
        // at 40 and a target of 60, min is 40 and max is 100; since 40 > 20 the walk goes forward
        // from the current segment.
        if (max - offset > offset - min) {
            next = head;
            nextOffset = min;
            while (true) {
                next.getClass();
                long limitOffset = next.c - next.b + nextOffset;
                if (offset < limitOffset) {
                    break;
                }
                next = next.f;
                nextOffset = limitOffset;
            }
        } else {
            next = tail;
            nextOffset = max;
            while (nextOffset > offset) {
                next.getClass();
                next = next.g;
                next.getClass();
                nextOffset -= next.c - next.b;
            }
        }
        if (this.readWrite) {
            next.getClass();
            // A segment with d set has its bytes copied into a new segment that takes its place in
            // the list, and also becomes the buffer head if the old one was the head.
            if (next.d) {
                byte[] bytes = next.a;
                cy4 copy = new cy4(Arrays.copyOf(bytes, bytes.length), next.b, next.c, false, true);
                if (buffer.c == next) {
                    buffer.c = copy;
                }
                next.b(copy);
                cy4 previous = copy.g;
                previous.getClass();
                previous.a();
                next = copy;
            }
        }
        this.segment = next;
        this.offset = offset;
        next.getClass();
        this.data = next.a;
        // start is the array index for the requested offset, and the return value is the number of
        // readable bytes left in this segment from there.
        int newStart = next.b + ((int) (offset - nextOffset));
        this.start = newStart;
        int newEnd = next.c;
        this.end = newEnd;
        return newEnd - newStart;
    }

    @Override
    public final void close() {
        // A second close finds no buffer and falls through to h.o with the detached message.
        if (this.buffer != null) {
            this.buffer = null;
            this.segment = null;
            this.offset = -1;
            this.data = null;
            this.start = -1;
            this.end = -1;
            return;
        }
        h.o("not attached to a buffer");
    }
}
