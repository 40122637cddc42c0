/*
 * Holds a millisecond timestamp and a count fixed at construction, plus a mutable dirty flag.
 */
package unnamed;

public final class StampedFlag
{
    public final long timeMillis;
    public final int count;
    public boolean dirty;

    public StampedFlag(int size, long timeMillis)
    {
        this.timeMillis = timeMillis;
        count = size;
    }
}
