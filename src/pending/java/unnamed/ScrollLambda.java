/*
 * Callback that applies a fixed offset to a directional cursor against a target box: mode 0 passes
 * (0, -amount) to DirectionalCursor.drawAtPoint, and any other mode passes (-amount, 0).
 */
package unnamed;

public final class ScrollLambda implements ValueMapper {
    public final int mode;
    public final LayoutBox target;
    public final int amount;

    /**
     * The constructor takes amount before mode, which differs from the field order.
     */
    public ScrollLambda(int amount, int mode, LayoutBox target) {
        this.mode = mode;
        this.target = target;
        this.amount = amount;
    }

    @Override // unnamed.ValueMapper
    public final Object invoke(Object arg) {
        int mode = this.mode;
        ec6 unit = ec6.a;
        int amount = this.amount;
        LayoutBox target = this.target;
        DirectionalCursor cursor = (DirectionalCursor) arg;
        switch (mode) {
            case 0:
                // For example, an amount of 8 gives offsets 0 and -8 here.
                DirectionalCursor.drawAtPoint(cursor, target, 0, -amount);
                return unit;
            default:
                DirectionalCursor.drawAtPoint(cursor, target, -amount, 0);
                return unit;
        }
    }
}
