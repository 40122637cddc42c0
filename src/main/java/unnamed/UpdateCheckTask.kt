package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** The update check of the main screen's first resume: an update put aside for the install permission goes on. */
class UpdateCheckTask(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SelfUpdater.updateIfIdle(context)
}
