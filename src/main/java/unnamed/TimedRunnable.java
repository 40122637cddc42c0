/*
 * Holds the settings shared by delayed tasks: a delay in milliseconds and whether the task
 * repeats.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {

    public long delayMillis;

    public boolean repeat;

    public TimedRunnable(long delayMillis, boolean repeat) {
        this.delayMillis = delayMillis;
        this.repeat = repeat;
    }
}
