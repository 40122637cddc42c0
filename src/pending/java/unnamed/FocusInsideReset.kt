/*
 * When hidden while focus was inside, moves focus with argument 6, and uses 5 only if that move
 * fails.
 */
package unnamed

private suspend fun focusInsideReset(visible: Boolean, focusManager: FocusManager, focusInside: MutableState<Boolean>) {
    if (!visible) {
        val focusController = (focusManager as FocusController)
        if (focusInside.value && !focusController.moveFocus(6, true)) {
            focusController.moveFocus(5, true)
        }
    }
}
