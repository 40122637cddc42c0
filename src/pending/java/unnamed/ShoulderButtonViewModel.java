package unnamed;

import android.app.Application;

import com.bellarex.customgamepad.preference.PreferenceManager;

public final class ShoulderButtonViewModel extends AppViewModel {

    public final PreferenceManager preferenceManager;

    public final ke5 shoulderButtonState;

    public final SettingsFlow shoulderButtonFlow;

    public ShoulderButtonViewModel(Application application) {
        super(application);
        application.getClass();
        this.preferenceManager = PreferenceManager.getInstance(application);
        // State is seeded from preferences and then re-read at once. updateShoulderButton must be
        // called after preferences change, or collectors of shoulderButtonFlow keep the old
        // values.
        this.shoulderButtonState = AlignmentBias.createState(
                new ShoulderButtonState(this.preferenceManager.shoulderButtonModel.getVibrateOnDown(), this.preferenceManager.shoulderButtonModel.getVibrateOnUp()));
        this.shoulderButtonFlow = new SettingsFlow(this.shoulderButtonState);
        updateShoulderButton();
    }

    public final void updateShoulderButton() {
        ShoulderButtonState state = new ShoulderButtonState(
                this.preferenceManager.shoulderButtonModel.getVibrateOnDown(), this.preferenceManager.shoulderButtonModel.getVibrateOnUp());
        ke5 stateFlow = this.shoulderButtonState;
        stateFlow.getClass();
        stateFlow.m(null, state);
    }
}
