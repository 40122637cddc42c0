package unnamed

// What the self-updater is doing (SelfUpdater.state): nothing, a newer release to offer, a download under way
// (DownloadingState), or a finished one.
interface SelfUpdateState {
    object Idle : SelfUpdateState

    data class UpdateAvailable(val release: ApkRelease) : SelfUpdateState

    data class Success(val release: ApkRelease) : SelfUpdateState
}
