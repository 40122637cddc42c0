/*
 * Listener contract with an event method that takes a handler and a payload, plus a cancel method.
 */
package unnamed;

public interface SessionCallback extends Listener3 {
    void onEvent(KeyEventHandler2 handler, EventPayload data);

    void onCancel();
}
