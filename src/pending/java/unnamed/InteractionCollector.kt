/*
 * Collects every interaction from the source and forwards it to the given InteractionList through
 * an InteractionEmitter.
 */
package unnamed

suspend fun interactionCollector(interactionSource: MutableInteractionSource, interactions: InteractionList) {
    EventFlow.collect(
        (interactionSource as InteractionSourceImpl).interactions,
        InteractionEmitter(interactions, 2)
    )
}
