package unnamed;

/**
 * Reports an unexpected exception of a search (variant 0) or a wake-up (variant 1) to a DiscoveryListener.
 */
public final class UnexpectedErrorConsumer implements ResultConsumer {
    public final Exception error;
    public final int variant;

    public UnexpectedErrorConsumer(Exception error, int variant) {
        this.error = error;
        this.variant = variant;
    }

    @Override
    public final void accept(Object o) {
        ((DiscoveryListener) o).onErrorReceived(new MultiHolder(10, PlatformErrorCode.UNKNOWN_EXCEPTION_OCCURRED, error.toString()));
    }
}
