package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.update.ReleaseFeedServer
import java.nio.file.Files
import java.nio.file.Path

/** The help sheet's "check for updates" (ElapsedWaitJob) against the release feed stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private lateinit var feed: Path
    private lateinit var server: ReleaseFeedServer
    private val owner = DispatchOwner(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        feed = Files.createTempFile("releases", ".json")
        Files.write(feed, javaClass.getResourceAsStream("/stub/update/releases.json")!!.readBytes())
        server = ReleaseFeedServer(feed, 0)
        System.setProperty(ReleaseFeed.PROPERTY, server.baseUrl())
        SelfUpdater.state.value = SelfUpdateState.Idle
    }

    @After
    fun tearDown() {
        System.clearProperty(ReleaseFeed.PROPERTY)
        server.close()
        Files.deleteIfExists(feed)
    }

    private fun messages(): List<Any> = generateSequence { owner._messages.tryReceive().getOrNull() }.toList()

    @Test
    fun newerStableReleaseIsOffered() {
        runBlocking { elapsedWaitJob(owner) }
        assertEquals(listOf(ShowChecking, ShowUpdateAvailable), messages())
        // The draft 9.2.0 is passed over; the digest is kept in lower case.
        val release = (SelfUpdater.uiState.value as SelfUpdateState.UpdateAvailable).release
        assertEquals("9.1.0", release.versionName)
        assertEquals(40960000L, release.sizeBytes)
        assertEquals("9f86d081884c7d659a2feaa0c55ad015a3bf4f1b2b0b822cd15d6c15b0f00a08", release.sha256)
    }

    @Test
    fun sameVersionIsNoUpdate() {
        Files.writeString(feed, Files.readString(feed).replace("\"draft\": false, \"prerelease\": false, \"html_url\": \"https://github.com/example-owner/example-app-hosting/releases/tag/v9.1.0\"",
            "\"draft\": false, \"prerelease\": true, \"html_url\": \"https://github.com/example-owner/example-app-hosting/releases/tag/v9.1.0\""))
        runBlocking { elapsedWaitJob(owner) }
        assertEquals(listOf(ShowChecking, ShowNoUpdate), messages())
        assertEquals(SelfUpdateState.Idle, SelfUpdater.uiState.value)
    }

    @Test
    fun unreachableFeedIsAFailedCheck() {
        server.close()
        runBlocking { elapsedWaitJob(owner) }
        val sent = messages()
        assertEquals(ShowChecking, sent[0])
        assertEquals(ShowCheckError::class.java, sent[1].javaClass)
        assertEquals(2, sent.size)
    }
}
