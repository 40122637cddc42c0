/*
 * Numbered enum of vertical alignments. getNumber returns each constant's number, but for
 * UNRECOGNIZED it reports a failure through Errors.fail and returns 0 if that call returns.
 */
package unnamed;

public enum VerticalAlignment implements NumberedEnum {
    UNSPECIFIED_VERTICAL_ALIGNMENT(0),
    TOP(1),
    CENTER_VERTICALLY(2),
    BOTTOM(3),
    UNRECOGNIZED(-1);

    private final int value;

    private VerticalAlignment(int v) {
        this.value = v;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            Errors.fail("Can't get the number of an unknown enum value.");
            return 0;
        }
        return this.value;
    }
}
