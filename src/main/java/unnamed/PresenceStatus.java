package unnamed;

/**
 * A listed console's presence as the console list shows it; a console built from its stored registration starts
 * as Unavailable until a search finds it.
 */
public enum PresenceStatus {
    Unavailable
}
