package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * An info sheet section button's content (kind 4, AboutScreenKt.InfoSheetSection; kind 5, AboutScreenKt.NavigationItem):
 * its icon, then its title. The
 * first commit names it TextContentLambda, a name its tree gives to an unrelated text-field lambda.
 */
public final class SectionContentLambda implements Function3 {
    public final ImageVector icon;
    public final String title;
    public final int kind;

    public SectionContentLambda(ImageVector icon, String title, int kind) {
        this.icon = icon;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        if (kind != 4 && kind != 5) {
            throw new IllegalArgumentException("SectionContentLambda kind " + kind);
        }
        AboutBridges.iconTitle(icon, title, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
