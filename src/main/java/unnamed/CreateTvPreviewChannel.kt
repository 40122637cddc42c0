/*
 * Creates or reuses the app's TV preview channel in the system TV provider and returns
 * ChannelUnavailable, ChannelReady or ChannelApprovalNeeded. The channel id is kept in
 * SharedPreferences under channel_id, and a stored id is checked against the provider before it is
 * reused; otherwise a new channel row is inserted. Once the id is saved, it enables the receiver
 * and syncs programs. If no program is active yet, it asks the system once to make the channel
 * browsable, then polls briefly for approval.
 */
package unnamed

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.tv.TvContract
import android.net.Uri
import android.os.Build
import android.os.SystemClock

import com.bellarex.psplay.TvMainActivity

import org.tinylog.Logger

import unnamed.TvHomeChannelKt.hasActiveProgram
import unnamed.TvHomeChannelKt.setReceiverEnabled
import unnamed.TvHomeChannelKt.syncPrograms

import psplay.grill.com.R

suspend fun createTvPreviewChannel(host: TvHomeChannelHost): Any {
    val context = host.context
    // Preview channels need API 26 (O) and a television device; anything else returns unavailable
    // before preferences are read.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !AppUtils3.isTelevision(context)) {
        return ChannelUnavailable
    }
    val remoteHelper = RemotePlayHelper(context)
    val prefs = remoteHelper.target as SharedPreferences
    val contentResolver = MultiHolder(context)
    // -1 is the "no id" marker, so a stored -1 is handled the same as a missing key.
    val storedId = prefs.getLong("channel_id", -1L).takeUnless { it == -1L }
    // A stored channel is reused only while the provider still knows it
    val existingId = if (storedId != null) {
        // Any lookup result other than Found or Gone returns ChannelUnavailable right away, and no
        // new channel is inserted.
        when (contentResolver.queryChannelType(storedId)) {
            is Found -> storedId
            Gone.instance -> null
            else -> return ChannelUnavailable
        }
    } else {
        null
    }
    val channelId = existingId ?: run {
        val appName = context.getString(R.string.app_name)
        // Falls back to an explicit TvMainActivity intent when the package has no leanback launch
        // entry.
        val launchIntent = context.packageManager.getLeanbackLaunchIntentForPackage(context.packageName)
            ?: Intent(context, TvMainActivity::class.java)
        val appLinkUri = Uri.parse(launchIntent.toUri(Intent.URI_INTENT_SCHEME))
        var createdId: Long? = null
        try {
            val values = ContentValues()
            values.put("type", "TYPE_PREVIEW")
            values.put("display_name", appName)
            values.put("app_link_intent_uri", appLinkUri.toString())
            values.put("internal_provider_id", "pxplay_consoles")
            val builder = ProgramCursor()
            builder.values = values
            val inserted = (contentResolver.second as ContentResolver).insert(TvContract.Channels.CONTENT_URI, builder.build())
            if (inserted != null) {
                val parsedId = ContentUris.parseId(inserted)
                contentResolver.storeChannelLogo(parsedId)
                createdId = parsedId
            }
        } catch (e: RuntimeException) {
            // Provider failures are logged and swallowed, so createdId stays null and the fallback
            // below clears the channel preferences.
            Logger.error(e, "[TV CHANNEL]: TV provider refused to {}", "create channel")
        }
        createdId
    } ?: run {
        remoteHelper.clearChannelPreferences()
        return ChannelUnavailable
    }
    // commit writes synchronously, so the id is stored before the receiver and program sync run;
    // removing dismissed_program_keys starts the channel with no dismissed programs.
    prefs.edit()
        .putBoolean("enabled", true)
        .putLong("channel_id", channelId)
        .remove("dismissed_program_keys")
        .commit()
    setReceiverEnabled(context, true)
    syncPrograms(context, contentResolver, remoteHelper, channelId)
    if (hasActiveProgram(channelId, contentResolver)) {
        return ChannelReady
    }
    // The browsable request is made at most once while default_channel_requested stays set; later
    // calls fall through to ChannelApprovalNeeded.
    if (!prefs.getBoolean("default_channel_requested", false)) {
        try {
            val tvContext = contentResolver.first as Context
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TvContract.requestChannelBrowsable(tvContext, channelId)
            }
        } catch (e: RuntimeException) {
            Logger.error(e, "[TV CHANNEL]: TV provider refused to {}", "request channel")
            return ChannelApprovalNeeded(channelId)
        }
        prefs.edit()
            .putBoolean("default_channel_requested", true)
            .commit()
        // Give the user a few seconds to accept the channel request
        val deadline = SystemClock.elapsedRealtime() + 3000L
        // Checks every 250 ms for up to 3000 ms, about 12 checks, and returns ChannelReady as soon
        // as a program becomes active.
        while (SystemClock.elapsedRealtime() < deadline) {
            SystemClock.sleep(250L)
            if (hasActiveProgram(channelId, contentResolver)) {
                return ChannelReady
            }
        }
    }
    return ChannelApprovalNeeded(channelId)
}
