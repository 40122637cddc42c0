/*
 * Holds the settings for a node of type TYPE. create builds a fresh FlowCollector2 from them, and
 * update writes them onto an existing one. equals and hashCode both cover all eight fields.
 */
package unnamed

class StyledNodeElement(
    val state: NodeState,
    val orientation: Orientation2,
    val enabled: Boolean,
    val source: ComposerValue?,
    val immediate: Boolean,
    startAction: StartHandler,
    val stopAction: TripleArgFunction,
    val reverse: Boolean,
) : ModifierNodeElement2<FlowCollector2>() {
    /**
     * The StartHandler argument is stored under the same TripleArgFunction type as stopAction.
     */
    val startAction: TripleArgFunction = startAction

    /**
     * enabled, source and orientation go to the constructor; the other fields are assigned
     * afterwards, and orientation is assigned a second time.
     */
    override fun create(): FlowCollector2 =
        FlowCollector2(TYPE, enabled, source, orientation).also {
            it.state = state
            it.orientation = orientation
            it.immediate = immediate
            it.startAction = startAction
            it.stopAction = stopAction
            it.reverse = reverse
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this::class.java != other::class.java) return false
        other as StyledNodeElement
        if (state != other.state) return false
        // Orientation is compared by identity here and in update, so two distinct but equal
        // objects count as different.
        if (orientation !== other.orientation) return false
        if (enabled != other.enabled) return false
        if (source != other.source) return false
        if (immediate != other.immediate) return false
        if (startAction != other.startAction) return false
        if (stopAction != other.stopAction) return false
        if (reverse != other.reverse) return false
        return true
    }

    override fun update(node: FlowCollector2) {
        // Tracks whether state, orientation or reverse changed on the node
        var childInfo = false
        if (node.state != state) {
            node.state = state
            childInfo = true
        }
        if (node.orientation !== orientation) {
            node.orientation = orientation
            childInfo = true
        }
        if (node.reverse != reverse) {
            node.reverse = reverse
            childInfo = true
        }
        // These three are written every time and never set childInfo, so only a change to state,
        // orientation or reverse reaches updateNode as true.
        node.startAction = startAction
        node.stopAction = stopAction
        node.immediate = immediate
        node.updateNode(TYPE, enabled, source, orientation, childInfo)
    }

    /**
     * Fields fold in equals order with a multiplier of 31. A state hash of 2 gives 62 before
     * orientation is added, and a null source adds 0.
     */
    override fun hashCode() =
        state.hashCode().times(31)
            .let { Primitives.hashBoolean(orientation.hashCode().plus(it).times(31), 31, enabled) }
            .let { Primitives.hashBoolean(it.plus(source?.hashCode() ?: 0).times(31), 31, immediate) }
            .let { startAction.hashCode().plus(it).times(31) }
            .let { stopAction.hashCode().plus(it).times(31) }
            .let { reverse.hashCode().plus(it) }

    companion object {
        val TYPE = CaseDispatcher(0x1a)
    }
}
