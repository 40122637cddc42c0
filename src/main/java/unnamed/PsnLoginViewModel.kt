package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/** The pasted-code sign-in's state: LoginIdle, LoginPending while the code is exchanged, then the outcome. */
class PsnLoginViewModel : ViewModel() {
    @JvmField
    val loginState = MutableStateFlow<Any>(LoginIdle)

    @JvmField
    val uiState = PsnLoginUiState(loginState)

    /** After a failed exchange the screen takes a new paste. */
    fun reset() {
        loginState.value = LoginIdle
    }
}

class PsnLoginUiState(@JvmField val status: StateFlow<Any>)

object LoginIdle

object LoginPending

class LoginSucceeded(@JvmField val result: PsnLoginResult)

object LoginFailed : LoginResult

/** Exchanges a pasted code for the account's tokens and sets the outcome as the view model's state. */
class SubmitCodeTask(private val code: String, private val viewModel: PsnLoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { LoginRequest(code, null).send() }
        viewModel.loginState.value = if (result != null) LoginSucceeded(result) else LoginFailed
    }
}

/** What a pasted sign-in address carries. */
class RedirectCode(@JvmField val code: String)

class RedirectUrl(@JvmField val url: String)

object RedirectNone

object RedirectParser {
    /** The authorization code of a sign-in redirect address, or null when it carries none usable. */
    @JvmStatic
    fun extractCode(url: String): String? {
        val code = try {
            Uri.parse(url.trim()).getQueryParameter("code")
        } catch (e: UnsupportedOperationException) {
            null
        } ?: return null
        return code.takeIf { it.isNotBlank() && it.none(Char::isWhitespace) }
    }
}
