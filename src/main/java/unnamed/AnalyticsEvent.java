package unnamed;

/**
 * Where a link action came from (the carousel's link card, the top bar, the details' link button); the main screen
 * keeps the latest in a state and its shell receives it.
 */
public enum AnalyticsEvent {
    CarouselLinkCard,
    TopBar,
    DetailsLinkButton
}
