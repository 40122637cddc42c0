package unnamed;

public final class ItemsHolder implements Dispatchable {
    /**
     * Mutable array that is null until assigned; callers may replace it.
     */
    public Item[] items;
}
