/*
 * Publishes two orientation preferences as observable state. The streaming orientation type and
 * the general orientation type are read from the shared PreferenceManager and combined into one
 * OrientationSettings value. That value sits in a mutable flow, which others can observe through a
 * read-only StateFlow view. Calling updateOrientation rereads both preferences and replaces the
 * value in the flow.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bellarex.customgamepad.preference.PreferenceManager;

import java.util.Objects;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OrientationViewModel extends AndroidViewModel {

    public final PreferenceManager preferenceManager;

    /**
     * Writable source of the state; orientationFlow is a read-only view of this same flow.
     */
    public final MutableStateFlow orientationState;

    public final StateFlow orientationFlow;

    public OrientationViewModel(Application app) {
        super(app);
        this.preferenceManager = PreferenceManager.getInstance(app);
        // Both getters must return non-null values, or requireNonNull throws and the view model is
        // never built.
        OrientationSettings initialState = new OrientationSettings(Objects.requireNonNull(this.preferenceManager.orientationModel.getStreamingOrientationType()), Objects.requireNonNull(this.preferenceManager.orientationModel.getOrientationType()));
        MutableStateFlow defaultOrientation = StateFlowKt.MutableStateFlow(initialState);
        this.orientationState = defaultOrientation;
        this.orientationFlow = FlowKt.asStateFlow(defaultOrientation);
        this.updateOrientation();
    }

    public final void updateOrientation() {
        OrientationSettings newState = new OrientationSettings(Objects.requireNonNull(this.preferenceManager.orientationModel.getStreamingOrientationType()), Objects.requireNonNull(this.preferenceManager.orientationModel.getOrientationType()));
        // StateFlow drops a value equal to the current one, so observers are notified only when
        // the new OrientationSettings compares unequal.
        this.orientationState.setValue(newState);
    }
}
