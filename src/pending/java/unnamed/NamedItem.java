package unnamed;

/** Item que carrega uma mensagem de texto. */
public final class NamedItem extends PunchPacing {

    /**
     * Set once at construction with no null check, so it may hold null.
     */
    public final String message;

    public NamedItem(final String message) {
        this.message = message;
    }
}
