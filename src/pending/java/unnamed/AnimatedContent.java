/*
 * Captures the arguments of UiHelpers.BorderedBox so a composer can call it again as a
 * two-argument function. invoke takes the composer as its first argument and ignores the value of
 * the second. It then passes the stored arguments, with flags derived from the stored flags, and
 * returns Unit.
 */
package unnamed;

public final class AnimatedContent implements BinaryFunction {
    public final Modifier2 modifier;
    public final long startTime;
    public final long endTime;
    public final TripleArgFunction transition;
    public final BinaryFunction content;
    public final ComposableLambda contentAlignment;
    public final int flags;

    public AnimatedContent(Modifier2 modifier, long startTime, long endTime, TripleArgFunction transition, BinaryFunction content, ComposableLambda contentAlignment, int flags) {
        this.modifier = modifier;
        this.startTime = startTime;
        this.endTime = endTime;
        this.transition = transition;
        this.content = content;
        this.contentAlignment = contentAlignment;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object composableLambda) {
        ((Integer) composableLambda).intValue();
        // ORing in 1 sets the lowest bit of the stored flags before updateChangedFlags processes
        // them.
        int flagsValue = BitmaskKt.updateChangedFlags(flags | 1);
        UiHelpers.BorderedBox(
                modifier,
                startTime,
                endTime,
                transition,
                content,
                contentAlignment,
                (Composer) composer,
                flagsValue
        );
        return Unit.INSTANCE;
    }
}
