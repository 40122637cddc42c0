package unnamed

import com.bellarex.psplay.TvPsnQrLoginActivity

internal suspend fun TvPsnQrLoginActivity.tvQrLoginCollector() {
    // loginState values are collected by a TvQrLoginHandler bound to this activity.
    viewModel.loginState.a(TvQrLoginHandler(this, 3))
}
