package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The games the recently played row is built from: a console's installed titles matched in the PSN library. */
class GameLibraryUtilsTest {
    private fun title(id: String, name: String, folder: String, played: String) = InstalledGame(
        id, name, "https://image.example.test/$id.png", folder, GameLibraryUtils.parseIsoTimestamp(played))

    @Test
    fun rowListsEachConsolesPlayableTitlesMostRecentFirst() {
        val den = RegisteredPs5("console-a", "Den", "Den", "", "Den PS5")
        val loft = RegisteredPs5("console-b", "Loft", "Loft", "", "Loft PS5")
        val library = listOf(
            title("PPSA01", "Racer", "ps5_native_game", "2026-12-16T20:00:00Z"),
            title("PPSA02", "Media", "ps5_app", "2026-12-16T21:00:00Z"),
            title("CUSA03", "Adventure", "ps4_game", "2026-12-16T21:30:00+01:00"),
        )
        val entries = mapOf(
            "console-a" to GameEntry("duid-a", "Den", listOf(" ppsa01 ", "PPSA02", "PPSA01")),
            "console-b" to GameEntry("duid-b", "Loft", listOf("CUSA03")),
        )
        val games = GameLibraryUtils.INSTANCE.buildRecentGames(listOf(den, loft), entries, library, setOf("PPSA01"))
            .map { it as com.bellarex.psplay.model.RecentlyPlayedGame }
        // The app folder is left out, a title listed twice for one console counts once, and
        // "21:30+01:00" is 20:30 UTC, after the racer's 20:00.
        assertEquals(listOf("Adventure" to "Loft PS5", "Racer" to "Den PS5"), games.map { it.title to it.subtitle })
        assertEquals(listOf(false, true), games.map { it.firstPage })
    }
}
