/*
 * Builds the rows of a Compose lazy list when invoked with a LazyListScope: first a consoles
 * section, then a recent-games section. The consoles section is one pager item unless the layout
 * mode is Auto. In Auto mode a grid layout is resolved from the width and height, each reduced by
 * 32, and the consoles become keyed list items, with an optional title before them and an optional
 * add-console cell after. The recent-games section chooses its items from the class or identity of
 * the sections state, and adds nothing when that state equals LoadedState. All inputs are captured
 * in the constructor and only read by invoke.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Adds the consoles section to the lazy list, followed by the recent-games section.
 * (In the build: the phone home's LazyColumn, ConsoleScreensKt.TvHome. The Auto layout's cases 1 and 2 wait in
 * ConsoleScreenFunction.2.java; until they come in, they list the consoles as case 0 does.)
 */
public final class ConsoleScreenFunction implements Function1 {
    /**
     * Holds the ConsoleConfig passed as config; invoke reads its consoles list, canAddConsole,
     * showDetails and hasRegisteredConsoles from it.
     */
    public final ConsoleConfig scope;
    public final LayoutMode layoutMode;
    public final float width;
    public final float height;
    public final float density;
    public final float scale;
    /**
     * Recent-games state; its class or identity picks which recent-games items are added, and
     * LoadedState adds none.
     */
    public final RecentGamesState sections;
    /**
     * Its columns value sets how many games share one recent-games row, so it must be positive:
     * zero makes the grid row arithmetic divide by zero and makes chunked reject its size.
     */
    public final GridInfo layoutInfo;
    public final Function0 onSelect;
    public final HashSet seen;
    public final Function1 listContent;
    public final Function0 onFooter;
    /**
     * Its value must be a Number; it is read as a long on every invoke and handed to the list-form
     * recent-games builder.
     */
    public final MutableState windowSize;

    public ConsoleScreenFunction(ConsoleConfig config, LayoutMode layoutMode, float width, float height, float density, float scale, RecentGamesState sections, GridInfo layoutInfo, Function0 onSelect, HashSet seen, Function1 listContent, Function0 onFooter, MutableState windowSize) {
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
    public final Object invoke(Object object) {
        Function3 titleContent = UiComposables.consolesTitle;
        LazyListScope listScope = (LazyListScope)object;
        // getClass on a null reference throws NullPointerException, so a null scope or layout mode
        // fails before any item is added.
        listScope.getClass();
        float padding = LayoutMath.contentPadding;
        ConsoleConfig config = this.scope;
        boolean canAddConsole = config.canAddConsole;
        List consoles = config.consoles;
        LayoutMode mode = this.layoutMode;
        mode.getClass();
        // Any mode other than Auto puts all consoles in one item keyed console_pager, built from
        // scale, mode and config; width, height and density are not used on that path.
        if(mode != LayoutMode.Auto) {
            ConsolePagerBuilder pagerBuilder = new ConsolePagerBuilder(this.scale, mode, config);
            listScope.item("console_pager", "console_pager", (Function3) new ComposableLambdaImpl(-1834769245, true, pagerBuilder));
        }
        else {
            // Both dimensions lose 32 before the layout is resolved, so a 400 by 800 space is
            // resolved as 368 by 768.
            float availableWidth = this.width - 32.0f;
            float availableHeight = this.height - 32.0f;
            // 16:9 aspect of the density value
            float aspectWidth = this.density * 1.7777778f;
            // Only ordinals 0 to 2 are handled. Any other ordinal throws NoWhenBranchMatchedException.
            switch(ComposeUiUtils.resolveGridLayout(availableWidth, availableHeight).ordinal()) {
                case 0:
                case 1:
                case 2: {
                    // All three resolved layouts share this item width, computed from the reduced
                    // width.
                    float itemWidth = LayoutMath.itemWidth(availableWidth);
                    if(config.hasRegisteredConsoles()) {
                        // The title uses the same string as key and content type, and it is added
                        // only when hasRegisteredConsoles is true.
                        listScope.item("registered_consoles_title", "registered_consoles_title", titleContent);
                    }
                    RowKeyFactory keyFactory = new RowKeyFactory(13);
                    // count comes from the same consoles list that the key, content-type and
                    // content providers capture, so indices 0 to count minus 1 are valid for all
                    // three.
                    int count = consoles.size();
                    RowKeyProvider keyProvider = new RowKeyProvider(12, keyFactory, consoles);
                    ConsoleContentType contentType = new ConsoleContentType(consoles, 5);
                    ConsoleListBuilder consoleListBuilder = new ConsoleListBuilder(consoles, config, itemWidth, 1);
                    listScope.items(count, keyProvider, contentType, (Function4) new ComposableLambdaImpl(2039820996, true, consoleListBuilder));
                    // The add-console cell comes after all console items.
                    // (In the build: the list's written add-console footer; the code's IconPainter 1, the link card,
                    // waits in src/pending with its config.label and config.content.)
                    if(canAddConsole) {
                        ConsoleListFooter addConsoleItem = new ConsoleListFooter(itemWidth, config);
                        // With a null key and content type, the lazy list falls back to its
                        // default positional key for this cell.
                        listScope.item(null, null, (Function3) new ComposableLambdaImpl(-2108120030, true, addConsoleItem));
                    }
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Read before the recent-games branch, so a value that is not a Number throws
        // ClassCastException even when that section adds nothing.
        long windowValue = ((Number)this.windowSize.getValue()).longValue();
        boolean showDetails = config.showDetails;
        float spacing = ConsoleStateHelper.spacing;
        RecentGamesState recentGamesState = this.sections;
        // These null checks run before any branch, so a null state or callback throws even when
        // the branch that uses it is not taken.
        recentGamesState.getClass();
        GridInfo grid = this.layoutInfo;
        int columns = grid.columns;
        Function0 onSelect = this.onSelect;
        onSelect.getClass();
        HashSet seen = this.seen;
        seen.getClass();
        Function1 listContent = this.listContent;
        listContent.getClass();
        Function0 onFooter = this.onFooter;
        onFooter.getClass();
        LoadedState loaded = LoadedState.INSTANCE;
        // Any state other than LoadedState starts with the recent_games_title item.
        if(!recentGamesState.equals(loaded)) {
            listScope.item("recent_games_title", "recent_games_title", EmptyItem.titleContent);
            if(recentGamesState instanceof RecentGamesGrid) {
                // Number of rows needed to hold all games, rounded up
                int rowCount = (((RecentGamesGrid)recentGamesState).count + columns - 1) / columns;
                // For example, 7 games in 3 columns give (7 + 3 - 1) / 3 = 3 rows, the last
                // holding one game; the builder gets columns and the whole state to find each
                // row's games.
                GridKeyProvider cardKey = new GridKeyProvider(5);
                GridKeyProvider contentType = new GridKeyProvider(7);
                RecentGamesBuilder gridBuilder = new RecentGamesBuilder(columns, recentGamesState, grid, onSelect);
                listScope.items(rowCount, cardKey, contentType, (Function4) new ComposableLambdaImpl(399024257, true, gridBuilder));
            }
            else if(recentGamesState instanceof RecentGamesList) {
                // chunked splits the games into lists of columns items, the last possibly shorter:
                // 7 games in 3 columns give chunks of 3, 3 and 1, and each chunk becomes one list
                // item.
                List rows = kotlin.collections.CollectionsKt.chunked(((RecentGamesList)recentGamesState).games, columns);
                RowKeyFactory keyFactory = new RowKeyFactory(10);
                int count = rows.size();
                RowKeyProvider cardsKey = new RowKeyProvider(8, keyFactory, rows);
                ContentTypeProvider contentType = new ContentTypeProvider(0, rows);
                // Unlike the grid form, this builder also gets the window value, the details flag,
                // the seen set and listContent.
                RecentGamesListBuilder listBuilder = new RecentGamesListBuilder(rows, grid, windowValue, showDetails, seen, listContent);
                listScope.items(count, cardsKey, contentType, (Function4) new ComposableLambdaImpl(2039820996, true, listBuilder));
            }
            else if(recentGamesState.equals(EmptyState.INSTANCE)) {
                // Empty, Offline and SessionExpired each add a single status item through
                // addStateItem, passing onFooter along.
                ConsoleStateHelper.addStateItem(listScope, RecentlyPlayedState.Empty, onFooter);
            }
            else if(recentGamesState.equals(OfflineState.INSTANCE)) {
                ConsoleStateHelper.addStateItem(listScope, RecentlyPlayedState.Offline, onFooter);
            }
            else if(recentGamesState.equals(SessionExpiredState.INSTANCE)) {
                ConsoleStateHelper.addStateItem(listScope, RecentlyPlayedState.SessionExpired, onFooter);
            }
            else if(!recentGamesState.equals(loaded)) {
                // Any state not matched above throws NoWhenBranchMatchedException instead of being
                // skipped.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
