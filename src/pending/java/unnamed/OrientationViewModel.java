package unnamed;

import android.app.Application;

import com.bellarex.customgamepad.preference.PreferenceManager;

import java.util.Objects;

public final class OrientationViewModel extends AppViewModel {

    public final PreferenceManager preferenceManager;

    public final ValueFlow orientationState;

    public final SettingsFlow orientationFlow;

    public OrientationViewModel(Application app) {
        super(app);
        this.preferenceManager = PreferenceManager.getInstance(app);
        // requireNonNull makes construction fail at once if either stored orientation type is
        // missing.
        OrientationState initialState = new OrientationState(Objects.requireNonNull(this.preferenceManager.orientationModel.getStreamingOrientationType()), Objects.requireNonNull(this.preferenceManager.orientationModel.getOrientationType()));
        ValueFlow defaultOrientation = AlignmentBias.valueFlowOf(initialState);
        this.orientationState = defaultOrientation;
        this.orientationFlow = new SettingsFlow(defaultOrientation);
        // Reads the preferences again right after seeding the flow with them.
        this.updateOrientation();
    }

    /**
     * Builds a new state from the current preferences; throws NullPointerException if either
     * orientation type is null.
     */
    public final void updateOrientation() {
        OrientationState newState = new OrientationState(Objects.requireNonNull(this.preferenceManager.orientationModel.getStreamingOrientationType()), Objects.requireNonNull(this.preferenceManager.orientationModel.getOrientationType()));
        this.orientationState.compareAndSet(null, newState);
    }
}
