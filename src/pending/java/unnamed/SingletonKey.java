/*
 * Holds a value source and a new RingBuffer sized by activeSlotsSize, yet equality ignores both,
 * so any two SingletonKeys are equal and hash alike.
 */
package unnamed;

public final class SingletonKey {

    public final ValueSource source;
    public final RingBuffer buffer;

    public SingletonKey(int activeSlotsSize, ValueSource source) {
        this.source = source;
        this.buffer = new RingBuffer(activeSlotsSize);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SingletonKey;
    }

    @Override
    public final int hashCode() {
        return SingletonKey.class.hashCode();
    }
}
