package unnamed

import android.app.Activity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.bellarex.psplay.PsnTroubleshootActivity
import kotlinx.coroutines.launch
import okhttp3.Request

/**
 * The pasted-npsso sign-in (written from its callers, PsnLoginContinuation and ProfilePromptFunction): its outcome,
 * the view model's states, and the request that turns an npsso into the account's tokens.
 */
sealed interface LoginResult

class LoginSuccess(@JvmField val session: PsnLoginResult) : LoginResult

/** The sign-in service did not take the npsso as a signed-in session. */
object LoginRejected : LoginResult

/** SettingsViewModel's state before any sign-in error. */
object InitialUiState

/** SettingsViewModel's state after a failed sign-in; rejected picks the npsso-rejected texts of the dialog. */
class LoginErrorState(@JvmField val rejected: Boolean)

/**
 * Opens the sign-in page for this device with the npsso as its session cookie: a live session is sent on to the
 * redirect with an authorization code, which LoginRequest exchanges (with the npsso for the PSN API pair). No code
 * in the answer means the npsso was rejected; a failed exchange is LoginFailed. Blocks; throws IOException when the
 * service cannot be reached.
 */
fun signInWithNpsso(npsso: String, duid: String): LoginResult {
    val request = Request.Builder().url(LoginRequest.loginUrl(duid)).header("Cookie", "npsso=$npsso").get().build()
    val location = HttpClients.shared.newBuilder().followRedirects(false).build().newCall(request).execute().use {
        if (it.isRedirect) it.header("Location") else null
    }
    val code = location?.let { RedirectParser.extractCode(it) } ?: return LoginRejected
    return LoginRequest(code, npsso).send()?.let { LoginSuccess(it) } ?: LoginFailed
}

/** Starts the sign-in with a pasted npsso in the view model's scope (the screen's paste button). */
fun startNpssoSignIn(npsso: String, model: SettingsViewModel) {
    model.viewModelScope.launch { PsnLoginContinuation(npsso, model) }
}

/** The troubleshoot screen's npsso sign-in, while it is started: a signed-in account is returned (RESULT_OK). */
internal suspend fun npssoSessions(activity: PsnTroubleshootActivity) {
    (activity.settingsViewModel.value as SettingsViewModel).eventFlow.collect { session ->
        activity.setResult(Activity.RESULT_OK, LoginResultIntents.from(session as PsnLoginResult))
        activity.finish()
    }
}

/** Shows the sign-in error dialog in the screen's ComposeView. */
fun showNpssoPrompt(view: ComposeView, model: SettingsViewModel) {
    view.setContent { NpssoPrompt(model) }
}

/** The sign-in error dialog (ProfilePromptFunction's title and text) while the state is a LoginErrorState. */
@Composable
fun NpssoPrompt(model: SettingsViewModel) {
    val state = model.uiState.collectAsState().value
    if (state is LoginErrorState) {
        AlertDialog(
            onDismissRequest = { model.state.value = InitialUiState },
            confirmButton = { TextButton({ model.state.value = InitialUiState }) { Text(stringResource(android.R.string.ok)) } },
            title = ProfilePromptFunction(state, 0) as @Composable () -> Unit,
            text = ProfilePromptFunction(state, 1) as @Composable () -> Unit,
        )
    }
}
