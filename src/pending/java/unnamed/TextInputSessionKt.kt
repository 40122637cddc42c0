/*
 * Starts a text input session through the node's owner, but only on an attached node with no
 * session holder among its coordinator's local values.
 */
package unnamed

val sessionHolder = ModelAccess3(Key.SessionHolderModifierTraverserKey)

/**
 * Starts a text input session for [block] through the node's owner.
 */
suspend fun TextInputNode.establishTextInputSession(
    block: BinaryFunction
): Nothing = if (node.attached) {
    val owner = requireOwner()
    // A found holder goes to unreachable() instead of starting a second session.
    if (requireCoordinator().localValues.findLocal(sessionHolder) == null) {
        runTextInputSession(owner, block)
    } else {
        unreachable()
    }
} else {
    reportError("establishTextInputSession called from an unattached node")
}

suspend fun runTextInputSession(owner: NodeOwner, block: BinaryFunction): Nothing =
    owner.startTextInputSession(block)
