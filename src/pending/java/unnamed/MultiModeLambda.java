/*
 * One lambda class that serves four Compose roles chosen by mode: a modifier factory that draws
 * with the themed color (0), an account info column (1), a console title row (2), and a measure
 * policy (any other mode). The data and enabled fields are read differently in each mode, so data
 * must hold the type that mode casts it to. The one-to-three argument meaning also changes per
 * mode, from modifier and composer to scope, measurable and constraints. Rendering modes rebuild
 * remembered objects only when their inputs change, and open and close every group they start so
 * composer slots stay aligned.
 */
package unnamed;

import psplay.grill.com.R;

public final class MultiModeLambda implements TripleArgFunction {
    public final int mode;
    public final Object data;
    public final boolean enabled;

    /**
     * Shortcut constructor that always builds the account info column, mode 1.
     */
    public MultiModeLambda(boolean enabled, ValueHolder data) {
        this.mode = 1;
        this.enabled = enabled;
        this.data = data;
    }

    public MultiModeLambda(int mode, Object data, boolean enabled) {
        this.mode = mode;
        this.data = data;
        this.enabled = enabled;
    }

    @Override // unnamed.TripleArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        Object data = this.data;
        switch (mode) {
            case 0:
                Action action = (Action) data;
                Modifier2 modifier = (Modifier2) obj;
                Composer composerArg = (Composer) obj2;
                ((Integer) obj3).getClass();
                ComposerImpl composer = (ComposerImpl) composerArg;
                // The replaceable group wraps the remember call so its slot stays in a fixed
                // place.
                composer.startReplaceableGroup(-196777734);
                // Reads the current palette color from the composition local.
                long color = ((ColorPalette) composer.consume(ThemeDefaults3.localPalette)).color;
                // A plain | makes all three changed calls run, so every input is recorded.
                boolean invalid = composer.changed(color) | composer.changed(action) | composer.changed(enabled);
                Object remembered = composer.rememberedValue();
                // The draw lambda is rebuilt only when color, action or enabled changed, or when
                // nothing has been remembered yet.
                if (invalid || remembered == ComposerConstants.EMPTY) {
                    remembered = new ContentSettingsLambda(color, action, enabled);
                    composer.updateRememberedValue(remembered);
                }
                // Returns the caller's modifier extended with the remembered draw lambda instead
                // of Unit.
                Modifier2 result = ListItemLayout.drawWith(modifier, (ValueMapper) remembered);
                composer.endReplaceableGroup(false);
                return result;
            case 1:
                ValueHolder holder = (ValueHolder) data;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composerArg2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // Only bits 0 and 4 are checked: 16 counts as unchanged, while 17 or 0 means run.
                boolean changed = (intValue & 17) != 16;
                int forced = intValue & 1;
                ComposerImpl composer2 = (ComposerImpl) composerArg2;
                if (composer2.shouldExecute(forced, changed)) {
                    // Padding of 16 and 14 around the column content.
                    Modifier2 padded = BaseAction.withPadding(ModifierCompanion.INSTANCE, 16.0f, 14.0f);
                    RippleConfig rippleConfig = new RippleConfig(2);
                    // Builds the layout policy from a spec with spacing 10.
                    PainterState painterState = PainterKt.create(new PainterSpec(10.0f, true, rippleConfig), JobKey.DEFAULT, composer2, 6);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocal locals = composer2.getCurrentCompositionLocals();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer2, padded);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposableNodeFactory factory = ComposeNodeFunctions.CONSTRUCTOR;
                    // Emits one layout node: a new node is created while inserting and the
                    // existing one is reused otherwise, then policy, locals, key hash and modifier
                    // are written to it.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUiHelpers.update(composer2, ComposeNodeFunctions.SET_POLICY, painterState);
                    ComposeUiHelpers.update(composer2, ComposeNodeFunctions.SET_LOCALS, locals);
                    ComposeUiHelpers.updateKeyHash(composer2, hashCode, ComposeNodeFunctions.SET_KEY_HASH);
                    ComposeUiHelpers.apply(composer2, ComposeNodeFunctions.APPLY);
                    ComposeUiHelpers.update(composer2, ComposeNodeFunctions.SET_MODIFIER, materialized);
                    // Account type reads PSN when enabled is true and offline otherwise.
                    InfoRows.labeledRow(UiHelpers.getStringRes(R.string.edit_profiles_account_type_label, composer2),
                            UiHelpers.getStringRes(enabled ? R.string.edit_profiles_account_type_psn : R.string.edit_profiles_account_type_offline, composer2), composer2, 0);
                    InfoRows.labeledRow(UiHelpers.getStringRes(R.string.edit_profiles_account_id_label, composer2), holder.accountId, composer2, 0);
                    String onlineId = holder.onlineId;
                    // The online id row appears only for a non-blank id; each branch uses its own
                    // group key so the slot table stays in step when the row toggles.
                    if (onlineId == null || StringUtils.isBlank(onlineId)) {
                        composer2.startReplaceableGroup(1905577564);
                        composer2.endReplaceableGroup(false);
                    } else {
                        composer2.startReplaceableGroup(1905404584);
                        InfoRows.labeledRow(UiHelpers.getStringRes(R.string.edit_profiles_online_id_label, composer2), onlineId, composer2, 0);
                        composer2.endReplaceableGroup(false);
                    }
                    // Passing true closes the node group opened by startReusableNode.
                    composer2.endReplaceableGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                String title = (String) data;
                RowScope rowScope = (RowScope) obj;
                Composer composerArg3 = (Composer) obj2;
                ((Integer) obj3).getClass();
                rowScope.getClass();
                // Draws the PS5 icon at 16 by 16 with the title passed in.
                ColumnLayout.drawIcon(new TaggedIcon(R.drawable.ic_console_ps5), title, AccountIds.withHeight(AccountIds.withWidth(16.0f), 16.0f), 1, composerArg3, 0, 16);
                // When enabled, an empty group keeps the slot layout the same; otherwise a 4-wide
                // spacer and the title in the secondary color at size 11 follow the icon.
                if (enabled) {
                    ComposerImpl composer3 = (ComposerImpl) composerArg3;
                    composer3.startReplaceableGroup(2094473308);
                    composer3.endReplaceableGroup(false);
                } else {
                    ComposerImpl composer4 = (ComposerImpl) composerArg3;
                    composer4.startReplaceableGroup(2094227292);
                    ProgressIndicatorSpacer.spacer(AccountIds.withWidth(4.0f), composer4, 0, 0);
                    ColorValue colorValue = new ColorValue(ColorConstants.SECONDARY);
                    long fontSize = ProgressIndicatorSpacer.textUnit(11);
                    TextStyleValue sizeValue = new TextStyleValue(fontSize);
                    TextBlock.text(title, null, new TextStyleParams(colorValue, sizeValue, null, null, 124), 1, composer4, 3072, 2);
                    composer4.endReplaceableGroup(false);
                }
                return unit;
            default:
                // Measure-policy mode: measures the child with the given constraint and lays out
                // at exactly the child's size.
                MutableState state = (MutableState) data;
                LayoutScope scope = (LayoutScope) obj;
                LayoutBox box = ((ValueSource) obj2).measure(((ConstraintValue) obj3).value);
                int width = box.width;
                int height = box.height;
                // Placement is deferred to an ActionLambda that receives the state, the enabled
                // flag and the measured box.
                ActionLambda placement = new ActionLambda(state, enabled, box, 3);
                return scope.layout(width, height, EmptyMap.INSTANCE, placement);
        }
    }
}
