/*
 * Runs a NodeInitializeBlock built from the scope, request, owner and node; initialize never
 * returns normally.
 */
package unnamed

class NodeInitializeContinuation(
    private val initializeRequest: Callback,
    private val owner: NodeInitializer,
    private val node: TreeNode
) {
    suspend fun initialize(scope: NodeScope): Nothing {
        ScopeRunner.runBlock(NodeInitializeBlock(scope, initializeRequest, owner, node, null))
    }
}
