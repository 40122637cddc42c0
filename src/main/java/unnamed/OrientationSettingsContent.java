package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

/**
 * The orientation screen's content (written: AppUtils2.OrientationSection makes it with these seven values, the first
 * commit has no body for it), laid out like the other sections' contents (DispatchingLambda): the card with the two
 * orientation rows (SettingsPanelContent2 1, which takes the first six values), then the reset header and card.
 */
public final class OrientationSettingsContent implements Function2 {
    public final String[] streamingValues;
    public final String[] streamingLabels;
    public final String[] orientationValues;
    public final String[] orientationLabels;
    public final State settingsState;
    public final MutableState openDialog;
    public final MutableState showResetDialog;

    public OrientationSettingsContent(String[] streamingValues, String[] streamingLabels, String[] orientationValues,
            String[] orientationLabels, State settingsState, MutableState openDialog, MutableState showResetDialog) {
        this.streamingValues = streamingValues;
        this.streamingLabels = streamingLabels;
        this.orientationValues = orientationValues;
        this.orientationLabels = orientationLabels;
        this.settingsState = settingsState;
        this.openDialog = openDialog;
        this.showResetDialog = showResetDialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1364305854, true,
                    new SettingsPanelContent2(1, this.orientationValues, this.streamingValues, this.streamingLabels,
                            this.orientationLabels, this.settingsState, this.openDialog), composer, 54), composer, 3072, 7);
            SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.reset, composer, 0), null, composer, 0, 2);
            SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1364305855, true,
                    new ResetContainerLambda1(this.showResetDialog, 12), composer, 54), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
