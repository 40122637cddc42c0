package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One analog stick's settings content (AppUtils2.AnalogSettingsSection; missing from the first commit, written from its
 * captures): the first commit's card of the input mode, return to centre and high accuracy (ScreenContentLambda2 7),
 * then the cards of the stick's other settings (AccelSettingsSetter 0-8: the touch card, the accelerometer card, greyed
 * with a warning without an accelerometer) and the reset card (AnalogSettingsRows.analogSettingsBody). A change is
 * saved at once to the custom gamepad's settings, which the stream screen's sticks read.
 */
public final class OptionsFormArgs implements Function2<Composer, Integer, Unit> {
    public final boolean featureAvailable;
    public final String[] inputModeValues;
    public final String[] inputModeLabels;
    public final AnalogSettingsViewModel viewModel;
    public final State settingsState;
    public final MutableState openDialog;
    public final MutableState resetState;

    public OptionsFormArgs(boolean featureAvailable, String[] inputModeValues, String[] inputModeLabels,
            AnalogSettingsViewModel viewModel, State settingsState, MutableState openDialog, MutableState resetState) {
        this.featureAvailable = featureAvailable;
        this.inputModeValues = inputModeValues;
        this.inputModeLabels = inputModeLabels;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
        this.openDialog = openDialog;
        this.resetState = resetState;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Function3 generalRows = (Function3) ComposableLambdaKt.rememberComposableLambda(-1127402466, true,
                new ScreenContentLambda2(this.inputModeValues, this.inputModeLabels, this.viewModel, this.settingsState,
                        this.openDialog, 7), composer, 54);
        AnalogSettingsRows.analogSettingsBody(this.featureAvailable, generalRows,
                (AnalogStickSettings) this.settingsState.getValue(), this.viewModel, this.resetState, composer, 0);
        return Unit.INSTANCE;
    }
}
