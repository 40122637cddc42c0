package unnamed

import com.bellarex.psplay.TvPsnQrLoginActivity

/**
 * Passes the activity's QR login collector to repeatOnStarted; suspends until that returns.
 */
suspend fun loginFlow(activity: TvPsnQrLoginActivity) {
    repeatOnStarted(activity, TvQrLoginCollector(activity, null))
}
