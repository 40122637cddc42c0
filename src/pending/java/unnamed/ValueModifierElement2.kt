/*
 * Builds and updates SyncedLongNode instances that hold the callback as dispatcher; equality and
 * hashing go by the callback's identity.
 */
package unnamed

internal class ValueModifierElement2(val callback: ValueMapper) : ModifierNodeElement2<SyncedLongNode>() {

    override fun create(): SyncedLongNode {
        return SyncedLongNode().apply {
            dispatcher = callback
            // both packed 32-bit halves set to Int.MIN_VALUE
            lastValue = -9223372034707292160L
        }
    }

    override fun update(node: SyncedLongNode) {
        node.apply {
            dispatcher = callback
            // Update resets lastValue to the same sentinel as create, so a reused node starts
            // fresh.
            lastValue = -9223372034707292160L
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? ValueModifierElement2 ?: return false
        return callback === otherModifier.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
