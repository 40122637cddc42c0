package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A link row's button content (kind 18, AboutScreenKt.LinkRow): its text in the button's content colour.
 */
public final class TextLambda implements Function3 {
    public final String text;
    public final int kind;

    public TextLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        if (kind != 18) {
            throw new IllegalArgumentException("TextLambda kind " + kind);
        }
        AboutBridges.rowText(text, Modifier.Companion, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
