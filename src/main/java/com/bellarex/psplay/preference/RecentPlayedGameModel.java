package com.bellarex.psplay.preference;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The game last played on each console, one entry per account, console type and (PS5) console.
 */
public class RecentPlayedGameModel {
    private final List<RecentPlayedGameInfo> games = new ArrayList<>();

    /** The entry of the account's console of that type (consoleId null for a PS4), or null. */
    public RecentPlayedGameInfo getRecentPlayedGame(long accountId, String consoleType, String consoleId) {
        for (RecentPlayedGameInfo info : games) {
            if (info.accountId == accountId && info.consoleType.equals(consoleType) && Objects.equals(info.consoleId, consoleId)) {
                return info;
            }
        }
        return null;
    }

    public static class RecentPlayedGameInfo {
        private final long accountId;
        private final String consoleType;
        private final String consoleId;
        private final String localizedName;
        private final String localizedImageUrl;
        private final String category;
        private final long updatedAt;

        public RecentPlayedGameInfo(long accountId, String consoleType, String consoleId, String localizedName,
                                    String localizedImageUrl, String category, long updatedAt) {
            this.accountId = accountId;
            this.consoleType = consoleType;
            this.consoleId = consoleId;
            this.localizedName = localizedName;
            this.localizedImageUrl = localizedImageUrl;
            this.category = category;
            this.updatedAt = updatedAt;
        }

        public String getLocalizedName() {
            return localizedName;
        }

        public String getLocalizedImageUrl() {
            return localizedImageUrl;
        }
    }
}
