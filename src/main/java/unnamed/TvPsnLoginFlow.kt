package unnamed

import android.app.Activity
import android.view.View

import com.bellarex.psplay.TvPsnLoginActivity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import psplay.grill.com.R

private suspend fun tvPsnLoginFlow(activity: TvPsnLoginActivity, code: String) {
    var activityResultSource: String? = null
    val views = activity.webView
    // The WebView is hidden during login; if there is no view or the fetch fails, the source stays
    // null.
    views?.setVisibility(View.INVISIBLE)
    if (views != null) {
        activityResultSource = try {
            withContext(Dispatchers.Main) { WebViewLoadTimeout(views)() } as String?
        } catch (e: Throwable) {
            null
        }
    }
    val loginRequest = withContext(Dispatchers.IO) { LoginRequest(code, activityResultSource).send() }
    // On failure the activity stays open with an error dialog; on success it returns RESULT_OK and
    // finishes.
    if (loginRequest == null) {
        activity.loadingPanel?.setVisibility(View.GONE)
        activity.showErrorDialog(
            activity.getString(R.string.couldNotGetProfileTitle),
            activity.getString(R.string.couldNotGetProfile)
        )
    } else {
        activity.setResult(Activity.RESULT_OK, LoginResultIntents.from(loginRequest))
        activity.finish()
    }
}

/**
 * The TV web sign-in's code exchange as a coroutine block (TvPsnLoginActivity.handleRedirectUrl launches it in the
 * activity's lifecycle scope). The continuation argument of the call is not needed: launch gives its own.
 */
class TvPsnLoginFlow(private val activity: TvPsnLoginActivity, private val code: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = tvPsnLoginFlow(activity, code)
}
