/*
 * Runnable that delivers one stored ConsoleItem to a ResultConsumer when it runs.
 */
package unnamed;

public final class ConsumerRunnable implements Runnable {
    public final int mode;
    public final ResultConsumer consumer;
    public final ConsoleItem value;

    public ConsumerRunnable(final ResultConsumer consumer, final ConsoleItem value, final int mode) {
        this.mode = mode;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public void run() {
        final int mode = this.mode;
        final ConsoleItem value = this.value;
        final ResultConsumer consumer = this.consumer;
        // Mode 0 and every other value share one branch, so the value goes to consumer.accept
        // whatever mode holds.
        switch (mode) {
            case 0:
            default: {
                consumer.accept(value);
            }
        }
    }
}
