package unnamed;

/**
 * Tells a DiscoveryListener that the wake-up of the console at ipAddress has ended.
 */
public final class ReadyConsumer implements ResultConsumer {
    public final String ipAddress;
    public final boolean ready;

    public ReadyConsumer(String ipAddress, boolean ready) {
        this.ipAddress = ipAddress;
        this.ready = ready;
    }

    @Override
    public final void accept(Object o) {
        ((DiscoveryListener) o).onStatus(ipAddress, ready);
    }
}
