package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The PS button's settings screen's view model (missing from the first commit; written from its callers:
 * AppUtils2.PsButtonsSection, TaskAction 5 where it is named PsLiveEntitlements, ComposeContentLambda3 5 where it is
 * VibrationPresenter): the gamepad PreferenceManager and the screen's state, read again from the PS button's model by
 * updateHomeButton.
 */
public final class PsButtonsViewModel extends AndroidViewModel {
    public final PreferenceManager preferenceManager;
    private final MutableStateFlow state;
    public final StateFlow stateFlow;

    public PsButtonsViewModel(Application application) {
        super(application);
        this.preferenceManager = PreferenceManager.getInstance(application);
        this.state = StateFlowKt.MutableStateFlow(read());
        this.stateFlow = FlowKt.asStateFlow(this.state);
    }

    /** Publishes the PS button model's current values. */
    public void updateHomeButton() {
        this.state.setValue(read());
    }

    private VibrationState read() {
        return new VibrationState(this.preferenceManager.homeButtonModel.getVibrateOnDown(),
                this.preferenceManager.homeButtonModel.getVibrateOnUp());
    }
}
