/*
 * Runs a fling from the given velocity, with the result delivered through the continuation sink.
 */
package unnamed;

public interface VelocityAnimator {
   Object animate(FlingRunner runner, float velocity, StateSink continuation);
}
