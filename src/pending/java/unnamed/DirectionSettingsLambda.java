package unnamed;

import psplay.grill.com.R;

/**
 * Settings rows for the digital pad. Variant 0 draws the vibrate-on-down and vibrate-on-up
 * checkboxes, separated by a divider. Any other variant draws only the eight-directions checkbox.
 */
public final class DirectionSettingsLambda implements TripleArgFunction {
    public final int variant;
    public final GamepadViewModel viewModel;
    public final MutableStateProxy settingsState;

    public DirectionSettingsLambda(GamepadViewModel gamepadViewModel, MutableStateProxy mutableStateProxy, int i) {
        this.variant = i;
        this.viewModel = gamepadViewModel;
        this.settingsState = mutableStateProxy;
    }

    @Override // unnamed.TripleArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // Skipping is allowed only when bit 4 is set and bit 0 is clear. For example, 16
                // gives false, while 0 or 17 give true and force the body to run.
                boolean z = (intValue & 17) != 16;
                MutableStateProxy mutableStateProxy = this.settingsState;
                GamepadViewModel gamepadViewModel = this.viewModel;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When skipping, skipToGroupEnd keeps the rows emitted last time, so no state is
                // read on that path.
                if (!composerImpl.shouldRecompose(intValue & 1, z)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    String stringRes = ComposeUiUtils.getStringRes(R.string.vibrateOnDownTitle, composerImpl);
                    String stringRes2 = ComposeUiUtils.getStringRes(R.string.vibrateOnDownSummary, composerImpl);
                    boolean z2 = ((VibrationSettings) mutableStateProxy.getValue()).vibrateOnDown;
                    // The handler is rebuilt only when the view model instance changes or the slot
                    // is still empty. Otherwise the checkbox keeps the same callback across
                    // recompositions. The integer given to DigitalPadSettingHandler differs per
                    // row: 1 here, 2 for the up row, 0 for eight directions.
                    boolean changed = composerImpl.changed(gamepadViewModel);
                    Object rememberedValue = composerImpl.nextSlot();
                    if (changed || rememberedValue == ComposerConstants.EMPTY) {
                        rememberedValue = new DigitalPadSettingHandler(gamepadViewModel, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    SettingsComponents.CheckboxRow(stringRes, stringRes2, z2, (ValueMapper) rememberedValue, false, null, composerImpl, 0, 48);
                    SettingsComponents.Divider(0, composerImpl);
                    String stringRes3 = ComposeUiUtils.getStringRes(R.string.vibrateOnUpTitle, composerImpl);
                    String stringRes4 = ComposeUiUtils.getStringRes(R.string.vibrateOnUpSummary, composerImpl);
                    boolean z3 = ((VibrationSettings) mutableStateProxy.getValue()).vibrateOnUp;
                    boolean changed2 = composerImpl.changed(gamepadViewModel);
                    // Slots are read in call order, so the two remember blocks must keep this
                    // order. Swapping them would pair each handler with the other row's slot on
                    // the next pass.
                    Object rememberedValue2 = composerImpl.nextSlot();
                    if (changed2 || rememberedValue2 == ComposerConstants.EMPTY) {
                        rememberedValue2 = new DigitalPadSettingHandler(gamepadViewModel, 2);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    SettingsComponents.CheckboxRow(stringRes3, stringRes4, z3, (ValueMapper) rememberedValue2, false, null, composerImpl, 0, 48);
                    break;
                }
            default:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                columnScope2.getClass();
                boolean z4 = (intValue2 & 17) != 16;
                MutableStateProxy mutableStateProxy2 = this.settingsState;
                GamepadViewModel gamepadViewModel2 = this.viewModel;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.shouldRecompose(intValue2 & 1, z4)) {
                    composerImpl2.skipToGroupEnd();
                    break;
                } else {
                    String stringRes5 = ComposeUiUtils.getStringRes(R.string.eightDirectionsTitle, composerImpl2);
                    String stringRes6 = ComposeUiUtils.getStringRes(R.string.eightDirectionsSummary, composerImpl2);
                    boolean z5 = ((VibrationSettings) mutableStateProxy2.getValue()).eightDirections;
                    boolean changed3 = composerImpl2.changed(gamepadViewModel2);
                    Object rememberedValue3 = composerImpl2.nextSlot();
                    if (changed3 || rememberedValue3 == ComposerConstants.EMPTY) {
                        rememberedValue3 = new DigitalPadSettingHandler(gamepadViewModel2, 0);
                        composerImpl2.updateRememberedValue(rememberedValue3);
                    }
                    SettingsComponents.CheckboxRow(stringRes5, stringRes6, z5, (ValueMapper) rememberedValue3, false, null, composerImpl2, 0, 48);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
