package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bellarex.customgamepad.preference.PreferenceManager;
import com.bellarex.customgamepad.preference.TriggerButtonModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The trigger buttons' settings screen's view model (missing from the first commit; written from its callers:
 * AppUtils2.TriggerButtonsSection, where it is named TriggerButtonsViewModel, ComposeContentLambda3 3 (TogglePresenter),
 * TaskAction 14): the gamepad PreferenceManager and the screen's state, read again from the model by
 * updateTriggerButton.
 */
public final class TriggerButtonViewModel extends AndroidViewModel {
    public final PreferenceManager preferenceManager;
    public final MutableStateFlow triggerButtonState;
    public final StateFlow stateFlow;

    public TriggerButtonViewModel(Application application) {
        super(application);
        this.preferenceManager = PreferenceManager.getInstance(application);
        this.triggerButtonState = StateFlowKt.MutableStateFlow(read());
        this.stateFlow = FlowKt.asStateFlow(this.triggerButtonState);
    }

    /** Publishes the trigger button model's current values. */
    public final void updateTriggerButton() {
        this.triggerButtonState.setValue(read());
    }

    private VibrateState read() {
        TriggerButtonModel model = this.preferenceManager.triggerButtonModel;
        return new VibrateState(model.getVibrateOnDown(), model.getVibrateOnUp(), model.getToggleTouchMode());
    }
}
