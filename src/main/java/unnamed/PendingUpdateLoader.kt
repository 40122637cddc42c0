package unnamed

import android.content.Context
import androidx.core.content.edit
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import org.tinylog.Logger as Logger2

/**
 * Returns the update put aside while waiting for the install permission, or null if there is none,
 * it can't be read, it's expired (>30 min) or it's not newer than 9.0.0. Consumes it (it won't be
 * read twice).
 */
suspend fun pendingUpdateLoader(context: Context): ApkRelease? {
    // Removed before parsing, so an unreadable, expired or old entry is dropped too and never read
    // again.
    val prefs = SelfUpdater.getPrefs(context)
    val raw = prefs.getString("AWAITING_PERMISSION", null) ?: return null
    prefs.edit { remove("AWAITING_PERMISSION") }
    val release = try {
        val json = JsonParser.parseString(raw).asJsonObject
        val since = json["since"].asLong
        // 1_800_000 ms is 30 minutes; a timestamp in the future gives a negative age and is
        // rejected as well.
        if (System.currentTimeMillis() - since !in 0..1_800_000L) return null
        ApkRelease(
            versionName = json["versionName"].asString,
            downloadUrl = json["downloadUrl"].asString,
            releasePageUrl = json["releasePageUrl"].asString,
            sizeBytes = json["sizeBytes"].asLong,
            sha256 = (json["sha256"] as? JsonPrimitive)?.asString,
        )
    } catch (e: Exception) {
        Logger2.info("The update awaiting the permission could not be read: {}", e.toString())
        return null
    }
    return release.takeIf { it.versionName.matches(ReleaseParser.VERSION_PATTERN) && ReleaseParser.isNewerVersion(it.versionName, "9.0.0") }
}
