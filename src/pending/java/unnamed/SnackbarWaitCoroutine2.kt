/*
 * Passes the given text to the message host's showMessage and suspends until that call returns.
 */
package unnamed

internal suspend fun SnackbarWaitCoroutine2(snackbarHostState: TransientMessageHost, waitWhileRouterConfigText: String) {
    snackbarHostState.showMessage(waitWhileRouterConfigText)
}
