/*
 * A composable lambda that takes a Composer and an int of change flags and draws a bottom sheet
 * from its captured settings. When the composer says the body must run, it wraps the modifier with
 * a function built from the enabled flag and the decoration's leading and trailing icon states. It
 * then hands every other captured value to ActivityTracker.commonBottomSheet; otherwise it skips
 * the group.
 */
package unnamed;

public final class BottomSheetContent implements BinaryFunction {

    public final TextFieldDecoration decoration;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final Colors colors;
    public final MutableValueHolder holder;
    public final ProgressController progress;
    public final TextStyleHolder textStyle;
    public final long durationMs;
    public final float dimension;
    public final ComposableLambda content;

    public BottomSheetContent(
            TextFieldDecoration textFieldDecoration,
            Modifier2 modifier,
            boolean enabled,
            Colors colors,
            MutableValueHolder mutableValueHolder,
            ProgressController progressController,
            TextStyleHolder textStyleHolder,
            long durationMs,
            float dimension,
            ComposableLambda content) {
        this.decoration = textFieldDecoration;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.holder = mutableValueHolder;
        this.progress = progressController;
        this.textStyle = textStyleHolder;
        this.durationMs = durationMs;
        this.dimension = dimension;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bit 0 of the flags is passed through. The second argument is true unless the low two
        // bits are exactly 2, so flags 2 give false while flags 0 or 3 give true.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            TextFieldDecoration textFieldDecoration = this.decoration;
            MutableState mutableState = textFieldDecoration.leadingIcon;
            MutableState mutableState2 = textFieldDecoration.trailingIcon;
            MultiCaseFunction2 singleArgFunction2 = new MultiCaseFunction2(this.enabled, mutableState, mutableState2);
            // Passes a fixed 0.0F before the dimension, null in the slot after it, and 0x180 as
            // this call's own flags.
            ActivityTracker.commonBottomSheet(EmptyItem.decorate(this.modifier, singleArgFunction2), this.colors, this.holder, this.progress, this.textStyle, this.durationMs, 0.0F, this.dimension, null, this.content, composerImpl, 0x180);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
