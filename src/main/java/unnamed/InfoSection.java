package unnamed;

/**
 * The TV info screen's tabs (AboutScreenKt's currentSection): help, about the app, legal.
 */
public enum InfoSection {
    Help,
    Discover,
    Legal
}
