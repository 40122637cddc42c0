package com.bellarex.psplay.preference;

import java.util.Map;
import java.util.Objects;

/**
 * The game last played on each account's consoles, kept as JSON in the settings. PS4 entries are kept per account;
 * PS5 entries per account and console.
 */
public class RecentPlayedGameModel {
    private final Map<String, RecentPlayedGameInfo> recentPlayedGames;

    public RecentPlayedGameModel(Map<String, RecentPlayedGameInfo> recentPlayedGames) {
        this.recentPlayedGames = recentPlayedGames;
    }

    private static String key(long accountId, String consoleType, String consoleId) {
        return consoleId == null ? accountId + ":" + consoleType : accountId + ":" + consoleType + ":" + consoleId;
    }

    public RecentPlayedGameInfo getRecentPlayedGame(long accountId, String consoleType, String consoleId) {
        return recentPlayedGames.get(key(accountId, consoleType, consoleId));
    }

    /**
     * Stores the entry in place of the one kept for its account, console type and console. True when the game
     * shown changed (name, image or category); a new time alone is kept but is no change.
     */
    public boolean addOrUpdate(RecentPlayedGameInfo info) {
        RecentPlayedGameInfo previous = recentPlayedGames.put(key(info.accountId, info.consoleType, info.consoleId), info);
        return previous == null || !previous.showsSameGame(info);
    }

    /** True only when an entry was kept. */
    public boolean remove(long accountId, String consoleType, String consoleId) {
        return recentPlayedGames.remove(key(accountId, consoleType, consoleId)) != null;
    }

    /** Drops every entry of the account (its profile deleted); true when one was kept. */
    public boolean removeAccount(long accountId) {
        return recentPlayedGames.values().removeIf(info -> info.accountId == accountId);
    }

    public static class RecentPlayedGameInfo {
        private final long accountId;
        private final String consoleType;
        private final String consoleId;
        private final String localizedName;
        private final String localizedImageUrl;
        private final String category;
        private final long updatedAt;

        /** A game of the account's console type as a whole (no console id). */
        public RecentPlayedGameInfo(long accountId, String consoleType, String localizedName,
                                    String localizedImageUrl, String category, long updatedAt) {
            this(accountId, consoleType, null, localizedName, localizedImageUrl, category, updatedAt);
        }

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

        /** The same game kept under the given console. */
        public RecentPlayedGameInfo forConsole(String consoleId) {
            return new RecentPlayedGameInfo(accountId, consoleType, consoleId, localizedName, localizedImageUrl,
                    category, updatedAt);
        }

        private boolean showsSameGame(RecentPlayedGameInfo other) {
            return Objects.equals(localizedName, other.localizedName)
                    && Objects.equals(localizedImageUrl, other.localizedImageUrl)
                    && Objects.equals(category, other.category);
        }

        public long getAccountId() {
            return accountId;
        }

        public String getConsoleType() {
            return consoleType;
        }

        public String getConsoleId() {
            return consoleId;
        }

        public String getLocalizedName() {
            return localizedName;
        }

        public String getLocalizedImageUrl() {
            return localizedImageUrl;
        }

        public String getCategory() {
            return category;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }
    }
}
