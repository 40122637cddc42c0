package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import java.io.IOException
import org.tinylog.Logger as Logger2

// What an update check (UpdateChecker) found: a newer release, nothing newer, or no answer from the feed.
sealed interface UpdateCheckResult

data class UpdateAvailable(val update: ApkRelease) : UpdateCheckResult

object NoUpdateAvailable : UpdateCheckResult

object UpdateCheckFailed : UpdateCheckResult

/**
 * Where the release feed is read. The system property [PROPERTY] (for example http://127.0.0.1:8091) names the
 * server that stands in for the feed's hosts; the path and query of the address the code names are kept.
 */
object ReleaseFeed {
    const val PROPERTY = "psplay.update.feed"

    @JvmStatic
    fun route(url: String): String {
        val base = System.getProperty(PROPERTY)
        if (base.isNullOrEmpty()) return url
        val feed = base.toHttpUrl()
        return url.toHttpUrl().newBuilder().scheme(feed.scheme).host(feed.host).port(feed.port).build().toString()
    }
}

/**
 * The latest release's version name, from the tag the "latest release" page redirects to (…/releases/tag/v9.1.0
 * gives 9.1.0); null when there is no such redirect or the page cannot be reached.
 */
class LatestVersionRequest(private val latestReleaseUrl: String) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(ReleaseFeed.route(latestReleaseUrl)).head().build()
        try {
            HttpClients.client.newBuilder().followRedirects(false).build().newCall(request).execute().use { response ->
                response.header("Location")?.substringAfterLast("/tag/", "")?.removePrefix("v")?.ifEmpty { null }
            }
        } catch (exception: IOException) {
            Logger2.warn("The latest version lookup failed: {}", exception.toString())
            null
        }
    }
}
