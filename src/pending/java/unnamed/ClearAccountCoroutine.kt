/*
 * Clears a loaded games state to EmptyState only when the given account is the selected one.
 */
package unnamed

suspend fun clearAccountCoroutine(accountId: Long) {
    if (accountId == AccountState.selectedPsnAccountIdValue) {
        val gamesState = AccountState.gamesState
        if (gamesState.value is LoadedState) {
            gamesState.value = EmptyState
        }
    }
}
