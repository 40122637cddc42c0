/*
 * Subclasses must handle changes; by default onEvent only rejects a null sink.
 */
package unnamed;

public abstract class Listener {
    public static final NoOpListener DEFAULT = new NoOpListener();

    public abstract void onChanged(Change change);

    public void onEvent(Event event, EventSink eventSink) {
        eventSink.getClass();
    }
}
