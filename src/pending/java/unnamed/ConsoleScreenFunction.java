package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Adds the consoles section to the lazy list, followed by the recent-games section.
 */
public final class ConsoleScreenFunction implements ValueMapper {
    public final ConsoleConfig scope;
    public final LayoutMode layoutMode;
    public final float width;
    public final float height;
    public final float density;
    public final float scale;
    public final RecentGamesState sections;
    public final GridInfo layoutInfo;
    public final Function0 onSelect;
    public final HashSet seen;
    public final ValueMapper listContent;
    public final Function0 onFooter;
    public final MutableState windowSize;

    public ConsoleScreenFunction(ConsoleConfig config, LayoutMode layoutMode, float width, float height, float density, float scale, RecentGamesState sections, GridInfo layoutInfo, Function0 onSelect, HashSet seen, ValueMapper listContent, Function0 onFooter, MutableState windowSize) {
        this.scope = config;
        this.layoutMode = layoutMode;
        this.width = width;
        this.height = height;
        this.density = density;
        this.scale = scale;
        this.sections = sections;
        this.layoutInfo = layoutInfo;
        this.onSelect = onSelect;
        this.seen = seen;
        this.listContent = listContent;
        this.onFooter = onFooter;
        this.windowSize = windowSize;
    }

    @Override
    public final Object map(Object object) {
        ComposableLambda titleContent = UiComposables.consolesTitle;
        LazyListScope listScope = (LazyListScope)object;
        // These getClass() calls throw NullPointerException on a null value before any item is
        // added.
        listScope.getClass();
        float padding = LayoutMath.contentPadding;
        ConsoleConfig config = this.scope;
        boolean canAddConsole = config.canAddConsole;
        List consoles = config.consoles;
        LayoutMode mode = this.layoutMode;
        mode.getClass();
        // Every mode other than Auto produces a single pager item. Only Auto measures the
        // available space and chooses a layout.
        if(mode != LayoutMode.Auto) {
            ConsolePagerBuilder pagerBuilder = new ConsolePagerBuilder(this.scale, mode, config);
            listScope.item("console_pager", "console_pager", new ComposableLambda(-1834769245, pagerBuilder, true));
        }
        else {
            // This subtracts 16 from each side, e.g. a width of 400 leaves 368.
            float availableWidth = this.width - 32.0f;
            float availableHeight = this.height - 32.0f;
            // 16:9 aspect of the density value
            float aspectWidth = this.density * 1.7777778f;
            // Only ordinals 0 to 2 are handled. Any other ordinal reaches noBranchMatched and
            // returns null, so no recent-games items are added.
            switch(ComposeUiUtils.resolveGridLayout(availableWidth, availableHeight).ordinal()) {
                case 0: {
                    float itemWidth = LayoutMath.itemWidth(availableWidth);
                    if(config.hasRegisteredConsoles()) {
                        listScope.item("registered_consoles_title", "registered_consoles_title", titleContent);
                    }
                    RowKeyFactory keyFactory = new RowKeyFactory(13);
                    int count = consoles.size();
                    RowKeyProvider keyProvider = new RowKeyProvider(12, keyFactory, consoles);
                    ConsoleContentType contentType = new ConsoleContentType(consoles, 5);
                    ConsoleListBuilder consoleListBuilder = new ConsoleListBuilder(consoles, config, itemWidth, 1);
                    listScope.items(count, keyProvider, contentType, new ComposableLambda(2039820996, consoleListBuilder, true));
                    // The add-console cell comes after all console items.
                    if(canAddConsole) {
                        IconPainter addConsoleItem = new IconPainter(config, itemWidth);
                        LazyListScope.itemWithDefaults(listScope, new ComposableLambda(-2108120030, addConsoleItem, true), 2);
                    }
                    break;
                }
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
                default: {
                    Preconditions.noBranchMatched();
                    return null;
                }
            }
        }
        // The window size is read once per call and is passed only to the list builder.
        long windowValue = ((Number)this.windowSize.getValue()).longValue();
        boolean showDetails = config.showDetails;
        float spacing = ConsoleStateHelper.spacing;
        RecentGamesState recentGamesState = this.sections;
        recentGamesState.getClass();
        GridInfo grid = this.layoutInfo;
        int columns = grid.columns;
        Function0 onSelect = this.onSelect;
        onSelect.getClass();
        HashSet seen = this.seen;
        seen.getClass();
        ValueMapper listContent = this.listContent;
        listContent.getClass();
        Function0 onFooter = this.onFooter;
        onFooter.getClass();
        LoadedState loaded = LoadedState.INSTANCE;
        // The loaded state adds nothing to this section, not even the title.
        if(!recentGamesState.equals(loaded)) {
            listScope.item("recent_games_title", "recent_games_title", EmptyItem.titleContent);
            // This needs columns above 0, since 0 throws ArithmeticException. For example, 7 games
            // in 3 columns give (7 + 2) / 3 = 3 rows.
            if(recentGamesState instanceof RecentGamesGrid) {
                // Number of rows needed to hold all games, rounded up
                int rowCount = (((RecentGamesGrid)recentGamesState).count + columns - 1) / columns;
                GridKeyProvider cardKey = new GridKeyProvider(5);
                GridKeyProvider contentType = new GridKeyProvider(7);
                RecentGamesBuilder gridBuilder = new RecentGamesBuilder(columns, recentGamesState, grid, onSelect);
                listScope.items(rowCount, cardKey, contentType, new ComposableLambda(399024257, gridBuilder, true));
            }
            else if(recentGamesState instanceof RecentGamesList) {
                // The last row may be shorter than the others, e.g. 5 games in 2 columns give rows
                // of 2, 2 and 1.
                ArrayList rows = CollectionUtils.chunked(((RecentGamesList)recentGamesState).games, columns);
                RowKeyFactory keyFactory = new RowKeyFactory(10);
                int count = rows.size();
                RowKeyProvider cardsKey = new RowKeyProvider(8, keyFactory, rows);
                ContentTypeProvider contentType = new ContentTypeProvider(0, rows);
                RecentGamesListBuilder listBuilder = new RecentGamesListBuilder(rows, grid, windowValue, showDetails, seen, listContent);
                listScope.items(count, cardsKey, contentType, new ComposableLambda(2039820996, listBuilder, true));
            }
            else if(recentGamesState.equals(EmptyState.INSTANCE)) {
                // The Empty, Offline and SessionExpired states each add one state item, and all
                // three share onFooter.
                ConsoleStateHelper.addStateItem(listScope, RecentlyPlayedState.Empty, onFooter);
            }
            else if(recentGamesState.equals(OfflineState.INSTANCE)) {
                ConsoleStateHelper.addStateItem(listScope, RecentlyPlayedState.Offline, onFooter);
            }
            else if(recentGamesState.equals(SessionExpiredState.INSTANCE)) {
                ConsoleStateHelper.addStateItem(listScope, RecentlyPlayedState.SessionExpired, onFooter);
            }
            else if(!recentGamesState.equals(loaded)) {
                Preconditions.noBranchMatched();
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
