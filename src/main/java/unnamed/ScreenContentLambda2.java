package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

// Split (A.2 convention): branch 7 (the analog stick settings' first card) stands here; the other branches stand in
// src/pending/java/unnamed/ScreenContentLambda2.2.java.
// Shared composable lambda; $classId selects which screen content is rendered.
public final class ScreenContentLambda2 implements Function3 {
    /**
     * Set once by the constructor and never changed afterwards.
     */
    public final int $classId;
    /**
     * The five captured slots have no fixed meaning of their own. Each constructor stores its
     * arguments in its own slot order. The branch of invoke chosen by $classId casts them back in
     * that same order. Changing one side without the other can raise a ClassCastException, or hand
     * a value of the right type to the wrong parameter.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;

    /**
     * The fourth argument goes into capturedE and the fifth into capturedD, the reverse of the
     * parameter order. A caller must order the arguments by what the chosen branch reads from
     * capturedE and capturedD, not by slot letter.
     */
    public ScreenContentLambda2(Object first, Object second,
            Object third, Object fourth, Object fifth, int classId) {
        this.$classId = classId;
        this.capturedA = first;
        this.capturedB = second;
        this.capturedC = third;
        this.capturedE = fourth;
        this.capturedD = fifth;
    }

    /**
     * Branch 7. The input mode row opens the mode dialog, and two switches write through the stick
     * holder. Each row reads its value from settingsState when it is drawn.
     */
    private final Object analogStickSettings(Object scopeArg, Object composerArg, Object changedArg) {
        String[] modeValues = (String[]) this.capturedA;
        String[] modeLabels = (String[]) this.capturedB;
        AnalogSettingsViewModel stickHolder = (AnalogSettingsViewModel) this.capturedC;
        State settingsState = (State) this.capturedE;
        MutableState modeDialogVisible = (MutableState) this.capturedD;
        int changed = (Integer) changedArg;
        boolean needsUpdate = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        if (composerImpl.shouldExecute(needsUpdate, forceFlag)) {
            String inputModeTitle = StringResources_androidKt.stringResource(R.string.inputModeTitle, composerImpl, 0);
            String inputMode = ((AnalogStickSettings) settingsState.getValue()).inputMode.toString();
            int modeIndex = ArraysKt.indexOf(modeValues, inputMode);
            // A mode not found in modeValues is treated as the first entry rather than failing.
            if (modeIndex < 0) {
                modeIndex = 0;
            }
            // modeIndex is never negative at this point. The raw inputMode text is shown only when
            // modeLabels has no entry at modeIndex. Example: an inputMode missing from modeValues
            // maps to index 0 and shows the first label; with an empty modeLabels array, the raw
            // enum text is shown instead.
            String modeLabel = modeIndex >= 0 && modeIndex < modeLabels.length ? modeLabels[modeIndex] : inputMode;
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // Remembered without a key, so the toggle keeps the modeDialogVisible holder from
                // the first composition, even if a different holder is captured later.
                rememberedValue = new FlagToggle(modeDialogVisible, 16);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            SettingsRows.selectableItem(inputModeTitle, modeLabel, (Function0) rememberedValue, composerImpl, 0);
            SettingsRows.divider(composerImpl, 0);
            String autoReturnTitle = StringResources_androidKt.stringResource(R.string.autoReturnTitle, composerImpl, 0);
            String autoReturnSummary = StringResources_androidKt.stringResource(R.string.autoReturnSummary, composerImpl, 0);
            boolean autoReturn = ((AnalogStickSettings) settingsState.getValue()).autoReturnToCenter;
            // changedInstance on stickHolder forces a new setter whenever the holder object is
            // replaced, so the switch writes through the current holder. The high-accuracy setter
            // below is keyed the same way.
            boolean autoReturnChanged = composerImpl.changedInstance(stickHolder);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (autoReturnChanged || rememberedValue2 == empty) {
                rememberedValue2 = new AccelSettingsSetter(stickHolder, 9);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            SettingsRows.switchRow(autoReturnTitle, autoReturnSummary, autoReturn,
                    (Function1) rememberedValue2, false, null, composerImpl, 0, 48);
            SettingsRows.divider(composerImpl, 0);
            String highAccuracyTitle = StringResources_androidKt.stringResource(R.string.highAccuracyTitle, composerImpl, 0);
            String highAccuracySummary = StringResources_androidKt.stringResource(R.string.highAccuracySummary, composerImpl, 0);
            boolean highAccuracy = ((AnalogStickSettings) settingsState.getValue()).highAccuracy;
            boolean highAccuracyChanged = composerImpl.changedInstance(stickHolder);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (highAccuracyChanged || rememberedValue3 == empty) {
                rememberedValue3 = new AccelSettingsSetter(stickHolder, 10);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            SettingsRows.switchRow(highAccuracyTitle, highAccuracySummary, highAccuracy,
                    (Function1) rememberedValue3, false, null, composerImpl, 0, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.$classId) {
            case 7:
                return analogStickSettings(scopeArg, composerArg, changedArg);
            default:
                throw new IllegalStateException("ScreenContentLambda2 " + this.$classId + " is not in the build");
        }
    }
}
