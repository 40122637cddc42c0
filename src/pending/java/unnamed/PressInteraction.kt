/*
 * Calls wx0.E, sends the press to the interaction source, then stores it in state's a0 or W field,
 * depending on indirectPointer.
 */
package unnamed

internal suspend fun PressInteraction(
    interactionSource: wa3,
    press: m24,
    indirectPointer: Boolean,
    state: j1,
) {
    wx0.E(cc0.a)
    (interactionSource as xa3).a(press)
    if (indirectPointer) {
        state.a0 = press
    } else {
        state.W = press
    }
}
