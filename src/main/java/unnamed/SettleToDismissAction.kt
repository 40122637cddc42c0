/*
 * Passes the effective vertical offset unchanged to the settleToDismiss callback.
 */
package unnamed

private suspend fun settleToDismissAction(settleToDismiss: (Float) -> Unit, effectiveY: Float) {
    settleToDismiss(effectiveY)

}
