package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runInterruptible
import org.tinylog.Logger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

/**
 * The multiplayer card's phone link (MultiplayerPhoneLinkController.beginLink, on the store's IO scope; not in the
 * first commit): the link's address goes to the card as a QR code; once a phone signed in there, its pin is
 * exchanged for the account's tokens, which the store's preferences keep, and the card's player joins with the
 * account. Each outcome goes to the request's TokenCallback, unless the card gave the link up (current emptied).
 */
class LinkCoroutine(
    private val link: PsnPhoneLink,
    private val current: AtomicReference<TokenCallback?>,
    private val store: SettingsStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = try {
            runInterruptible { link.factory.create() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error(e, "Multiplayer: the PSN phone link could not be made")
            current.getAndSet(null)?.failed("the PSN phone link could not be made")
            return
        }
        try {
            val qrCode = QrCodeMatrix.fromText(holder.state.address())
            if (qrCode == null) {
                current.getAndSet(null)?.failed("the phone link's address could not be encoded as a QR code")
                return
            }
            current.get()?.qrCodeReady(qrCode) ?: return
            // null: the link is gone, or no sign-in arrived from the phone in time
            val pin = runInterruptible { holder.awaitPin() }
            if (pin == null || link.cancelled) {
                current.getAndSet(null)?.failed("no PSN login arrived from the phone in time")
                return
            }
            current.get()?.signingIn() ?: return
            val token = (runInterruptible { QrLinkClient().connect(pin) } as? ConnectSuccess)?.token
            // getAndSet claims the link, so a cancel meanwhile keeps its account out
            val callback = current.getAndSet(null) ?: return
            if (token == null) {
                callback.failed("the phone's sign-in could not be exchanged")
                return
            }
            store.preferences.saveOrUpdateTokenInfo(PsnTokenMapper.toTokenInfo(token))
            callback.signedIn(token.accountId)
        } finally {
            holder.state.finished = true
        }
    }
}
