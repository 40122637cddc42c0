/*
 * Renders settings rows inside a Compose column, reading every shown value from the
 * RemoteSettingsUiState held in settingsState. Choice rows turn a stored setting into its label
 * with ComposeUiUtils.valueForEntry over a pair of entry and value arrays, and click through a
 * SettingDefaultSupplier built on owner with a per-row code. Checkbox and slider rows pass new
 * values to updater objects built on the StreamSettingsViewModel. Each callback is cached in the
 * composer's remembered slots, and optional rows sit in their own replace groups, with an empty
 * group in their place when hidden.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import java.io.Serializable;

import psplay.grill.com.R;

/**
 * Compose content with four variants picked by arity. 0 draws the phone video rows. 1 wraps
 * variant 2 in a TV settings column. 2 draws the TV video rows. Any other value, such as 3 from
 * the first constructor, draws the stream quality rows. All variants share one set of fields.
 */
// Split: arity 0 (the video rows) and the default branch (the stream quality rows) stand here;
// arities 1 and 2 (the TV video rows) in src/pending/java/unnamed/VideoSettingsComposable.2.java.
public final class VideoSettingsComposable implements Function3 {
    public final int arity;
    /**
     * Labels and stored values for the first choice row: video format in arity 0, resolution in
     * the default branch.
     */
    public final String[] resolutionEntries;
    public final String[] resolutionValues;
    public final StreamSettingsViewModel viewModel;
    /**
     * In arity 0 this pair labels the ambient background row; in the default branch, the fps row.
     */
    public final String[] fpsEntries;
    public final String[] fpsValues;
    /**
     * In arity 0 this pair labels the performance profile row; in the default branch, the bitrate
     * row.
     */
    public final String[] bitrateEntries;
    public final String[] bitrateValues;
    /**
     * Holds a String[] from the twelve-argument constructor, read as frame pacing labels in arity
     * 0, or a String from the eleven-argument constructor, fed to the sharpening slider's callback
     * in the default branch.
     */
    public final Serializable framePacingEntries;
    public final Serializable framePacingValues;
    /**
     * Read through getValue on each row, so reads of the RemoteSettingsUiState during composition
     * tie the rows to its changes.
     */
    public final State settingsState;
    /**
     * Captured by each SettingDefaultSupplier, which also gets a per-row code: 2 to 5 in arity 0,
     * 6 to 9 in the default branch.
     */
    public final MutableState owner;

    /**
     * Fixes arity at 3, so invoke takes the default branch, and stores the two Strings in the
     * Serializable fields; viewModel comes third here, not ninth as in the other constructor.
     */
    public VideoSettingsComposable(String[] strArr, String[] strArr2, StreamSettingsViewModel streamSettingsViewModel, String str, String str2, String[] strArr5, String[] strArr6, String[] strArr7, String[] strArr8, State mutableFlag, MutableState mutableFlag2) {
        this.arity = 3;
        this.resolutionEntries = strArr;
        this.resolutionValues = strArr2;
        this.viewModel = streamSettingsViewModel;
        this.framePacingEntries = str;
        this.framePacingValues = str2;

        this.fpsEntries = strArr5;
        this.fpsValues = strArr6;
        this.bitrateEntries = strArr7;
        this.bitrateValues = strArr8;

        this.settingsState = mutableFlag;
        this.owner = mutableFlag2;
    }

    /**
     * Receives the column scope, the composer and Compose's changed flags, casts them, and returns
     * Unit from each drawing branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        switch (this.arity) {
            case 0: {
                // These casts need the String[] values the twelve-argument constructor stores; the
                // eleven-argument constructor never yields arity 0, so its Strings never reach
                // them.
                String[] strArr = (String[]) this.framePacingEntries;
                String[] strArr2 = (String[]) this.framePacingValues;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() on the scope throws NullPointerException if it is null; the scope is
                // used for nothing else.
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Mask 17 keeps bits 0 and 4; the body may be skipped only when they read 16, as
                // for flags 16, while flags 17 give 17 and force a run.
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String I = ComposeUiUtils.stringResource(R.string.videoFormatTitle, composerImpl);
                    String[] strArr3 = this.resolutionEntries;
                    String[] strArr4 = this.resolutionValues;
                    State mutableFlag = this.settingsState;
                    // Looks up the label for videoFormat.toString() among the stored values and
                    // shows it as the row's second text.
                    String e = ComposeUiUtils.valueForEntry(strArr3, strArr4, ((RemoteSettingsUiState) mutableFlag.getValue()).videoFormat.toString());
                    Object Q = composerImpl.rememberedValue();
                    // Callbacks on owner are built only when the value read equals
                    // Composer.Companion.getEmpty(), and are reused after that. A new owner alone does
                    // not rebuild them.
                    if (Q == Composer.Companion.getEmpty()) {
                        MutableState mutableFlag2 = this.owner;
                        Q = new SettingDefaultSupplier(mutableFlag2, 2);
                        composerImpl.updateRememberedValue(Q);
                    }
                    // The last mask 56 is 8 + 16 + 32, bits 3, 4 and 5, the positions of the
                    // placeholder arguments false, null and 0.
                    SettingsComponents.SelectableItem(I, e, (Function0) Q, false, null, 0, composerImpl, 384, 56);
                    SettingsComponents.Divider(0, composerImpl);
                    String I2 = ComposeUiUtils.stringResource(R.string.ambientBackgroundTitle, composerImpl);
                    String I3 = ComposeUiUtils.stringResource(R.string.ambientBackgroundSummary, composerImpl);
                    // The ambient background row takes its labels from the fps arrays.
                    String e2 = ComposeUiUtils.valueForEntry(this.fpsEntries, this.fpsValues, ((RemoteSettingsUiState) mutableFlag.getValue()).ambientBackgroundMode.toString());
                    // Passed in the fourth slot, where the other choice rows pass false.
                    boolean z = ((RemoteSettingsUiState) mutableFlag.getValue()).ambientBackgroundAvailable;
                    Object Q2 = composerImpl.rememberedValue();
                    Object bikeKeyGen = Composer.Companion.getEmpty();
                    // Fetched once and reused by the later sentinel checks in this branch.
                    if (Q2 == bikeKeyGen) {

                        MutableState mutableFlag4 = this.owner;
                        Q2 = new SettingDefaultSupplier(mutableFlag4, 3);
                        composerImpl.updateRememberedValue(Q2);
                    }
                    // This row fills every optional slot, with e2 fifth and Integer.MAX_VALUE
                    // sixth, so its last mask is 0.
                    SettingsComponents.SelectableItem(I2, I3, (Function0) Q2, z, e2, Integer.MAX_VALUE, composerImpl, 196992, 0);
                    SettingsComponents.Divider(0, composerImpl);
                    String I4 = ComposeUiUtils.stringResource(R.string.performanceProfileTitle, composerImpl);
                    // Performance profile labels come from the bitrate arrays.
                    String e3 = ComposeUiUtils.valueForEntry(this.bitrateEntries, this.bitrateValues, ((RemoteSettingsUiState) mutableFlag.getValue()).performanceProfile.toString());
                    Object Q3 = composerImpl.rememberedValue();
                    if (Q3 == bikeKeyGen) {
                        MutableState mutableFlag6 = this.owner;
                        Q3 = new SettingDefaultSupplier(mutableFlag6, 4);
                        composerImpl.updateRememberedValue(Q3);
                    }
                    SettingsComponents.SelectableItem(I4, e3, (Function0) Q3, false, null, 0, composerImpl, 384, 56);
                    SettingsComponents.Divider(0, composerImpl);
                    String I5 = ComposeUiUtils.stringResource(R.string.videoFramePacingTitle, composerImpl);
                    // Frame pacing uses the String[] casts taken at the top of the branch.
                    String e4 = ComposeUiUtils.valueForEntry(strArr, strArr2, ((RemoteSettingsUiState) mutableFlag.getValue()).framePacing.toString());
                    Object Q4 = composerImpl.rememberedValue();
                    if (Q4 == bikeKeyGen) {
                        MutableState mutableFlag8 = this.owner;
                        Q4 = new SettingDefaultSupplier(mutableFlag8, 5);
                        composerImpl.updateRememberedValue(Q4);
                    }
                    SettingsComponents.SelectableItem(I5, e4, (Function0) Q4, false, null, 0, composerImpl, 384, 56);
                    SettingsComponents.Divider(0, composerImpl);
                    String I6 = ComposeUiUtils.stringResource(R.string.allowReduceRefreshRateTitle, composerImpl);
                    String I7 = ComposeUiUtils.stringResource(R.string.allowReduceRefreshRateSummary, composerImpl);
                    boolean z2 = ((RemoteSettingsUiState) mutableFlag.getValue()).allowFrameRateReduction;
                    StreamSettingsViewModel streamSettingsViewModel = this.viewModel;
                    // changedInstance compares by identity, so only a different view model object
                    // rebuilds the updater.
                    boolean h = composerImpl.changedInstance(streamSettingsViewModel);
                    Object Q5 = composerImpl.rememberedValue();
                    // Unlike the owner-based rows, this updater is also rebuilt whenever
                    // composerImpl.changedInstance(streamSettingsViewModel) returns true.
                    if (h || Q5 == bikeKeyGen) {
                        Q5 = new StreamSettingUpdater(streamSettingsViewModel, 27);
                        composerImpl.updateRememberedValue(Q5);
                    }
                    // The last mask 48 is 16 + 32, bits 4 and 5, matching the placeholder false
                    // and null.
                    SettingsComponents.CheckboxRow(I6, I7, z2, (Function1) Q5, false, null, composerImpl, 0, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: case 2:
                throw new IllegalStateException("VideoSettingsComposable " + this.arity + " is still in VideoSettingsComposable.2.java");
            default: {
                // These casts need the Strings the eleven-argument constructor stores; an object
                // built with the twelve-argument constructor and an arity other than 0, 1 or 2
                // fails here with ClassCastException.
                String str = (String) this.framePacingEntries;
                String str2 = (String) this.framePacingValues;
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    String I14 = ComposeUiUtils.stringResource(R.string.resolutionTitle, composerImpl4);
                    String[] strArr13 = this.resolutionEntries;
                    String[] strArr14 = this.resolutionValues;
                    State mutableFlag19 = this.settingsState;
                    // Resolution row: label for resolution.toString() from the resolution arrays.
                    String e5 = ComposeUiUtils.valueForEntry(strArr13, strArr14, ((RemoteSettingsUiState) mutableFlag19.getValue()).resolution.toString());
                    Object Q11 = composerImpl4.rememberedValue();
                    if (Q11 == Composer.Companion.getEmpty()) {
                        MutableState mutableFlag20 = this.owner;
                        Q11 = new SettingDefaultSupplier(mutableFlag20, 6);
                        composerImpl4.updateRememberedValue(Q11);
                    }
                    SettingsComponents.SelectableItem(I14, e5, (Function0) Q11, false, null, 0, composerImpl4, 384, 56);
                    SettingsComponents.Divider(0, composerImpl4);
                    String I15 = ComposeUiUtils.stringResource(R.string.fsrSuperResolutionTitle, composerImpl4);
                    String I16 = ComposeUiUtils.stringResource(R.string.fsrSuperResolutionSummary, composerImpl4);
                    boolean z5 = ((RemoteSettingsUiState) mutableFlag19.getValue()).useSuperResolution;
                    StreamSettingsViewModel streamSettingsViewModel3 = this.viewModel;
                    boolean h7 = composerImpl4.changedInstance(streamSettingsViewModel3);
                    Object Q12 = composerImpl4.rememberedValue();
                    if (h7 || Q12 == Composer.Companion.getEmpty()) {
                        // SettingsUpdater code 1 serves the super resolution checkbox; code 2
                        // below serves the sharpening slider.
                        Q12 = new SettingsUpdater(streamSettingsViewModel3, 1);
                        composerImpl4.updateRememberedValue(Q12);
                    }
                    SettingsComponents.CheckboxRow(I15, I16, z5, (Function1) Q12, false, null, composerImpl4, 0, 48);
                    // The divider sits inside the group, so hiding the slider leaves no extra
                    // divider before the fps row's own divider.
                    if (((RemoteSettingsUiState) mutableFlag19.getValue()).showFsrSharpening) {
                        composerImpl4.startReplaceGroup(1147917749);
                        SettingsComponents.Divider(0, composerImpl4);
                        String I17 = ComposeUiUtils.stringResource(R.string.fsrSharpeningTitle, composerImpl4);
                        String I18 = ComposeUiUtils.stringResource(R.string.fsrSharpeningSummary, composerImpl4);
                        float f = ((RemoteSettingsUiState) mutableFlag19.getValue()).fsrSharpeningUi;
                        StreamSettingsViewModel streamSettingsViewModel4 = this.viewModel;
                        boolean h8 = composerImpl4.changedInstance(streamSettingsViewModel4);
                        Object Q13 = composerImpl4.rememberedValue();
                        Object bikeKeyGen3 = Composer.Companion.getEmpty();
                        if (h8 || Q13 == bikeKeyGen3) {
                            Q13 = new SettingsUpdater(streamSettingsViewModel4, 2);
                            composerImpl4.updateRememberedValue(Q13);
                        }
                        Function1 function = (Function1) Q13;
                        // The range is fixed at 0 to 1; fsrSharpeningUi is passed as the current
                        // value and is not clamped here.
                        ClosedFloatingPointRange floatRange = RangesKt.rangeTo(0.0f, 1.0f);
                        // changed compares by equality, so the callback is rebuilt when either
                        // string's content changes; | keeps both checks running.
                        boolean f2 = composerImpl4.changed(str) | composerImpl4.changed(str2);
                        Object Q14 = composerImpl4.rememberedValue();
                        if (f2 || Q14 == bikeKeyGen3) {
                            // KeyedCallback gets code 1 and both strings, and is passed as the
                            // slider's last function argument.
                            Q14 = new KeyedCallback(1, str, str2);
                            composerImpl4.updateRememberedValue(Q14);
                        }
                        SettingsComponents.SliderWithLabel(I17, I18, f, function, floatRange, 9, false, (Function1) Q14, composerImpl4, 196608, 320);
                        composerImpl4.endReplaceGroup();
                    } else {
                        composerImpl4.startReplaceGroup(1148925838);
                        composerImpl4.endReplaceGroup();
                    }
                    SettingsComponents.Divider(0, composerImpl4);
                    String I19 = ComposeUiUtils.stringResource(R.string.fpsTitle, composerImpl4);
                    // Fps row: label for fps.toString() from the fps arrays.
                    String e6 = ComposeUiUtils.valueForEntry(this.fpsEntries, this.fpsValues, ((RemoteSettingsUiState) mutableFlag19.getValue()).fps.toString());
                    Object Q15 = composerImpl4.rememberedValue();
                    if (Q15 == Composer.Companion.getEmpty()) {
                        MutableState mutableFlag22 = this.owner;
                        Q15 = new SettingDefaultSupplier(mutableFlag22, 7);
                        composerImpl4.updateRememberedValue(Q15);
                    }
                    SettingsComponents.SelectableItem(I19, e6, (Function0) Q15, false, null, 0, composerImpl4, 384, 56);
                    SettingsComponents.Divider(0, composerImpl4);
                    String I20 = ComposeUiUtils.stringResource(R.string.bitrateTitle, composerImpl4);
                    String e7 = ComposeUiUtils.valueForEntry(this.bitrateEntries, this.bitrateValues, ((RemoteSettingsUiState) mutableFlag19.getValue()).bitrate.toString());
                    Object Q16 = composerImpl4.rememberedValue();
                    if (Q16 == Composer.Companion.getEmpty()) {
                        MutableState mutableFlag24 = this.owner;
                        Q16 = new SettingDefaultSupplier(mutableFlag24, 8);
                        composerImpl4.updateRememberedValue(Q16);
                    }
                    SettingsComponents.SelectableItem(I20, e7, (Function0) Q16, false, null, 0, composerImpl4, 384, 56);
                    // The manual bitrate row and its divider exist only while showManualBitrateRow
                    // is true.
                    boolean z6 = ((RemoteSettingsUiState) mutableFlag19.getValue()).showManualBitrateRow;
                    if (z6) {
                        composerImpl4.startReplaceGroup(1149768015);
                        SettingsComponents.Divider(0, composerImpl4);
                        String I21 = ComposeUiUtils.stringResource(R.string.bitrateManualDialogTitle, composerImpl4);
                        // manualBitrateValue is the single format argument of the summary string.
                        String J = ComposeUiUtils.formattedStringResource(R.string.bitrateManualSummary, new Object[]{((RemoteSettingsUiState) mutableFlag19.getValue()).manualBitrateValue}, composerImpl4);
                        Object Q17 = composerImpl4.rememberedValue();
                        if (Q17 == Composer.Companion.getEmpty()) {
                            MutableState mutableFlag26 = this.owner;
                            Q17 = new SettingDefaultSupplier(mutableFlag26, 9);
                            composerImpl4.updateRememberedValue(Q17);
                        }
                        SettingsComponents.SelectableItem(I21, J, (Function0) Q17, false, null, 0, composerImpl4, 384, 56);
                        composerImpl4.endReplaceGroup();
                    } else {
                        composerImpl4.startReplaceGroup(1150259086);
                        composerImpl4.endReplaceGroup();
                    }
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores every argument as given, arity included; the frame pacing fields receive String[]
     * values here, the type arity 0 casts to.
     */
    public VideoSettingsComposable(String[] strArr, String[] strArr2, String[] strArr3, String[] strArr4, String[] strArr5, String[] strArr6, String[] strArr7, String[] strArr8, StreamSettingsViewModel streamSettingsViewModel, State mutableFlag, MutableState mutableFlag2, int i) {
        this.arity = i;
        this.resolutionEntries = strArr;
        this.resolutionValues = strArr2;
        this.fpsEntries = strArr3;
        this.fpsValues = strArr4;
        this.bitrateEntries = strArr5;
        this.bitrateValues = strArr6;
        this.framePacingEntries = strArr7;
        this.framePacingValues = strArr8;
        this.viewModel = streamSettingsViewModel;
        this.settingsState = mutableFlag;
        this.owner = mutableFlag2;
    }
}
