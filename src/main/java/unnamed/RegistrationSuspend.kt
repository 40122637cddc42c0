package unnamed

import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayload
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import psplay.grill.com.R

/**
 * The main screen's registration effect: each remote registration the repository is asked for goes to the
 * registration manager. A PS5 request without a console gets the account's PS5 list first (fetched off the
 * main thread): its only console is registered at once; several are offered on the main screen (ClientListLoader's
 * list; the one chosen comes back as a new request); none, or a list that could not be read, shows "no PS console
 * found" with the reason.
 */
class RegistrationSuspend(
    private val repository: ConsoleRepository,
    private val manager: RemoteRegistrationManager,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.remoteRequest.collect { request ->
            if (request == null) return@collect
            repository.remoteRequest.compareAndSet(request, null)
            var next: RegistrationRequest = request
            if (request is Ps5RegistrationRequest && request.client == null) {
                val answer = withContext(Dispatchers.IO) {
                    NatTraversal2.fetchPs5Clients(request.tokenInfo.accessToken)
                }
                val clients: List<ClientsPayload.Client>? = answer.clientsPayload?.clients
                when {
                    clients == null -> repository.showNoConsoleFound(
                        if (answer.isPsnTokenInvalid) R.string.noPsConsoleFoundSignIn else R.string.noPsConsoleFoundNoAnswer)
                    clients.isEmpty() -> repository.showNoConsoleFound(R.string.noPsConsoleFoundMessage)
                    clients.size > 1 -> repository.offerClients(request.tokenInfo, clients)
                }
                if (clients == null || clients.size != 1) return@collect
                next = Ps5RegistrationRequest(request.tokenInfo, clients[0])
            }
            manager.register(next)
        }
    }
}
