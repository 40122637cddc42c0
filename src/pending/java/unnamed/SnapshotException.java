/*
 * Checked exception that keeps a reference to a writable snapshot.
 */
package unnamed;

public final class SnapshotException extends Exception {
    private final Snapshot snapshot;

    public SnapshotException(WritableSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
