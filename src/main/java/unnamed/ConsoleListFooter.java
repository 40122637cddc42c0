package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written (the first commit names it, no source): the console list's footer item, (LazyItemScope, Composer,
 * changed), shown when the config's canAddConsole is set: the add-console entry, width wide at most, that calls
 * onAddConsole (the code's ConsoleScreenFunction puts its add-console cell in the same place under canAddConsole).
 */
public final class ConsoleListFooter implements Function3 {
    public final float width;
    public final ConsoleConfig config;

    public ConsoleListFooter(float width, ConsoleConfig config) {
        this.width = width;
        this.config = config;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ConsoleListBridges.addConsoleFooter(config, width, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
