package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Written (the first commit names it, no source): the item content of the console list, (LazyItemScope, index,
 * Composer, changed). Kind 0 (ConsoleListContent mode 0): the console at index as a row, width wide at most
 * (ConsoleListBridges.consoleRow: the first commit's ConsoleItemContent inside a BoxWithConstraints, tapping the row
 * hands the console to the config's onClick). Kind 1, ConsoleScreenFunction's list (its Auto layout, case 0), draws the
 * same row at its item width.
 */
public final class ConsoleListBuilder implements Function4 {
    public final List list;
    public final ConsoleConfig config;
    public final float width;
    public final int kind;

    public ConsoleListBuilder(List list, ConsoleConfig config, float width, int kind) {
        this.list = list;
        this.config = config;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        if (kind != 0 && kind != 1) {
            throw new IllegalStateException("ConsoleListBuilder kind " + kind + " is not in the build");
        }
        RegisteredConsole console = (RegisteredConsole) list.get(((Number) index).intValue());
        ConsoleListBridges.consoleRow(console, config, width, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
