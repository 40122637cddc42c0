/*
 * Emits the stages of a QR login to the collector. It creates a holder, checks its state, and
 * emits the address as a QR code. It then waits for a pin and connects with it, mapping the
 * connect result to a final emission. Every failure emits a FailedResult and stops the flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runInterruptible
import org.tinylog.Logger

internal suspend fun FlowCollector<LoginQrResult>.PsnQrLoginFlow(source: QrLoginSource) {
    // If creation throws, the error is logged and LinkUnavailable is emitted. No holder exists at
    // that point, so the finally block below does not run.
    val holder = try {
        source.holderFactory.create()
    } catch (fail: Exception) {
        Logger.error(fail, "The PSN phone link for the QR login could not be made")
        emit(FailedResult(LinkFailure.LinkUnavailable))
        return
    }
    try {
        // runInterruptible lets cancellation of the collecting coroutine interrupt the blocking
        // state check.
        if (!runInterruptible(block = StateCheck<Boolean>(holder, 0))) {
            emit(FailedResult(LinkFailure.LinkUnavailable))
            return
        }
        val addressQr = QrCodeMatrix.fromText(holder.state.address())
        if (addressQr == null) {
            Logger.warn("{}", "The address of the PSN phone link could not be encoded as a QR code")
            emit(FailedResult(LinkFailure.LinkUnavailable))
            return
        }
        emit(QrCodeReady(addressQr))
        // A null pin ends the flow with NoLoginArrived.
        val pin = runInterruptible(block = StateCheck<String?>(holder, 1))
        if (pin == null) {
            emit(FailedResult(LinkFailure.NoLoginArrived))
            return
        }
        emit(LoginArrived)
        emit(
            when (val result = source.linkClient.connect(pin)) {
                is ConnectSuccess -> LinkSucceeded(result.token)
                ConnectRefused -> FailedResult(LinkFailure.Refused)
                ConnectExchangeFailed -> FailedResult(LinkFailure.ExchangeFailed)
            }
        )
    } finally {
        // finished is set on every exit after the holder exists, including early returns,
        // exceptions and cancellation.
        holder.state.finished = true
    }
}
