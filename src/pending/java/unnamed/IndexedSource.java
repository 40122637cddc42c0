/*
 * Pairs a ByteSource with an int index, both fixed at construction.
 */
package unnamed;

public final class IndexedSource implements Source {
    public final int index;
    public final ByteSource source;

    public IndexedSource(ByteSource source, int i) {
        this.index = i;
        this.source = source;
    }
}
