package unnamed;

/** What kind of display a Display is (Display.getType: 1 internal ... 5 virtual); display 0 is DEFAULT. */
public enum DisplayType {
    DEFAULT,
    INTERNAL,
    EXTERNAL,
    WIFI,
    OVERLAY,
    VIRTUAL,
    UNKNOWN
}
