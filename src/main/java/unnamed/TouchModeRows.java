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
 * The touch settings screen's cards (missing from the first commit, where DispatchingLambda 10 names them
 * TouchSettingsLambda, a name the action buttons' rows hold; written): kind 0 the touch behaviour's toggle touch mode
 * switch, any other kind one toggle touch mode switch per button group, each a ToggleTouchModeAction.
 */
public final class TouchModeRows implements Function3 {
    private static final int[] GROUP_TITLES = {R.string.actionButtonSettingsTitle, R.string.menuButtonsTitle,
            R.string.psButtonsTitle, R.string.triggerButtonsTitle, R.string.shoulderButtonsTitle, R.string.volumeButtonsTitle};

    public final GamepadSettingsViewModel2 viewModel;
    public final State settingsState;
    public final int kind;

    public TouchModeRows(GamepadSettingsViewModel2 viewModel, State settingsState, int kind) {
        this.viewModel = viewModel;
        this.settingsState = settingsState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object column, Object composerArg, Object changedArg) {
        ((ColumnScope) column).getClass();
        int changed = (Integer) changedArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TouchSettingsUiState state = (TouchSettingsUiState) settingsState.getValue();
        if (kind == 0) {
            row(StringResources_androidKt.stringResource(R.string.toggleTouchModeTitle, composer, 0),
                    StringResources_androidKt.stringResource(R.string.toggleTouchModeSummary, composer, 0), state.toggleTouchMode, 6, composer);
            return Unit.INSTANCE;
        }
        // ToggleTouchModeAction's indexes 0-5, in TouchSettingsUiState's order after the touch mode itself.
        boolean[] values = {state.actionButtonsToggleTouchMode, state.menuButtonsToggleTouchMode, state.psButtonToggleTouchMode,
                state.l3r3ButtonsToggleTouchMode, state.l1r1ButtonsToggleTouchMode, state.l2r2ButtonsToggleTouchMode};
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                SettingsRows.divider(composer, 0);
            }
            row(StringResources_androidKt.stringResource(GROUP_TITLES[i], composer, 0), null, values[i], i, composer);
        }
        return Unit.INSTANCE;
    }

    private void row(String title, String summary, boolean checked, int index, ComposerImpl composer) {
        boolean invalid = composer.changedInstance(viewModel);
        Object onChange = composer.rememberedValue();
        if (invalid || onChange == Composer.Companion.getEmpty()) {
            onChange = new ToggleTouchModeAction(viewModel, index);
            composer.updateRememberedValue(onChange);
        }
        SettingsRows.switchRow(title, summary, checked, (Function1) onChange, false, null, composer, summary == null ? 48 : 0, 48);
    }
}
