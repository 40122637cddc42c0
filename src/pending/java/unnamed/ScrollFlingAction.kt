/*
 * Dispatches the fixed scrollAmount once through the model's scroll logic.
 */
package unnamed

class ScrollFlingAction(
    private val scrollAmount: Long,
) : suspend (DecayModel) -> Unit {
    override suspend fun invoke(model: DecayModel) {
        model.logic.dispatchScroll(model.logic.scrollScope, scrollAmount, 1)
    }
}
