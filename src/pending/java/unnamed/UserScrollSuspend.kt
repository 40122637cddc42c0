/*
 * Flings the density provider as user input by the given offset.
 */
package unnamed

internal suspend fun userScrollSuspend(item: ScrollOwner, offset: Long) {
    item.densityProvider.fling(ScrollSource.UserInput, ScrollFlingAction(offset, null))
}
