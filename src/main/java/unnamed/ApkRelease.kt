package unnamed

// One release of the app in the release feed: the APK's size (0 when unknown), its version, where to download it,
// the release page, and the SHA-256 the feed gives for it (null when none).
data class ApkRelease(
    @JvmField val sizeBytes: Long,
    @JvmField val versionName: String,
    @JvmField val downloadUrl: String,
    @JvmField val releasePageUrl: String,
    @JvmField val sha256: String?,
)
