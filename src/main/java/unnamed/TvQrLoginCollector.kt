package unnamed

import android.app.Activity
import com.bellarex.psplay.TvPsnQrLoginActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun TvPsnQrLoginActivity.tvQrLoginCollector() {
    // loginState values are collected by a TvQrLoginHandler bound to this activity.
    viewModel.value.loginState.collect(TvQrLoginHandler(this, 3))
}

/** Collects the QR sign-in's state while the activity is started (repeatOnLifecycle's block). */
class TvQrLoginCollector(private val activity: TvPsnQrLoginActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.tvQrLoginCollector()
}

/**
 * The TV QR sign-in's outcome (kind 3: the activity's collector): a signed-in account is the activity's result
 * (RESULT_OK with the sign-in extras) and closes it; the other states are only drawn by the screen.
 */
class TvQrLoginHandler(private val activity: TvPsnQrLoginActivity, private val kind: Int) : FlowCollector<QrLoginState> {
    override suspend fun emit(value: QrLoginState) {
        if (value is QrLoginSignedIn) {
            activity.setResult(Activity.RESULT_OK, LoginResultIntents.from(value.result))
            activity.finish()
        }
    }
}
