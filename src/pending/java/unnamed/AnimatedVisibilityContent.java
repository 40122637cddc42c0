/*
 * Deferred call that captures every argument of an animated-visibility layout and replays them
 * through RowLayout.layoutAnimated when it is invoked with a composer.
 */
package unnamed;

public final class AnimatedVisibilityContent extends ArityFunction implements BinaryFunction {
        final VisibilityScope scope;
        final boolean visible;
        final Modifier2 modifier;
        final EnterTransition enter;
        final ExitTransition exit;
        final String label;
        final TripleArgFunction content;
        final int changed;
        final int defaultFlags;

    public AnimatedVisibilityContent(VisibilityScope visibilityScope, boolean z, Modifier2 modifier, EnterTransition enterTransition, ExitTransition exitTransition, String str, TripleArgFunction tripleArgFunction, int i, int i2) {
        super(2);
        this.scope = visibilityScope;
        this.visible = z;
        this.modifier = modifier;
        this.enter = enterTransition;
        this.exit = exitTransition;
        this.label = str;
        this.content = tripleArgFunction;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed flags are passed with bit 1 set, through BitmaskKt.markChanged, while
        // defaultFlags goes through unchanged. Each call returns Unit.INSTANCE.
        RowLayout.layoutAnimated(this.scope, this.visible, this.modifier, this.enter, this.exit, this.label, this.content, composer, BitmaskKt.markChanged(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
