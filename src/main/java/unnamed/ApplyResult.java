package unnamed;

/** The check of a new cutout layout name. */
public enum ApplyResult {
    OK,
    EMPTY,
    TOO_LONG,
    TAKEN
}
