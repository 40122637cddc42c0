/*
 * A snapshot state record that caches a value together with a table of state objects and a hash
 * over their current records. isValid reuses the cached value when the stored snapshot id and
 * version still match. Otherwise it recomputes the hash through computeHash and compares it with
 * cachedHash, recording the new id and version when they agree. Fields are read under
 * Snapshots.lock, but the hash itself is computed outside the lock.
 */
package unnamed;

public final class StateRecord extends StateRecordBase {
    /**
     * A private sentinel object, so a value equal to UNSET_VALUE can only mean that no result has
     * been stored.
     */
    public static final Object UNSET_VALUE;
    public long snapshotId;

    public int version;

    public int cachedHash;

    /**
     * Maps each recorded state object to an int; only entries whose int is 1 enter the hash.
     */
    public ObjectIntTable table;
    public Object value;

    static {
        UNSET_VALUE = new Object();
    }

    public StateRecord(long id) {
        super(id);
        ObjectIntTable map = ObjectIntTables.EMPTY;
        map.getClass();
        table = map;
        value = StateRecord.UNSET_VALUE;
    }

    @Override
    public final void copyFrom(StateRecordBase se) {
        // getClass throws on null. snapshotId and version are not copied, so the copy keeps its
        // own.
        se.getClass();
        StateRecord other = (StateRecord)se;
        table = other.table;
        value = other.value;
        cachedHash = other.cachedHash;
    }

    @Override
    public final StateRecordBase newInstance(long id) {
        return new StateRecord(id);
    }

    public final boolean isValid(DerivedStateHolder b, StateSnapshot snapshot) {
        Object object = Snapshots.lock;
        boolean modified;
        synchronized(object) {
            modified = this.snapshotId != snapshot.getId() || this.version != snapshot.getVersion();
        }

        // Valid needs a stored value and, if the snapshot moved, an unchanged hash. For example,
        // the same id with a new version runs computeHash; a match then records that version, so
        // the next check skips the hash.
        boolean valid = this.value != StateRecord.UNSET_VALUE && (!modified || this.cachedHash == this.computeHash(b, snapshot));
        if(valid && modified) {
            synchronized(object) {
                this.snapshotId = snapshot.getId();
                this.version = snapshot.getVersion();
            }
        }

        return valid;
    }

    public final int computeHash(DerivedStateHolder b, StateSnapshot snapshot) {
        ObjectIntTable map;
        Object object = Snapshots.lock;
        synchronized(object) {
            map = this.table;
        }

        // An empty table returns the seed 7, the same value the loop starts from.
        if(map.size == 0) {
            return 7;
        }

        int hash = 7;
        ObjectVector observers = SnapshotStates.currentObservers();
        Object[] pendingOperations = observers.items;
        int pendingOperationsSize = observers.size;
        // Every current observer gets onStart before any record is read, and onDone in the finally
        // even if a read throws.
        for(int i = 0; i < pendingOperationsSize; ++i) {
            ((StateObserver)pendingOperations[i]).onStart();
        }

        try {
            Object[] mapKeys = map.keys;
            int[] mapValues = map.values;
            long[] mapMetadata = map.metadata;
            int mapLast = mapMetadata.length - 2;
            if(mapLast >= 0) {
                int i = 0;
                while(true) {
                    long group = mapMetadata[i];
                    // Skip groups whose slots are all empty or deleted
                    if((group & ((~group << 7) & 0x8080808080808080L)) != 0x8080808080808080L) {
                        // The last group scans 7 slots and the others 8: with i equal to mapLast,
                        // ~0 >>> 31 is 1, while any earlier i gives 0, and the break below ends
                        // the scan.
                        int slotCount = 8 - (~(i - mapLast) >>> 31);
                        for(int slot = 0; slot < slotCount; ++slot) {
                            // A low byte below 128 marks an occupied slot, whose entry sits at
                            // index i * 8 + slot; for example, group 2, slot 3 gives index 19.
                            if((group & 0xFFL) < 128L) {
                                int index = (i << 3) + slot;
                                Object key = mapKeys[index];
                                int readKind = mapValues[index];
                                StateHolderObject namedObject = (StateHolderObject)key;
                                StateRecordBase record;
                                if(readKind == 1) {
                                    if(namedObject instanceof DerivedStateHolder) {
                                        DerivedStateHolder derived = (DerivedStateHolder)namedObject;
                                        // Derived states resolve their current record through
                                        // their producer; other states use the readable record for
                                        // this snapshot.
                                        record = derived.currentRecord(((StateRecord)Snapshots.readable(derived.firstRecord, snapshot)), snapshot, false, derived.producer);
                                    }
                                    else {
                                        record = Snapshots.readable(namedObject.getFirstRecord(), snapshot);
                                    }

                                    // The record's identity and its recordId are each mixed in
                                    // with factor 31, so a new record or a new id changes the
                                    // hash.
                                    hash = (hash * 0x1F + System.identityHashCode(record)) * 0x1F + Long.hashCode(record.recordId);
                                }
                            }

                            group >>= 8;
                        }

                        if(slotCount != 8) {
                            break;
                        }
                    }

                    if(i == mapLast) {
                        break;
                    }

                    ++i;
                }
            }
        }
        finally {
            Object[] items = observers.items;
            int size = observers.size;
            int j = 0;
            while(j < size) {
                ((StateObserver)items[j]).onDone();
                ++j;
            }
        }

        return hash;
    }
}
