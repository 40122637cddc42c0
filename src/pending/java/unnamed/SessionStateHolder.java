/*
 * Mutable holder for a connection model, a session mapper and a connected flag. On construction it
 * creates a LayoutCoordinatesDispatcher bound to itself.
 */
package unnamed;

public final class SessionStateHolder implements StateHolder {
    public ConnectionModel connectionModel;
    public ValueMapper sessionFlow;
    public boolean isConnected;
    public final LayoutCoordinatesDispatcher stateHolder;

    public SessionStateHolder() {
        // this is passed before the other fields are assigned, so the dispatcher first sees null
        // and false.
        stateHolder = new LayoutCoordinatesDispatcher(this);
    }
}
