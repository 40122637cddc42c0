/*
 * Compose content lambda that draws a full-width text field bound to the host state's text, with
 * edits routed through a remembered change handler. The two modes differ only in the handler code
 * passed to ValueChangeLambda and in which label and trailing slots are used. When the composer
 * reports nothing to do, the group is skipped.
 */
package unnamed;

public final class ComposeContentLambda2 implements Function2 {
    public final int mode;
    public final ConsoleSettings hostState;
    public final ActionHandler navigator;
    public final ValueMapper content;

    public ComposeContentLambda2(ConsoleSettings hostState, ActionHandler navigator, ValueMapper content, int mode) {
        this.mode = mode;
        this.hostState = hostState;
        this.navigator = navigator;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        EmptyValue emptyValue = ComposerConstants.EMPTY;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        ValueMapper content = this.content;
        ActionHandler navigator = this.navigator;
        ConsoleSettings hostState = this.hostState;
        switch (this.mode) {
            case 0:
                Composer composerArg = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the changed flags forces execution; the lambda counts as changed unless
                // the low two bits equal 2, so 2 may skip while 3 or 0 runs.
                boolean changed = (intValue & 3) != 2;
                int forced = 1 & intValue;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(forced, changed)) {
                    String text = hostState.text;
                    // Fills the full width and attaches the navigator as the row's action handler.
                    Modifier2 modifier = ListItemLayout.withActionHandler(OffsetModifier.fill(companion, 1.0f), navigator);
                    UiParams uiParams = new UiParams(0, 5, 123);
                    // A plain | rather than || makes both changed calls run, so the composer
                    // records both inputs on every pass.
                    boolean invalid = composer.changed(content) | composer.changed(hostState);
                    Object remembered = composer.rememberedValue();
                    // The handler is rebuilt when content or host state changed, or when nothing
                    // has been remembered yet, and stored so later passes reuse it.
                    if (invalid || remembered == emptyValue) {
                        remembered = new ValueChangeLambda(4, content, hostState);
                        composer.updateRememberedValue(remembered);
                    }
                    // The trailing integers are the composer's packed flag arguments and are
                    // passed through unchanged.
                    BitmaskKt.textField(text, (ValueMapper) remembered, modifier, false, false, null, RowLayout.LABEL, null, null, RowLayout.TRAILING, false, null, uiParams, null, true, 0, 0, null, null, composer, 1572864, 12779904, 8220600);
                } else {
                    // Skipping keeps the previously composed output for this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composerArg2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean changed2 = (intValue2 & 3) != 2;
                int forced2 = 1 & intValue2;
                ComposerImpl composer2 = (ComposerImpl) composerArg2;
                if (composer2.shouldExecute(forced2, changed2)) {
                    String text2 = hostState.text;
                    Modifier2 modifier2 = ListItemLayout.withActionHandler(OffsetModifier.fill(companion, 1.0f), navigator);
                    UiParams uiParams2 = new UiParams(0, 5, 123);
                    boolean invalid2 = composer2.changed(content) | composer2.changed(hostState);
                    Object remembered2 = composer2.rememberedValue();
                    // Same rebuild rule as mode 0, but the handler is created with code 10 instead
                    // of 4.
                    if (invalid2 || remembered2 == emptyValue) {
                        remembered2 = new ValueChangeLambda(10, content, hostState);
                        composer2.updateRememberedValue(remembered2);
                    }
                    // Uses the SettingsSlots label and trailing content instead of RowLayout's.
                    BitmaskKt.textField(text2, (ValueMapper) remembered2, modifier2, false, false, null, SettingsSlots.LABEL, null, null, SettingsSlots.TRAILING, false, null, uiParams2, null, true, 0, 0, null, null, composer2, 1572864, 12779904, 8220600);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
