package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The appearance screen's reset (written: the first commit's AppUtils.appearanceSettingsScreen calls it, kind 0, but has
 * no body for it; done as the gamepad sections' resets, TaskAction): the view model's default settings, then the
 * reset question closes and the success message shows.
 */
public final class ResetSettingsAction implements Function0 {
    public final HomeSettingsViewModel viewModel;
    public final Context context;
    public final String message;
    public final MutableState dialogState;
    public final int kind;

    public ResetSettingsAction(HomeSettingsViewModel viewModel, Context context, String message, MutableState dialogState, int kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.message = message;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("ResetSettingsAction kind " + this.kind);
        }
        this.viewModel.applyDefaultSettings();
        BitFlags.notifyResult(this.dialogState, false, this.context, this.message, 0);
        return Unit.INSTANCE;
    }
}
