package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart of AboutScreenKt.InfoSheetContent (kind 1, the only one the tree makes).
 */
public final class ButtonLambda implements Function2 {
    public final Function0 onReddit;
    public final Function0 onEmailHelp;
    public final Function0 onDiscord;
    public final Function0 onWebsite;
    public final Function0 onPlayStore;
    public final Function0 onPrivacy;
    public final Function0 onLicenses;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ButtonLambda(Function0 onReddit, Function0 onEmailHelp, Function0 onDiscord, Function0 onWebsite,
            Function0 onPlayStore, Function0 onPrivacy, Function0 onLicenses, Function0 onDismiss, Modifier modifier,
            int changed, int kind) {
        this.onReddit = onReddit;
        this.onEmailHelp = onEmailHelp;
        this.onDiscord = onDiscord;
        this.onWebsite = onWebsite;
        this.onPlayStore = onPlayStore;
        this.onPrivacy = onPrivacy;
        this.onLicenses = onLicenses;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (kind != 1) {
            throw new IllegalArgumentException("ButtonLambda kind " + kind);
        }
        AboutScreenKt.InfoSheetContent(onReddit, onEmailHelp, onDiscord, onWebsite, onPlayStore, onPrivacy, onLicenses,
                onDismiss, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
