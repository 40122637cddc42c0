package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes TvQrLoginScreen.actionButton with the same arguments. */
public final class ActionButtonRestarter implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final ImageVector icon;
    public final Function0 onClick;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final int changed;

    public ActionButtonRestarter(String label, ImageVector icon, Function0 onClick, MutableInteractionSource interactionSource, Modifier modifier, int changed) {
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        TvQrLoginScreen.actionButton(label, icon, onClick, interactionSource, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
