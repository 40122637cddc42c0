/*
 * Holds one shared map that is synchronized and weak-keyed, so an entry drops out once its key is
 * no longer otherwise reachable.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewTagCache {
	public static final Map tags = Collections.synchronizedMap(new WeakHashMap<>());
}
