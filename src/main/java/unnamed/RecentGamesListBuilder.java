package unnamed;

import androidx.compose.runtime.Composer;

import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Written (the first commit names it, no source): the item content (LazyItemScope, index, Composer, changed) of the
 * recently played games, one row of rows each (RecentlyPlayedGamesSection.GameListContent: grid.cardWidth wide cards,
 * a tap hands the game to listContent; nothing plays on the home, so its first game holds the focus). windowValue,
 * showDetails and seen are kept as the caller passes them (no first-commit line tells what they change).
 */
public final class RecentGamesListBuilder implements Function4 {
    public final List rows;
    public final GridInfo grid;
    public final long windowValue;
    public final boolean showDetails;
    public final HashSet seen;
    public final Function1 listContent;

    public RecentGamesListBuilder(List rows, GridInfo grid, long windowValue, boolean showDetails, HashSet seen,
            Function1 listContent) {
        this.rows = rows;
        this.grid = grid;
        this.windowValue = windowValue;
        this.showDetails = showDetails;
        this.seen = seen;
        this.listContent = listContent;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        List row = (List) rows.get(((Number) index).intValue());
        RecentlyPlayedGamesSection.GameListContent(row, grid.cardWidth, listContent, false, null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
