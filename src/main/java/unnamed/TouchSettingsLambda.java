/*
 * Fills a settings Column with checkbox rows chosen by kind. Kind 0 shows a vibrate-on-down row, a
 * divider and a vibrate-on-up row. Any other kind shows a single touch-optimization row. Each
 * row's checked state is read from the current ActionButtonSettings in settingsState. Each row's
 * toggle callback is an ActionButtonToggleMapper built over viewModel with a distinct index (1, 2
 * and 0) and kept in a remembered slot. The slot is rebuilt only on first composition or when the
 * viewModel instance changes.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

/**
 * viewModel and settingsState are captured once at construction and read again on every
 * recomposition of the lambda.
 */
public final class TouchSettingsLambda implements Function3 {
    public final ActionButtonViewModel viewModel;
    public final State settingsState;
    public final int kind;

    public TouchSettingsLambda(ActionButtonViewModel viewModel2, State settingsState2, int kind)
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
                // Calling getClass on the scope throws NullPointerException if the Column scope is
                // null, before any UI is emitted.
                columnScope1.getClass();
                boolean valid1;


                // This is false only when changed & 0x11 equals 16, meaning bit 4 is set and bit 0
                // is clear. For example, changed = 16 gives 16, so the composer may skip. changed
                // = 17 gives 17, so the body runs.
                valid1 = (changed1 & 0x11) != 16;
                int key1 = changed1 & 1;
                ComposerImpl comp1 = (ComposerImpl) composer1;


                if (comp1.shouldExecute(valid1, key1)) {


                    String stringRes1 = StringResources_androidKt.stringResource(R.string.vibrateOnDownTitle, comp1, 0);
                    String stringRes3 = StringResources_androidKt.stringResource(R.string.vibrateOnDownSummary, comp1, 0);
                    // Reading the State value during composition subscribes this lambda, so
                    // toggling the setting recomposes the row.
                    boolean vibrateOnDown = ((ActionButtonSettings) settingsState.getValue()).vibrateOnDown;

                    boolean invalid1 = comp1.changedInstance(viewModel);

                    // Remembered slots are positional, so the two remember blocks in this branch
                    // must keep their order across recompositions or the callbacks would be
                    // swapped.
                    Object remembered1 = comp1.rememberedValue();

                    // An empty slot on first composition, or a new viewModel instance, forces a
                    // new mapper. Otherwise the stored callback is reused and the checkbox keeps a
                    // stable lambda.
                    if (invalid1 || remembered1 == Composer.Companion.getEmpty()) {
                        remembered1 = new ActionButtonToggleMapper(viewModel, 1);
                        comp1.updateRememberedValue(remembered1);
                    }

                    SettingsComponents.CheckboxRow(stringRes1, stringRes3, vibrateOnDown, (Function1) remembered1, false, null, comp1, 0, 48);
                    SettingsComponents.Divider(0, comp1);


                    String stringRes1b = StringResources_androidKt.stringResource(R.string.vibrateOnUpTitle, comp1, 0);

                    String stringRes3b = StringResources_androidKt.stringResource(R.string.vibrateOnUpSummary, comp1, 0);
                    boolean vibrateOnUp = ((ActionButtonSettings) settingsState.getValue()).vibrateOnUp;

                    boolean invalid2 = comp1.changedInstance(viewModel);

                    Object remembered2 = comp1.rememberedValue();

                    if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                        // Index 2 marks this mapper as distinct from the down-row mapper (index 1)
                        // created in the earlier slot.
                        remembered2 = new ActionButtonToggleMapper(viewModel, 2);
                        comp1.updateRememberedValue(remembered2);
                    }
                    SettingsComponents.CheckboxRow(stringRes1b, stringRes3b, vibrateOnUp, (Function1) remembered2, false, null, comp1, 0, 48);
                }
                else {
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


            if (comp.shouldExecute(valid, key)) {
                String stringRes = StringResources_androidKt.stringResource(R.string.touchOptimizationTitle, comp, 0);
                String stringRes2 = StringResources_androidKt.stringResource(R.string.touchOptimizationSummary, comp, 0);
                boolean touchOptimization = ((ActionButtonSettings) settingsState.getValue()).touchOptimization;
                boolean invalid = comp.changedInstance(viewModel);
                Object remembered = comp.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    // Index 0 selects the touch-optimization mapper. This branch uses a single
                    // remembered slot.
                    remembered = new ActionButtonToggleMapper(viewModel, 0);
                    comp.updateRememberedValue(remembered);
                }
                SettingsComponents.CheckboxRow(stringRes, stringRes2, touchOptimization, (Function1) remembered, false, null, comp, 0, 48);
            }
            else {
                comp.skipToGroupEnd();
            }
                break;
        }

        // Both switch branches assign unit before breaking, so the returned value is always
        // Unit.INSTANCE.
        return unit;
    }
}
