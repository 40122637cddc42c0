package unnamed

import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayload
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The main screen's registration effect: each remote registration the repository is asked for goes to the
 * registration manager. A PS5 request gets the first console of the account's PS5 list first (fetched off the
 * main thread); without one the manager's own failure path runs.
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
                val clients = withContext(Dispatchers.IO) {
                    NatTraversal2.fetchPs5Clients(request.tokenInfo.accessToken).clientsPayload
                }
                val client: ClientsPayload.Client? = clients?.clients?.firstOrNull()
                next = Ps5RegistrationRequest(request.tokenInfo, client)
            }
            manager.register(next)
        }
    }
}
