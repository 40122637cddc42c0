package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bellarex.customgamepad.preference.PreferenceManager;
import com.bellarex.customgamepad.preference.TouchpadModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The touch pad settings screen's view model (missing from the first commit; written from its callers:
 * AppUtils2.TouchpadSection, PreferenceSetter, TaskAction 4 where it is named ElementRect): the gamepad
 * PreferenceManager and the screen's state, read again from the touch pad model by refresh.
 */
public final class PreferenceOwner extends AndroidViewModel {
    public final PreferenceManager preferenceManager;
    private final MutableStateFlow state;
    public final StateFlow stateFlow;

    public PreferenceOwner(Application application) {
        super(application);
        this.preferenceManager = PreferenceManager.getInstance(application);
        this.state = StateFlowKt.MutableStateFlow(read());
        this.stateFlow = FlowKt.asStateFlow(this.state);
    }

    /** Publishes the touch pad model's current values. */
    public void refresh() {
        this.state.setValue(read());
    }

    private TouchpadState read() {
        TouchpadModel model = this.preferenceManager.touchpadModel;
        return new TouchpadState(model.getVibrateOnDown(), model.getVibrateOnUp(), model.getAllowMovement(), model.getTouchPadThreshold());
    }
}
