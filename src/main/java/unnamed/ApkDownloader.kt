/*
 * Downloads the update package for a release into an app-cache folder and returns the file, or
 * null after publishing a failure to SelfUpdater.state. An existing file is reused only when its
 * SHA-256 matches. Otherwise the folder is wiped and free space is checked, with StorageManager
 * asked to make room on API 26+. The body is then streamed into a ".part" file while it is hashed
 * and throttled progress is published. Length and digest are verified before the file is renamed
 * into place. The running call sits in SelfUpdater.checkJob until the function exits.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import okhttp3.Request
import org.tinylog.Logger as Logger2

/**
 * 64 KiB, shared by the cached-file hash and the download loop.
 */
private const val DOWNLOAD_BUFFER_SIZE = 65536
/**
 * 150 ms in nanoseconds; progress is published at most once per interval.
 */
private const val PROGRESS_SAMPLE_NANOS = 150_000_000L

suspend fun CoroutineScope.downloadApk(context: Context, release: ApkRelease): File? {
    val directory = File(context.cacheDir, "apk_update")
    val destination = File(directory, "PXPlay_Android_v${release.versionName}.apk")
    // Reuse needs a published digest; without one, any existing copy is deleted below and
    // downloaded again.
    if (release.sha256 != null && destination.isFile) {
        val digest = MessageDigest.getInstance("SHA-256")
        destination.inputStream().use { input ->
            val buffer = ByteArray(DOWNLOAD_BUFFER_SIZE)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Each byte becomes two lowercase hex digits and the comparison is case-sensitive, so only
        // a lowercase release.sha256 can match.
        if (digest.digest().joinToString("") { "%02x".format(it) } == release.sha256) {
            return destination
        }
    }

    // Remove earlier downloads before fetching a fresh copy
    directory.deleteRecursively()

    directory.mkdirs()

    // Room for twice the package size plus headroom, or a fixed amount when the size is unknown
    val expectedBytes = if (release.sizeBytes > 0) release.sizeBytes * 2 + 50L * 1024 * 1024 else 400L * 1024 * 1024
    if (directory.usableSpace < expectedBytes) {
        // Below API 26 the && short-circuits to false, so the download fails for lack of space
        // without asking StorageManager.
        val freed = Build.VERSION.SDK_INT >= 26 && try {
            val storageManager = context.getSystemService(StorageManager::class.java)
            if (storageManager != null) {
                val storageDevice = storageManager.getUuidForPath(directory)
                // allocateBytes may clear cached data to reach the amount; it is attempted only
                // when getAllocatableBytes says that is possible.
                if (storageManager.getAllocatableBytes(storageDevice) >= expectedBytes) {
                    storageManager.allocateBytes(storageDevice, expectedBytes)
                    true
                } else false
            } else false
        } catch (e: IOException) {
            Logger2.error("No room could be made for the update: {}", e.toString())
            false
        }
        if (!freed) {
            SelfUpdater.state.value = SelfUpdateState.Failure(release, DownloadState.NOT_ENOUGH_STORAGE)
            return null
        }
    }

    // Bytes land in the ".part" file, so destination appears only after a complete, verified
    // download and rename.
    val partial = File(directory, destination.name + ".part")
    try {
        val client = HttpClients.client
        val checkRequest = client.newCall(Request.Builder().apply {
            url(ReleaseFeed.route(release.downloadUrl))
            header("User-Agent", "PXPlay-Android/9.0.0")
        }.build())
        // Lets code elsewhere reach the in-flight call; finally clears it on every exit.
        SelfUpdater.checkJob = checkRequest
        checkRequest.execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP ${response.code}")
            }
            val body = response.body!!
            // A positive Content-Length drives progress, else release.sizeBytes, which may itself
            // be 0.
            val size = body.contentLength().takeIf { sizeBytes -> sizeBytes > 0 } ?: release.sizeBytes
            val digest = MessageDigest.getInstance("SHA-256")
            var lastSampleAt = System.nanoTime()
            var data = 0L
            body.source().inputStream().use { input ->
                partial.outputStream().use { output ->
                    val buffer = ByteArray(DOWNLOAD_BUFFER_SIZE)
                    while (true) {
                        // A cancelled scope throws here between buffers, and the catch below
                        // handles it.
                        ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        digest.update(buffer, 0, read)
                        data += read
                        val nanoTime = System.nanoTime()
                        if (nanoTime - lastSampleAt >= PROGRESS_SAMPLE_NANOS) {
                            val progress = DownloadingState(release, data, size)
                            lastSampleAt = nanoTime
                            // Replaces the state only while it is still a DownloadingState, so a
                            // state set elsewhere in the meantime is not overwritten by a late
                            // sample.
                            SelfUpdater.state.update { current -> if (current is DownloadingState) progress else current }
                        }
                    }
                }
            }
            // Length is enforced only when the release states a size; the server's Content-Length
            // is never checked against the bytes read.
            if (release.sizeBytes > 0 && data != release.sizeBytes) {
                throw IOException("Got $data of ${release.sizeBytes} bytes")
            }
            // Uses the digest built while streaming, so the file is not read a second time.
            if (release.sha256 != null && digest.digest().joinToString("", transform = { "%02x".format(it) }) != release.sha256) {
                partial.delete()
                SelfUpdater.state.value = SelfUpdateState.Failure(release, DownloadState.INVALID_FILE)
                return null
            }
        }
        // renameTo reports failure by returning false; throwing sends it through the catch, which
        // deletes the partial file.
        if (!partial.renameTo(destination)) {
            throw IOException("The download could not be moved to its place")
        }
        return destination
    } catch (e: Exception) {
        partial.delete()
        // If the scope was cancelled this rethrows after the partial file is removed, so no error
        // is logged and no failure state is set.
        ensureActive()
        Logger2.error("The update could not be downloaded: {}", e.toString())
        SelfUpdater.state.value = SelfUpdateState.Failure(
            release, if (e.message?.contains("ENOSPC") == true) DownloadState.NOT_ENOUGH_STORAGE else DownloadState.DOWNLOAD
        )
        return null
    } finally {
        SelfUpdater.checkJob = null
    }
}
