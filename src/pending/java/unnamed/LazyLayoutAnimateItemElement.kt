/*
 * Holds three specs and copies them onto a bo2 node, both when e creates a node and when h updates
 * an existing one. Being a data class, it compares equal by these three specs.
 */
package unnamed

data class LazyLayoutAnimateItemElement(
    val fadeInSpec: qc5,
    val placementSpec: qc5,
    val fadeOutSpec: qc5,
) : t83<bo2>() {
    override fun e(): bo2 {
        return bo2().apply {
            this.J = fadeInSpec
            this.K = placementSpec
            this.L = fadeOutSpec
        }
    }

    /**
     * This must set the same three fields as e, so an updated node matches a new one.
     */
    override fun h(node: bo2) {
        node.apply {
            this.J = fadeInSpec
            this.K = placementSpec
            this.L = fadeOutSpec
        }
    }
}
