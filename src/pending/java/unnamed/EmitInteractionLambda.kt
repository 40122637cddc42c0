/*
 * Emits the interaction; the source must be an InteractionSourceImpl.
 */
package unnamed

internal suspend fun EmitInteractionLambda(
   interactionSource: InteractionEmitter,
   interaction: SessionHandle
) {
   (interactionSource as InteractionSourceImpl).emit(interaction)
}
