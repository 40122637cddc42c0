/*
 * Declares one accessor, getState, returning an ExecutionContext.
 */
package unnamed;

public interface HasState {
    ExecutionContext getState();
}
