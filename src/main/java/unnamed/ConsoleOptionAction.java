package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (missing from the first commit): the register form's choice handlers, each setting one
 * field in a copy of the form's ConsoleSettings and handing it to onClick. Kind 8: the console type's list index
 * (ConsoleSelectionContent 0 lists PS5, PS4 in ConsoleType's order); kind 3: the registration mode's index (LOCAL,
 * REMOTE); kind 4: the TV screen's left pane's choice, a ConsoleType or a RegistrationMode; kind 15: the advanced
 * switch (AccountIds.pinAndAdvancedSection); kinds 0 and 17: the chosen FirmwareRange (ConsoleSelectionContent 2 and
 * ComposeContentLambda 14).
 */
public final class ConsoleOptionAction implements Function1 {
    public final int kind;
    public final Function1 onClick;
    public final ConsoleSettings params;

    public ConsoleOptionAction(int kind, Function1 onClick, ConsoleSettings params) {
        this.kind = kind;
        this.onClick = onClick;
        this.params = params;
    }

    @Override
    public final Object invoke(Object choice) {
        ConsoleSettings changed;
        switch (this.kind) {
            case 8:
                changed = ConsoleSettings.copy(params, ConsoleType.values()[(Integer) choice], null, null, null, false,
                        null, null, null, null, false, 1023 & ~1);
                break;
            case 3:
                changed = ConsoleSettings.copy(params, null, RegistrationMode.values()[(Integer) choice], null, null,
                        false, null, null, null, null, false, 1023 & ~2);
                break;
            case 4:
                // The TV screen's left pane (RegistrationScreenBridges.registrationPane): a console type or a mode.
                changed = choice instanceof ConsoleType
                        ? ConsoleSettings.copy(params, (ConsoleType) choice, null, null, null, false, null, null, null, null, false, 1023 & ~1)
                        : ConsoleSettings.copy(params, null, (RegistrationMode) choice, null, null, false, null, null, null, null, false, 1023 & ~2);
                break;
            case 15:
                changed = ConsoleSettings.copy(params, null, null, null, null, (Boolean) choice, null, null, null, null,
                        false, 1023 & ~16);
                break;
            default:
                changed = ConsoleSettings.copy(params, null, null, null, (FirmwareRange) choice, false, null, null,
                        null, null, false, 1023 & ~8);
                break;
        }
        onClick.invoke(changed);
        return Unit.INSTANCE;
    }
}
