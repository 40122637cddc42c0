package unnamed;

import android.app.Application;

import com.bellarex.customgamepad.preference.PreferenceManager;

/**
 * ViewModel for Action Button settings.
 * Exposes the vibration and touch settings as a state flow.
 */
public final class ActionButtonViewModel extends wi {

    public final PreferenceManager preferenceManager;

    // State flow to trigger reactive updates
    public final ke5 settingsState;
    public final vb4 settingsFlow;

    /**
     * The initial state and refresh() read the same three preferences, so after construction the
     * state holds the stored values.
     */
    public ActionButtonViewModel(Application application) {
        super(application);
        this.preferenceManager = PreferenceManager.getInstance(application);

        this.settingsState =
                y33.h(
                        new ActionButtonSettings(
                                preferenceManager.actionButtonModel.getVibrateOnDown(),
                                preferenceManager.actionButtonModel.getVibrateOnUp(),
                                preferenceManager.actionButtonModel.getTouchOptimization()));

        this.settingsFlow = new vb4(settingsState);

        refresh();
    }

    /**
     * Updates the state flow with current preference values.
     */
    public final void refresh() {
        settingsState.m(null,
                new ActionButtonSettings(
                        preferenceManager.actionButtonModel.getVibrateOnDown(),
                        preferenceManager.actionButtonModel.getVibrateOnUp(),
                        preferenceManager.actionButtonModel.getTouchOptimization()));
    }
}
