package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart of AboutScreenKt.NavigationItem (not in the first commit; written from its caller): runs the item again
 * with the arguments it was built with.
 */
public final class SectionLambda implements Function2 {
    public final String title;
    public final ImageVector icon;
    public final Function0 onClick;
    public final FocusRequester onBackPressed;
    public final boolean isSelected;
    public final FocusRequester onEnterPress;
    public final int changed;

    public SectionLambda(String title, ImageVector icon, Function0 onClick, FocusRequester onBackPressed, boolean isSelected,
            FocusRequester onEnterPress, int changed) {
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.onBackPressed = onBackPressed;
        this.isSelected = isSelected;
        this.onEnterPress = onEnterPress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        AboutScreenKt.NavigationItem(title, icon, onClick, onBackPressed, isSelected, onEnterPress, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
