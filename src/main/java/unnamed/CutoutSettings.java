package unnamed;

import java.util.Map;

/** The stored cutout settings as loaded: the guides switch (null when never set) and the layouts per display pair key. */
public final class CutoutSettings {
    public Boolean guidesEnabled;
    public final Map pairs;

    public CutoutSettings(Boolean guidesEnabled, Map pairs) {
        this.guidesEnabled = guidesEnabled;
        this.pairs = pairs;
    }
}
