/*
 * Draws one of two Compose screen bodies from a single Function3 object, picked by $classId in
 * invoke. Id 7 draws the analog stick settings rows and id 3 draws the mapping editor's right
 * pane. Any other id throws IllegalStateException. The five captured fields hold what the chosen
 * branch needs, and each branch casts them back to its own types, so a caller must pass objects in
 * the order that branch reads them. Both branches take the scope, the Composer and the packed
 * $changed int, use those bits to decide whether to run or skip, and return Unit.
 */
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

// Split: branches 7 (the analog stick settings' first card) and 3 (the mapping editor's right pane)
// stand here; the other branches stand in
// src/pending/java/unnamed/ScreenContentLambda2.2.java.
// Shared composable lambda; $classId selects which screen content is rendered.
public final class ScreenContentLambda2 implements Function3 {
    /**
     * Set once by the constructor and never changed afterwards.
     */
    public final int $classId;
    /**
     * Captured values are stored untyped and cast by the branch on every call. A wrong object type
     * therefore surfaces as a ClassCastException only when that branch is composed, not at
     * construction.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;

    /**
     * The fourth argument is stored in capturedE and the fifth in capturedD, crossing the argument
     * order. Both branches read them back that way: mappingPane takes the mappings list from
     * capturedE and the FocusRequester from capturedD, and analogStickSettings takes the settings
     * State from capturedE and the dialog flag from capturedD.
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
     * Branch 3: the mapping editor's right pane. No controller: the hint, centred in a column at
     * least as tall as the pane; a controller chosen: the grid of inputs (MultiLambda 10); devices
     * but none chosen: a full-size spacer.
     */
    private final Object mappingPane(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        ContentHost state = (ContentHost) capturedA;
        androidx.compose.foundation.lazy.grid.LazyGridState listState = (androidx.compose.foundation.lazy.grid.LazyGridState) capturedB;
        GamepadMappingViewModel viewModel = (GamepadMappingViewModel) capturedC;
        java.util.List mappings = (java.util.List) capturedE;
        androidx.compose.ui.focus.FocusRequester focusHandle = (androidx.compose.ui.focus.FocusRequester) capturedD;
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When bits 1 and 2 are both clear, the caller has not said whether the scope changed. The
        // composer is asked and 4 (changed) or 2 (same) is merged in. This must happen before the
        // skip test below, which reads those bits.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // 0x13 keeps the force bit, the two scope bits and bit 16. Only the pattern 18 (scope
        // same, bit 16 set, force clear) lets the body be skipped. For example, changed = 18 gives
        // 18 & 19 = 18, so it may skip, while 19 (forced) or 20 (scope changed) runs it.
        boolean needsUpdate = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // ComposerImpl.shouldExecute is given the "something changed" flag and the force bit. When
        // it returns false, skipToGroupEnd keeps the output of the previous composition instead of
        // emitting anything.
        if (composerImpl.shouldExecute(needsUpdate, forceFlag)) {
            // The three cases are tested in order. An empty device list wins even if
            // selectedDevice is set, and the spacer is used only when devices exist but none is
            // selected.
            if (state.devices.isEmpty()) {
                // Each case opens a replace group with its own key. Moving from one case to
                // another then discards the old case's slots instead of reusing them for different
                // content.
                composerImpl.startReplaceGroup(-1071385204);
                // The modifier chain is fillMaxWidth, then heightIn with the pane's maximum height
                // from the BoxWithConstraints scope as lower bound, then verticalScroll. The hint
                // can therefore still scroll if it is taller than the pane.
                androidx.compose.ui.Modifier placeholderModifier = androidx.compose.foundation.ScrollKt.verticalScroll(
                        TvQrLoginBridges.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                                ControllerMappingParts.maxHeightOf(scope), 0.0F, 2),
                        androidx.compose.foundation.ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
                androidx.compose.ui.layout.MeasurePolicy centerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(),
                        androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerImpl, 54);
                // The column node is built by hand. First the measure policy, key hash,
                // composition locals and materialized modifier are computed. Then a reusable node
                // is started, created or reused, and the four values are pushed through the
                // ComposeUiNode setters. Only after that is the child emitted, and endNode closes
                // the node.
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, placeholderModifier);
                Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                // getInserting is true when this slot is composed for the first time, so
                // createNode builds a layout node. On later compositions useNode takes over the
                // existing one.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeBridges.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), centerPolicy);
                ComposeBridges.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                ComposeBridges.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                ComposeBridges.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), columnModifier);
                ControllerMappingParts.noControllers(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                        composerImpl, 6);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (state.selectedDevice != null) {
                composerImpl.startReplaceGroup(-1070644211);
                // GridColumns (missing): three columns.
                androidx.compose.foundation.lazy.grid.GridCells columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(3);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = TvQrLoginBridges.spacedBy(10.0F);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnSpacing = TvQrLoginBridges.spacedBy(10.0F);
                androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                // The non-short-circuit | makes all three changedInstance calls run every time.
                // Each call records its key in the slot table, so skipping one would shift every
                // slot read after it. Comparison is by instance, so a new list object with equal
                // items still counts as changed.
                boolean contentChanged = composerImpl.changedInstance(state)
                        | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(mappings);
                Object gridContent = composerImpl.rememberedValue();
                // The grid content lambda is rebuilt when any of the three keys changed, or on
                // first composition when rememberedValue returns the Empty sentinel. focusHandle
                // is captured into it but is not one of the keys.
                if (contentChanged || gridContent == empty) {
                    MultiLambda gridItems = new MultiLambda(state, viewModel, mappings, focusHandle, 10);
                    composerImpl.updateRememberedValue(gridItems);
                    gridContent = gridItems;
                }
                // The remembered object is passed on rather than a fresh lambda, which keeps its
                // identity stable across recompositions while no key changes. Both spacings are
                // 10.
                ControllerMappingParts.lazyGrid(columns, fillMaxSize, listState, columnSpacing, rowSpacing,
                        (Function1) gridContent, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1069237741);
                // The spacer only takes up the full pane size and emits no content.
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F), composerImpl, 6);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }

    /**
     * Branch 7 draws three rows separated by dividers: the input mode selector, the auto-return
     * checkbox and the high-accuracy checkbox. All three read the AnalogStickSettings value held
     * in the captured State. The scope argument is not used, so the skip test looks only at the
     * force bit and bit 16.
     */
    private final Object analogStickSettings(Object scopeArg, Object composerArg, Object changedArg) {
        // modeValues and modeLabels are parallel arrays: the label at index i describes the mode
        // string at index i.
        String[] modeValues = (String[]) this.capturedA;
        String[] modeLabels = (String[]) this.capturedB;
        AnalogSettingsViewModel stickHolder = (AnalogSettingsViewModel) this.capturedC;
        State settingsState = (State) this.capturedE;
        MutableState modeDialogVisible = (MutableState) this.capturedD;
        int changed = (Integer) changedArg;
        // Mask 0x11 keeps the force bit and bit 16, and skipping is allowed only when the result
        // is 16. For example, changed = 16 may skip, while 17 always runs.
        boolean needsUpdate = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        if (composerImpl.shouldExecute(needsUpdate, forceFlag)) {
            String inputModeTitle = StringResources_androidKt.stringResource(R.string.inputModeTitle, composerImpl, 0);
            // The mode's toString is looked up in modeValues by equals through indexOf.
            String inputMode = ((AnalogStickSettings) settingsState.getValue()).inputMode.toString();
            int modeIndex = ArraysKt.indexOf(modeValues, inputMode);
            // indexOf returns -1 when the mode is absent, and the clamp turns that into 0 so the
            // first label is shown. For example, values ["a","b"] and mode "c" give -1, then 0,
            // then modeLabels[0].
            if (modeIndex < 0) {
                modeIndex = 0;
            }
            // After the clamp the index is never negative, so only the upper bound matters. If
            // modeLabels has no entry at that index, for instance when it is empty, the raw mode
            // string is shown instead.
            String modeLabel = modeIndex >= 0 && modeIndex < modeLabels.length ? modeLabels[modeIndex] : inputMode;
            // The rememberedValue calls here run in a fixed order (dialog opener, then the two
            // checkbox setters). Making any of them conditional would misalign the slots that
            // follow.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The dialog opener is created once with no keys, so it keeps the MutableState it
            // captured on first composition.
            if (rememberedValue == empty) {
                rememberedValue = new FlagToggle(modeDialogVisible, 16);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            SettingsComponents.SelectableItem(inputModeTitle, modeLabel, (Function0) rememberedValue, false, null, 0, composerImpl, 384, 56);
            SettingsComponents.Divider(0, composerImpl);
            String autoReturnTitle = StringResources_androidKt.stringResource(R.string.autoReturnTitle, composerImpl, 0);
            String autoReturnSummary = StringResources_androidKt.stringResource(R.string.autoReturnSummary, composerImpl, 0);
            boolean autoReturn = ((AnalogStickSettings) settingsState.getValue()).autoReturnToCenter;
            // Each checkbox setter is keyed on the stickHolder instance. A different view model
            // object rebuilds the setter, with selector 9 for auto-return and 10 for high
            // accuracy.
            boolean autoReturnChanged = composerImpl.changedInstance(stickHolder);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (autoReturnChanged || rememberedValue2 == empty) {
                rememberedValue2 = new AccelSettingsSetter(stickHolder, 9);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            SettingsComponents.CheckboxRow(autoReturnTitle, autoReturnSummary, autoReturn,
                    (Function1) rememberedValue2, false, null, composerImpl, 0, 48);
            SettingsComponents.Divider(0, composerImpl);
            String highAccuracyTitle = StringResources_androidKt.stringResource(R.string.highAccuracyTitle, composerImpl, 0);
            String highAccuracySummary = StringResources_androidKt.stringResource(R.string.highAccuracySummary, composerImpl, 0);
            boolean highAccuracy = ((AnalogStickSettings) settingsState.getValue()).highAccuracy;
            boolean highAccuracyChanged = composerImpl.changedInstance(stickHolder);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (highAccuracyChanged || rememberedValue3 == empty) {
                rememberedValue3 = new AccelSettingsSetter(stickHolder, 10);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            SettingsComponents.CheckboxRow(highAccuracyTitle, highAccuracySummary, highAccuracy,
                    (Function1) rememberedValue3, false, null, composerImpl, 0, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The id was fixed at construction, so every call of this object takes the same branch.
        switch (this.$classId) {
            case 7:
                return analogStickSettings(scopeArg, composerArg, changedArg);
            case 3:
                return mappingPane(scopeArg, composerArg, changedArg);
            default:
                throw new IllegalStateException("ScreenContentLambda2 " + this.$classId + " is not in the build");
        }
    }
}
