package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's registration sheet follows the registration: it opens when a remote registration has a step to
 * show and closes when it has none (RegistrationScreenKt's LaunchedEffect keyed on that flag).
 */
class RegistrationFlagEffect(
    private val confirmable: Boolean,
    private val sheetVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetVisible.value = confirmable
    }
}
