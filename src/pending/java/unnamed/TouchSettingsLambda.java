package unnamed;

import psplay.grill.com.R;

/**
 * Kind 0 draws the vibrate-on-down and vibrate-on-up rows with a divider between them. Any other
 * kind draws only the touch-optimization row.
 */
public final class TouchSettingsLambda implements TripleArgFunction {
    public final ActionButtonViewModel viewModel;
    public final MutableState settingsState;
    public final int kind;

    public TouchSettingsLambda(ActionButtonViewModel viewModel2, MutableState settingsState2, int kind)
    {
        this.kind= kind;
        this.viewModel=viewModel2;
        this.settingsState=settingsState2;
    }

    @Override
    public final Object invoke(Object $this$Column, Object $composer, Object $changed) {
        int kind=(this.kind);


        Unit unit;

        switch(kind ){
            case 0:

                ColumnScope columnScope1=(ColumnScope) ($this$Column);
                Composer composer1=(Composer) ($composer);
                int changed1= (Integer) ($changed);

                unit = Unit.INSTANCE;
                // Fails early with NullPointerException if the column scope is null.
                columnScope1.getClass();
                boolean valid1;


                // This is false only when bit 0x10 is set and bit 0x01 is clear. For example,
                // changed 16 gives false and changed 17 gives true.
                valid1 = (changed1 & 0x11) != 16;
                int key1 = changed1 & 1;
                ComposerImpl comp1 = (ComposerImpl) composer1;


                if (comp1.shouldExecute(key1, valid1)) {


                    String stringRes1 = ComposeUiUtils.getStringRes(R.string.vibrateOnDownTitle, comp1);
                    String stringRes3 = ComposeUiUtils.getStringRes(R.string.vibrateOnDownSummary, comp1);
                    boolean vibrateOnDown = ((TouchSettings) settingsState.getValue()).vibrateOnDown;

                    // The callback is rebuilt when viewModel changes or the slot is empty.
                    // Otherwise the same instance is reused, so the row receives a stable
                    // callback.
                    boolean invalid1 = comp1.changed(viewModel);

                    Object remembered1 = comp1.rememberedValue();

                    if (invalid1 || remembered1 == ComposerMarkers.EMPTY) {
                        // The second argument differs per row: 1 here, 2 for vibrate-on-up and 0
                        // for touch optimization.
                        remembered1 = new ActionCallback(viewModel, 1);
                        comp1.updateRememberedValue(remembered1);
                    }

                    // The checked state comes from the current settings value each time this body
                    // runs.
                    SettingsCheckboxRow.CheckboxRow(stringRes1, stringRes3, vibrateOnDown, (ValueMapper) remembered1, false, null, comp1, 0, 48);
                    SettingsCheckboxRow.Divider(0, comp1);


                    String stringRes1b = ComposeUiUtils.getStringRes(R.string.vibrateOnUpTitle, comp1);

                    String stringRes3b = ComposeUiUtils.getStringRes(R.string.vibrateOnUpSummary, comp1);
                    boolean vibrateOnUp = ((TouchSettings) settingsState.getValue()).vibrateOnUp;

                    // Remembered values are matched by call order, so the two rows must keep their
                    // order of rememberedValue calls.
                    boolean invalid2 = comp1.changed(viewModel);

                    Object remembered2 = comp1.rememberedValue();

                    if (invalid2 || remembered2 == ComposerMarkers.EMPTY) {
                        remembered2 = new ActionCallback(viewModel, 2);
                        comp1.updateRememberedValue(remembered2);
                    }
                    SettingsCheckboxRow.CheckboxRow(stringRes1b, stringRes3b, vibrateOnUp, (ValueMapper) remembered2, false, null, comp1, 0, 48);
                }
                else {
                    // Skipping still closes the group so later slots stay aligned.
                    comp1.skipToGroupEnd();
                }

                break;
            default:

        ColumnScope columnScope=(ColumnScope) ($this$Column);
        Composer composer=(Composer) ($composer);
        int changed= (Integer) ($changed);

            unit = Unit.INSTANCE;
            columnScope.getClass();
            boolean valid;
            int key = changed & 1;
            valid = (changed & 0x11) != 16;
            ComposerImpl comp = (ComposerImpl) composer;


            if (comp.shouldExecute(key, valid)) {
                String stringRes = ComposeUiUtils.getStringRes(R.string.touchOptimizationTitle, comp);
                String stringRes2 = ComposeUiUtils.getStringRes(R.string.touchOptimizationSummary, comp);
                boolean touchOptimization = ((TouchSettings) settingsState.getValue()).touchOptimization;
                boolean invalid = comp.changed(viewModel);
                Object remembered = comp.rememberedValue();
                if (invalid || remembered == ComposerMarkers.EMPTY) {
                    remembered = new ActionCallback(viewModel, 0);
                    comp.updateRememberedValue(remembered);
                }
                SettingsCheckboxRow.CheckboxRow(stringRes, stringRes2, touchOptimization, (ValueMapper) remembered, false, null, comp, 0, 48);
            }
            else {
                comp.skipToGroupEnd();
            }
                break;
        }

        // Both branches assign unit, so the return always yields Unit.INSTANCE.
        return unit;
    }
}
