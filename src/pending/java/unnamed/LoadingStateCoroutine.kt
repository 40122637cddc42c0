/*
 * Holds owner.loading true while block runs; finally resets it even on exception or cancellation.
 */
package unnamed

suspend fun LoadingStateCoroutine(
    owner: LoadingStateOwner,
    block: suspend (FlingCurve) -> Any?,
    scope: FlingCurve,
) {
    owner.loading.value = true
    try {
        block(scope)
    } finally {
        owner.loading.value = false
    }
}
