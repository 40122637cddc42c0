/*
 * Single-argument function that reads the int field a of its en1 argument and passes it, with
 * false, to g on the owner's focus owner.
 */
package unnamed;

public final class FocusOnKeyEvent extends ArityFunction implements ValueMapper {
    final ComposeNodeHolder this$0;

    public FocusOnKeyEvent(ComposeNodeHolder owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public final Object map(Object value) {
        int direction = ((en1) value).a;
        ((FocusPolicyOwner) this.this$0.getFocusOwner()).g(direction, false);
        return ec6.a;
    }
}
