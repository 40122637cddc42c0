/*
 * Each time the activity reaches STARTED, this runs the troubleshoot work and cancels it again
 * when the activity falls below STARTED.
 */
package unnamed

import com.bellarex.psplay.PsnTroubleshootActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// psnTroubleshootCoroutine
suspend fun CoroutineScope.psnTroubleshootCoroutine(activity: PsnTroubleshootActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // This is launched as a child so that npssoSessions runs alongside the started coroutine
        // instead of holding it back.
        launch { npssoSessions(activity) }
        psnTroubleshootStartedCoroutine(activity)
    }
}
