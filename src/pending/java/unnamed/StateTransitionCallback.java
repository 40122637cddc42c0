/*
 * Captures the arguments of one ColoredItemRow.render call so the call can be replayed through
 * invoke with a composer. invoke casts its first argument to ComposerScope and ignores the second.
 * It re-renders with the captured modifier, colors, content lambdas, callbacks and weight, then
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class StateTransitionCallback implements BinaryFunction {
    public final Modifier2 modifier;
    public final ColorProvider colorProvider;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final ContentLambda leadingContent;
    public final ColorValue startColor;
    public final ColorValue endColor;
    public final Callback onClick;
    public final BinaryFunction action;
    public final ContentLambda content;
    public final float weight;

    public StateTransitionCallback(Modifier2 modifier2, ColorProvider colorProvider, long color1, long color2, long color3, long color4, ContentLambda leadingContent, ColorValue startColor, ColorValue endColor, Callback onStartValue, BinaryFunction onEndValue, ContentLambda content, float weight, int changed) {
        this.modifier = modifier2;
        this.colorProvider = colorProvider;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.leadingContent = leadingContent;
        this.startColor = startColor;
        this.endColor = endColor;
        // onStartValue is kept as onClick and onEndValue as action, in the positions render
        // expects them.
        this.onClick = onStartValue;
        this.action = onEndValue;
        this.content = content;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object count, Object count2) {
        ComposerScope $composer = (ComposerScope) count;
        // Flags are computed from the constant 1, so every replay passes the same value.
        int changedFlags = BitmaskKt.updateChangedFlags(1);
        ColoredItemRow.render(this.modifier, this.colorProvider, this.color1, this.color2, this.color3, this.color4, this.leadingContent, this.startColor, this.endColor, this.onClick, this.action, this.content, this.weight, $composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
