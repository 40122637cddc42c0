package unnamed

/** A console's entry in the PSN library read: its id, its name and the title ids installed on it. */
data class GameEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val titleIds: List<String>,
)

/** A title of the PSN game library: [lastPlayed] in epoch milliseconds (GameLibraryUtils.parseIsoTimestamp). */
data class InstalledGame(
    @JvmField val titleId: String,
    @JvmField val name: String,
    @JvmField val imageUrl: String,
    @JvmField val folderName: String?,
    @JvmField val lastPlayed: Long,
)
