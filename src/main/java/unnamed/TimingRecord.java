/*
 * Plain mutable holder of five public fields, with no methods and no checks.
 */
package unnamed;

public final class TimingRecord {
    public long timestampNanos;
    public int count;
    public long durationNanos;
    public boolean isActive;
    public int retries;
}
