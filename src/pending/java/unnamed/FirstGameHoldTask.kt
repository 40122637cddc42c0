package unnamed

private suspend fun firstGameHoldTask(lifecycle: ConsoleTask, holdFirstGame: MutableFlag) {
    var swiper = RecentlyPlayedGamesSection.itemHeight
    // With the flag set, both states are awaited in order; only then is the flag cleared.
    if (holdFirstGame.value) {

        awaitState(lifecycle.stateFlow(),
                swiper3(2, null))

        awaitState(lifecycle.stateFlow(),
                swiper2(2, null))

        RecentlyPlayedGamesSection.setFlag(holdFirstGame, false)
    }
}
