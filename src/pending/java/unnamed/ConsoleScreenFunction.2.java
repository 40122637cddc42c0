package unnamed;

// The rest of ConsoleScreenFunction.map (src/main): the Auto layout's cases 1 (a rail) and 2 (rows of pairs). They
// need ConsoleRailBuilder, WidthSpec/LayoutMath.widthSpec, AppUtils.createBuffer, ConsoleRef, AddConsoleCell,
// CollectionUtils.chunked and ComposableLambdaWrapper 2 (pending); until then src/main lists the consoles (case 0)
// for them too.
final class ConsoleScreenFunctionCases {
    void cases(int ordinal) {
            switch(ordinal) {
                case 1: {
                    ConsoleRailBuilder railBuilder = new ConsoleRailBuilder(config, availableWidth, aspectWidth);
                    listScope.item("console_rail", "console_rail", new ComposableLambda(-1560364707, railBuilder, true));
                    break;
                }
                case 2: {
                    WidthSpec listItemWidthSpec = LayoutMath.widthSpec(availableWidth, aspectWidth);
                    if(config.hasRegisteredConsoles()) {
                        listScope.item("registered_consoles_title", "registered_consoles_title", titleContent);
                    }
                    MutableItemList bufferedList = AppUtils.createBuffer();
                    // Consoles and the optional add cell share one buffer, so the add cell can
                    // fill the second slot of the last pair. For example, 3 consoles plus the add
                    // cell give 2 full rows, while 3 consoles alone give 2 rows with the last
                    // holding one cell.
                    for(RegisteredConsole console: (List<RegisteredConsole>)consoles) {
                        bufferedList.add(new ConsoleRef(console));
                    }
                    if(canAddConsole) {
                        bufferedList.add(AddConsoleCell.INSTANCE);
                    }
                    ArrayList rows = CollectionUtils.chunked(bufferedList.build(), 2);
                    RowKeyFactory keyFactory = new RowKeyFactory(12);
                    int count = rows.size();
                    RowKeyProvider cardsKey = new RowKeyProvider(13, keyFactory, rows);
                    ContentTypeProvider contentType = new ContentTypeProvider(1, rows);
                    ComposableLambdaWrapper rowBuilder = new ComposableLambdaWrapper(rows, listItemWidthSpec, config, 2);
                    listScope.items(count, cardsKey, contentType, new ComposableLambda(2039820996, rowBuilder, true));
                    break;
                }
            }
    }
}
