package com.bellarex.psplay.model

/**
 * One game of the recently played row: a library title matched to a registered PS5
 * (GameLibraryUtils.buildRecentGames). The card shows [title], [subtitle] (the console's label)
 * and the time since [lastPlayedMs].
 */
data class RecentlyPlayedGame(
    @JvmField val titleId: String,
    @JvmField val title: String,
    @JvmField val imageUrl: String,
    @JvmField val folderName: String?,
    @JvmField val consoleId: String,
    @JvmField val subtitle: String,
    @JvmField val duid: String,
    @JvmField val lastPlayedMs: Long,
    @JvmField val firstPage: Boolean,
)
