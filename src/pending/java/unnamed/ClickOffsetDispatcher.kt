/*
 * Emits the click offset to the owner's click flow when that flow exists, then calls the action
 * provider with the anchor position provider either way.
 */
package unnamed

class ClickOffsetDispatcher(
    private val owner: ClickOwner,
    private val localClickOffset: Long,
    private val provider: ClickActionProvider,
    private val dataProvider: AnchorPositionProvider
) {
    suspend fun invoke() {
        val clicks = owner.clickEvents
        if (clicks != null) {
            val click = PointOffset(localClickOffset)
            clicks.emit(click)
        }
        provider.handle(dataProvider)
    }
}
