package unnamed

import androidx.compose.runtime.MutableState
import com.bellarex.psplay.infrastucture.AppManager
import java.util.function.Consumer

private suspend fun LicenseVerifier(
        appManager: AppManager,
        licenseActivated: MutableState<Boolean>
) {
        try {

            // The current flag value and a callback built from the same flag are passed.
            appManager.startVerification(licenseActivated.value,
                    Consumer { licenseActivated.value = it });

        } catch (er: Exception) {
            // verification errors are ignored
        }
}
