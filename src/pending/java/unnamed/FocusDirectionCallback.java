/*
 * One-argument function that asks a FocusOwner to move focus in a fixed direction.
 */
package unnamed;

public final class FocusDirectionCallback extends ArityFunction implements ValueMapper
{
    final int focusDirection;

    public FocusDirectionCallback(final int focusDirection) {
        super(1);
        this.focusDirection = focusDirection;
    }

    @Override
    public final Object map(final Object o) {
        // A non-FocusOwner argument makes the cast throw ClassCastException. moveFocus's result is
        // returned as is.
        return ((FocusOwner) o).moveFocus(focusDirection);
    }
}
