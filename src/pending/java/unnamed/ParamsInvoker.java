package unnamed;

/**
 * Replays ConsoleStreamPanel with the arguments captured at construction; the trailing int
 * argument is not stored.
 */
public final class ParamsInvoker implements BinaryFunction {
    public final RegisteredConsole scope;
    public final ConsoleConfig state;
    public final float alpha;
    public final boolean clipped;
    public final boolean animated;
    public final boolean hovered;
    public final boolean pressed;
    public final ActionHandler shape;

    public ParamsInvoker(RegisteredConsole scope, ConsoleConfig state, float alpha, boolean clipped, boolean animated, boolean hovered, boolean pressed, ActionHandler shape, int i) {
        this.scope = scope;
        this.state = state;
        this.alpha = alpha;
        this.clipped = clipped;
        this.animated = animated;
        this.hovered = hovered;
        this.pressed = pressed;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        bi0 currentComposer = (bi0) composer;
        ((Integer) changed).getClass();
        // The incoming changed value is only null-checked, and the flags passed on are always
        // derived from 1, not from the caller.
        int flags = BitmaskKt.changedFlags(1);
        ConsoleBannerComposablesKt.ConsoleStreamPanel(this.scope, state, alpha, clipped, animated, hovered, pressed, shape, currentComposer, flags);
        return ec6.a;
    }
}
