/*
 * On a cancel callback, calls a() on each handler's handle in array order. A null handle reports
 * "handle" through notifyChange and then throws NullPointerException, so later handles are not
 * reached.
 */
package unnamed;

public final class CancelDisposer implements y70 {
    public final HandleEntry[] handlers;

    public CancelDisposer(HandleEntry[] handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void a(Throwable cause) {
        this.disposeAll();
    }

    public final void disposeAll() {
        HandleEntry[] handlers = this.handlers;

        for (HandleEntry entry : handlers) {
            f51 handle = entry.handle;
            if (handle == null) {
                UiComposables.notifyChange("handle");
                throw null;
            }

            handle.a();
        }
    }

    @Override
    public final String toString() {
        // Concatenating the array prints its type and identity hash, not its entries.
        return "DisposeHandlersOnCancel[" + this.handlers + "]";
    }
}
