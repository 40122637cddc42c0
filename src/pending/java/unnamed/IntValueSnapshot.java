/*
 * Int-holding record for the snapshot base class: assign takes the value from another record of
 * this type, and copy makes a new record with the same value under the given snapshot id.
 */
package unnamed;

public final class IntValueSnapshot extends StateRecordBase {
    public int value;

    public IntValueSnapshot(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(StateRecordBase value) {
        // Throws NullPointerException on a null record before the cast.
        value.getClass();
        this.value = ((IntValueSnapshot) value).value;
    }

    @Override
    public final StateRecordBase copy(long snapshotId) {
        return new IntValueSnapshot(this.value, snapshotId);
    }
}
