package unnamed;

/**
 * A payload rebuilt block by block, with the number of blocks it holds.
 */
public final class ParsedPayload {
    public final byte[] data;
    public final int count;

    public ParsedPayload(byte[] data, int count) {
        this.data = data;
        this.count = count;
    }
}
