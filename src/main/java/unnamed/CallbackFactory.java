package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A focus-properties block (kind 21, AboutScreenKt.LinkRow): moving left from a link row goes back to the section
 * item the row belongs to.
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
        if (kind != 21) {
            throw new IllegalArgumentException("CallbackFactory kind " + kind);
        }
        ((FocusProperties) properties).setLeft(target);
        return Unit.INSTANCE;
    }
}
