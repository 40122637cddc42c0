package unnamed;

import java.io.Serializable;

import psplay.grill.com.R;

/**
 * Compose content with four variants picked by arity. 0 draws the phone video rows. 1 wraps
 * variant 2 in a TV settings column. 2 draws the TV video rows. Any other value, such as 3 from
 * the first constructor, draws the stream quality rows. All variants share one set of fields.
 */
// Split (A.2 convention): arity 0 and the default branch stand in src/main/java/unnamed/VideoSettingsComposable.java.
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
