package unnamed;

import java.util.Map;

/**
 * The rest of MultiplayerScreenContent (A.2 convention: mode 0, the register form, stands in src/main).
 * One content lambda with two modes chosen by the constructor: mode 0 for console settings, mode 1
 * for a map-driven list. The shared fields hold different types per mode and invoke casts them by
 * mode, so a mismatch throws ClassCastException.
 */
public final class MultiplayerScreenContent implements TripleArgFunction {
    public final int mode;
    public final Object items;
    public final ActionHandler theme;
    public final Object state;
    public final ValueMapper onClick;
    public final Object title;
    public final Object subtitle;
    public final Object footer;
    public final ContentSource action;

    public MultiplayerScreenContent(Map map, NoArgFunction stateCallback, ActionHandler actionHandler, NoArgFunction actionCallback, Map map2, ValueMapper onClick, EmptyValue emptyValue, EmptyValue emptyValue2) {
        this.mode = 1;
        this.items = map;
        this.state = stateCallback;
        this.theme = actionHandler;
        this.action = actionCallback;
        this.title = map2;
        this.onClick = onClick;
        this.subtitle = emptyValue;
        this.footer = emptyValue2;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.mode) {
            default: {
                ColumnContentScope columnScope = (ColumnContentScope) receiver;
                ComposerApi composer2 = (ComposerApi) composerArg;
                int intValue2 = (Integer) changedArg;
                UnitValue unit2 = UnitValue.INSTANCE;
                Map map = (Map) this.items;
                NoArgFunction stateCallback = (NoArgFunction) this.state;
                NoArgFunction actionCallback = (NoArgFunction) this.action;
                Map map2 = (Map) this.title;
                EmptyValue yb = (EmptyValue) this.subtitle;
                EmptyValue yb2 = (EmptyValue) this.footer;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerCore) composer2).changed(columnScope) ? 4 : 2;
                }
                ComposerCore composerCore2 = (ComposerCore) composer2;
                if (composerCore2.shouldExecute(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    BitmaskKt.addSpacer(composerCore2, SizeModifiers.height(ModifierCompanion.instance, DefaultStyles.defaultSize));
                    // The current value is read on every composition. The reducer below is
                    // remembered once, with the first yb and yb2 it saw.
                    ValueHolderState value = (ValueHolderState) yb.getValue();
                    Object rememberedValue3 = composerCore2.rememberedValue();
                    if (rememberedValue3 == ComposerSlots.EMPTY) {
                        rememberedValue3 = new FlagStateReducer(yb, yb2, 5);
                        composerCore2.updateRememberedValue(rememberedValue3);
                    }
                    // Only the receiver's change bits (mask 0xe) are forwarded.
                    EmptyItem.render(columnScope, value, (ValueMapper) rememberedValue3, map, stateCallback, this.theme, actionCallback, map2, this.onClick, composerCore2, intValue2 & 0xe | 0x6180180);
                } else {
                    composerCore2.skipToGroupEnd();
                }
                return unit2;
            }
        }
    }
}
