/*
 * Keeps the five external-display preferences as one observable ExternalDisplaySettings state. The
 * constructor reads all five from the shared PreferenceManager once. After that the state changes
 * only through the update methods. Each one writes its preference first and then replaces the
 * state with ExternalDisplaySettings.copy of the current value, carrying the new setting.
 * Preference changes made by other code are not picked up, because nothing here rereads them.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.bellarex.psplay.preference.PreferenceManager;

import java.util.Objects;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ViewModel for External Display settings.
 * Provides reactive state flow and update methods.
 */
public final class ExternalDisplayViewModel extends AndroidViewModel {

    public final PreferenceManager preferenceManager;

    // State flow for reactive updates
    public final MutableStateFlow displayState;
    public final StateFlow displayFlow;

    public ExternalDisplayViewModel(Application application) {
        super(application);
        // getExternalDisplayContent is wrapped in requireNonNull below, so a null stored content
        // makes construction throw NullPointerException.
        this.preferenceManager = PreferenceManager.getInstance(application.getApplicationContext());

        // Initialize with current values
        this.displayState =
                StateFlowKt.MutableStateFlow(
                        new ExternalDisplaySettings(
                                preferenceManager.isExternalDisplaysEnabled(),
                                Objects.requireNonNull(preferenceManager.getExternalDisplayContent()),
                                preferenceManager.isTranslucentOnscreenGamepadEnabled(),
                                preferenceManager.isPreferMainDisplayForPerformanceOverlay(),
                                preferenceManager.isAllowVirtualDisplaysEnabled()));

        this.displayFlow = FlowKt.asStateFlow(displayState);
    }

    public final void updateAllowVirtualDisplays(boolean enabled) {
        preferenceManager.setAllowVirtualDisplaysEnabled(enabled);
        // The cast is needed because displayState is a raw MutableStateFlow. The state is set only
        // after the preference write returns.
        displayState.setValue(ExternalDisplaySettings.copy((ExternalDisplaySettings) displayState.getValue(),
                false, null, false, false, enabled, 15));
    }

    public final void updateExternalDisplayContent(String content) {
        // getClass() acts as a null check: a null content throws NullPointerException before
        // anything is written to preferences.
        content.getClass();
        preferenceManager.setExternalDisplayContent(content);
        // The state takes the content read back from PreferenceManager rather than the argument,
        // so it mirrors what the store holds. A null read back throws NullPointerException after
        // the preference has already been written.
        displayState.setValue(ExternalDisplaySettings.copy((ExternalDisplaySettings) displayState.getValue(),
                false,
                Objects.requireNonNull(preferenceManager.getExternalDisplayContent()),
                false,
                false,
                false,
                29));
    }

    public final void updateExternalDisplaysEnabled(boolean enabled) {
        preferenceManager.setExternalDisplaysEnabled(enabled);
        displayState.setValue(ExternalDisplaySettings.copy((ExternalDisplaySettings) displayState.getValue(), enabled,
                null, false, false, false, 30));
    }

    public final void updatePreferMainDisplayForPerformanceOverlay(boolean enabled) {
        preferenceManager.setPreferMainDisplayForPerformanceOverlay(enabled);
        displayState.setValue(ExternalDisplaySettings.copy((ExternalDisplaySettings) displayState.getValue(), false, null,
                false, enabled, false, 23));
    }

    public final void updateTranslucentOnscreenGamepad(boolean enabled) {
        preferenceManager.setTranslucentOnscreenGamepadEnabled(enabled);
        displayState.setValue(ExternalDisplaySettings.copy((ExternalDisplaySettings) displayState.getValue(),
                false, null, enabled, false, false, 27));
    }
}
