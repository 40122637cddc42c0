/*
 * Settles the sheet after a drag. The target computed from the current offset and velocity is used
 * if confirmValueChange accepts it; otherwise the sheet animates back to its current value.
 */
package unnamed

private suspend fun sheetStateAnimator(sheetState: ModalSheetState, velocity: Float) {
    val deferred = sheetState.anchoredDraggableState
    val value = deferred.currentValueState.value
    val previousSpec = deferred.computeTarget(deferred.requireOffset(), velocity, value)
    if (deferred.confirmValueChange(previousSpec)) {
        deferred.anchoredDrag(previousSpec, MutatePriority.Default, SettleAnimation(deferred, velocity, null))
    } else {
        deferred.anchoredDrag(value, MutatePriority.Default, SettleAnimation(deferred, velocity, null))
    }
}
