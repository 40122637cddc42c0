/*
 * Same-named Function0 whose call returns a value chosen by type. Some cases build new objects on
 * every call: mutable states seeded with "", false or "settings_root", and helpers such as
 * ScrollState, Dp(0), TimeValue(0) or a prepared ObservableCache. Others return shared constants:
 * Unit, false, 1.0f, null, DefaultTextStyle.DEFAULT or ThemeDefaults3.defaultColors.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.Executors;

public final class ValueFactory implements Function0 {
    public final int type;

    public ValueFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object call() {
        // f is never changed, so type 17 always yields Dp(0).
        float f = 0.0f;
        switch (this.type) {
            case 0:
                return UiHelpers.createMutableState("");
            case 1:
                return UiHelpers.createMutableState(Boolean.FALSE);
            case 3:
                return Float.valueOf(1.0f);
            case 4:
                return Unit.INSTANCE;
            case 6:
                return new DefaultValue();
            case 7:
                // Each call gets its own empty map, so registries never share entries.
                return new SaveableRegistry((LinkedHashMap) new LinkedHashMap());
            case 8:
            case 10:
            case 18:
                return null;
            case 9:
                return new DeviceUtilsPlaceholder(0);
            case 11:
                return Boolean.FALSE;
            case 12:
                return UiHelpers.createMutableState("settings_root");
            case 13:
                return new ScrollState();
            case 17:
                return new Dp(f);
            case 19:
                return DefaultTextStyle.DEFAULT;
            case 20:
            case 21:
                return new TimeValue(0L);
            case 22:
                return ThemeDefaults3.defaultColors;
            case 23:
                return Boolean.FALSE;
            case 24:
                ObservableCache observableCache = new ObservableCache(new CacheLimit(21));
                // prepare runs before the cache is returned, so callers always receive a prepared
                // instance.
                observableCache.prepare();
                return observableCache;
            case 25:
                return Unit.INSTANCE;
            // Unlisted types such as 2, 5, 14, 27 or 28 fall here and return Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
