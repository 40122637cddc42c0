/*
 * Adapts a stored image vector and label into a two-argument function that Compose calls with a
 * Composer and an Integer. The action kind fixed at construction picks what gets drawn. Kind 1
 * draws a banner icon label and kind 2 a dim banner icon label. Kind 0 throws
 * IllegalStateException, and any other value, 3 included, draws a status label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Split: kinds 1, 2 and 3 (the console banner's icon labels, the tunnel screen's StatusLabel) stand here; kind 0
// (BoxWriter.render, which the first commit does not hold) stands in src/pending/java/unnamed/ActionDispatcher.java.
// ActionDispatcher.2.java is another class under the same name.

public final class ActionDispatcher implements Function2 {
    /**
     * Chooses the branch taken by invoke. It is fixed for the life of the instance, so one object
     * always takes the same branch.
     */
    public final int action;
    /**
     * The image vector handed as the first argument to every drawing call.
     */
    public final ImageVector composer;
    public final String name;

    public ActionDispatcher(ImageVector iconResource, String title, int off, int action) {
        this.action = action;
        this.composer = iconResource;
        this.name = title;
    }

    @Override
    public final Object invoke(Object o, Object p) {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        String name = this.name;
        ImageVector composer = this.composer;
        Composer c = (Composer) o;
        ((Integer) p).getClass();
        // Each drawing branch returns Unit.INSTANCE. The changed mask each branch passes comes
        // from updateChangedFlags: 1 for the status label and kind 1, and 7 for kind 2.
        switch (action) {
            default: {
                TunnelScreenKt.StatusLabel(composer, name, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 0:
                throw new IllegalStateException("ActionDispatcher kind 0 is still in src/pending/java/unnamed/ActionDispatcher.java");
            case 1: {
                ConsoleBannerComposablesKt.showIconLabel(composer, name, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                ConsoleBannerComposablesKt.showDimIconLabel(composer, name, c, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
        }
    }
}
