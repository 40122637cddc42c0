package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart of AboutScreenKt.InfoSheetSection.
 */
public final class PlaceholderLambda implements Function2 {
    public final String title;
    public final ImageVector icon;
    public final boolean isSelected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public PlaceholderLambda(String title, ImageVector icon, boolean isSelected, Function0 onClick, Modifier modifier,
            int changed) {
        this.title = title;
        this.icon = icon;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        AboutScreenKt.InfoSheetSection(title, icon, isSelected, onClick, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
