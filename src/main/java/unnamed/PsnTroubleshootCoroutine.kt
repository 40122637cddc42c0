package unnamed

import com.bellarex.psplay.PsnTroubleshootActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// psnTroubleshootCoroutine
suspend fun CoroutineScope.psnTroubleshootCoroutine(activity: PsnTroubleshootActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) { psnTroubleshootStartedCoroutine(activity) }
}
