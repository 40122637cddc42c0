/*
 * Returns, as a Boolean, whether a SelectionHolder's text is the same AutofillTextState as the
 * state in the selection flow's current payload. Kinds 0 and 1 guard against null: they return
 * false for a null holder and otherwise run kind 2. Any other kind compares directly and needs a
 * non-null holder.
 */
package unnamed;

public final class ConditionalCheckAction implements NoArgFunction {
    public final int kind;
    public final SelectionHolder selection;

    public ConditionalCheckAction(final SelectionHolder selection, final int kind) {
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final SelectionHolder selection = this.selection;
                Boolean n;
                if (selection != null) {
                    // Delegates through a fresh kind-2 instance instead of repeating the
                    // comparison.
                    n = (Boolean)new ConditionalCheckAction(selection, 2).invoke();
                }
                else {
                    n = false;
                }
                return n;
            }
            case 1: {
                final SelectionHolder selection2 = this.selection;
                Boolean n2;
                if (selection2 != null) {
                    n2 = (Boolean)new ConditionalCheckAction(selection2, 2).invoke();
                }
                else {
                    n2 = false;
                }
                return n2;
            }
            default: {
                // Dereferences selection without a check, so only the kind 0 and kind 1 paths are
                // safe to use with a null holder.
                final AutofillTextState text = this.selection.text;
                final SelectionState value = (SelectionState)this.selection.flow.getValue();
                SelectionPayload payload;
                AutofillTextState state;
                // A null flow value or a null payload counts as a null state, so the comparison
                // then sees null on the flow side.
                if (value != null && (payload = value.payload) != null) {
                    state = payload.state;
                }
                else {
                    state = null;
                }
                return UiComposables.equalsNullSafe(text, state);
            }
        }
    }
}
