package unnamed

fun SnackbarDismissAction(
    state: ConnectState,
    snackbarHostState: TransientMessageHost,
    waitSnackbarJob: MutableValueHolder
) {
    // Dismissal happens only once the error is cleared; while an error exists, the job and
    // snackbar stay.
    if (state.error == null) {
        val defaultPadding = TunnelScreenKt.defaultPadding
        val job = waitSnackbarJob.value as JobInterface?
        if (job != null) {
            job.cancel(null)
        }
        // Cleared so a later read sees no pending job.
        waitSnackbarJob.value = null
        val currentSnackbar = snackbarHostState.currentSnackbar
        if (currentSnackbar != null) {
            currentSnackbar.dismiss()
        }
    }
}
