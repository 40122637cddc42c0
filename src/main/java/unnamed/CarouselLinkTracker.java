/*
 * Runs when the carousel card at a given index is chosen. It first hands that index and the
 * pager's int state to setCurrentPage. Then it either sends the CarouselLinkCard analytics event
 * through the event sink, when the card is flagged isLinkConsole, or launches a CardLinkCoroutine
 * built from the focus requester in the given scope.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CarouselLinkTracker implements Function0 {
    public final int index;
    public final CarouselCard uiState;
    public final Function1 eventSink;
    public final CoroutineScope scope;
    public final MutableIntState pagerState;
    public final FocusRequester linkHandler;

    public CarouselLinkTracker(int index, CarouselCard uiState, Function1 eventSink, CoroutineScope scope, MutableIntState pagerState, FocusRequester linkHandler) {
        this.index = index;
        this.uiState = uiState;
        this.eventSink = eventSink;
        this.scope = scope;
        this.pagerState = pagerState;
        this.linkHandler = linkHandler;
    }

    @Override
    public final Object invoke() {
        MutableIntState itemModel = this.pagerState;
        // The page moves before either branch runs, so the pager lands on this card even when only
        // the analytics event is sent.
        ConsoleScreensKt.setCurrentPage(this.index, itemModel);
        if (this.uiState.isLinkConsole) {
            this.eventSink.invoke(AnalyticsEvent.CarouselLinkCard);
        } else {
            CardLinkCoroutine requestLink = new CardLinkCoroutine(this.linkHandler, null);
            // EmptyCoroutineContext adds nothing, so the coroutine inherits the scope's context,
            // and CoroutineStart.DEFAULT schedules it at once; launch returns without waiting for
            // it.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, requestLink);
        }
        return Unit.INSTANCE;
    }
}
