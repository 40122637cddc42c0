/*
 * Asks the host to find a delegate and run a RectScrollAction for rect.
 */
package unnamed

internal suspend fun RectScrollHost.rectScroller(rect: Rect2) {
    findAndRunDelegate(RectScrollAction(rect))
}
