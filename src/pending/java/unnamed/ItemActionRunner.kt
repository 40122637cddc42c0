/*
 * Emits an ItemPressEvent for entry; nothing happens when interactionSource is null.
 */
package unnamed

internal suspend fun ActionHost.itemActionRunner(entry: LongValueHolder) {
    interactionSource?.emit(ItemPressEvent(entry))
}
