/*
 * Ties a PlaybackSessionController to a CoroutineScope2 value. create stores the value as the
 * controller's channel. update replaces the channel only when the value differs, and equals and
 * hashCode depend on that value alone.
 */
package unnamed

// StateValueNodeElement
internal class StateValueNodeElement(
    val state: CoroutineScope2
) : NodeElement() {
    override fun create(): NodeChain {
        val node = PlaybackSessionController()
        node.channel = state
        return node
    }

    override fun update(node: NodeChain) {
        val controller = node as PlaybackSessionController
        val current = controller.channel
        val target = state
        if (current != target) {
            // The running session is cancelled before the channel is swapped, and an equal value
            // leaves it running.
            controller.cancelSession()
            controller.channel = target
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateValueNodeElement) return false

        if (other.state != state) return false

        return true
    }

    override fun hashCode(): Int {
        // Built from state alone, this stays consistent with equals.
        return state.hashCode() * 31
    }
}
