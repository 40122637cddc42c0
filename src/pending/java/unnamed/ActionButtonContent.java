/*
 * Compose content for a full-width action button below a 12-unit spacer. Both kinds build the same
 * layout from the captured layout info, shape, enabled flag and click action. Kind 0 uses the
 * primary button palette and any other kind uses the secondary one.
 */
package unnamed;

public final class ActionButtonContent implements BinaryFunction {
    /**
     * 0 picks BaseAction.primaryPalette; any other value picks secondaryPalette.
     */
    public final int kind;
    public final ComposerValue layoutInfo;
    public final ButtonShape shape;
    public final boolean enabled;
    public final Function0 onClick;

    public ActionButtonContent(ComposerValue composerValue, ButtonShape buttonShape, boolean bl, Function0 function0, int n) {
        this.kind = n;
        this.layoutInfo = composerValue;
        this.shape = buttonShape;
        this.enabled = bl;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        boolean bl = false;
        boolean enabled = this.enabled;
        switch (n) {
            case 0: {
                Composer composer = (Composer) object;
                int n2 = (Integer) object2;
                // Runs the body unless the low two bits of the change flags equal 2; the lowest
                // bit is passed along for the final skip decision.
                boolean bl2 = (n2 & 3) != 2 ? true : bl;
                int n3 = n2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(n3, bl2)) {
                    // The spacer is emitted before the button, so the button always sits 12 units
                    // below the previous content.
                    BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifierCompanion, 12.0f));
                    Modifier2 modifier = OffsetModifier.fillMaxWidth(modifierCompanion, 1.0f);
                    ComposerValue layoutInfo = this.layoutInfo;
                    ButtonShape shape = this.shape;
                    // The full-width modifier is decorated using the layout info and shape, and
                    // both are also passed to the button below.
                    Modifier2 decorated = ByteUtils.decorate(modifier, layoutInfo, shape, composerImpl, 54);
                    ButtonPalette palette = BaseAction.primaryPalette;
                    // The button receives the negated enabled field as its third argument, along
                    // with the shape, the layout info and the chosen palette; the four null
                    // arguments are passed unset.
                    BlendModeMapper.button(onClick, decorated, !enabled, shape, null, null, null, null, layoutInfo, palette, composerImpl, 905969664, 240);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                int n2 = (Integer) object2;
                boolean bl2 = (n2 & 3) != 2 ? true : bl;
                int n3 = n2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(n3, bl2)) {
                    BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifierCompanion, 12.0f));
                    Modifier2 modifier = OffsetModifier.fillMaxWidth(modifierCompanion, 1.0f);
                    ComposerValue layoutInfo = this.layoutInfo;
                    ButtonShape shape = this.shape;
                    Modifier2 decorated = ByteUtils.decorate(modifier, layoutInfo, shape, composerImpl, 54);
                    // The only difference from kind 0 is the secondary palette.
                    ButtonPalette palette = BaseAction.secondaryPalette;
                    BlendModeMapper.button(onClick, decorated, !enabled, shape, null, null, null, null, layoutInfo, palette, composerImpl, 905969664, 240);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
