package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

/**
 * Ends the current press interaction.
 *
 * @param pressedInteraction holds the current [PressInteraction.Press], cleared afterwards
 * @param success whether the press ends as a release rather than a cancel
 * @param interactionSource [MutableInteractionSource] for emitting [PressInteraction]s
 */
private suspend fun releasePressInteractionLambda(
    pressedInteraction: MutableState<PressInteraction.Press?>,
    success: Boolean,
    interactionSource: MutableInteractionSource?
) {
    // When no press is stored, nothing is emitted and the state stays as it is.
    val pressStartInteraction = pressedInteraction.value ?: return
    val pressEndInteraction =
        if (success) {
            PressInteraction.Release(pressStartInteraction)
        } else {
            PressInteraction.Cancel(pressStartInteraction)
        }
    // With a null source nothing is emitted, but the stored press is still cleared.
    interactionSource?.emit(pressEndInteraction)
    // Cleared after the emit, so a cancelled emit leaves the press stored.
    pressedInteraction.value = null
}
