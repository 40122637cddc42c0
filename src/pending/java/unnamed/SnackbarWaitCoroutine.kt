/*
 * Shows the given text through the message host and suspends for as long as showMessage does.
 */
package unnamed

suspend fun waitForSnackbar(snackbarHostState: TransientMessageHost, waitWhileRouterConfigText: String) {
    snackbarHostState.showMessage(waitWhileRouterConfigText)
}
