package unnamed

// What the self-updater is doing (SelfUpdater.state): nothing, a newer release to offer, a download under way
// (DownloadingState), a finished one, the install under way, or a failure (AwaitingConfirmation and
// NeedsInstallPermission are states too).
interface SelfUpdateState {
    object Idle : SelfUpdateState

    data class UpdateAvailable(val release: ApkRelease) : SelfUpdateState

    data class Success(val release: ApkRelease) : SelfUpdateState

    data class Installing(@JvmField val release: ApkRelease) : SelfUpdateState

    // The release is null when the failure has none to retry.
    data class Failure(@JvmField val release: ApkRelease?, @JvmField val error: DownloadState) : SelfUpdateState
}
