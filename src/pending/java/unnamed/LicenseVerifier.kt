package unnamed

import com.bellarex.psplay.infrastucture.AppManager

private suspend fun LicenseVerifier(
        appManager: AppManager,
        licenseActivated: MutableFlag
) {
        try {

            // The current flag value and a callback built from the same flag are passed.
            appManager.startVerification(licenseActivated.value,
                    swiper4(licenseActivated, 2));

        } catch (er: Exception) {
            // verification errors are ignored
        }
}
