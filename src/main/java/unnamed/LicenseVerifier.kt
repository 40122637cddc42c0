/*
 * Runs the licence check once. Invoking the effect object ignores its scope and passes the app
 * manager and the current activation flag to startVerification, whose callback writes each result
 * back into the same state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.bellarex.psplay.infrastucture.AppManager
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope

/** The main screen's licence check, run once as its LaunchedEffect (RegistrationScreenKt). */
class LicenseVerifierEffect(
    private val appManager: AppManager,
    private val licenseActivated: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LicenseVerifier(appManager, licenseActivated)
}

private suspend fun LicenseVerifier(
        appManager: AppManager,
        licenseActivated: MutableState<Boolean>
) {
        // Any exception from starting verification is dropped, and the flag keeps its value.
        try {

            appManager.startVerification(licenseActivated.value,
                    Consumer { licenseActivated.value = it });

        } catch (er: Exception) {
            // verification errors are ignored
        }
}
