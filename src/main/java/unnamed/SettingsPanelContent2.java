/*
 * Renders a settings panel body as a Compose function of (column scope, composer, change flags),
 * with variant choosing the body. Only variant 1 is handled: an orientation card with two
 * selectable rows, the streaming orientation type and the orientation type. Each row shows the
 * label matching the current value from the OrientationSettings state, and on click opens a dialog
 * through an OrientationDialogOpener on the shared MutableState. Any other variant throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

// Split: variant 1 (the orientation settings card) stands here; variants 0, 2 and 3 wait in
// src/pending/java/unnamed/SettingsPanelContent2.2.java.

public final class SettingsPanelContent2 implements Function3 {
    public final int variant;
    /**
     * For variant 1, first and second hold the streaming values and their labels, and third and
     * fourth the orientation values and labels, all as String[]. fifth is the State of
     * OrientationSettings, and sixth is the MutableState handed to both dialog openers.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // This is the sentinel rememberedValue returns while a slot holds nothing yet; the click
        // handlers below are created only in that case.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        int i = 0;
        switch (variant) {
            case 1: {
                final String[] streamingValues = (String[]) this.first;
                final String[] streamingLabels = (String[]) this.second;
                final String[] orientationValues = (String[]) this.third;
                final String[] orientationLabels = (String[]) this.fourth;
                final State orientationState = (State) this.fifth;
                final MutableState selectionState = (MutableState) this.sixth;
                final ColumnScope columnScope = (ColumnScope) scope;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                columnScope.getClass();
                // Only bits 0x10 and 0x01 matter. With changed = 0x10 the masked value is 16, so
                // shouldCompose is false and shouldExecute may skip; with 0x11 or 0 the flag is
                // true and the body runs.
                final boolean shouldCompose = (changed & 0x11) != 16;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    final String streamingTitle = StringResources_androidKt.stringResource(R.string.streamingOrientationTypeTitle, composerImpl, 0);
                    final String streamingValue =
                            ((OrientationSettings) orientationState.getValue()).streamingOrientationType.toString();
                    // A negative result from indexOf is treated as index 0, so the first label is
                    // shown.
                    int streamingIndex = ArraysKt.indexOf(streamingValues, streamingValue);
                    if (streamingIndex < 0) {
                        streamingIndex = 0;
                    }
                    String streamingLabel;
                    // If the labels array is shorter than the values array, the raw value string
                    // is shown instead of a label. For example, with 3 values, 2 labels and the
                    // match at index 2, the value itself appears.
                    if (streamingIndex >= 0 && streamingIndex < streamingLabels.length) {
                        streamingLabel = streamingLabels[streamingIndex];
                    } else {
                        streamingLabel = streamingValue;
                    }
                    Object onStreamingClick = composerImpl.rememberedValue();
                    if (onStreamingClick == empty) {
                        // The second argument, 2 here and 3 for the orientation row, is the only
                        // difference between the two openers.
                        onStreamingClick = new OrientationDialogOpener(selectionState, 2);
                        composerImpl.updateRememberedValue(onStreamingClick);
                    }
                    SettingsComponents.SelectableItem(streamingTitle, streamingLabel, (Function0) onStreamingClick, false, null, 0, composerImpl, 384, 56);
                    SettingsComponents.Divider(0, composerImpl);
                    final String orientationTitle = StringResources_androidKt.stringResource(R.string.orientationTypeTitle, composerImpl, 0);
                    final String orientationValue =
                            ((OrientationSettings) orientationState.getValue()).orientationType.toString();
                    // Unlike the streaming row, the fallback to 0 comes from i's initial value: a
                    // result of -1 leaves i at 0.
                    final int orientationIndex = ArraysKt.indexOf(orientationValues, orientationValue);
                    if (orientationIndex >= 0) {
                        i = orientationIndex;
                    }
                    String orientationLabel;
                    if (i >= 0 && i < orientationLabels.length) {
                        orientationLabel = orientationLabels[i];
                    } else {
                        orientationLabel = orientationValue;
                    }
                    Object onOrientationClick = composerImpl.rememberedValue();
                    if (onOrientationClick == empty) {
                        onOrientationClick = new OrientationDialogOpener(selectionState, 3);
                        composerImpl.updateRememberedValue(onOrientationClick);
                    }
                    SettingsComponents.SelectableItem(orientationTitle, orientationLabel, (Function0) onOrientationClick, false, null, 0, composerImpl, 384, 56);
                } else {
                    // Nothing needed recomposing, so the composer keeps the previously emitted
                    // group.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                throw new IllegalStateException("SettingsPanelContent2 variant " + variant + " is still in SettingsPanelContent2.2.java");
        }
    }

    /**
     * This is the generic form used for variants 0 and 1. third is Serializable because both
     * variants store one there: a String in variant 0 and a String[] in variant 1. Arguments are
     * not in slot order, so check the reads in invoke() when calling.
     */
    public SettingsPanelContent2(int variant, Serializable third, Object first, Object second, Object fourth,
            Object fifth, Object sixth) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        // invoke() casts third to String[] for variant 1, so passing a String here makes
        // composition fail with ClassCastException.
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
