package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Written from UiHelpers.LinkMethodSection (missing from the first commit; kind 9): the card's content. The way the
 * account is named (UiHelpers.LinkMethodSelector; a choice sets pairingMode in a copy of the form's state), then the
 * field that way needs: the PSN user name (UiHelpers.PsnUsernameSection) or the account id
 * (UiHelpers.AccountIdSection), each with the screen's error for it; PSN login needs none.
 */
public final class LinkMethodContent implements Function3 {
    public final ConsoleSettings state;
    public final Function1 onStateChange;
    public final String usernameError;
    public final Function1 onDone;
    public final String accountIdError;
    public final int kind;

    public LinkMethodContent(ConsoleSettings state, Function1 onStateChange, String usernameError, Function1 onDone,
            String accountIdError, int kind) {
        this.state = state;
        this.onStateChange = onStateChange;
        this.usernameError = usernameError;
        this.onDone = onDone;
        this.accountIdError = accountIdError;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean invalid = composer.changed(state) | composer.changedInstance(onStateChange);
        Object onSelect = composer.rememberedValue();
        if (invalid || onSelect == Composer.Companion.getEmpty()) {
            onSelect = (Function1) method -> {
                onStateChange.invoke(ConsoleSettings.copy(state, null, null, null, null, false, (PairingMode) method,
                        null, null, null, false, 1023 & ~32));
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onSelect);
        }
        UiHelpers.LinkMethodSelector(state.pairingMode, (Function1) onSelect, composer, 0);
        if (state.pairingMode == PairingMode.PSN_USERNAME) {
            composer.startReplaceGroup(1951350913);
            SpacerKt.Spacer(ComposeBridges.height(Modifier.Companion, 12.0F), composer, 0);
            UiHelpers.PsnUsernameSection(state, onStateChange, usernameError, onDone, composer, 0);
            composer.endReplaceGroup();
        } else if (state.pairingMode == PairingMode.ACCOUNT_ID) {
            composer.startReplaceGroup(1951357121);
            SpacerKt.Spacer(ComposeBridges.height(Modifier.Companion, 12.0F), composer, 0);
            UiHelpers.AccountIdSection(state, onStateChange, accountIdError, onDone, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1951362817);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
