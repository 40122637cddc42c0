package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A focus-properties block (kind 12, the console settings screen's name field: down to the PIN field; kinds 13-16, its
 * own stream settings rows: up to the row above; kind 21, AboutScreenKt.LinkRow; kind 20, AboutScreenKt.NavigationItem): moving left from
 * a link or navigation row goes back to the section item the row belongs to.
 */
public final class CallbackFactory implements Function1 {
    public final FocusRequester target;
    public final int kind;

    public CallbackFactory(FocusRequester target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object properties) {
        if (kind == 12) {
            // The console settings screen's name field (ConsoleSettingsScreen): down to the PIN field.
            ((FocusProperties) properties).setDown(target);
            return Unit.INSTANCE;
        }
        if (kind >= 13 && kind <= 16) {
            // The console settings' own stream settings rows (SettingsScreen): up to the badge or row above.
            ((FocusProperties) properties).setUp(target);
            return Unit.INSTANCE;
        }
        if (kind != 20 && kind != 21) {
            throw new IllegalArgumentException("CallbackFactory kind " + kind);
        }
        ((FocusProperties) properties).setLeft(target);
        return Unit.INSTANCE;
    }
}
