package unnamed

internal suspend fun xh5.awaitDragOrCancellation(
    pointerId: Long,
    overSlop: rg4,
): y51 {
    val change = b71.c(this, pointerId, jf(overSlop, 21))
    // A drag needs a change and a specified over-slop offset
    if (change != null && (overSlop.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        return y51.Drag
    }
    // Without a drag, Up is returned only when rm2.w accepts the current event, which is consumed
    // first.
    val current = yc0.g0(x.N.a) as lx3
    if (rm2.w(current)) {
        current.a()
        return y51.Up
    }
    return y51.Cancel
}
