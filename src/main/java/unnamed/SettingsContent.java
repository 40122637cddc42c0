package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import psplay.grill.com.R;

// Split (A.2 convention): variant 2 (the remote play gamepad rows, ColumnScope, Composer, changed) stands here;
// variants 0 (appearance), 1 (connect card), 3 (menu header) and the
// default body (console segments) stand in src/pending/java/unnamed/SettingsContent.2.java.

/**
 * The remote play gamepad rows (variant 2): switches for the controller's rumble, multiplayer and the gyro reset
 * (StreamSettingUpdater 22, 23, 24), sliders for the first and second controller's analog stick dead zones (0 to 20,
 * StreamSettingUpdater 25, 26), the light bar colour (a click shows the colour picker, ColorPickerOpener 29), the light
 * bar behaviour (a click opens its choice, LightBarPickerOpener 0) and the
 * second combo press suppression switch (StreamSettingUpdater 16).
 */
public final class SettingsContent implements Function3 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * As with the variant 3 constructor, slots are not filled in parameter order. The state goes
     * to third and the first holder goes to fourth. The variant 2 body casts by slot, so any
     * reordering here must be mirrored there.
     */
    public SettingsContent(StreamSettingsViewModel streamSettingsViewModel, String str, MutableState mutableValueHolder, String[] strArr, String[] strArr2, State mutableState, MutableState mutableValueHolder2) {
        this.variant = 2;
        this.first = streamSettingsViewModel;
        this.second = str;
        this.fourth = mutableValueHolder;
        this.sixth = strArr;
        this.seventh = strArr2;
        this.third = mutableState;
        this.fifth = mutableValueHolder2;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        if (this.variant != 2) {
            throw new IllegalStateException("SettingsContent variant " + this.variant + " is still in SettingsContent.2.java");
        }
        Unit unit2 = Unit.INSTANCE;
        Object emptyValue = Composer.Companion.getEmpty();
        StreamSettingsViewModel streamSettingsViewModel = (StreamSettingsViewModel) this.first;
        String[] lightBarOptions = (String[]) this.sixth;
        String[] lightBarLabels = (String[]) this.seventh;
        State streamState = (State) this.third;
        String colorSummary = (String) this.second;
        MutableState colorPickerHolder = (MutableState) this.fourth;
        MutableState lightBarHolder = (MutableState) this.fifth;
        ColumnScope columnScope3 = (ColumnScope) scopeArg;
        Composer composerImpl3 = (Composer) composerArg;
        int intValue3 = ((Integer) changedArg).intValue();
        columnScope3.getClass();
        if (composerImpl3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
            String rumbleTitle = ComposeUiUtils.stringResource(R.string.enableGamepadRumbleTitle, composerImpl3);
            String rumbleSummary = ComposeUiUtils.stringResource(R.string.enableGamepadRumbleSummary, composerImpl3);
            boolean rumbleEnabled = ((RemoteSettingsUiState) streamState.getValue()).isRumbleEnabled;
            boolean rumbleChanged = composerImpl3.changedInstance(streamSettingsViewModel);
            Object cachedRumble = composerImpl3.rememberedValue();
            if (rumbleChanged || cachedRumble == emptyValue) {
                cachedRumble = new StreamSettingUpdater(streamSettingsViewModel, 22);
                composerImpl3.updateRememberedValue(cachedRumble);
            }
            SettingsRows.switchRow(rumbleTitle, rumbleSummary, rumbleEnabled, (Function1) cachedRumble, false, null, composerImpl3, 0, 48);
            SettingsRows.divider(composerImpl3, 0);
            String multiplayerTitle = ComposeUiUtils.stringResource(R.string.enableMultiplayerTitle, composerImpl3);
            String multiplayerSummary = ComposeUiUtils.stringResource(R.string.enableMultiplayerSummary, composerImpl3);
            boolean multiplayerEnabled = ((RemoteSettingsUiState) streamState.getValue()).multiplayerEnabled;
            boolean multiplayerChanged = composerImpl3.changedInstance(streamSettingsViewModel);
            Object cachedMultiplayer = composerImpl3.rememberedValue();
            if (multiplayerChanged || cachedMultiplayer == emptyValue) {
                cachedMultiplayer = new StreamSettingUpdater(streamSettingsViewModel, 23);
                composerImpl3.updateRememberedValue(cachedMultiplayer);
            }
            SettingsRows.switchRow(multiplayerTitle, multiplayerSummary, multiplayerEnabled, (Function1) cachedMultiplayer, false, null, composerImpl3, 0, 48);
            SettingsRows.divider(composerImpl3, 0);
            String gyroTitle = ComposeUiUtils.stringResource(R.string.enableGyroResetTitle, composerImpl3);
            String gyroSummary = ComposeUiUtils.stringResource(R.string.enableGyroResetSummary, composerImpl3);
            boolean gyroEnabled = ((RemoteSettingsUiState) streamState.getValue()).isResetGyroEnabled;
            boolean gyroChanged = composerImpl3.changedInstance(streamSettingsViewModel);
            Object cachedGyro = composerImpl3.rememberedValue();
            if (gyroChanged || cachedGyro == emptyValue) {
                cachedGyro = new StreamSettingUpdater(streamSettingsViewModel, 24);
                composerImpl3.updateRememberedValue(cachedGyro);
            }
            SettingsRows.switchRow(gyroTitle, gyroSummary, gyroEnabled, (Function1) cachedGyro, false, null, composerImpl3, 0, 48);
            SettingsRows.divider(composerImpl3, 0);
            String mainDeadZoneTitle = ComposeUiUtils.stringResource(R.string.mainGamepadAnalogDeadZoneTitle, composerImpl3);
            String mainDeadZoneSummary = ComposeUiUtils.stringResource(R.string.mainGamepadAnalogDeadZoneSummary, composerImpl3);
            float mainDeadZone = ((RemoteSettingsUiState) streamState.getValue()).mainGamepadAnalogStickDeadZoneFactor;
            boolean mainDeadZoneChanged = composerImpl3.changedInstance(streamSettingsViewModel);
            Object cachedMainDeadZone = composerImpl3.rememberedValue();
            if (mainDeadZoneChanged || cachedMainDeadZone == emptyValue) {
                cachedMainDeadZone = new StreamSettingUpdater(streamSettingsViewModel, 25);
                composerImpl3.updateRememberedValue(cachedMainDeadZone);
            }
            // Both dead-zone sliders use the range 0 to 20 with 19 passed after it. The
            // second slider repeats the same values.
            SettingsRows.sliderRow(mainDeadZoneTitle, mainDeadZoneSummary, mainDeadZone, (Function1) cachedMainDeadZone, RangesKt.rangeTo(0.0f, 20.0f), 19, false, null, composerImpl3, 196608, 448);
            SettingsRows.divider(composerImpl3, 0);
            String secondDeadZoneTitle = ComposeUiUtils.stringResource(R.string.secondGamepadAnalogDeadZoneTitle, composerImpl3);
            String secondDeadZoneSummary = ComposeUiUtils.stringResource(R.string.secondGamepadAnalogDeadZoneSummary, composerImpl3);
            float secondDeadZone = ((RemoteSettingsUiState) streamState.getValue()).secondGamepadAnalogStickDeadZoneFactor;
            boolean secondDeadZoneChanged = composerImpl3.changedInstance(streamSettingsViewModel);
            Object cachedSecondDeadZone = composerImpl3.rememberedValue();
            if (secondDeadZoneChanged || cachedSecondDeadZone == emptyValue) {
                cachedSecondDeadZone = new StreamSettingUpdater(streamSettingsViewModel, 26);
                composerImpl3.updateRememberedValue(cachedSecondDeadZone);
            }
            SettingsRows.sliderRow(secondDeadZoneTitle, secondDeadZoneSummary, secondDeadZone, (Function1) cachedSecondDeadZone, RangesKt.rangeTo(0.0f, 20.0f), 19, false, null, composerImpl3, 196608, 448);
            SettingsRows.divider(composerImpl3, 0);
            String colorTitle = ComposeUiUtils.stringResource(R.string.nativeGamepadDualshockColorTitle, composerImpl3);
            int dualshockColor = ((RemoteSettingsUiState) streamState.getValue()).nativeGamepadLightBarColor;
            // The color picker opener is rebuilt when the holder changes, not when the
            // view model does.
            boolean colorChanged = composerImpl3.changed(colorPickerHolder);
            Object cachedColor = composerImpl3.rememberedValue();
            if (colorChanged || cachedColor == emptyValue) {
                cachedColor = new ColorPickerOpener(colorPickerHolder, 29);
                composerImpl3.updateRememberedValue(cachedColor);
            }
            SettingsRows.colorRow(colorTitle, colorSummary, dualshockColor, (Function0) cachedColor, composerImpl3, 0);
            SettingsRows.divider(composerImpl3, 0);
            String lightBarTitle = ComposeUiUtils.stringResource(R.string.nativeGamepadRemotePlayLightBarTitle, composerImpl3);
            // lightBarMode must not be null, because toString is called on it. Its string
            // is passed with both arrays to labelFor to produce the text shown in the row.
            String lightBarValue = ComposeUiUtils.valueForEntry(lightBarOptions, lightBarLabels, ((RemoteSettingsUiState) streamState.getValue()).lightBarBehaviorMode.toString());
            Object cachedLightBar = composerImpl3.rememberedValue();
            // Unlike the other rows in this body, the light bar opener has no change
            // check. It keeps the holder from its first build.
            if (cachedLightBar == emptyValue) {
                cachedLightBar = new LightBarPickerOpener(lightBarHolder, 0);
                composerImpl3.updateRememberedValue(cachedLightBar);
            }
            SettingsRows.selectableItem(lightBarTitle, lightBarValue, (Function0) cachedLightBar, composerImpl3, 0);
            SettingsRows.divider(composerImpl3, 0);
            String suppressTitle = ComposeUiUtils.stringResource(R.string.suppressSecondComboButtonPressTitle, composerImpl3);
            String suppressSummary = ComposeUiUtils.stringResource(R.string.suppressSecondComboButtonPressSummary, composerImpl3);
            boolean suppressEnabled = ((RemoteSettingsUiState) streamState.getValue()).suppressSecondComboButtonPress;
            boolean suppressChanged = composerImpl3.changedInstance(streamSettingsViewModel);
            Object cachedSuppress = composerImpl3.rememberedValue();
            if (suppressChanged || cachedSuppress == emptyValue) {
                cachedSuppress = new StreamSettingUpdater(streamSettingsViewModel, 16);
                composerImpl3.updateRememberedValue(cachedSuppress);
            }
            SettingsRows.switchRow(suppressTitle, suppressSummary, suppressEnabled, (Function1) cachedSuppress, false, null, composerImpl3, 0, 48);
        } else {
            composerImpl3.skipToGroupEnd();
        }
        return unit2;
    }
}
