package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.bellarex.psplay.PsnTroubleshootActivity
import psplay.grill.com.R

/**
 * While the troubleshoot screen is started: a signed-in pasted code returns the account (RESULT_OK); a failed
 * exchange shows the sign-in error and takes a new paste.
 */
internal suspend fun psnTroubleshootStartedCoroutine(activity: PsnTroubleshootActivity) {
    val viewModel = activity.viewModel.value as PsnLoginViewModel
    viewModel.uiState.status.collect { status ->
        activity.loadingPanel.visibility = if (status == LoginPending) android.view.View.VISIBLE else android.view.View.GONE
        when (status) {
            is LoginSucceeded -> {
                activity.setResult(Activity.RESULT_OK, LoginResultIntents.from(status.result))
                activity.finish()
            }
            LoginFailed -> {
                viewModel.reset()
                AlertDialog.Builder(activity)
                    .setTitle(R.string.couldNotGetProfileTitle)
                    .setMessage(R.string.couldNotGetProfile)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }
}
