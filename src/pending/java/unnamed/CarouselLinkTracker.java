package unnamed;

/**
 * Selects the carousel page at index, then either logs a link-card event or starts a link request.
 */
public final class CarouselLinkTracker implements Function0 {
    public final int index;
    public final ScreenState uiState;
    public final ValueMapper eventSink;
    public final CoroutineScope scope;
    public final ItemModel pagerState;
    public final ActionHandler linkHandler;

    public CarouselLinkTracker(int index, ScreenState uiState, ValueMapper eventSink, CoroutineScope scope, ItemModel pagerState, ActionHandler linkHandler) {
        this.index = index;
        this.uiState = uiState;
        this.eventSink = eventSink;
        this.scope = scope;
        this.pagerState = pagerState;
        this.linkHandler = linkHandler;
    }

    @Override
    public final Object invoke() {
        ItemModel itemModel = this.pagerState;
        // The page moves first, whether or not a link already exists.
        ConsoleScreensKt.setCurrentPage(this.index, itemModel);
        if (this.uiState.isLinked) {
            this.eventSink.invoke(AnalyticsEvent.CarouselLinkCard);
        } else {
            // When not linked, the request runs in the captured scope instead of blocking this
            // call.
            CardLinkCoroutine requestLink = new CardLinkCoroutine(this.linkHandler, null);
            AppUtils2.startCoroutine(this.scope, null, requestLink, 3);
        }
        return Unit.INSTANCE;
    }
}
