package unnamed

import com.bellarex.psplay.PsnTroubleshootActivity
import kotlinx.coroutines.CoroutineScope

// psnTroubleshootCoroutine
private suspend fun CoroutineScope.psnTroubleshootCoroutine(activity: PsnTroubleshootActivity) {
    activity.repeatOnStarted { psnTroubleshootStartedCoroutine(activity) }
}
