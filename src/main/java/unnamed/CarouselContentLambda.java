package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Written (not in the first commit): the console carousel's content, its pages (ConsoleControls.CarouselPages). */
public final class CarouselContentLambda implements Function3 {
    private final int itemCount;
    private final CarouselMode mode;
    private final PagerState pagerState;
    private final List items;
    private final ConsolePanelState state;
    private final List focusRequesters;
    private final boolean compact;

    public CarouselContentLambda(int itemCount, CarouselMode mode, PagerState pagerState, List items,
            ConsolePanelState state, List focusRequesters, boolean compact) {
        this.itemCount = itemCount;
        this.mode = mode;
        this.pagerState = pagerState;
        this.items = items;
        this.state = state;
        this.focusRequesters = focusRequesters;
        this.compact = compact;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ConsoleControls.CarouselPages((BoxWithConstraintsScope) scope, itemCount, mode, pagerState, items, state,
                focusRequesters, compact, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
