package unnamed

class FlowCollectAction(
    private val builderAction: () -> Any?,
) : suspend (YieldScope) -> Unit {
    override suspend fun invoke(scope: YieldScope) {
        // Hands on each built value until the builder returns null
        while (true) {
            // A null from the builder ends the loop and is never yielded.
            scope.yieldValue(builderAction() ?: break)
        }
    }
}
