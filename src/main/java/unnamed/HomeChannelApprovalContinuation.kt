package unnamed

import android.content.Context
import android.os.Build

import unnamed.TvHomeChannelKt.hasActiveProgram
import unnamed.TvHomeChannelKt.removeChannel

/**
 * Checks whether the stored TV home channel should be kept and removes it otherwise.
 *
 * @param approved when set, an existing channel is kept without checking it further.
 * @return whether the channel is kept; always false below API 26.
 */
suspend fun HomeChannelApprovalContinuation(owner: TvHomeChannelHost, approved: Boolean): Boolean {
    if (Build.VERSION.SDK_INT < 26) {
        return false
    }
    val context: Context = owner.context

    val prefs =
        context.applicationContext.getSharedPreferences("pxplay_tv_home_channel", Context.MODE_PRIVATE)
    
    // The stored value -1 means no channel and becomes null.
    val channelId = prefs.getLong("channel_id", -1L).takeIf { it != -1L }
    
    // approved skips the program check; without a stored id nothing is kept.
    val hasChannel = channelId != null && (approved || hasActiveProgram(channelId, MultiHolder(context)))
    
    // Every not-kept case, including a missing id, removes the channel.
    if (!hasChannel) {
        removeChannel(context)
        return false
    }
    
    return true
}
