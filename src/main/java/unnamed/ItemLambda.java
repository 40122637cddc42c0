package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart of AboutScreenKt.LinkRow (kind 12, the only one the tree makes).
 */
public final class ItemLambda implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final FocusRequester back;
    public final FocusRequester entry;
    public final int changed;
    public final int kind;

    public ItemLambda(String text, Function0 onClick, FocusRequester back, FocusRequester entry, int changed, int kind) {
        this.text = text;
        this.onClick = onClick;
        this.back = back;
        this.entry = entry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (kind != 12) {
            throw new IllegalArgumentException("ItemLambda kind " + kind);
        }
        AboutScreenKt.LinkRow(text, onClick, back, entry, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
