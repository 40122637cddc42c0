package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import psplay.grill.com.R;

/**
 * The main screen's dialogs, drawn over its content: the code's SharedUiUtils.showSettingsForm, missing from the first
 * commit (SharedUiUtils is the stream's packet handler). Its values come from ClientListLoader case 0 (the
 * DashboardDialogState fields, the repository's account console list and "no PS console found", the callbacks each
 * dialog's buttons run) and RecordSaver (its restart lambda, which names the types and redraws the dialogs on their
 * own when a state they read changes; they are never skipped). Each dialog shows while its flag
 * is set; its buttons run the callbacks given with it. Values the callers pass but no dialog needs: the psn-not-found
 * mode's other fields beyond what is shown, the update check's second flag and the two trailing flags (their use is
 * not in the first commit).
 */
public final class DashboardDialogs {
    private DashboardDialogs() {
    }

    public static void showSettingsForm(long color, boolean psnLoginErrorShown, Function0 onPsnLoginErrorClosed,
            boolean noConsoleFound, int noConsoleTitleRes, Integer noConsoleMessageRes, Function0 onNoConsoleClosed,
            boolean remoteRetryShown, String remoteRetryConsole, String remoteRetryOnlineId, Long remoteRetryAccountId,
            Function0 onRemoteRetry, Function0 onRemoteRetryClosed, boolean accountLookupErrorShown,
            Function0 onAccountLookupErrorClosed, PsnNotFoundMode psnNotFoundMode, String psnNotFoundConsole,
            String psnNotFoundOnlineId, Long psnNotFoundAccountId, Function0 onPsnNotFoundFirst,
            Function0 onPsnNotFoundRegister, Function0 onPsnNotFoundLast, boolean registrationErrorShown,
            String registrationError, Function0 onRegistrationErrorClosed, boolean discoveryErrorShown,
            String discoveryErrorConsole, String discoveryError, Function0 onDiscoveryErrorClosed,
            boolean manualIpShown, int manualIpTitleRes, String manualIp, Function1 onManualIpChange,
            Function0 onManualIpConnect, Function0 onManualIpCancel, Function0 onConnectAutomatically,
            boolean automaticOffered, boolean credentialsExpiredShown, Function0 onSignInAgain,
            Function0 onCredentialsExpiredClosed, boolean wrongCredentialsShown, Function0 onWrongCredentialsClosed,
            boolean clientsVisible, ArrayList clients, Function0 onClientsClosed, boolean gameConsoleNotFoundShown,
            Function0 onGameConsoleNotFoundClosed, String eulaBody, Function0 onEulaClosed,
            boolean updateCheckResultShown, boolean updateCheckFlag, Function0 onUpdateCheckResultClosed,
            boolean licensesShown, Function0 onLicensesClosed, boolean trailingFlag, boolean trailingFlag2,
            Composer composer, int changed, int changed1, int changed2, int changed3, int changed4) {
        composer = composer.startRestartGroup(-1051405623);
        composer.startReplaceGroup(1);
        if (psnLoginErrorShown) {
            DashboardDialogBridges.noticeDialog(color, text(R.string.dashboard_psn_login_error, composer), null,
                    onPsnLoginErrorClosed, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(2);
        if (noConsoleFound) {
            DashboardDialogBridges.noticeDialog(color, text(noConsoleTitleRes, composer),
                    noConsoleMessageRes == null ? null : text(noConsoleMessageRes, composer), onNoConsoleClosed, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(3);
        if (remoteRetryShown) {
            DashboardDialogBridges.choiceDialog(color, text(R.string.dashboard_remote_retry, composer),
                    who(remoteRetryConsole, remoteRetryOnlineId, remoteRetryAccountId), text(R.string.dashboard_retry, composer),
                    onRemoteRetry, text(R.string.cancel, composer), onRemoteRetryClosed, null, onRemoteRetryClosed, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(4);
        if (accountLookupErrorShown) {
            DashboardDialogBridges.noticeDialog(color, text(R.string.invalidPsnAccountId, composer), null,
                    onAccountLookupErrorClosed, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(5);
        if (psnNotFoundMode != PsnNotFoundMode.Hidden) {
            DashboardDialogBridges.choiceDialog(color, text(R.string.dashboard_psn_not_found, composer),
                    who(psnNotFoundConsole, psnNotFoundOnlineId, psnNotFoundAccountId),
                    text(R.string.dashboard_register_again, composer), onPsnNotFoundRegister, text(R.string.cancel, composer),
                    onPsnNotFoundLast, text(R.string.ok, composer), onPsnNotFoundFirst, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(6);
        if (registrationErrorShown) {
            DashboardDialogBridges.noticeDialog(color, text(R.string.registrationTypeTitle, composer),
                    registrationError, onRegistrationErrorClosed, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(7);
        if (discoveryErrorShown) {
            DashboardDialogBridges.noticeDialog(color, discoveryErrorConsole == null
                    ? text(R.string.dashboard_discovery_error, composer) : discoveryErrorConsole, discoveryError,
                    onDiscoveryErrorClosed, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(8);
        if (manualIpShown) {
            DashboardDialogBridges.addressDialog(color, text(manualIpTitleRes, composer), manualIp == null ? "" : manualIp,
                    onManualIpChange, onManualIpConnect, onManualIpCancel,
                    automaticOffered ? text(R.string.dashboard_connect_automatically, composer) : null,
                    onConnectAutomatically, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(9);
        if (credentialsExpiredShown) {
            DashboardDialogBridges.choiceDialog(color, text(R.string.dashboard_credentials_expired, composer), null,
                    text(R.string.dashboard_sign_in_again, composer), onSignInAgain, text(R.string.cancel, composer),
                    onCredentialsExpiredClosed, null, onCredentialsExpiredClosed, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(10);
        if (wrongCredentialsShown) {
            DashboardDialogBridges.noticeDialog(color, text(R.string.dashboard_wrong_credentials, composer), null,
                    onWrongCredentialsClosed, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(11);
        if (clientsVisible) {
            DashboardDialogBridges.clientChoiceDialog(color, text(R.string.chooseConsoleTitle, composer), clients,
                    onClientsClosed, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(12);
        if (gameConsoleNotFoundShown) {
            DashboardDialogBridges.noticeDialog(color, text(R.string.dashboard_game_console_not_found, composer), null,
                    onGameConsoleNotFoundClosed, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(13);
        if (eulaBody != null) {
            DashboardDialogBridges.noticeDialog(color, text(R.string.dashboard_eula_title, composer), eulaBody,
                    onEulaClosed, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(14);
        if (updateCheckResultShown) {
            DashboardDialogBridges.noticeDialog(color, text(R.string.dashboard_update_latest, composer), null,
                    onUpdateCheckResultClosed, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(15);
        if (licensesShown) {
            DashboardDialogBridges.noticeDialog(color, text(R.string.dashboard_licenses_title, composer),
                    text(R.string.dashboard_licenses, composer), onLicensesClosed, composer, 0);
        }
        composer.endReplaceGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecordSaver(color, psnLoginErrorShown, onPsnLoginErrorClosed, noConsoleFound,
                    noConsoleTitleRes, noConsoleMessageRes, onNoConsoleClosed, remoteRetryShown, remoteRetryConsole,
                    remoteRetryOnlineId, remoteRetryAccountId, onRemoteRetry, onRemoteRetryClosed, accountLookupErrorShown,
                    onAccountLookupErrorClosed, psnNotFoundMode, psnNotFoundConsole, psnNotFoundOnlineId,
                    psnNotFoundAccountId, onPsnNotFoundFirst, onPsnNotFoundRegister, onPsnNotFoundLast,
                    registrationErrorShown, registrationError, onRegistrationErrorClosed, discoveryErrorShown,
                    discoveryErrorConsole, discoveryError, onDiscoveryErrorClosed, manualIpShown, manualIpTitleRes, manualIp,
                    onManualIpChange, onManualIpConnect, onManualIpCancel, onConnectAutomatically, automaticOffered,
                    credentialsExpiredShown, onSignInAgain, onCredentialsExpiredClosed, wrongCredentialsShown,
                    onWrongCredentialsClosed, clientsVisible, clients, onClientsClosed, gameConsoleNotFoundShown,
                    onGameConsoleNotFoundClosed, eulaBody, onEulaClosed, updateCheckResultShown, updateCheckFlag,
                    onUpdateCheckResultClosed, licensesShown, onLicensesClosed, trailingFlag, trailingFlag2, changed,
                    changed1, changed2, changed3, changed4));
        }
    }

    private static String text(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The console and account a dialog is about: "console · online id (account id)", leaving out what is missing. */
    private static String who(String console, String onlineId, Long accountId) {
        StringBuilder sb = new StringBuilder();
        if (console != null && !console.isEmpty()) {
            sb.append(console);
        }
        if (onlineId != null && !onlineId.isEmpty()) {
            sb.append(sb.length() > 0 ? " · " : "").append(onlineId);
        }
        if (accountId != null) {
            sb.append(sb.length() > 0 ? " " : "").append('(').append(accountId).append(')');
        }
        return sb.length() == 0 ? null : sb.toString();
    }
}
