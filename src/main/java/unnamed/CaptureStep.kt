package unnamed

/**
 * The NPSSO capture's stage (written from its callers, the first commit's CaptureStep/CaptureStage): the direct
 * ssocookie read, the account page loading to prime the session, and the one ssocookie read after it.
 */
enum class CaptureStep { DIRECT, PRIMER_LOADING, RETRY_AFTER_PRIMER }
