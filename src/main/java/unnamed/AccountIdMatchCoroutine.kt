package unnamed

/**
 * True only when accountId equals the account id the recently played row is bound to.
 */
suspend fun accountIdMatches(accountId: Long): Boolean {
    return RecentGamesSync.currentAccountId == accountId
}
