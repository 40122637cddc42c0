/*
 * Runs a username-to-account-id lookup on the IO dispatcher, then either starts console pairing or
 * tears down the pairing attempt. The lookup yields an account id and an error; a usable id is
 * passed to the registrar with the console type, firmware range, port and address from the
 * settings. Cancellation is rethrown so the generic catch never swallows it; any other exception
 * takes the same cleanup path as a failed lookup.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.tinylog.Logger

class PsnUsernameLookupSuspendLambda(
    private val registrar: ConsoleRegistrar,
    private val username: String,
    private val uiState: ConsoleSettings,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val (accountId, error) = withContext(Dispatchers.IO, AccountIdLookupLambda(username))
            // A zero id counts as missing, so it falls through to the failure cleanup below.
            if (accountId != null && accountId != 0L) {
                registrar.startPairing(
                    UsernameWithAccountId(username, accountId),
                    uiState.consoleType,
                    uiState.firmwareRange,
                    uiState.portText,
                    uiState.ipAddress,
                    false,
                )
                return
            }
            // Lookup failure and a thrown exception other than cancellation run the same cleanup: progress dismissed,
            // pending state cleared and marked finished.
            Logger.warn("{}", "PSN username lookup failed: " + (error ?: "unknown"))
            registrar.dismissProgress()
            registrar.viewModel.resetFields()
            registrar.viewModel.clearTokenAndFields()
            registrar.finishedState.invoke(true)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Logger.error(ex, "PSN username lookup threw")
            registrar.dismissProgress()
            registrar.viewModel.resetFields()
            registrar.viewModel.clearTokenAndFields()
            registrar.finishedState.invoke(true)
        }
    }
}
