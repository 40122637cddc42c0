package unnamed;

public final class Quota {
    public long estimate;
    public long deviation;
    public long timestamp;
    public int count;

    // Blends a new value into the previous one with a weight of one quarter.
    public static final long weightedSum(long value, long previousValue) {
        // A zero previous value takes the new value as it is. For example, 100 then 20 gives 75 +
        // 5 = 80.
        return previousValue == 0 ? value : (((previousValue / 4) * 3) + (value / 4));
    }
}
