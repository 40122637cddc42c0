/*
 * Collects ItemEntry records for given indices, each tied to the scheduler's composition and
 * pending value at the time of the call.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemCollector {
    public final ArrayList items;
    public final LazyPrefetchScheduler source;
    public final int batchSize;

    public ItemCollector(LazyPrefetchScheduler source, int batchSize) {
        this.source = source;
        this.batchSize = batchSize;
        items = new ArrayList();
    }

    public final void addItem(int i) {
        LazyPrefetchScheduler scheduler = source;
        Editor composition = scheduler.composition;
        // Indices are skipped without notice while the scheduler has no composition.
        if (composition != null) {
            ConsoleManager pending = scheduler.pending;
            items.add(
                new ItemEntry(composition, i, pending, null)
            );
        }
    }
}
