package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Request
import org.tinylog.Logger as Logger2

/**
 * Checks the hosted GitHub releases for a build newer than [CURRENT_VERSION].
 *
 * When the release list cannot be read, a version lookup limited to [ADJACENT_VERSION_TIMEOUT_MS]
 * is used instead.
 */
internal class UpdateChecker : suspend (CoroutineScope) -> UpdateCheckResult {

    override suspend fun invoke(scope: CoroutineScope): UpdateCheckResult {
        // The fallback runs only when the release list could not be read, not when it holds
        // nothing newer.
        val release = latestRelease()
        if (release != null) {
            return if (ReleaseParser.isNewerVersion(release.versionName, CURRENT_VERSION)) {
                UpdateAvailable(release)
            } else {
                NoUpdateAvailable
            }
        }
        return resolveAdjacentVersionFile(CURRENT_VERSION)
    }

    /**
     * @return The parsed release, or `null` after a failed or non-success request that has already been logged.
     */
    private fun latestRelease(): ApkRelease? {
        val builder = Request.Builder()
        builder.url(ReleaseFeed.route(RELEASES_API_URL))
        builder.header("Accept", "application/vnd.github+json")
        builder.header("X-GitHub-Api-Version", GITHUB_API_VERSION)
        builder.header("User-Agent", "PXPlay-Android/$CURRENT_VERSION")
        val request = builder.build()

        return try {
            // use closes the response on every path, including the early return for a non-success
            // code.
            HttpClients.client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    Logger2.warn("The update check got {} from GitHub", response.code)
                    // This returns from latestRelease itself, after use has closed the response.
                    return null
                }

                ReleaseParser.parseLatestRelease(response.body!!.string())
            }
        } catch (exception: IOException) {
            Logger2.warn("The update check could not reach GitHub: {}", exception.toString())
            null
        }
    }

    /**
     * Looks up the latest version name and builds the matching download entry.
     *
     * @return [UpdateCheckFailed] when no valid version name arrives in time.
     */
    private suspend fun resolveAdjacentVersionFile(currentVersion: String): UpdateCheckResult =
        withTimeoutOrNull(ADJACENT_VERSION_TIMEOUT_MS, LatestVersionRequest(LATEST_RELEASE_URL))
            ?.takeIf(ReleaseParser.VERSION_PATTERN::matches)
            ?.let { version ->
                if (ReleaseParser.isNewerVersion(version, currentVersion)) {
                    UpdateAvailable(
                        ApkRelease(
                            0L,
                            version,
                            DOWNLOAD_URL_PREFIX + version + ".apk",
                            LATEST_RELEASE_URL,
                            null,
                        ),
                    )
                } else {
                    // A valid version that is not newer yields NoUpdateAvailable; a missing or invalid one
                    // yields UpdateCheckFailed.
                    NoUpdateAvailable
                }
            }
            ?: UpdateCheckFailed

    companion object {
        private const val CURRENT_VERSION = "9.0.0"
        private const val RELEASES_API_URL =
            "https://api.github.com/repos/example-owner/example-app-hosting/releases?per_page=30"
        private const val DOWNLOAD_URL_PREFIX =
            "https://github.com/example-owner/example-app-hosting/releases/latest/download/PXPlay_Android_v"
        private const val LATEST_RELEASE_URL =
            "https://github.com/example-owner/example-app-hosting/releases/latest"
        private const val GITHUB_API_VERSION = "2022-11-28"
        /**
         * 15 seconds.
         */
        private const val ADJACENT_VERSION_TIMEOUT_MS = 15_000L
    }
}
