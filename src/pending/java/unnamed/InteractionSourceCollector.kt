/*
 * Casts the source to DefaultInteractionSource and collects its interaction flow into an
 * InteractionCollector built from interactions and 0, suspending while it collects.
 */
package unnamed

class InteractionSourceCollector(
    private val interactionSource: InteractionSourceImpl,
    private val interactions: InteractionList
) {
    suspend operator fun invoke() {
        val interactionFlow = (interactionSource as DefaultInteractionSource).interactionFlow
        interactionFlow.collect(InteractionCollector(interactions, 0))
    }

}
