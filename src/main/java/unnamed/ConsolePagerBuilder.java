package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written (the first commit names it, no source): the item content (LazyItemScope, Composer, changed) of
 * ConsoleScreenFunction's console pager, the home's form for every layout but Auto: the console carousel
 * (HomeConsoleSection.consolePager) of config's consoles. scale and mode are kept as the caller passes them.
 */
public final class ConsolePagerBuilder implements Function3 {
    public final float scale;
    public final LayoutMode mode;
    public final ConsoleConfig config;

    public ConsolePagerBuilder(float scale, LayoutMode mode, ConsoleConfig config) {
        this.scale = scale;
        this.mode = mode;
        this.config = config;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        HomeConsoleSection.consolePager((LazyItemScope) scope, config, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
