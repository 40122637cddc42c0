package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bellarex.psplay.TvPsnQrLoginActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the activity's QR login collector to repeatOnStarted; suspends until that returns.
 */
suspend fun loginFlow(activity: TvPsnQrLoginActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED, TvQrLoginCollector(activity, null))
}

/** The TV QR sign-in activity's coroutine (launched in onCreate): loginFlow. The continuation argument is unused. */
class LoginFlowCoroutine(private val activity: TvPsnQrLoginActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginFlow(activity)
}
