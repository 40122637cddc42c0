/*
 * One-argument callback that closes the connection of the entry it is given, removes that entry
 * from the holder's pool and calls the holder's releaser whenever the pool ends up empty.
 */
package unnamed;

public final class ConnectionReleaseLambda extends ArityFunction implements ValueMapper {
    final ConnectionHolder holder;

    public ConnectionReleaseLambda(ConnectionHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object map(Object arg) {
        UnitTypes entry = (UnitTypes) arg;
        ConnectionHandle connection = entry.connection;
        if (connection != null) {
            connection.closeConnection();
            // The connection is cleared after closing, so the same entry is not closed twice by
            // this path.
            entry.connection = null;
        }
        ObjectList objectList = this.holder.pool;
        Object[] elements = objectList.elements;
        int size = objectList.size;
        int index = 0;
        // Linear search using a null-safe equality check; it stops at the first match and gives -1
        // when the entry is absent.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            ListEntry listEntry = (ListEntry) elements[index];
            if (UiComposables.equalsNullSafe(listEntry, entry)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            this.holder.pool.removeAt(index);
        }
        // This runs even when the entry was not found, as long as the pool is empty.
        if (this.holder.pool.size == 0) {
            this.holder.releaser.release();
        }
        return Unit.INSTANCE;
    }
}
