package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Written (the first commit names it, no source): the item content (LazyItemScope, index, Composer, changed) of the
 * recently played rows while they load (RecentGamesGrid): row index of the state's placeholder cards, columns to a row
 * (the last row holds the rest), each card grid.cardWidth wide (RecentlyPlayedGamesSection.SkeletonRows).
 */
public final class RecentGamesBuilder implements Function4 {
    public final int columns;
    public final RecentGamesState state;
    public final GridInfo grid;
    public final Function0 onSelect;

    public RecentGamesBuilder(int columns, RecentGamesState state, GridInfo grid, Function0 onSelect) {
        this.columns = columns;
        this.state = state;
        this.grid = grid;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        int row = ((Number) index).intValue();
        int count = Math.min(columns, ((RecentGamesGrid) state).count - row * columns);
        RecentlyPlayedGamesSection.SkeletonRows(count, grid.cardWidth, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
