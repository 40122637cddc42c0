package unnamed;

import android.app.Application;

import com.bellarex.psplay.preference.PreferenceManager;

public final class SettingsViewModel extends wi {
    public final PreferenceManager preferences;
    public final ke5 state;
    public final vb4 uiState;
    public final k40 eventChannel;
    public final m90 eventFlow;

    public SettingsViewModel(Application application) {
        super(application);

        this.preferences = PreferenceManager.getInstance(application);

        // state starts at InitialUiState.INSTANCE, and uiState on the next line wraps this same
        // object.
        this.state = y33.h(InitialUiState.INSTANCE);

        this.uiState = new vb4(this.state);

        this.eventChannel = u6.e(-1, 6, null);
        // Needs eventChannel from the line above, so these two lines must keep this order.
        this.eventFlow = u43.G(this.eventChannel);
    }
}
