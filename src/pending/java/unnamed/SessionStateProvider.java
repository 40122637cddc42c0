/*
 * Selectable that counts as active while the coordinator of its layout node is attached. It also
 * carries a mutable state value that callers may replace.
 */
package unnamed;

public final class SessionStateProvider implements Selectable {
    public final BaseLayoutNode connection;
    public NodeState state;

    public SessionStateProvider(NodeState sessionState, BaseLayoutNode connection) {
        this.state = sessionState;
        this.connection = connection;
    }
    @Override
    public final boolean isActive() {
        BaseLayoutNode connection = this.connection;
        return connection.getCoordinator().isAttached();
    }
}
