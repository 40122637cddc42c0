package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The content pane of AboutScreenKt.InfoSheetContent (ColumnScope, Composer, changed): the selected section's link
 * rows (AboutBridges.infoSheetPanel). Not in the first commit; written from its caller.
 */
public final class InfoSheetPanelLambda implements Function3 {
    public final MutableState currentSection;
    public final Function0 onReddit;
    public final FocusRequester helpItemFocus;
    public final FocusRequester navigationBackupFocus;
    public final Function0 onEmailHelp;
    public final Function0 onDiscord;
    public final Function0 onWebsite;
    public final FocusRequester discoverItemFocus;
    public final FocusRequester contentBackFocus;
    public final Function0 onPlayStore;
    public final Function0 onPrivacy;
    public final Function0 onLicenses;
    public final FocusRequester legalItemFocus;
    public final FocusRequester footerFocus;
    public final Function0 onDismiss;

    public InfoSheetPanelLambda(MutableState currentSection, Function0 onReddit, FocusRequester helpItemFocus,
            FocusRequester navigationBackupFocus, Function0 onEmailHelp, Function0 onDiscord, Function0 onWebsite,
            FocusRequester discoverItemFocus, FocusRequester contentBackFocus, Function0 onPlayStore, Function0 onPrivacy,
            Function0 onLicenses, FocusRequester legalItemFocus, FocusRequester footerFocus, Function0 onDismiss) {
        this.currentSection = currentSection;
        this.onReddit = onReddit;
        this.helpItemFocus = helpItemFocus;
        this.navigationBackupFocus = navigationBackupFocus;
        this.onEmailHelp = onEmailHelp;
        this.onDiscord = onDiscord;
        this.onWebsite = onWebsite;
        this.discoverItemFocus = discoverItemFocus;
        this.contentBackFocus = contentBackFocus;
        this.onPlayStore = onPlayStore;
        this.onPrivacy = onPrivacy;
        this.onLicenses = onLicenses;
        this.legalItemFocus = legalItemFocus;
        this.footerFocus = footerFocus;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        AboutBridges.infoSheetPanel(currentSection, onReddit, helpItemFocus, navigationBackupFocus, onEmailHelp,
                onDiscord, onWebsite, discoverItemFocus, contentBackFocus, onPlayStore, onPrivacy, onLicenses,
                legalItemFocus, footerFocus, onDismiss, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
