package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's progress dialog: the text it shows while open (a string resource), null while hidden.
 */
public final class ProgressDialog extends ViewModel {
    public final MutableStateFlow<Integer> message = StateFlowKt.MutableStateFlow(null);

    public void show(int messageRes) {
        message.setValue(messageRes);
    }

    public void hide() {
        message.setValue(null);
    }
}
