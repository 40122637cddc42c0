/*
 * Keeps objects in an insertion-ordered map; disposeAll calls clear on each value, as a ViewModel,
 * then empties the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class CallbackRegistry {

    public final LinkedHashMap callbacks = new LinkedHashMap();

    public final void disposeAll() {
        LinkedHashMap linkedHashMap = this.callbacks;
        Iterator<ViewModel> it = ((Collection<ViewModel>) linkedHashMap.values()).iterator();
        while (it.hasNext()) {
            it.next().clear();
        }
        // Runs after the loop, so every value is cleared before the map drops it.
        linkedHashMap.clear();
    }
}
