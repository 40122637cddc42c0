package unnamed;

/**
 * One card of the TV home carousel: a registered console, or the link-console card at the end (no console).
 * SessionListItemsLambda's placeholder, CarouselLinkTracker's uiState.isLinked and TvHomeInitialFocusRequest's
 * ScreenState.isLinkConsole are this card's isLinkConsole.
 */
public final class CarouselCard {
    public final RegisteredConsole console;
    public final boolean isLinkConsole;

    public CarouselCard(RegisteredConsole console, boolean isLinkConsole) {
        this.console = console;
        this.isLinkConsole = isLinkConsole;
    }

    /** What the home screen's connect button (its local play) starts from this card: the card's console. */
    public RegisteredConsole getLocalPlayTarget() {
        return console;
    }
}
