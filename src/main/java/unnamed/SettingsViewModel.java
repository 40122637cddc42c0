/*
 * Holds UI state for an AndroidViewModel. It gets the PreferenceManager instance from the
 * Application and keeps a MutableStateFlow that starts at InitialUiState.INSTANCE, exposed
 * read-only as uiState. It also pairs an event Channel with eventFlow for one-shot events.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsViewModel extends AndroidViewModel {
    public final PreferenceManager preferences;
    public final MutableStateFlow state;
    public final StateFlow uiState;
    public final Channel eventChannel;
    public final Flow eventFlow;

    public SettingsViewModel(Application application) {
        super(application);

        this.preferences = PreferenceManager.getInstance(application);

        this.state = StateFlowKt.MutableStateFlow(InitialUiState.INSTANCE);

        this.uiState = FlowKt.asStateFlow(this.state);

        // A conflated channel keeps only the newest unreceived event, so a send never suspends and
        // replaces any event still pending. receiveAsFlow delivers each event to a single
        // collector.
        this.eventChannel = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
    }
}
