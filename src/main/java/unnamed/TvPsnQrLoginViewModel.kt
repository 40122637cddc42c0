package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** What the TV QR sign-in screen shows: no code yet, the code to scan, the sign-in arriving, or the outcome. */
sealed interface QrLoginState

object QrLoginPreparing : QrLoginState

class QrLoginWaiting(@JvmField val qrCode: QrCodeMatrix) : QrLoginState

class QrLoginSigningIn(@JvmField val qrCode: QrCodeMatrix) : QrLoginState

class QrLoginFailed(@JvmField val kind: LinkFailure) : QrLoginState

class QrLoginSignedIn(@JvmField val result: PsnLoginResult) : QrLoginState

/**
 * The TV QR sign-in: runs the QR flow (flowCollectCoroutine) from creation and keeps its progress as loginState,
 * which the screen draws and the activity collects for the outcome.
 */
class TvPsnQrLoginViewModel(@JvmField val source: QrLoginSource) : ViewModel() {
    @JvmField
    val loginState = MutableStateFlow<QrLoginState>(QrLoginPreparing)

    constructor() : this(QrLoginSource(QrLinkFactory(), QrLinkClient()))

    private var run: Job? = null

    init {
        start()
    }

    private fun start() {
        run = viewModelScope.launch { flowCollectCoroutine(this@TvPsnQrLoginViewModel) }
    }

    /** The error panel's "Try again": a new QR sign-in with a new code. */
    fun retry() {
        run?.cancel()
        loginState.value = QrLoginPreparing
        start()
    }
}

/** Turns the QR flow's results into the owner's loginState (kind 4: the TV QR sign-in's collector). */
class QrCollector(private val owner: TvPsnQrLoginViewModel, private val kind: Int) : FlowCollector<LoginQrResult> {
    override suspend fun emit(value: LoginQrResult) {
        val state = owner.loginState
        state.value = when (value) {
            is QrCodeReady -> QrLoginWaiting(value.qr)
            // The code stays on screen, faded, while the sign-in that arrived is exchanged.
            LoginArrived -> (state.value as? QrLoginWaiting)?.let { QrLoginSigningIn(it.qrCode) } ?: state.value
            is LinkSucceeded -> QrLoginSignedIn(value.token)
            is FailedResult -> QrLoginFailed(value.reason)
            else -> throw IllegalArgumentException("Unknown QR sign-in result $value (collector kind $kind)")
        }
    }
}
