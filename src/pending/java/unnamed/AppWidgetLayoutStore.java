/*
 * Gives each distinct layout, keyed by LayoutKeys.keyOf, a small integer index and remembers it in
 * layoutIndices. A known key gets back its stored index. A new key takes the next unreserved
 * index, counting up from nextIndex and wrapping modulo IndexLimits.SIZE. usedIndices records
 * every index handed out or reused by this store, and reservedIndices blocks an index from being
 * taken again. updateLayout loads stored layout data through LayoutStorage under a name built from
 * widgetId.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AppWidgetLayoutStore {
    public static final LayoutStoreCompanion Companion = new LayoutStoreCompanion();
    public final Context context;
    public final LinkedHashMap layoutIndices;
    public int nextIndex;
    public final int widgetId;
    public final LinkedHashSet usedIndices = new LinkedHashSet();
    public final Set reservedIndices;

    public AppWidgetLayoutStore(Context context, LinkedHashMap linkedHashMap, int i, int i2, Set set) {
        this.context = context;
        this.layoutIndices = linkedHashMap;
        this.nextIndex = i;
        this.widgetId = i2;
        this.reservedIndices = set;
    }

    public final int assignLayoutIndex(AppWidgetLayout appWidgetLayout) {
        LayoutKey keyOf = LayoutKeys.keyOf(appWidgetLayout);
        int intValue;
        // The lookup, the search and the updates to all four fields happen under one lock, so two
        // concurrent calls cannot hand out the same index.
        synchronized (this) {
            Integer num = (Integer) this.layoutIndices.get(keyOf);
            if (num == null) {
                // The search starts at nextIndex. If that index is free, the loop never runs. For
                // example, with nextIndex 3 and indices 3 and 4 reserved, it picks 5. If the
                // search wraps all the way back to its starting point, every index is reserved and
                // the method throws.
                int i2 = this.nextIndex;
                // Look for the next index that is not reserved, wrapping around once.
                while (this.reservedIndices.contains(Integer.valueOf(i2))) {
                    i2 = (i2 + 1) % IndexLimits.SIZE;
                    if (i2 == this.nextIndex) {
                        throw new IllegalArgumentException("Cannot assign a valid layout index to the new layout: no free index left.");
                    }
                }
                // nextIndex moves past the chosen index, so the next new key starts searching
                // after it. In the example above, nextIndex becomes 6.
                this.nextIndex = (i2 + 1) % IndexLimits.SIZE;
                this.usedIndices.add(Integer.valueOf(i2));
                // Reserving the index makes later new keys skip it even if layoutIndices no longer
                // holds this key.
                this.reservedIndices.add(Integer.valueOf(i2));
                this.layoutIndices.put(keyOf, Integer.valueOf(i2));
                return i2;
            }
            intValue = num.intValue();
            // A reused index is still recorded as used.
            this.usedIndices.add(Integer.valueOf(intValue));
        }
        return intValue;
    }

    public final Object updateLayout(SuspendLambda suspendLambda) {
        // The result follows the coroutine convention: COROUTINE_SUSPENDED is passed up when the
        // load suspends, and Unit is returned once it has completed.
        Object load = LayoutStorage.INSTANCE.load(this.context, ServiceFactory2.FIRST, Describer.describe(this.widgetId, "appWidgetLayout-"), new SelectedIdsSuspendLambda(this, null), suspendLambda);
        return load == CoroutineSingletons.COROUTINE_SUSPENDED ? load : Unit.INSTANCE;
    }
}
