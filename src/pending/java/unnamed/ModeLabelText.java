/*
 * Composable body drawing one tab label. It compares the shared SheetMode state with the mode its
 * kind stands for, draws the category text bold in the primary color when they match, and
 * otherwise draws it normal in the secondary color. It skips drawing when Compose reports nothing
 * changed.
 */
package unnamed;

/**
 * Label for one mode tab of the gamepad profile sheet (ProfileScreensKt.ProfileManagerSheet: Create and Edit over its
 * modeState; the code named the sheet's SheetMode RegistrationMode here). Kind 0 highlights the label when the mode is
 * Create, and any other kind highlights it when the mode is Edit.
 */
public final class ModeLabelText implements BinaryFunction {
    public final int kind;
    /**
     * The text shown on the tab.
     */
    public final String category;
    /**
     * Holds the current SheetMode, even though its name speaks of a category. The label reads it
     * twice on each run, once for the weight and once for the color.
     */
    public final MutableValueHolder selectedCategoryState;

    public ModeLabelText(String str, MutableValueHolder mutableValueHolder, int i) {
        this.kind = i;
        this.category = str;
        this.selectedCategoryState = mutableValueHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.selectedCategoryState;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // In Compose's changed flags, low bits equal to 2 mean the inputs are unchanged,
                // and bit 1 forces a run. For example, a value of 2 lets the body be skipped,
                // while a value of 3 makes it run.
                boolean changed = (intValue & 3) != 2;
                int force = 1 & intValue;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(force, changed)) {
                    // Despite its name, textColor supplies a whole text style.
                    TextStyleSpec textStyle = ((ThemeColors) composerImpl.consume(ThemeColors2.colorKey)).textColor;
                    SheetMode value = (SheetMode) mutableState.getValue();
                    SheetMode mode = SheetMode.Create;
                    FontWeight fontWeight = value == mode ? FontWeight.Bold : FontWeight.Normal;
                    long j2;
                    // Each branch wraps its color lookup in a replaceable group with its own key,
                    // so switching modes swaps the group cleanly instead of mixing up the
                    // remembered slots.
                    if (((SheetMode) mutableState.getValue()) == mode) {
                        composerImpl.startReplaceableGroup(-1792186048);
                        j2 = ((AppTypography) composerImpl.consume(LongArrayFactory.LocalColorScheme)).textPrimary;
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-1792081671);
                        j2 = ((AppTypography) composerImpl.consume(LongArrayFactory.LocalColorScheme)).textSecondary;
                        composerImpl.endGroup(false);
                    }
                    // Only the color and the weight vary between calls. The remaining arguments
                    // are passed fixed, with 131002 as the defaults mask.
                    TopBar.text(this.category, null, j2, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131002);
                } else {
                    // Skipping keeps the output from the previous run.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean changed2 = (intValue2 & 3) != 2;
                int force2 = 1 & intValue2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(force2, changed2)) {
                    TextStyleSpec textStyle2 = ((ThemeColors) composerImpl2.consume(ThemeColors2.colorKey)).textColor;
                    SheetMode value2 = (SheetMode) mutableState.getValue();
                    // This branch repeats case 0, but with SheetMode.Edit as the mode that
                    // highlights the label and with its own group keys.
                    SheetMode mode2 = SheetMode.Edit;
                    FontWeight fontWeight2 = value2 == mode2 ? FontWeight.Bold : FontWeight.Normal;
                    long j4;
                    if (((SheetMode) mutableState.getValue()) == mode2) {
                        composerImpl2.startReplaceableGroup(949925481);
                        j4 = ((AppTypography) composerImpl2.consume(LongArrayFactory.LocalColorScheme)).textPrimary;
                        composerImpl2.endGroup(false);
                    } else {
                        composerImpl2.startReplaceableGroup(950029858);
                        j4 = ((AppTypography) composerImpl2.consume(LongArrayFactory.LocalColorScheme)).textSecondary;
                        composerImpl2.endGroup(false);
                    }
                    TopBar.text(this.category, null, j4, 0L, fontWeight2, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerImpl2, 0, 0, 131002);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
