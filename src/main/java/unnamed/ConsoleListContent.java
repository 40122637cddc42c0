package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Fills a lazy list with the console entries of consoles. mode picks one of two layouts. density
 * feeds the mode 0 rows and footer and the title of the other mode.
 * (In the build: mode 0, the phone home's list; density is the width a row and the footer take, as the code's
 * ConsoleScreenFunction passes an item width to ConsoleListBuilder. The other mode waits in ConsoleListContent.2.java.)
 */
public final class ConsoleListContent implements Function1 {
    public final int mode;
    public final ConsoleConfig consoles;
    public final float density;

    public ConsoleListContent(ConsoleConfig consoleConfig, float f, int i) {
        this.mode = i;
        this.consoles = consoleConfig;
        this.density = f;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        float f = this.density;
        ConsoleConfig consoleConfig = this.consoles;
        LazyListScope lazyListScope = (LazyListScope) obj;
        // Mode 0 builds rows with ConsoleListBuilder and a density-aware footer. Every other mode
        // adds an optional title first and builds rows with ConsoleRowBuilder.
        switch (i) {
            case 0: {
                List list = consoleConfig.consoles;
                ItemKeyLambda keyLambda = new ItemKeyLambda(9);
                int size = list.size();
                KeyedItemFactory keyFactory = new KeyedItemFactory(9, keyLambda, list);
                NestedHashShard3 contentType = new NestedHashShard3(list, 2);
                ConsoleListBuilder consoleListBuilder = new ConsoleListBuilder(list, consoleConfig, f, 0);
                lazyListScope.items(size, keyFactory, contentType, (Function4) new ComposableLambdaImpl(802480018, true, consoleListBuilder));
                // The footer is always added after all console items, and only when canAddConsole
                // is set.
                if (consoleConfig.canAddConsole) {
                    ConsoleListFooter consoleListFooter = new ConsoleListFooter(f, consoleConfig);
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-159615049, true, consoleListFooter));
                }
                return unit;
            }
            default:
                throw new IllegalStateException("ConsoleListContent mode " + i + " waits in ConsoleListContent.2.java");
        }
    }
}
