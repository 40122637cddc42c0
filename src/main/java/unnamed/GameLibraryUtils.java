/*
 * Pairs the consoles a user has registered with entries from a game library, then builds a
 * recently-played list from the installed titles. matchUnmatchedGames fills a caller-owned map
 * from consoleId to GameEntry and a set of claimed game ids, always through registerGame so the
 * two stay in step. buildRecentGames reads that map back, looks up installed games by normalized
 * title id and returns the playable ones, newest first. findBestMatch picks one installed game for
 * a single entry, and parseIsoTimestamp turns ISO-8601 text into epoch milliseconds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import com.bellarex.psplay.model.RecentlyPlayedGame;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class GameLibraryUtils {
    public static final GameLibraryUtils INSTANCE = new GameLibraryUtils();
    /**
     * Groups 1–6 hold the date and time fields, group 7 an optional fraction of a second and group
     * 8 an optional zone written as "Z", "+hh:mm" or "+hhmm"; matchEntire means no other text may
     * surround it.
     */
    public static final Regex ISO_TIMESTAMP_PATTERN = new Regex("(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2}):(\\d{2}):(\\d{2})(?:\\.(\\d+))?(Z|[+-]\\d{2}:?\\d{2})?");

    /**
     * Claimed ids are stored trimmed and lower-cased with Locale.ROOT, the same form
     * matchUnmatchedGames tests against. Calling this again for the same console replaces its map
     * entry, but the earlier game's id stays in the set.
     */
    public static void registerGame(LinkedHashMap map, HashSet hashSet, GameEntry gameEntry, RegisteredPs5 registeredPs5) {
        map.put(registeredPs5.consoleId, gameEntry);
        String trimmed = StringsKt.trim((CharSequence) gameEntry.id).toString();
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerCase = trimmed.toLowerCase(locale);
        lowerCase.getClass();
        hashSet.add(lowerCase);
    }

    /**
     * Returns false for null; otherwise compares after trimming and lower-casing, so " Foo_APP "
     * counts as an app folder.
     */
    public static boolean isAppFolderName(String str) {
        if (str == null) {
            return false;
        }
        String trimmed = StringsKt.trim((CharSequence) str).toString();
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerCase = trimmed.toLowerCase(locale);
        lowerCase.getClass();

        return StringsKt.endsWith(lowerCase, "_app", false);
    }

    /**
     * A console counts as unresolved when it has a non-blank consoleId, no map entry yet and a
     * blank duid. Each registerGame call therefore removes a console from this state for the rest
     * of the pass.
     */
    public static boolean isUnresolved(RegisteredPs5 registeredPs5, LinkedHashMap linkedHashMap) {
        return !StringsKt.isBlank(registeredPs5.consoleId) && !linkedHashMap.containsKey(registeredPs5.consoleId) && StringsKt.isBlank(registeredPs5.duid);
    }

    /**
     * Matches each unresolved console to a game whose trimmed name equals the console's label,
     * ignoring case. The label is displayName when filterRegistered is set, otherwise nickname. A
     * pair is made only when the label is unique among unresolved consoles and exactly one
     * unclaimed game has that name.
     */
    public static void matchUnmatchedGames(List games, List consoles, LinkedHashMap linkedHashMap, HashSet hashSet, boolean filterRegistered) {
        for (RegisteredPs5 ps5 : (List<RegisteredPs5>) consoles) {
            boolean unresolved = isUnresolved(ps5, linkedHashMap);
            String nickname = ps5.nickname;
            if (unresolved) {
                String normalizedLabel = StringsKt.trim((CharSequence) (filterRegistered ? ps5.displayName : nickname)).toString();
                // Skips empty labels. With filterRegistered it also skips consoles whose
                // displayName only repeats their nickname, ignoring case.
                if (normalizedLabel.length() == 0 || filterRegistered && normalizedLabel.equalsIgnoreCase(StringsKt.trim((CharSequence) nickname).toString())) {
                    continue;
                }
                boolean empty = consoles.isEmpty();
                GameEntry match = null;
                int i = 0;
                if (!empty) {
                    // count the unresolved consoles that carry the same label
                    for (RegisteredPs5 ps52 : (List<RegisteredPs5>) consoles) {
                        // The ++i < 0 test can only be true once the count overflows past
                        // Integer.MAX_VALUE, and then throwCountOverflow raises an error.
                        if (isUnresolved(ps52, linkedHashMap) && normalizedLabel.equalsIgnoreCase(StringsKt.trim((CharSequence) (filterRegistered ? ps52.displayName : ps52.nickname)).toString()) && ++i < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The count includes ps5 itself, so i == 1 means no other unresolved console
                // shares the label; two consoles both labelled "Living Room" give i = 2, and
                // neither is matched.
                if (i == 1) {
                    Iterator iterator = games.iterator();
                    GameEntry candidate = null;
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Reaching the end leaves the single candidate, or null, as the match.
                            // The ambiguous break above skips this line, so match stays null and
                            // nothing is registered.
                            match = candidate;
                            break;
                        }
                        GameEntry game = (GameEntry) iterator.next();
                        String normalizedName = StringsKt.trim((CharSequence) game.id).toString();
                        // Games with a blank id are never matched. Neither is any game whose
                        // lower-cased id is already in hashSet, which stops one game from going to
                        // two consoles.
                        if (normalizedName.length() == 0) {
                            continue;
                        }
                        Locale locale = Locale.ROOT;
                        locale.getClass();
                        String lowerCase = normalizedName.toLowerCase(locale);
                        lowerCase.getClass();

                        if (hashSet.contains(lowerCase) || !normalizedLabel.equalsIgnoreCase(StringsKt.trim((CharSequence) game.name).toString())) {
                            continue;
                        }
                        // a second candidate makes the match ambiguous
                        if (candidate != null) {
                            break;
                        }
                        candidate = game;
                    }
                    if (match != null) {
                        registerGame(linkedHashMap, hashSet, match, ps5);
                    }
                }
            }
        }
    }

    /**
     * Returns null when the entry has no title ids or when no installed game passes both filters.
     * Otherwise it returns the game with the greatest lastPlayed. Only a strictly greater value
     * replaces the current pick, so on a tie the earliest game in collection order wins.
     */
    public static InstalledGame findBestMatch(GameEntry gameEntry, Collection collection) {
        gameEntry.getClass();
        collection.getClass();
        List list = gameEntry.titleIds;
        if (list.isEmpty()) {
            return null;
        }
        HashSet hashSet = new HashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            hashSet.add(normalizeName((String) it.next()));
        }
        Sequence source = CollectionsKt.asSequence(collection);
        // Title ids on both sides go through normalizeName, so "cusa1234 " on the entry matches
        // "CUSA1234" in the collection.
        Sequence filtered = SequencesKt.filter(source, game -> hashSet.contains(normalizeName(((InstalledGame) game).titleId)));
        Sequence filteredSequence = SequencesKt.filter(filtered, game -> isPlayable((InstalledGame) game));
        Iterator iterator = filteredSequence.iterator(); Object next = null;
        if (iterator.hasNext()) {
            next = iterator.next();
            InstalledGame current = (InstalledGame) next;
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                InstalledGame candidateInstalledGame = (InstalledGame) candidate;
                if (ComparisonsKt.compareValues(current.lastPlayed, candidateInstalledGame.lastPlayed) < 0) {
                    next = candidate;
                    current = candidateInstalledGame;
                }
            }
        }
        return (InstalledGame) next;
    }

    /**
     * Title ids are trimmed and upper-cased with Locale.ROOT so keys do not depend on the device
     * locale. This is a separate key form from the lower-cased game ids that registerGame stores.
     */
    public static String normalizeName(String str) {
        str.getClass();
        String trimmed = StringsKt.trim((CharSequence) str).toString();
        Locale locale = Locale.ROOT;
        locale.getClass();
        String upperCase = trimmed.toUpperCase(locale);
        upperCase.getClass();
        return upperCase;
    }

    /**
     * Null, blank or non-matching text gives 0, the same value as the epoch itself.
     */
    public static long parseIsoTimestamp(String str) {
        String trim = str != null ? StringsKt.trim((CharSequence) str).toString() : null;
        if (trim == null) {
            trim = "";
        }

        MatchResult matchResult = ISO_TIMESTAMP_PATTERN.matchEntire(trim);
        long millis = 0L;
        if (matchResult == null) {
            return 0L;
        }
        List<String> groups = matchResult.getGroupValues();
        // The calendar works in UTC, and clear() zeroes the fields that set does not touch,
        // including milliseconds. The month group is 1-based while Calendar months start at 0,
        // hence the - 1.
        Calendar gregorianCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.ROOT);
        gregorianCalendar.clear();
        gregorianCalendar.set(Integer.parseInt((String) groups.get(1)), Integer.parseInt((String) groups.get(2)) - 1, Integer.parseInt((String) groups.get(3)), Integer.parseInt((String) groups.get(4)), Integer.parseInt((String) groups.get(5)), Integer.parseInt((String) groups.get(6)));
        // Kotlin's groupValues gives an empty string for a group that did not take part, so a
        // missing fraction or zone shows up here as "".
        String fraction = (String) groups.get(7);
        int offsetMinutes = 0;
        if (fraction.length() != 0) {
            // pad the fraction to at least three digits and keep the milliseconds
            CharSequence padded;
            // A fraction of three or more digits is kept as it is and then cut by take(3), so
            // "123456" gives 123 ms. A shorter fraction is padded on the right, so "5" becomes
            // "500", which is 500 ms, not 5.
            if (3 <= fraction.length()) {
                padded = fraction.subSequence(0, fraction.length());
            } else {
                StringBuilder builder = new StringBuilder(3);
                padded = builder;
                builder.append((CharSequence) fraction);
                for (int count = fraction.length(); count < 3; count++) {
                    builder.append('0');
                }
            }
            millis = Long.parseLong(StringsKt.take(padded.toString(), 3));
        }
        // Dropping the colon makes "+05:30" and "+0530" the same; characters 1–2 then give the
        // hours and 3–4 the minutes, so "+0530" is 330 minutes. An empty zone or "Z" keeps the
        // offset at 0, which means UTC.
        String offset = StringsKt.replace(groups.get(8), ":", "", false);
        if (!(offset.length() == 0) && !offset.equals("Z")) {
            int hourMinutes = Integer.parseInt(offset.substring(1, 3)) * 60;
            int totalMinutes = Integer.parseInt(offset.substring(3, 5)) + hourMinutes;
            offsetMinutes = offset.charAt(0) == '-' ? -totalMinutes : totalMinutes;
        }
        // Local time at a positive offset is ahead of UTC, so the offset is subtracted. For
        // "+02:00", 120 × 60000 = 7,200,000 ms comes off the calendar value.
        return gregorianCalendar.getTimeInMillis() + millis - offsetMinutes * 60000L;
    }

    /**
     * Goes through the consoles in list order and skips any without an entry in map. For each
     * title id of the console's GameEntry, it adds one RecentlyPlayedGame when an installed game
     * with that id exists and has a non-blank name and image and a folder that is not an app
     * folder. The last constructor flag is whether set contains the normalized id.
     */
    public final List<RecentlyPlayedGame> buildRecentGames(List consoles, Map map, List installedGames, Set set) {
        consoles.getClass();
        map.getClass();
        installedGames.getClass();
        set.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = installedGames.iterator();
        while (it.hasNext()) {
            InstalledGame installedGame = (InstalledGame) it.next();
            String normalizeName = normalizeName(installedGame.titleId);
            // When several installed games share a normalized title id, the first in
            // installedGames is the one used.
            if (!linkedHashMap.containsKey(normalizeName)) {
                linkedHashMap.put(normalizeName, installedGame);
            }
        }
        ArrayList arrayList = new ArrayList();
        for (RegisteredPs5 ps5 : (List<RegisteredPs5>) consoles) {
            GameEntry gameEntry = (GameEntry) map.get(ps5.consoleId);
            if (gameEntry == null) {
                continue;
            }
            HashSet hashSet = new HashSet();
            ArrayList arrayList2 = new ArrayList();
            for (String titleId : (List<String>) gameEntry.titleIds) {
                String normalizedId = normalizeName(titleId);
                // Blank ids are skipped, and hashSet removes duplicate ids within one console
                // only, so the same title can still appear once under each console it maps to.
                if (normalizedId.length() != 0 && hashSet.add(normalizedId)) {
                    InstalledGame installedGame2 = (InstalledGame) linkedHashMap.get(normalizedId);
                    if (installedGame2 != null) {
                        String folderName = installedGame2.folderName;
                        String imageUrl = installedGame2.imageUrl;
                        String name = installedGame2.name;
                        if (!StringsKt.isBlank(name) && !StringsKt.isBlank(imageUrl) && !isAppFolderName(folderName)) {
                            RecentlyPlayedGame game = new RecentlyPlayedGame(installedGame2.titleId, name, imageUrl, folderName, ps5.consoleId, ps5.label, gameEntry.id, installedGame2.lastPlayed, set.contains(normalizedId));
                            arrayList2.add(game);
                        }
                    }
                }
            }
            arrayList.addAll(arrayList2);
        }

        Comparator<RecentlyPlayedGame> comparator = this::compareInstalledGames;

        return CollectionsKt.sortedWith(arrayList, comparator);
    }
    /** A library title counts only with a name and a title id, outside an app folder. */
    static boolean isPlayable(InstalledGame installedGame) {
        return !(installedGame.name == null || installedGame.name.isEmpty() || installedGame.titleId == null || installedGame.titleId.isEmpty())
                && !isAppFolderName(installedGame.folderName);
    }

    /** The most recently played first; equal times keep the consoles' order (the sort is stable). */
    public final int compareInstalledGames(RecentlyPlayedGame a, RecentlyPlayedGame b) {
        return ComparisonsKt.compareValues(b.lastPlayedMs, a.lastPlayedMs);
    }
}
