/*
 * Saves every expired token through preferenceManager on the IO dispatcher. Tokens belonging to
 * the selected account are skipped, and with no selection every token is checked.
 */
package unnamed

import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.psplay.preference.TokenModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshTokens(
    selectedToken: TokenModel.TokenInfo?,
    sortedTokens: List<TokenModel.TokenInfo>,
    preferenceManager: PreferenceManager,
) {
    val tokenListToRefresh = when (selectedToken) {
        null -> sortedTokens
        else -> sortedTokens.filter { it.accountId != selectedToken.accountId }
    }

    for (tokenInfo in tokenListToRefresh) {
        if (isExpired(System.currentTimeMillis(), tokenInfo)) {
            try {
                // Expiry is checked again with a fresh time just before the save.
                if (isExpired(System.currentTimeMillis(), tokenInfo)) withContext(Dispatchers.IO) {
                    tokenInfo.save(preferenceManager)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Ignore
            }
        }
    }
}
