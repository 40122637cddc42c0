/*
 * Holds a byte array; each b() call wraps it in new r, kv0 and nv0 objects and returns the last
 * with v set to -1.
 */
package unnamed;

public final class ByteArrayInflaterSource extends x {
    public byte[] data;

    public ByteArrayInflaterSource(final byte[] data) {
        this.data = data;
    }

    @Override
    public final f0 b() {
        r vector = new r();
        vector.d(new kv0(data, 0));
        nv0 sequence = new nv0(vector, 0);
        sequence.v = -1;
        return sequence;
    }

    public ByteArrayInflaterSource() {}
}
