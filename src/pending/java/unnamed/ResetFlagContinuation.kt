/*
 * Clears the owner's pending flag without suspending.
 */
package unnamed

suspend fun ResetFlagContinuation(
    owner: ResetOwner,
) {
    owner.pending = false
    return Unit
}
