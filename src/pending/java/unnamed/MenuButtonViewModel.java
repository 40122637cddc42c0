package unnamed;

import android.app.Application;

import com.bellarex.customgamepad.preference.PreferenceManager;

public final class MenuButtonViewModel extends AppViewModel {

    public final PreferenceManager preferenceManager;

    public final ke5 menuButtonState;

    public final SettingsFlow menuButtonFlow;

    public MenuButtonViewModel(Application application) {
        super(application);
        application.getClass();
        this.preferenceManager = PreferenceManager.getInstance(application);
        // State is seeded from preferences and then re-read at once. updateMenuButton must be
        // called after preferences change, or collectors of menuButtonFlow keep the old values.
        this.menuButtonState = AlignmentBias.createState(
                new MenuButtonState(this.preferenceManager.menuButtonModel.getVibrateOnDown(), this.preferenceManager.menuButtonModel.getVibrateOnUp()));
        this.menuButtonFlow = new SettingsFlow(this.menuButtonState);
        updateMenuButton();
    }

    public final void updateMenuButton() {
        MenuButtonState state = new MenuButtonState(
                this.preferenceManager.menuButtonModel.getVibrateOnDown(), this.preferenceManager.menuButtonModel.getVibrateOnUp());
        ke5 stateFlow = this.menuButtonState;
        stateFlow.getClass();
        stateFlow.m(null, state);
    }
}
