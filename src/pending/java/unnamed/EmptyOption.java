/*
 * An option that is always empty and never selectable; copy returns the same instance rather than
 * a new one.
 */
package unnamed;

public final class EmptyOption extends OptionBase implements SelectableOption {
    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final EmptyOption copy() {
        return this;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }
}
