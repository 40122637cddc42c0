/*
 * skipToNextItem, findPlayableItem and seekWithinItem read events from the xh5 scope through e,
 * and first return null when isNotPressed finds no change for the id or a change with d clear. The
 * two loops follow one id, moving to another change with d set when rm2.w holds. advanceUntilEnd
 * chains skipToNextItem calls.
 */
package unnamed

/**
 * Helpers that follow a pointer through the pointer events of an [xh5].
 */
object PlaybackSeekHelper {

    suspend fun skipToNextItem(
        scope: xh5,
        pointerId: Long,
    ): lx3? {
        if (isNotPressed(scope.x.N, pointerId)) return null

        // Later events are matched against target, so after a switch the new id is followed.
        var target = pointerId
        var event = scope.e(fx3.Main)
        var change: lx3?
        while (true) {
            change = event.a.firstOrNull { fn2.J(it.a, target) }
            if (change == null) break
            when {
                rm2.w(change) -> {
                    val next =
                        event.a.firstOrNull { it.d } ?: break
                    target = next.a
                }

                !ni3.b(rm2.S(change, true), 0L) -> {
                    break
                }
            }
            event = scope.e(fx3.Main)
        }
        // A change that ended the loop is returned unless its b() holds; a missing change gives
        // null.
        return change?.takeUnless { it.b() }
    }

    suspend fun findPlayableItem(
        scope: xh5,
        pointerId: Long,
    ): lx3? {
        if (isNotPressed(scope.x.N, pointerId)) return null

        val change = scope.x.N.a.firstOrNull { fn2.J(it.a, pointerId) } ?: return null
        val completed = og4()
        val lastChange = sg4<lx3?>()
        // These holders are passed to PressTimeoutBlock, and the result is read from them
        // afterwards.
        val startChange = sg4<lx3?>().apply { element = change }

        try {
            scope.k(scope.i().b(), PressTimeoutBlock(completed, startChange, lastChange, null))
        } catch (e: gx3) {
            return lastChange.element ?: change
        }
        // If completed is false, the result is null even when a change was recorded.
        return if (completed.element) lastChange.element ?: change else null
    }

    suspend fun seekWithinItem(
        scope: xh5,
        pointerId: Long,
        onSeek: (lx3, ni3) -> Unit,
    ): lx3? {
        if (isNotPressed(scope.x.N, pointerId)) return null

        val slop = scope.i().f()
        var target = pointerId
        val tracker = wx5(0L, null)

        var event = scope.e(fx3.Main)
        while (true) {
            val change = event.a.firstOrNull { fn2.J(it.a, target) } ?: return null
            when {
                change.b() -> return null
                rm2.w(change) -> {
                    val next =
                        event.a.firstOrNull { it.d } ?: return null
                    target = next.a
                }

                else -> {
                    val offset = tracker.a(change.c, change.g, slop)
                    // both halves NaN: no offset reported yet
                    if ((0x7fffffff7fffffffL and offset) == 9205357640488583168L) {
                        // With no offset yet, a Final event is awaited first; a change whose b()
                        // now holds ends with null.
                        scope.e(fx3.Final)
                        if (change.b()) return null
                        event = scope.e(fx3.Main)
                        continue
                    }
                    onSeek(change, ni3(offset))
                    when {
                        // A change whose b() holds is reported and returned; otherwise tracker.b
                        // restarts at 0L and the loop goes on.
                        change.b() -> return change
                        else -> tracker.b = 0L
                    }
                }
            }
            event = scope.e(fx3.Main)
        }
    }

    suspend fun advanceUntilEnd(
        scope: xh5,
        pointerId: Long,
        onChange: (lx3) -> Unit,
    ): Boolean {
        // Returns true only for a change that passes rm2.w; other changes go to onChange and
        // tracking follows their id; null gives false.
        var change = skipToNextItem(scope, pointerId)
        while (change != null) {
            when {
                rm2.w(change) -> return true
                else -> {
                    onChange(change)
                    change = skipToNextItem(scope, change.a)
                }
            }
        }
        return false
    }

    fun isNotPressed(event: ex3, pointerId: Long): Boolean {
        val change = event.a.firstOrNull { fn2.J(it.a, pointerId) }
        return !(change != null && change.d)
    }

    fun scaleByMode(spec: lh6, mode: Int): Float = when (mode) {
        2 -> spec.f() * DEFAULT_SCALE
        else -> spec.f()
    }

    /**
     * 0.125 / 18 is about 0.00694, so in mode 2 an f() of 18 scales to 0.125.
     */
    val DEFAULT_SCALE = 0.125f / 18.0f
}
