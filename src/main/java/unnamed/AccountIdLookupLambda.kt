package unnamed

import kotlinx.coroutines.CoroutineScope

/** Looks the user name's account id up (on the dispatcher its caller gives) and hands the result on. */
class AccountIdLookupLambda(private val username: String) : suspend (CoroutineScope) -> PsnLookupResult {

    override suspend fun invoke(scope: CoroutineScope): PsnLookupResult = psnAccountLookupCoroutine(username)
}
