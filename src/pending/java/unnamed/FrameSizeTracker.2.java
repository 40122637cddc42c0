package unnamed;

import GK.takion.proto.Takion$ResolutionPayload;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list constructor fills entries with a SparseArray, payloads with an ArrayList and mode with
 * StreamSettings2. decodeFrames casts the same fields to other types, and the no-arg constructor
 * leaves every field null.
 */
public final class FrameSizeTracker {
    public Object entries;
    public boolean active;
    public Object payloads;
    public Object mode;
    public Object lastResult;

    /**
     * A call made while active is already true returns 0 at once; finally always clears the flag.
     * Result bits: 1 dispatched, 2 moved, 4 some entry's b() is true.
     */
    public int decodeFrames(ln2 event, ComposeNodeHolder view, boolean force) {
        MultiHolder dispatcher = (MultiHolder) this.payloads;
        ParitySetHolder paritySet = (ParitySetHolder) this.lastResult;
        if (this.active) {
            return 0;
        }
        try {
            this.active = true;
            ef2 snapshot = ((MultiTypeHolder) this.mode).E(event, view);
            ItemList items = (ItemList) snapshot.c;
            int size = items.i();
            // If no entry has d or h set, every entry is processed. Otherwise only entries that
            // pass ThemeDefaults2.u are.
            boolean noneChanged = true;
            for (int i = 0; i < size; i++) {
                ItemEntry entry = (ItemEntry) items.j(i);
                if (entry.d || entry.h) {
                    noneChanged = false;
                    break;
                }
            }
            int size2 = items.i();
            for (int i2 = 0; i2 < size2; i2++) {
                ItemEntry entry = (ItemEntry) items.j(i2);
                if (noneChanged || ThemeDefaults2.u(entry)) {
                    ((dl2) this.entries).B(entry.c, (ParitySetHolder) this.lastResult, entry.i, true);
                    // paritySet is cleared after each dispatch so the next entry starts empty.
                    if (!paritySet.c.d()) {
                        dispatcher.a(entry.a, paritySet, ThemeDefaults2.u(entry));
                        paritySet.clear();
                    }
                }
            }
            boolean dispatched = dispatcher.b(snapshot, force);
            boolean moved = false;
            // The moved scan is skipped when snapshot.b is set, so bit 2 stays clear.
            if (!snapshot.b) {
                int size3 = items.i();
                int i3 = 0;
                while (true) {
                    if (i3 < size3) {
                        ItemEntry entry = (ItemEntry) items.j(i3);
                        if (!Equality.b(ThemeDefaults2.S(entry, true), 0L) && entry.b()) {
                            moved = true;
                            break;
                        }
                        i3++;
                    } else {
                        break;
                    }
                }
            }
            int size4 = items.i();
            for (int i4 = 0; i4 < size4; i4++) {
                if (((ItemEntry) items.j(i4)).b()) {
                    return (dispatched ? 1 : 0) | (moved ? 2 : 0) | 4;
                }
            }
            return (dispatched ? 1 : 0) | (moved ? 2 : 0);
        } finally {
            this.active = false;
        }
    }

}
