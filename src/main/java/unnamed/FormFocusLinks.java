package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The D-pad links of the TV registration form's controls (focusProperties blocks; not in the first commit, written
 * from AccountIds): kind 29, a field or switch: left goes to the screen's left pane; kind 27, the PIN field: left to
 * the left pane and, for a PS4 (whose firmware card follows), down to the card's selected range; kinds 14 / 15, an
 * option row (ways to name the account / firmware ranges): left to the left pane, up to the control above.
 */
public final class FormFocusLinks implements Function1 {
    public final FocusRequester left;
    public final FocusRequester other;
    public final ConsoleSettings state;
    public final int kind;

    public FormFocusLinks(FocusRequester left, int kind) {
        this(left, null, null, kind);
    }

    public FormFocusLinks(FocusRequester left, ConsoleSettings state, FocusRequester down, int kind) {
        this.left = left;
        this.state = state;
        this.other = down;
        this.kind = kind;
    }

    public FormFocusLinks(FocusRequester left, FocusRequester up, int kind) {
        this(left, null, up, kind);
    }

    @Override
    public final Object invoke(Object propertiesArg) {
        FocusProperties properties = (FocusProperties) propertiesArg;
        switch (kind) {
            case 29:
                properties.setLeft(left);
                break;
            case 27:
                properties.setLeft(left);
                if (state.consoleType == ConsoleType.PS4) {
                    properties.setDown(other);
                }
                break;
            case 10:
            case 11:
                // the console row's wake-up (10) and settings (11) buttons (ConsoleItemContent): right goes
                // to the captured requester (10: the settings button; 11: the row's next target). Guess: no rule shown.
                properties.setRight(left);
                break;
            case 14:
            case 15:
                properties.setLeft(left);
                properties.setUp(other);
                break;
            default:
                throw new IllegalArgumentException("FormFocusLinks kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
