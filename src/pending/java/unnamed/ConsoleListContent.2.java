package unnamed;

import java.util.List;

/**
 * Fills a lazy list with the console entries of consoles. mode picks one of two layouts. density
 * feeds the mode 0 rows and footer and the title of the other mode.
 */
// Split (A.2 convention): the mode other than 0 of ConsoleListContent; mode 0, the fields and the constructor stand in
// src/main/java/unnamed/ConsoleListContent.java. This mode waits for AppendInputReq (the title), ConsoleRowBuilder
// and ComposeContentFunction2 case 10 (the footer: ConsoleLinkContent.image of the config's preview).
public final class ConsoleListContent implements ValueMapper {
    public final int mode;
    public final ConsoleConfig consoles;
    public final float density;

    public ConsoleListContent(ConsoleConfig consoleConfig, float f, int i) {
        this.mode = i;
        this.consoles = consoleConfig;
        this.density = f;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        float f = this.density;
        ConsoleConfig consoleConfig = this.consoles;
        LazyListScope lazyListScope = (LazyListScope) obj;
        // Mode 0 builds rows with ConsoleListBuilder and a density-aware footer. Every other mode
        // adds an optional title first and builds rows with ConsoleRowBuilder.
        switch (i) {
            default: {
                if (consoleConfig.hasTitle()) {
                    AppendInputReq appendInputReq = new AppendInputReq(0, f);
                    // The title uses one string as both its key and its content type, and it comes
                    // before the items.
                    lazyListScope.item("registered_consoles_title", "registered_consoles_title", new ComposableLambdaImpl(1958250965, appendInputReq, true));
                }
                List list2 = consoleConfig.items;
                ItemKeyLambda keyLambda2 = new ItemKeyLambda(12);
                int size2 = list2.size();
                KeyedItemFactory keyFactory2 = new KeyedItemFactory(10, keyLambda2, list2);
                NestedHashShard3 contentType2 = new NestedHashShard3(list2, 3);
                ConsoleRowBuilder consoleRowBuilder = new ConsoleRowBuilder(list2, consoleConfig);
                lazyListScope.items(size2, keyFactory2, contentType2, new ComposableLambdaImpl(802480018, consoleRowBuilder, true));
                if (consoleConfig.footerEnabled) {
                    ComposeContentFunction2 composeContentFunction2 = new ComposeContentFunction2(consoleConfig, 10);
                    LazyListScope.item$default(lazyListScope, new ComposableLambdaImpl(321864958, composeContentFunction2, true), 2);
                }
                return unit;
            }
        }
    }
}
