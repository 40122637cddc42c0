package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The D-pad links of a registration mode button on the TV screen's left pane (o53, a focusProperties block; not in the
 * first commit, written from AccountIds.registrationModeSelector): the local button (first) goes up to the control
 * above the selector and down to the remote button; the remote button goes up to the local one and down to the next
 * control; right from either goes to the next control (the form, or the register button in remote mode).
 */
public final class ModeFocusLinks implements Function1 {
    public final FocusRequester downFocus;
    public final boolean isLocal;
    public final FocusRequester upFocus;
    public final FocusRequester remoteFocus;
    public final FocusRequester localFocus;

    public ModeFocusLinks(FocusRequester downFocus, boolean isLocal, FocusRequester upFocus, FocusRequester remoteFocus, FocusRequester localFocus) {
        this.downFocus = downFocus;
        this.isLocal = isLocal;
        this.upFocus = upFocus;
        this.remoteFocus = remoteFocus;
        this.localFocus = localFocus;
    }

    @Override
    public final Object invoke(Object propertiesArg) {
        FocusProperties properties = (FocusProperties) propertiesArg;
        properties.setRight(downFocus);
        if (isLocal) {
            properties.setUp(upFocus);
            properties.setDown(remoteFocus);
        } else {
            properties.setUp(localFocus);
            properties.setDown(downFocus);
        }
        return Unit.INSTANCE;
    }
}
