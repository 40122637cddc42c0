/*
 * Acts as a two-argument Compose function that draws the widget layout through
 * WidgetGlance.widgetLayout, passing the stored label, message, flags and intents. The two
 * constructors differ in source and kind. Kind 1 holds a fixed ImageProvider that is passed
 * straight through, while kind 0 holds a MutableState whose current image is read on each call.
 * invoke receives the Composer and the changed bits, and only kind 0 uses those bits to decide
 * whether to skip.
 */
package unnamed;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.glance.ImageProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationRequest implements Function2 {
    public final String label;
    public final boolean dismissible;
    public final boolean showLabel;
    public final Intent primaryIntent;
    public final Intent secondaryIntent;
    public final Intent tertiaryIntent;
    public final Intent fallbackIntent;
    /**
     * Set by the constructors to 1 or 0; invoke takes its default branch for any value other than
     * 0.
     */
    public final int kind;
    public final String message;
    /**
     * Holds an ImageProvider for kind 1 or a MutableState for kind 0.
     */
    public final Object source;
    public final boolean finishOnClose;
    public final boolean keepOpen;
    public final boolean skipAnimation;

    /**
     * Kind 1: target is an already resolved image, handed to the layout unchanged on every call.
     */
    public NavigationRequest(String label, String message, boolean dismissible, boolean showLabel, ImageProvider target,
                             Intent primaryIntent, Intent secondaryIntent, Intent tertiaryIntent, boolean finishOnClose, boolean keepOpen,
                             Intent fallbackIntent, boolean skipAnimation, int flags) {
        this.kind = 1;
        this.label = label;
        this.message = message;
        this.dismissible = dismissible;
        this.showLabel = showLabel;
        this.source = target;
        this.primaryIntent = primaryIntent;
        this.secondaryIntent = secondaryIntent;
        this.tertiaryIntent = tertiaryIntent;
        this.finishOnClose = finishOnClose;
        this.keepOpen = keepOpen;
        this.fallbackIntent = fallbackIntent;
        this.skipAnimation = skipAnimation;
    }

    public NavigationRequest(String label, String message, boolean dismissible, boolean showLabel, Intent primaryIntent,
                             Intent secondaryIntent, Intent tertiaryIntent, boolean finishOnClose, boolean keepOpen, Intent fallbackIntent, boolean skipAnimation,
                             MutableState target) {
        // Kind 0 means source is cast to State in invoke, and its current value is read on every call.
        this.kind = 0;
        this.label = label;
        this.message = message;
        this.dismissible = dismissible;
        this.showLabel = showLabel;
        this.primaryIntent = primaryIntent;
        this.secondaryIntent = secondaryIntent;
        this.tertiaryIntent = tertiaryIntent;
        this.finishOnClose = finishOnClose;
        this.keepOpen = keepOpen;
        this.fallbackIntent = fallbackIntent;
        this.skipAnimation = skipAnimation;
        this.source = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Intent intent = primaryIntent;
        Intent intent2 = this.secondaryIntent;
        Intent intent3 = this.tertiaryIntent;
        boolean z = finishOnClose;
        Unit unit = Unit.INSTANCE;
        Intent intent4 = this.fallbackIntent;
        Object obj3 = this.source;
        // The casts of source rely on kind matching the constructor that set it. A kind-0 source
        // that is not a State throws ClassCastException.
        switch (i) {
            case 0:
                State state = (State) obj3;
                Composer composer = (Composer) obj;
                // Unboxed through a cast to Integer, while the default branch accepts any Number.
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The item is built only when this check on the low two bits of changed passes.
                // Otherwise skipToGroupEnd is called and nothing is built.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The state is read at call time, so each call uses whatever image it holds
                    // then.
                    ImageProvider value = (ImageProvider) state.getValue();
                    // The animation argument combines two fields: with finishOnClose false and
                    // skipAnimation false it is true, and it becomes false if either field is
                    // true.
                    WidgetGlance.widgetLayout(this.label, this.message, this.dismissible, this.showLabel, value, intent, intent2, intent3, z, this.keepOpen, intent4, !z && !this.skipAnimation, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike kind 0, skipAnimation is passed as it is, without being combined with
                // finishOnClose, and no skip check is made.
                WidgetGlance.widgetLayout(this.label, this.message, this.dismissible, this.showLabel, (ImageProvider) obj3, intent, intent2, intent3, z, this.keepOpen, intent4, this.skipAnimation, composer2, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return unit;
        }
    }
}
