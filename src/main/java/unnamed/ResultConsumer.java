package unnamed;

/**
 * One result of a background job, handed to each receiver (a DiscoveryListener, …) on the main looper.
 */
public interface ResultConsumer {
    void accept(Object receiver);
}
