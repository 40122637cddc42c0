/*
 * Moves action.d to index and scrollOffset, first resetting action.m when either differs from the
 * current values read via l().
 */
package unnamed

//滚动到指定项
suspend fun scrollToItemJob(action: vn2, index: Int, scrollOffset: Int) {
    val scrollIndex = action.d.b
    val currentOffset = action.d.c
    if (scrollIndex.l() != index || currentOffset.l() != scrollOffset) {
        action.m.e()
        action.m.b = null
        action.m.c = -1
        val node = action.a
    }
    action.d.a(index, scrollOffset)
    action.d.e = null
    action.j?.l()
}
