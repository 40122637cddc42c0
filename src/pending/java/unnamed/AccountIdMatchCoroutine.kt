package unnamed

/**
 * True only when accountId equals the account id AccountIdHolder currently holds.
 */
suspend fun accountIdMatches(accountId: Long): Boolean {
    return AccountIdHolder.activeAccountId == accountId
}
