package unnamed;

/** Where the user opened a link from (the info screen's top bar, its details button, a carousel link card). */
public enum AnalyticsEvent {
    TopBar,
    DetailsLinkButton,
    CarouselLinkCard
}
