/*
 * Modifier element that wraps a SizeMode. Both create and update set that mode on a
 * StateHolderNode and always switch enforceConstraints on.
 */
package unnamed

private class StateHolderElement(val state: SizeMode) : ModifierNodeElement2() {

    override fun create(): BaseNode2 {
        return StateHolderNode(0).also {
            it.mode = state
            it.enforceConstraints = true
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? StateHolderElement ?: return false
        return state == otherElement.state
    }

    override fun update(node: BaseNode2) {
        node as StateHolderNode
        node.mode = state
        node.enforceConstraints = true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        // The constant true is hashed as a second field even though equals compares only state, so
        // equal states still produce equal hashes.
        result = 31 * result + true.hashCode()
        return result
    }

}
