package unnamed

import kotlinx.coroutines.flow.Flow

internal class LicensePromptCollector(
    private val licenseActivated: Boolean,
    private val activePrompt: MutableFlag<
        LicenseState?
    >,
    private val dismissSignal: MutableFlag<
        LicenseState?
    >,
    private val hasStarted: MutableFlag<
        Boolean
    >,
    private val blockingUiFlow: Flow<
        Any?
    >,
) {
    suspend operator fun invoke() {
        if (licenseActivated) {
            // Once the license is active, only the LicenseRequired prompt is cleared; other
            // prompts stay.
            if (activePrompt.value == LicenseState.LicenseRequired) {
                ComposeSettingsPanel.clearStates(dismissSignal, activePrompt)
            }
        } else if (hasStarted.value && (activePrompt.value == null)) {
            // Show the license prompt once the blocking UI is done, unless another prompt came up meanwhile.
            ComposeSettingsPanel.awaitCompletion(blockingUiFlow)
            // Checked again because awaitCompletion suspends, and another prompt may have been set
            // meanwhile.
            if (activePrompt.value == null) {
                activePrompt.value = LicenseState.LicenseRequired
            }
        }
    }
}
