package unnamed

import androidx.compose.runtime.withFrameMillis

internal class KeyboardHideRunner(
    private val owner: KeyboardOwner,
    private val inputMethodManager: InputMethodManagerCompat,
) {
    suspend operator fun invoke() {
        // Wait for one frame first.
        withFrameMillis { }
        // With no keyboard requests, nothing is collected and the runner ends.
        val window = owner.keyboardRequests() ?: return
        // Collects for as long as the coroutine lives; this call never returns.
        window.collect(HideKeyboardAction(this.inputMethodManager, 0))
    }
}
