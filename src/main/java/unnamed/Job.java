/*
 * Contract for a unit of work that can be started and cancelled.
 */
package unnamed;

public interface Job {
    void cancel();

    void start();
}
