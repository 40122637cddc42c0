package unnamed;

import android.content.Intent;

/**
 * Builds one settings item through UiComposables. The kind field records which constructor ran,
 * and o uses it to decide how source is read.
 */
public final class NavigationRequest implements it1 {
    public final String label;
    public final boolean dismissible;
    public final boolean showLabel;
    public final Intent primaryIntent;
    public final Intent secondaryIntent;
    public final Intent tertiaryIntent;
    public final Intent fallbackIntent;
    public final int kind;
    public final String message;
    public final Object source;
    public final boolean finishOnClose;
    public final boolean keepOpen;
    public final boolean skipAnimation;

    public NavigationRequest(String label, String message, boolean dismissible, boolean showLabel, SettingsItemState target,
                             Intent primaryIntent, Intent secondaryIntent, Intent tertiaryIntent, boolean finishOnClose, boolean keepOpen,
                             Intent fallbackIntent, boolean skipAnimation, int flags) {
        // Kind 1 means source is itself the SettingsItemState and is passed unchanged on every
        // call.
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
                             yb3 target) {
        // Kind 0 means source is cast to he5 in o, and its current value is read on every call.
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

    @Override // unnamed.it1
    public final Object o(Object obj, Object obj2) {
        int i = this.kind;
        Intent intent = primaryIntent;
        Intent intent2 = this.secondaryIntent;
        Intent intent3 = this.tertiaryIntent;
        boolean z = finishOnClose;
        ec6 unit = ec6.a;
        Intent intent4 = this.fallbackIntent;
        Object obj3 = this.source;
        // The casts of source rely on kind matching the constructor that set it. A kind-0 source
        // that is not an he5 throws ClassCastException.
        switch (i) {
            case 0:
                he5 state = (he5) obj3;
                bi0 composer = (bi0) obj;
                int changed = (Integer) obj2;
                hi0 composerImpl = (hi0) composer;
                // The item is built only when this check on the low two bits of changed passes.
                // Otherwise W is called and nothing is built.
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    SettingsItemState value = (SettingsItemState) state.getValue();
                    // The animation flag here is true only when neither finishOnClose nor
                    // skipAnimation is set.
                    UiComposables.buildSettingsItem(this.label, this.message, this.dismissible, this.showLabel, value, intent, intent2, intent3, z, this.keepOpen, intent4, !z && !this.skipAnimation, composerImpl, 0);
                } else {
                    composerImpl.W();
                }
                return unit;
            default:
                bi0 composer2 = (bi0) obj;
                ((Number) obj2).intValue();
                // This path always builds and passes skipAnimation as given. The second argument
                // is read but not used.
                UiComposables.buildSettingsItem(this.label, this.message, this.dismissible, this.showLabel, (SettingsItemState) obj3, intent, intent2, intent3, z, this.keepOpen, intent4, this.skipAnimation, composer2, ko2.W(1));
                return unit;
        }
    }
}
