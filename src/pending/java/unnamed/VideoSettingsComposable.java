package unnamed;

import java.io.Serializable;

import psplay.grill.com.R;

/**
 * Compose content with four variants picked by arity. 0 draws the phone video rows. 1 wraps
 * variant 2 in a TV settings column. 2 draws the TV video rows. Any other value, such as 3 from
 * the first constructor, draws the stream quality rows. All variants share one set of fields.
 */
public final class VideoSettingsComposable implements kt1 {
    public final int arity;
    public final String[] resolutionEntries;
    public final String[] resolutionValues;
    public final StreamSettingsViewModel viewModel;
    public final String[] fpsEntries;
    public final String[] fpsValues;
    public final String[] bitrateEntries;
    public final String[] bitrateValues;
    public final Serializable framePacingEntries;
    public final Serializable framePacingValues;
    public final MutableFlag settingsState;
    public final MutableFlag owner;

    /**
     * Fixes arity at 3, so only the default branch runs for objects built here. The two
     * Serializable fields receive Strings, and the default branch is the one that casts them back
     * to String. Every other branch casts them to String[].
     */
    public VideoSettingsComposable(String[] strArr, String[] strArr2, StreamSettingsViewModel streamSettingsViewModel, String str, String str2, String[] strArr5, String[] strArr6, String[] strArr7, String[] strArr8, MutableFlag mutableFlag, MutableFlag mutableFlag2) {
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
     * Casts the three arguments to a scope, a composer and an int flag word, then draws the rows
     * for this.arity. Every branch ends with the same return value.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {

        switch (this.arity) {
            case 0: {
                String[] strArr = (String[]) this.framePacingEntries;
                String[] strArr2 = (String[]) this.framePacingValues;
                ee0 columnScope = (ee0) obj;
                bi0 composer = (bi0) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                hi0 composerImpl = (hi0) composer;
                // Rows are drawn when (flags & 17) != 16. Flags 0 or 17 draw; flags 16 falls to
                // the else branch. Bit 0 is passed separately.
                if (composerImpl.T(intValue & 1, (intValue & 17) != 16)) {
                    String I = ComposeUiUtils.getString(R.string.videoFormatTitle, composerImpl);
                    String[] strArr3 = this.resolutionEntries;
                    String[] strArr4 = this.resolutionValues;
                    MutableFlag mutableFlag = this.settingsState;
                    // Shows the entry whose parallel value matches the current videoFormat string.
                    String e = ComposeUiUtils.entryForValue(strArr3, strArr4, ((RemoteSettingsUiState) mutableFlag.getValue()).videoFormat.toString());
                    Object Q = composerImpl.Q();
                    // Callbacks on owner are built only when the value read equals
                    // ComposerConstants.empty, and are reused after that. A new owner alone does
                    // not rebuild them.
                    if (Q == ComposerConstants.empty) {
                        MutableFlag mutableFlag2 = this.owner;
                        // The int tag picks the supplier's setting. Rows here use tags 2 to 5 and
                        // the default branch uses 6 to 9, each once.
                        Q = new SettingDefaultSupplier(mutableFlag2, 2);
                        composerImpl.o0(Q);
                    }
                    SettingsComponents.preference(I, e, (ts1) Q, false, null, 0, composerImpl, 384, 56);
                    SettingsComponents.divider(0, composerImpl);
                    String I2 = ComposeUiUtils.getString(R.string.ambientBackgroundTitle, composerImpl);
                    String I3 = ComposeUiUtils.getString(R.string.ambientBackgroundSummary, composerImpl);
                    // In this branch the fps arrays supply the ambient background choices. Below,
                    // the bitrate arrays supply the performance profile choices.
                    String e2 = ComposeUiUtils.entryForValue(this.fpsEntries, this.fpsValues, ((RemoteSettingsUiState) mutableFlag.getValue()).ambientBackground.toString());
                    boolean z = ((RemoteSettingsUiState) mutableFlag.getValue()).ambientBackgroundEnabled;
                    Object Q2 = composerImpl.Q();
                    BikeKeyGen bikeKeyGen = ComposerConstants.empty;
                    if (Q2 == bikeKeyGen) {

                        MutableFlag mutableFlag4 = this.owner;
                        Q2 = new SettingDefaultSupplier(mutableFlag4, 3);
                        composerImpl.o0(Q2);
                    }
                    // Passes the enabled flag z, the current choice e2 and Integer.MAX_VALUE,
                    // where the other rows pass false, null and 0.
                    SettingsComponents.preference(I2, I3, (ts1) Q2, z, e2, Integer.MAX_VALUE, composerImpl, 196992, 0);
                    SettingsComponents.divider(0, composerImpl);
                    String I4 = ComposeUiUtils.getString(R.string.performanceProfileTitle, composerImpl);
                    String e3 = ComposeUiUtils.entryForValue(this.bitrateEntries, this.bitrateValues, ((RemoteSettingsUiState) mutableFlag.getValue()).performanceProfile.toString());
                    Object Q3 = composerImpl.Q();
                    if (Q3 == bikeKeyGen) {
                        MutableFlag mutableFlag6 = this.owner;
                        Q3 = new SettingDefaultSupplier(mutableFlag6, 4);
                        composerImpl.o0(Q3);
                    }
                    SettingsComponents.preference(I4, e3, (ts1) Q3, false, null, 0, composerImpl, 384, 56);
                    SettingsComponents.divider(0, composerImpl);
                    String I5 = ComposeUiUtils.getString(R.string.videoFramePacingTitle, composerImpl);
                    String e4 = ComposeUiUtils.entryForValue(strArr, strArr2, ((RemoteSettingsUiState) mutableFlag.getValue()).videoFramePacing.toString());
                    Object Q4 = composerImpl.Q();
                    if (Q4 == bikeKeyGen) {
                        MutableFlag mutableFlag8 = this.owner;
                        Q4 = new SettingDefaultSupplier(mutableFlag8, 5);
                        composerImpl.o0(Q4);
                    }
                    SettingsComponents.preference(I5, e4, (ts1) Q4, false, null, 0, composerImpl, 384, 56);
                    SettingsComponents.divider(0, composerImpl);
                    String I6 = ComposeUiUtils.getString(R.string.allowReduceRefreshRateTitle, composerImpl);
                    String I7 = ComposeUiUtils.getString(R.string.allowReduceRefreshRateSummary, composerImpl);
                    boolean z2 = ((RemoteSettingsUiState) mutableFlag.getValue()).allowReduceRefreshRate;
                    StreamSettingsViewModel streamSettingsViewModel = this.viewModel;
                    boolean h = composerImpl.h(streamSettingsViewModel);
                    Object Q5 = composerImpl.Q();
                    // Unlike the owner-based rows, this updater is also rebuilt whenever
                    // composerImpl.h(streamSettingsViewModel) returns true.
                    if (h || Q5 == bikeKeyGen) {
                        Q5 = new StreamSettingUpdater(streamSettingsViewModel, 27);
                        composerImpl.o0(Q5);
                    }
                    SettingsComponents.switchPreference(I6, I7, z2, (vs1) Q5, false, null, composerImpl, 0, 48);
                } else {
                    composerImpl.W();
                }
                return ec6.a;
            }
            case 1: {
                String[] strArr5 = (String[]) this.framePacingEntries;
                String[] strArr6 = (String[]) this.framePacingValues;
                Modifier3 modifier3 = (Modifier3) obj;
                bi0 composer2 = (bi0) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                modifier3.getClass();
                hi0 composerImpl2 = (hi0) composer2;
                if (composerImpl2.T(intValue2 & 1, (intValue2 & 17) != 16)) {
                    VideoSettingsComposable content;
                    // Case 2 expects the arrays in the second constructor's order: resolution,
                    // fps, bitrate, then frame pacing.
                    content = new VideoSettingsComposable(this.resolutionEntries, this.resolutionValues, this.fpsEntries, this.fpsValues, this.bitrateEntries, this.bitrateValues, strArr5, strArr6, this.viewModel, this.settingsState, this.owner, 2);
                    TvRowsKt.settingsColumn(null, LambdaKt.rememberLambda(135424434, content, composerImpl2), composerImpl2, 48);
                } else {
                    composerImpl2.W();
                }
                return ec6.a;
            }
            case 2: {
                String[] strArr7 = (String[]) this.framePacingEntries;
                String[] strArr8 = (String[]) this.framePacingValues;
                ee0 columnScope2 = (ee0) obj;
                bi0 composer3 = (bi0) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                hi0 composerImpl3 = (hi0) composer3;
                // Uses the same flag test and the same five rows as case 0, drawn with TvRowsKt
                // rows instead of SettingsComponents.
                if (composerImpl3.T(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String I8 = ComposeUiUtils.getString(R.string.videoFormatTitle, composerImpl3);
                    String[] strArr9 = this.resolutionEntries;
                    String[] strArr10 = this.resolutionValues;
                    MutableFlag mutableFlag10 = this.settingsState;
                    // Label lookup goes through RowLayout.entryForValue here, not
                    // ComposeUiUtils.entryForValue as in case 0.
                    String h2 = RowLayout.entryForValue(strArr9, strArr10, ((RemoteSettingsUiState) mutableFlag10.getValue()).videoFormat.toString());
                    Object Q6 = composerImpl3.Q();
                    if (Q6 == ComposerConstants.empty) {
                        MutableFlag mutableFlag11 = this.owner;
                        // TvSettingSelector tags 23 to 26 are used once each, one per row.
                        Q6 = new TvSettingSelector(mutableFlag11, 23);
                        composerImpl3.o0(Q6);
                    }
                    TvRowsKt.preferenceRow(I8, null, null, h2, null, false, false, null, false, (ts1) Q6, composerImpl3, 805306368, 502);
                    TvRowsKt.divider(0, composerImpl3);
                    String I9 = ComposeUiUtils.getString(R.string.ambientBackgroundTitle, composerImpl3);
                    String h3 = RowLayout.entryForValue(this.fpsEntries, this.fpsValues, ((RemoteSettingsUiState) mutableFlag10.getValue()).ambientBackground.toString());
                    boolean z3 = ((RemoteSettingsUiState) mutableFlag10.getValue()).ambientBackgroundEnabled;
                    Object Q7 = composerImpl3.Q();
                    BikeKeyGen bikeKeyGen2 = ComposerConstants.empty;
                    if (Q7 == bikeKeyGen2) {
                        MutableFlag mutableFlag13 = this.owner;
                        Q7 = new TvSettingSelector(mutableFlag13, 24);
                        composerImpl3.o0(Q7);
                    }
                    // Passes z3 as the sixth argument where the other rows pass false, and 470
                    // instead of 502 as the last argument. Change these two together.
                    TvRowsKt.preferenceRow(I9, null, null, h3, null, z3, false, null, false, (ts1) Q7, composerImpl3, 805306368, 470);
                    TvRowsKt.divider(0, composerImpl3);
                    String I10 = ComposeUiUtils.getString(R.string.performanceProfileTitle, composerImpl3);
                    String h4 = RowLayout.entryForValue(this.bitrateEntries, this.bitrateValues, ((RemoteSettingsUiState) mutableFlag10.getValue()).performanceProfile.toString());
                    Object Q8 = composerImpl3.Q();
                    if (Q8 == bikeKeyGen2) {
                        MutableFlag mutableFlag15 = this.owner;
                        Q8 = new TvSettingSelector(mutableFlag15, 25);
                        composerImpl3.o0(Q8);
                    }
                    TvRowsKt.preferenceRow(I10, null, null, h4, null, false, false, null, false, (ts1) Q8, composerImpl3, 805306368, 502);
                    TvRowsKt.divider(0, composerImpl3);
                    String I11 = ComposeUiUtils.getString(R.string.videoFramePacingTitle, composerImpl3);
                    String h5 = RowLayout.entryForValue(strArr7, strArr8, ((RemoteSettingsUiState) mutableFlag10.getValue()).videoFramePacing.toString());
                    Object Q9 = composerImpl3.Q();
                    if (Q9 == bikeKeyGen2) {
                        MutableFlag mutableFlag17 = this.owner;
                        Q9 = new TvSettingSelector(mutableFlag17, 26);
                        composerImpl3.o0(Q9);
                    }
                    TvRowsKt.preferenceRow(I11, null, null, h5, null, false, false, null, false, (ts1) Q9, composerImpl3, 805306368, 502);
                    TvRowsKt.divider(0, composerImpl3);
                    String I12 = ComposeUiUtils.getString(R.string.allowReduceRefreshRateTitle, composerImpl3);
                    String I13 = ComposeUiUtils.getString(R.string.allowReduceRefreshRateSummary, composerImpl3);
                    boolean z4 = ((RemoteSettingsUiState) mutableFlag10.getValue()).allowReduceRefreshRate;
                    StreamSettingsViewModel streamSettingsViewModel2 = this.viewModel;
                    boolean h6 = composerImpl3.h(streamSettingsViewModel2);
                    Object Q10 = composerImpl3.Q();
                    if (h6 || Q10 == bikeKeyGen2) {
                        Q10 = new TvSettingUpdater(streamSettingsViewModel2, 12);
                        composerImpl3.o0(Q10);
                    }
                    // switchRow takes the summary I13 fifth, after the callback, unlike
                    // switchPreference in case 0.
                    TvRowsKt.switchRow(I12, z4, (vs1) Q10, null, I13, false, null, false, composerImpl3, 0, 232);
                } else {
                    composerImpl3.W();
                }
                return ec6.a;
            }

            default: {
                String str = (String) this.framePacingEntries;
                String str2 = (String) this.framePacingValues;
                ee0 columnScope3 = (ee0) obj;
                bi0 composer4 = (bi0) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                hi0 composerImpl4 = (hi0) composer4;
                if (composerImpl4.T(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Draws resolution, FSR super resolution, an optional sharpening slider, fps,
                    // bitrate and an optional manual bitrate row.
                    String I14 = ComposeUiUtils.getString(R.string.resolutionTitle, composerImpl4);
                    String[] strArr13 = this.resolutionEntries;
                    String[] strArr14 = this.resolutionValues;
                    MutableFlag mutableFlag19 = this.settingsState;
                    String e5 = ComposeUiUtils.entryForValue(strArr13, strArr14, ((RemoteSettingsUiState) mutableFlag19.getValue()).resolution.toString());
                    Object Q11 = composerImpl4.Q();
                    if (Q11 == ComposerConstants.empty) {
                        MutableFlag mutableFlag20 = this.owner;
                        Q11 = new SettingDefaultSupplier(mutableFlag20, 6);
                        composerImpl4.o0(Q11);
                    }
                    SettingsComponents.preference(I14, e5, (ts1) Q11, false, null, 0, composerImpl4, 384, 56);
                    SettingsComponents.divider(0, composerImpl4);
                    String I15 = ComposeUiUtils.getString(R.string.fsrSuperResolutionTitle, composerImpl4);
                    String I16 = ComposeUiUtils.getString(R.string.fsrSuperResolutionSummary, composerImpl4);
                    boolean z5 = ((RemoteSettingsUiState) mutableFlag19.getValue()).fsrSuperResolution;
                    StreamSettingsViewModel streamSettingsViewModel3 = this.viewModel;
                    boolean h7 = composerImpl4.h(streamSettingsViewModel3);
                    Object Q12 = composerImpl4.Q();
                    if (h7 || Q12 == ComposerConstants.empty) {
                        Q12 = new SettingsUpdater(streamSettingsViewModel3, 1);
                        composerImpl4.o0(Q12);
                    }
                    SettingsComponents.switchPreference(I15, I16, z5, (vs1) Q12, false, null, composerImpl4, 0, 48);
                    // Both sides of this test call d0 with their own key and then p(false). Keep
                    // that pair in each branch so the branches stay balanced.
                    if (((RemoteSettingsUiState) mutableFlag19.getValue()).fsrSharpeningVisible) {
                        composerImpl4.d0(1147917749);
                        SettingsComponents.divider(0, composerImpl4);
                        String I17 = ComposeUiUtils.getString(R.string.fsrSharpeningTitle, composerImpl4);
                        String I18 = ComposeUiUtils.getString(R.string.fsrSharpeningSummary, composerImpl4);
                        float f = ((RemoteSettingsUiState) mutableFlag19.getValue()).fsrSharpening;
                        StreamSettingsViewModel streamSettingsViewModel4 = this.viewModel;
                        boolean h8 = composerImpl4.h(streamSettingsViewModel4);
                        Object Q13 = composerImpl4.Q();
                        BikeKeyGen bikeKeyGen3 = ComposerConstants.empty;
                        if (h8 || Q13 == bikeKeyGen3) {
                            Q13 = new SettingsUpdater(streamSettingsViewModel4, 2);
                            composerImpl4.o0(Q13);
                        }
                        vs1 function = (vs1) Q13;
                        // Sharpening values are limited to 0.0 through 1.0.
                        FloatRange floatRange = new FloatRange(0.0f, 1.0f);
                        // Uses | rather than || so f runs for both str and str2 on every pass.
                        // KeyedCallback is rebuilt if either check is true.
                        boolean f2 = composerImpl4.f(str) | composerImpl4.f(str2);
                        Object Q14 = composerImpl4.Q();
                        if (f2 || Q14 == bikeKeyGen3) {
                            Q14 = new KeyedCallback(1, str, str2);
                            composerImpl4.o0(Q14);
                        }
                        SettingsComponents.sliderPreference(I17, I18, f, function, floatRange, 9, false, (vs1) Q14, composerImpl4, 196608, 320);
                        composerImpl4.p(false);
                    } else {
                        composerImpl4.d0(1148925838);
                        composerImpl4.p(false);
                    }
                    SettingsComponents.divider(0, composerImpl4);
                    String I19 = ComposeUiUtils.getString(R.string.fpsTitle, composerImpl4);
                    String e6 = ComposeUiUtils.entryForValue(this.fpsEntries, this.fpsValues, ((RemoteSettingsUiState) mutableFlag19.getValue()).fps.toString());
                    Object Q15 = composerImpl4.Q();
                    if (Q15 == ComposerConstants.empty) {
                        MutableFlag mutableFlag22 = this.owner;
                        Q15 = new SettingDefaultSupplier(mutableFlag22, 7);
                        composerImpl4.o0(Q15);
                    }
                    SettingsComponents.preference(I19, e6, (ts1) Q15, false, null, 0, composerImpl4, 384, 56);
                    SettingsComponents.divider(0, composerImpl4);
                    String I20 = ComposeUiUtils.getString(R.string.bitrateTitle, composerImpl4);
                    String e7 = ComposeUiUtils.entryForValue(this.bitrateEntries, this.bitrateValues, ((RemoteSettingsUiState) mutableFlag19.getValue()).bitrate.toString());
                    Object Q16 = composerImpl4.Q();
                    if (Q16 == ComposerConstants.empty) {
                        MutableFlag mutableFlag24 = this.owner;
                        Q16 = new SettingDefaultSupplier(mutableFlag24, 8);
                        composerImpl4.o0(Q16);
                    }
                    SettingsComponents.preference(I20, e7, (ts1) Q16, false, null, 0, composerImpl4, 384, 56);
                    boolean z6 = ((RemoteSettingsUiState) mutableFlag19.getValue()).manualBitrateVisible;
                    // Uses the same d0/p(false) pairing as the sharpening block. The manual row
                    // and its divider appear only when manualBitrateVisible is set.
                    if (z6) {
                        composerImpl4.d0(1149768015);
                        SettingsComponents.divider(0, composerImpl4);
                        String I21 = ComposeUiUtils.getString(R.string.bitrateManualDialogTitle, composerImpl4);
                        // The summary is bitrateManualSummary with manualBitrate formatted into
                        // it.
                        String J = ComposeUiUtils.getFormattedString(R.string.bitrateManualSummary, new Object[]{((RemoteSettingsUiState) mutableFlag19.getValue()).manualBitrate}, composerImpl4);
                        Object Q17 = composerImpl4.Q();
                        if (Q17 == ComposerConstants.empty) {
                            MutableFlag mutableFlag26 = this.owner;
                            Q17 = new SettingDefaultSupplier(mutableFlag26, 9);
                            composerImpl4.o0(Q17);
                        }
                        SettingsComponents.preference(I21, J, (ts1) Q17, false, null, 0, composerImpl4, 384, 56);
                        composerImpl4.p(false);
                    } else {
                        composerImpl4.d0(1150259086);
                        composerImpl4.p(false);
                    }
                } else {
                    composerImpl4.W();
                }
                return ec6.a;
            }
        }
    }

    /**
     * Takes the arity explicitly; case 1 builds arity 2 through this constructor. The arrays are
     * stored by reference.
     */
    public VideoSettingsComposable(String[] strArr, String[] strArr2, String[] strArr3, String[] strArr4, String[] strArr5, String[] strArr6, String[] strArr7, String[] strArr8, StreamSettingsViewModel streamSettingsViewModel, MutableFlag mutableFlag, MutableFlag mutableFlag2, int i) {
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
