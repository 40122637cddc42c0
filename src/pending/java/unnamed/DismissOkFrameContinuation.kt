/*
 * Fires the given handler once through ActionHandler.trigger, then returns.
 */
package unnamed

suspend fun DismissOkFrameContinuation(okFr: ActionHandler) {
    ActionHandler.trigger(okFr)
}
