package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The register screen's scrolling form (UiHelpers.LinkConsoleScreen's weighted column): the PIN and, for a local
 * registration, how the account is named, each field with the error the screen worked out for it
 * (LinkConsoleBridges.linkForm draws it). The first commit's own form is MultiplayerScreenContent's mode 0 (same eight
 * captures in the same order: console type and mode cards, UiHelpers.RegistrationPinSection, a scroll indicator); it
 * is still pending with its sections (UiHelpers.2.java), so this smaller form stands in for it until they join, when
 * LinkConsoleScreen's call is renamed to it (rule 1) and this class goes.
 */
public final class LinkFormContent implements Function3 {
    public final ScrollState scrollState;
    public final FocusRequester focusRequester;
    public final ConsoleSettings state;
    public final Function1 onStateChange;
    public final String pinError;
    public final String usernameError;
    public final String accountIdError;
    public final Function1 onFieldFocused;

    public LinkFormContent(ScrollState scrollState, FocusRequester focusRequester, ConsoleSettings state,
            Function1 onStateChange, String pinError, String usernameError, String accountIdError,
            Function1 onFieldFocused) {
        this.scrollState = scrollState;
        this.focusRequester = focusRequester;
        this.state = state;
        this.onStateChange = onStateChange;
        this.pinError = pinError;
        this.usernameError = usernameError;
        this.accountIdError = accountIdError;
        this.onFieldFocused = onFieldFocused;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        LinkConsoleBridges.linkForm(scrollState, focusRequester, state, onStateChange, pinError, usernameError,
                accountIdError, onFieldFocused, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
