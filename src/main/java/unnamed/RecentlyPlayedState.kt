package unnamed

/** The message the recently played row shows instead of games; the order (ordinal) picks the icon, title and summary. */
enum class RecentlyPlayedState { Empty, Offline, SessionExpired }
