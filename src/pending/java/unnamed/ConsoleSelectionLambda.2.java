package unnamed;

import com.bellarex.psplay.MainActivity;
import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler chosen by variant. What the two states hold varies per variant: Boolean,
 * ConsoleWidgetAction or ConsoleDiscoveryMode.
 */
public final class ConsoleSelectionLambda implements Function0 {
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;

    public ConsoleSelectionLambda(MutableState firstState, MutableState secondState, int i) {
        this.variant = i;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 1:
                // Variants 1 to 4 set the widget action, then turn the toggle off through
                // setToggleValue.
                int i2 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                this.firstState.setValue(ConsoleWidgetAction.OPEN_APP);
                PxPlayConsoleWidgetConfigActivity.setToggleValue(this.secondState, false);
                break;
            case 2:
                int i3 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                this.firstState.setValue(ConsoleWidgetAction.REMOTE_PLAY);
                PxPlayConsoleWidgetConfigActivity.setToggleValue(this.secondState, false);
                break;
            case 3:
                int i4 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                this.firstState.setValue(ConsoleWidgetAction.LOCAL_PLAY);
                PxPlayConsoleWidgetConfigActivity.setToggleValue(this.secondState, false);
                break;
            case 4:
                int i5 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                this.firstState.setValue(ConsoleWidgetAction.NO_ACTION);
                PxPlayConsoleWidgetConfigActivity.setToggleValue(this.secondState, false);
                break;
            // Variants 5 and 6 pick the discovery mode and reset the second flag to false.
            case 5:
                int i6 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                this.firstState.setValue(ConsoleDiscoveryMode.AUTOMATIC_PSN);
                this.secondState.setValue(Boolean.FALSE);
                break;
            case 6:
                int i7 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                this.firstState.setValue(ConsoleDiscoveryMode.MANUAL_IP);
                this.secondState.setValue(Boolean.FALSE);
                break;
            case 7:
                RemotePlayUi.clearStates(this.firstState, this.secondState);
                break;
            case 8:
                RemotePlayUi.clearStates(this.firstState, this.secondState);
                break;
        }
        return Unit.INSTANCE;
    }
}
