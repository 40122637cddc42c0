/*
 * Passes only the access token of the token info to NatTraversal2.fetchPs5Clients.
 */
package unnamed

import com.bellarex.psplay.preference.TokenModel

internal suspend fun accessTokenSuspend(tokenInfo: TokenModel.TokenInfo) =
    NatTraversal2.fetchPs5Clients(tokenInfo.accessToken)
