/*
 * Immutable pair of a PreferenceManager and a lastUpdated long, plus a shared IndexedAction built
 * from 3 as DEFAULT_ENTRY.
 */
package unnamed;

import com.bellarex.psplay.preference.PreferenceManager;

public final class PrefsHolder {
    public static final IndexedAction DEFAULT_ENTRY = new IndexedAction(3);
    
    public final PreferenceManager preferences;
    public final long lastUpdated;
    
    public PrefsHolder(PreferenceManager preferences, long lastUpdated) {
        this.preferences = preferences;
        this.lastUpdated = lastUpdated;
    }
}
