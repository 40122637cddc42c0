package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The appearance screen's body (written: the first commit's AppUtils.appearanceSettingsScreen builds it, but has no body
 * for it): inside the frame's padding, scrolled by the screen's scroll state, the appearance rows on a card
 * (SettingsContent 0, whose choice rows open the dialogs by their holders) and the reset card (the reset question).
 */
public final class AppearanceSettingsContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final ScrollState scrollState;
    public final HomeSettingsViewModel viewModel;
    public final Context context;
    public final State uiState;
    public final MutableState linkConsoleDialog;
    public final MutableState backgroundDialog;
    public final MutableState layoutDialog;
    public final MutableState remotePlayDialog;
    public final MutableState resetDialog;

    public AppearanceSettingsContent(ScrollState scrollState, HomeSettingsViewModel viewModel, Context context, State uiState,
            MutableState linkConsoleDialog, MutableState backgroundDialog, MutableState layoutDialog, MutableState remotePlayDialog,
            MutableState resetDialog) {
        this.scrollState = scrollState;
        this.viewModel = viewModel;
        this.context = context;
        this.uiState = uiState;
        this.linkConsoleDialog = linkConsoleDialog;
        this.backgroundDialog = backgroundDialog;
        this.layoutDialog = layoutDialog;
        this.remotePlayDialog = remotePlayDialog;
        this.resetDialog = resetDialog;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        SettingsContent rows = new SettingsContent(this.viewModel, this.context, this.uiState, this.linkConsoleDialog,
                this.backgroundDialog, this.layoutDialog, this.remotePlayDialog, 0);
        AppearanceSettings.appearanceBody(padding, this.scrollState, rows, this.resetDialog, composer, 0);
        return Unit.INSTANCE;
    }
}
