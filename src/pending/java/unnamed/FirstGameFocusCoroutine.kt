package unnamed

import kotlin.coroutines.coroutineContext

internal suspend fun firstGameFocusCoroutine(
    lifecycle: ps2,
    listState: rq2,
    holdFirstGame: yb3<Boolean>,
    firstGameFocus: ho1,
) {
    if (!holdFirstGame.value) return
    u43.q(lifecycle.c(), HostLifecycleTransitionBlock(2, null))
    rq2.i(listState, 0)
    // Makes up to ten focus attempts. Success returns with the hold flag still set.
    repeat(10) {
        mn2.v(coroutineContext).u { }
        if (ho1.a(firstGameFocus)) return
    }
    // The hold is cleared only after all ten attempts fail.
    RecentlyPlayedGamesSection.setFlag(holdFirstGame, false)
}
