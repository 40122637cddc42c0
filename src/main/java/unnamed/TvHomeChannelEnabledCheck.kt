/*
 * Reports whether the TV home channel is active: on API 26 and above it reads a stored channel id
 * and an enabled flag from private preferences, and only when both are set does it ask MultiHolder
 * for the channel's type. A Found result gives its browsable flag, and every other path returns
 * false.
 */
package unnamed

import android.content.Context
import android.os.Build

class TvHomeChannelEnabledCheck(private val host: TvHomeChannelHost) {
    suspend operator fun invoke(): Boolean {
        val context = host.context
        val currentVersion = Build.VERSION.SDK_INT
        return if (currentVersion >= Build.VERSION_CODES.O) {
            val applicationContext = context.applicationContext
            val prefs = applicationContext.getSharedPreferences("pxplay_tv_home_channel", Context.MODE_PRIVATE)
            // A stored -1 means no channel id, so it becomes null.
            val channelId = prefs.getLong("channel_id", -1L).takeIf { it != -1L }
            if (channelId != null && prefs.getBoolean("enabled", false)) {
                val holder = MultiHolder(context)
                val queryResult = holder.queryChannelType(channelId)
                val queryInternalResult = queryResult as? Found
                if (queryInternalResult != null) {
                    queryInternalResult.browsable
                } else false
            } else false
        } else false
    }
}
