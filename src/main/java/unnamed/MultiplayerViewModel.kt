package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The multiplayer card's view model (not in the first commit), written with the one member its sign-in page client
 * (CaptureWebViewClient mode 0) calls: the card's sign-in failed (the page's redirect had no code, the user refused,
 * or the page lost its renderer). The rest of the card (KeypadScreens.MultiplayerContent, MultiLambda 9) is pending.
 */
class MultiplayerViewModel {
    /** True once the card's sign-in failed; observable by the card's composition. */
    var signInFailed by mutableStateOf(false)
        private set

    fun onSignInFailed() {
        signInFailed = true
    }
}
