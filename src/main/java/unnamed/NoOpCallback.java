/*
 * Singleton Job whose start and cancel both return without doing anything, so one shared INSTANCE
 * serves every caller.
 */
package unnamed;

public final class NoOpCallback implements Job {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void start() {
    }

    @Override
    public final void cancel() {
    }
}
