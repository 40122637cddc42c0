package unnamed;

/** How a dialog button of the cutout editor looks: plain, destructive (red text) or primary (highlighted). */
public enum ButtonStyle {
    NORMAL,
    DESTRUCTIVE,
    PRIMARY
}
