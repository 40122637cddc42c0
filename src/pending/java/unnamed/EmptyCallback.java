/*
 * Shared singleton BaseCallback that adds no behavior of its own.
 */
package unnamed;

public final class EmptyCallback extends BaseCallback {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
