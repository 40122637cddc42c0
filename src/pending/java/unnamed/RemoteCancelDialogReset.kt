/*
 * Hides the remote registration cancel dialog only when back presses are no longer intercepted.
 */
package unnamed

internal suspend fun remoteCancelDialogReset(
    remoteRegistrationBackIntercept: Boolean,
    showRemoteRegistrationCancelDialog: MutableValueHolder<Boolean>,
) {
    if (!remoteRegistrationBackIntercept) {
        showRemoteRegistrationCancelDialog.setValue(false)
    }
}
