/*
 * Keeps a TV home-screen channel in step with the registered consoles. buildChannelCards turns the
 * saved console profiles into one card per console and location. syncPrograms compares those cards
 * with the preview programs the TV provider holds for the stored channel, then deletes, updates or
 * inserts programs to match. refreshChannel decides whether to sync, clear the stored channel, or
 * do nothing. removeChannel and removeProgram react to the row or a card being taken away. All of
 * them share the "pxplay_tv_home_channel" preferences, which hold "enabled", "channel_id",
 * "launch_token" and "dismissed_program_keys".
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Build;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.ui.tv.channel.TvHomeChannelCardActivity;
import com.bellarex.psplay.ui.tv.channel.TvHomeChannelReceiver;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.tinylog.Logger;

import psplay.grill.com.R;

/**
 * Holds no instance state: every member is static, and the lazily created executors and the sync
 * flag are shared by all callers in the process.
 */
public abstract class TvHomeChannelKt {
    /**
     * Built from the value factory on first getValue(); getExecutor casts the result to
     * ExecutorService, so that factory must produce one.
     */
    public static final Lazy executorLazy;
    public static final Lazy ioExecutorLazy;
    /**
     * Set from false to true by scheduleSync so that only one sync task is handed to the executor
     * at a time; nothing in this class sets it back to false.
     */
    public static final AtomicBoolean syncQueued;

    static {
        ValueFactory executorFactory = new ValueFactory(27);
        executorLazy = LazyKt.lazy(executorFactory);
        ValueFactory ioExecutorFactory = new ValueFactory(28);
        ioExecutorLazy = LazyKt.lazy(ioExecutorFactory);
        syncQueued = new AtomicBoolean(false);
    }

    /**
     * Builds the cards in display order: consoles in the order of the saved profiles, then
     * locations in the order of ChannelLinkParser.LOCATIONS. Each card's key is "<console
     * id>#<mode>", and its deep link carries launchToken. The context must be the Application
     * itself, or the cast below throws ClassCastException.
     */
    public static ArrayList buildChannelCards(Context context, String launchToken) {
        Application application = (Application) context;
        PreferenceManager preferences = PreferenceManager.getInstance(context);
        Iterable profiles = preferences.loadRemotePlayProfilePreferences();
        int capacity = CollectionsKt.collectionSizeOrDefault(profiles, 10);
        ArrayList<ConsoleEntry> consoles = new ArrayList<>(capacity);

        for (PSRegistrationModel model : (Iterable<PSRegistrationModel>) profiles) {
            RegisteredConsole console = ConsoleInfoFactory.createConsoleInfo(model, preferences, application);
            String consoleId = console.id;
            String consoleName = console.name;
            boolean ps5 = model.isPS5();
            long accountId = model.getAccountId();
            String onlineId = model.getOnlineId();
            // A blank or null online id leaves the console without an account label, so it is
            // never named in a description.
            String accountLabel = onlineId != null && !StringsKt.isBlank(onlineId) ? onlineId : null;
            consoles.add(new ConsoleEntry(accountId, consoleId, consoleName, accountLabel, ps5));
        }

        // One entry per console id
        HashSet seenIds = new HashSet<>();
        // Only the first profile for each console id is kept; later duplicates are dropped before
        // any card is made.
        ArrayList<ConsoleEntry> uniqueConsoles = new ArrayList<>();
        for (ConsoleEntry console : consoles) {
            if (seenIds.add(console.id)) {
                uniqueConsoles.add(console);
            }
        }

        // Every console gets a card for each location
        ArrayList<Pair> entries = new ArrayList<>();
        // With two consoles and two locations this yields four pairs: c1 with each location, then
        // c2 with each location.
        for (ConsoleEntry console : uniqueConsoles) {
            Iterable locations = ChannelLinkParser.LOCATIONS;
            int locationCount = CollectionsKt.collectionSizeOrDefault(locations, 10);
            ArrayList consolePairs = new ArrayList<>(locationCount);
            for (ConsoleLocation location : (Iterable<ConsoleLocation>) locations) {
                consolePairs.add(new Pair(console, location));
            }
            CollectionsKt.addAll(entries, consolePairs);
        }

        // Account ids are taken from all profiles, including duplicates dropped above, so
        // multipleAccounts is true as soon as two different account ids appear.
        int accountCount = CollectionsKt.collectionSizeOrDefault(consoles, 10);
        ArrayList<Long> accountIds = new ArrayList<>(accountCount);
        for (ConsoleEntry console : consoles) {
            accountIds.add(Long.valueOf(console.accountId));
        }
        boolean multipleAccounts = CollectionsKt.distinct(accountIds).size() > 1;

        int cardCount = CollectionsKt.collectionSizeOrDefault(entries, 10);
        ArrayList<ChannelCard> cards = new ArrayList<>(cardCount);
        int index = 0;
        for (Pair entry : entries) {
            int nextIndex = index + 1;
            // The index would only go negative after int overflow; the Kotlin helper throws in
            // that case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            ConsoleEntry console = (ConsoleEntry) entry.getFirst();
            ConsoleLocation location = (ConsoleLocation) entry.getSecond();
            int locationOrdinal = location.ordinal();
            int labelRes;
            // Ordinal 0 selects the remote strings and image, and ordinal 1 selects the local
            // ones; any further location constant throws NoWhenBranchMatchedException here and in
            // the two switches below.
            if (locationOrdinal != 0) {
                if (locationOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                labelRes = R.string.banner_label_local_long;
            } else {
                labelRes = R.string.banner_label_remote_long;
            }
            String label = context.getString(labelRes);

            int descriptionOrdinal = location.ordinal();
            int descriptionRes;
            if (descriptionOrdinal != 0) {
                if (descriptionOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                descriptionRes = R.string.tv_home_channel_card_local_description;
            } else {
                descriptionRes = R.string.tv_home_channel_card_remote_description;
            }
            String description = context.getString(descriptionRes);

            String accountLabel = console.onlineId;
            String keyId = console.id;
            // This key is how syncPrograms matches a card to an existing program and how dismissed
            // cards are remembered, so it must stay stable between builds.
            String key = keyId + "#" + location.getMode();
            String title = context.getString(R.string.tv_home_channel_card_title, console.name, label);
            // The account is only named when consoles of several accounts are registered
            if (multipleAccounts && accountLabel != null) {
                description = context.getString(R.string.tv_home_channel_card_description_account, accountLabel,
                        description);
            }

            boolean ps5 = console.ps5;
            int iconOrdinal = location.ordinal();
            int imageRes;
            if (iconOrdinal != 0) {
                if (iconOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                imageRes = ps5
                        ? R.drawable.tv_channel_card_ps5_local
                        : R.drawable.tv_channel_card_ps4_local;
            } else {
                imageRes = ps5
                        ? R.drawable.tv_channel_card_ps5_remote
                        : R.drawable.tv_channel_card_ps4_remote;
            }

            String posterUri = (new Uri.Builder())
                    .scheme("android.resource")
                    .authority(context.getPackageName())
                    .appendPath(String.valueOf(imageRes))
                    .build()
                    .toString();
            // The launch link names the console id, the mode and the launch token as query
            // parameters under the app's own scheme and package authority.
            Uri launchUri = (new Uri.Builder())
                    .scheme("pxplay-tv-channel")
                    .authority(context.getPackageName())
                    .appendPath("launch")
                    .appendQueryParameter("console", keyId)
                    .appendQueryParameter("mode", location.getMode())
                    .appendQueryParameter("token", launchToken)
                    .build();
            // The launch URI is wrapped in an explicit intent for the card activity and serialized
            // with URI_INTENT_SCHEME, so the launcher can rebuild that intent.
            String deepUri = (new Intent(context, TvHomeChannelCardActivity.class)).setData(launchUri)
                    .toUri(Intent.URI_INTENT_SCHEME);
            // The weight falls as the index rises, so earlier cards rank higher. With 4 entries
            // the weights are 4, 3, 2 and 1.
            int weight = entries.size() - index;
            cards.add(new ChannelCard(key, title, description, posterUri, deepUri, weight));
            index = nextIndex;
        }

        return cards;
    }

    /**
     * Turns the row off. The preferences are marked disabled and the receiver is switched off
     * before the provider is touched.
     */
    public static void removeChannel(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("pxplay_tv_home_channel", 0);
        long storedId = prefs.getLong("channel_id", -1L);
        Long id = storedId;
        if (storedId == -1L) {
            id = null;
        }

        // This first commit makes the row disabled even if the later delete fails.
        SharedPreferences.Editor firstEditor = prefs.edit();
        firstEditor.putBoolean("enabled", false);
        firstEditor.remove("dismissed_program_keys");
        firstEditor.commit();
        setReceiverEnabled(context, false);
        // The channel is deleted only when an id is stored and the device runs API 26 or newer.
        // Below 26 the stored id is simply forgotten.
        if (id != null && Build.VERSION.SDK_INT >= 26) {
            ContentResolver resolver = context.getApplicationContext().getContentResolver();
            long channelId = id;

            try {
                resolver.delete(TvContract.buildChannelUri(channelId), null, null);
            } catch (RuntimeException e) {
                Logger.error(e, "[TV CHANNEL]: TV provider refused to {}", "delete channel");
                // On failure channel_id stays stored while enabled is false, which lets
                // refreshChannel retry the delete later.
                return;
            }
        }

        // Reached after a successful delete, or when no delete was attempted; the stored channel
        // id is cleared only here.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("enabled", false);
        editor.remove("channel_id");
        editor.remove("dismissed_program_keys");
        editor.commit();
    }

    public static ExecutorService getExecutor() {
        Object value = executorLazy.getValue();
        return (ExecutorService) value;
    }

    /**
     * Despite its name, this checks the channel: it is true only when queryChannelType returns
     * Found with its browsable flag set, and false for every other state.
     */
    public static boolean hasActiveProgram(long channelId, MultiHolder helper) {
        ChannelState state = helper.queryChannelType(channelId);
        Found found = state instanceof Found ? (Found) state : null;
        return found != null && found.browsable;
    }

    /**
     * Handles one preview program. The program's key is saved as dismissed and the program deleted
     * only if the device runs API 26 or newer, a channel id is stored, the row is enabled, and the
     * program belongs to that channel, is no longer browsable and has a key.
     */
    public static void removeProgram(Context context, long programId) {
        if (Build.VERSION.SDK_INT >= 26) {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("pxplay_tv_home_channel", 0);
            long storedId = prefs.getLong("channel_id", -1L);
            Long channelId = storedId == -1L ? null : storedId;
            if (channelId != null) {
                long currentChannelId = channelId;
                if (prefs.getBoolean("enabled", false)) {
                    ContentResolver resolver = context.getApplicationContext().getContentResolver();
                    Pair found = null;

                    try {
                        Cursor cursor = resolver.query(ContentUris.withAppendedId(TvContract.PreviewPrograms.CONTENT_URI, programId),
                                null, null, null, null);
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    ProgramCursor programCursor = ProgramCursor.from(cursor);
                                    Long asLong = programCursor.values.getAsLong("channel_id");
                                    // A program without a channel_id column value gets -1, which
                                    // never equals the stored id, because a stored -1 is treated
                                    // as no channel.
                                    Long programChannelId = asLong != null ? asLong.longValue() : -1L;
                                    ProgramEntry program = MultiHolder.parseProgram(programCursor);
                                    found = new Pair(programChannelId, program);
                                }
                            } catch (Throwable t) {
                                CloseableKt.closeFinally(cursor, t);
                                throw t;
                            }
                            cursor.close();
                        }
                    } catch (RuntimeException e) {
                        Logger.error(e, "[TV CHANNEL]: TV provider refused to {}", "query program");
                        found = null;
                    }

                    if (found != null) {
                        long programChannelId = ((Number) found.getFirst()).longValue();
                        ProgramEntry program = (ProgramEntry) found.getSecond();
                        String key = program.key;

                        // A card of this channel that the user took off the home screen
                        if (programChannelId == currentChannelId && !program.browsable && key != null) {
                            Set<String> storedKeys = prefs.getStringSet("dismissed_program_keys", null);
                            Set set;
                            if (storedKeys != null) {
                                set = CollectionsKt.toSet((Iterable) storedKeys);
                            } else {
                                set = null;
                            }

                            // The key is added to a copy of the stored set rather than to the set
                            // getStringSet returned.
                            Set updatedDismissed = SetsKt.plus(
                                    set == null ? SetsKt.emptySet() : set, key);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putStringSet("dismissed_program_keys", CollectionsKt.toSet(updatedDismissed));
                            editor.commit();

                            // The key is already committed as dismissed, so a failed delete is
                            // only logged; the next sync still keeps this card off the row.
                            try {
                                resolver.delete(ContentUris.withAppendedId(TvContract.PreviewPrograms.CONTENT_URI, programId), null, null);
                            } catch (RuntimeException e) {
                                Logger.error(e, "[TV CHANNEL]: TV provider refused to {}", "delete program");
                            }

                            Logger.info("[TV CHANNEL]: Card {} removed from the home screen", key);
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing on a device that isn't a television; otherwise it schedules a sync on the
     * application context without a callback.
     */
    public static final void requestSync(Context context) {
        Context appContext = context.getApplicationContext();
        if (!AppUtils3.isTelevision(appContext)) {
            return;
        }
        scheduleSync(appContext, null);
    }

    /**
     * If a sync is already queued, no second task is dispatched, and a given callback is still run
     * through the executor. Otherwise the flag is claimed and the dispatch task is submitted.
     */
    public static void scheduleSync(Context appContext, ChannelSyncCallback callback) {
        if (!syncQueued.compareAndSet(false, true)) {
            if (callback != null) {
                getExecutor().execute(new NotifyCallbackTask(callback, 9));
            }
            return;
        }
        getExecutor().execute(new SignalingDispatchTask(11, appContext, callback));
    }

    /**
     * Only calls setComponentEnabledSetting when the current state differs, so repeated calls with
     * the same value do no work.
     */
    public static void setReceiverEnabled(Context context, boolean enabled) {
        ComponentName component = new ComponentName(context, TvHomeChannelReceiver.class);

        try {
            PackageManager packageManager = context.getPackageManager();
            // Uses the platform constants: 1 is COMPONENT_ENABLED_STATE_ENABLED and 0 is
            // COMPONENT_ENABLED_STATE_DEFAULT, so passing false restores the manifest default
            // rather than forcing the component off. The flag 1 below is DONT_KILL_APP.
            int state = enabled ? 1 : 0;
            if (packageManager.getComponentEnabledSetting(component) != state) {
                packageManager.setComponentEnabledSetting(component, state, 1);
            }
        } catch (RuntimeException e) {
            Logger.warn(e, "[TV CHANNEL]: Could not switch the home screen receiver");
        }
    }

    /**
     * Acts only when the row is enabled or a channel id is still stored, on API 26 or newer, on a
     * television. A disabled row with a stored id gets the channel deleted and its preferences
     * cleared. An enabled row is synced only when the provider reports the channel as Found. An
     * enabled row with no stored channel id is left as it is here.
     */
    public static void refreshChannel(Context context) {
        RemotePlayHelper helper = new RemotePlayHelper(context);
        SharedPreferences prefs = (SharedPreferences) helper.target;
        long storedId = prefs.getLong("channel_id", -1L);
        Long channelId = storedId;
        if (storedId == -1L) {
            channelId = null;
        }

        if ((prefs.getBoolean("enabled", false) || channelId != null) && Build.VERSION.SDK_INT >= 26
                && AppUtils3.isTelevision(context)) {
            MultiHolder holder = new MultiHolder(context);
            if (!prefs.getBoolean("enabled", false)) {
                // The row was switched off, drop the leftover channel
                if (channelId != null) {
                    long staleChannelId = channelId;

                    try {
                        ((ContentResolver) holder.second).delete(TvContract.buildChannelUri(staleChannelId), null, null);
                    } catch (RuntimeException e) {
                        Logger.error(e, "[TV CHANNEL]: TV provider refused to {}", "delete channel");
                        // If the delete fails, the preferences keep the id, so the next refresh
                        // tries again.
                        return;
                    }

                    helper.clearChannelPreferences();
                    return;
                }
            } else if (channelId != null) {
                ChannelState result = holder.queryChannelType(channelId);
                // A Pending result leaves everything untouched until a later refresh.
                if (!result.equals(Pending.instance)) {
                    // A Gone channel means the row was removed outside the app, so the stored
                    // state is dropped and the receiver switched off.
                    if (result.equals(Gone.instance)) {
                        Logger.info("[TV CHANNEL]: Channel {} is gone, the home screen row is off", channelId);
                        helper.clearChannelPreferences();
                        setReceiverEnabled(context, false);
                        return;
                    }
                    if (result instanceof Found) {
                        syncPrograms(context, holder, helper, channelId);
                        return;
                    }
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    /**
     * Reconciles the channel's preview programs with freshly built cards. It reads the programs,
     * works out which card keys stay dismissed, pairs each visible card with at most one browsable
     * program of the same key, then deletes unmatched programs, updates stale ones, inserts
     * missing cards and saves the dismissed set if it changed.
     */
    public static void syncPrograms(Context context, MultiHolder resolver, RemotePlayHelper prefs, long channelId) {
        SharedPreferences remotePrefs = (SharedPreferences) prefs.target;
        ContentResolver contentResolver = (ContentResolver) resolver.second;

        List programs;
        try {
            Uri programsUri = TvContract.PreviewPrograms.CONTENT_URI.buildUpon()
                    .appendQueryParameter("channel", String.valueOf(channelId))
                    .build();
            Cursor cursor = contentResolver.query(programsUri, ProgramCursor.PROJECTION, null, null, null);
            // A null cursor is treated as a channel with no programs, so every visible card will
            // be inserted.
            if (cursor == null) {
                programs = null;
            } else {
                List readPrograms;
                try {
                    List allPrograms = CollectionsKt.createListBuilder();
                    while (cursor.moveToNext()) {
                        allPrograms.add(MultiHolder.parseProgram(ProgramCursor.from(cursor)));
                    }
                    readPrograms = CollectionsKt.build(allPrograms);
                } catch (Throwable t) {
                    CloseableKt.closeFinally(cursor, t);
                    throw t;
                }
                cursor.close();
                programs = readPrograms;
            }
            if (programs == null) {
                programs = CollectionsKt.emptyList();
            }
        } catch (RuntimeException e) {
            Logger.error(e, "[TV CHANNEL]: TV provider refused to {}", "query programs");
            programs = null;
        }

        if (programs != null) {
            Set<String> storedKeys = remotePrefs.getStringSet("dismissed_program_keys", null);
            Set dismissed;
            if (storedKeys != null) {
                dismissed = CollectionsKt.toSet((Iterable) storedKeys);
            } else {
                dismissed = null;
            }
            if (dismissed == null) {
                dismissed = SetsKt.emptySet();
            }

            ArrayList cards;
            try {
                // The token is created once and kept in the preferences, so deep links stay the
                // same between syncs and don't cause an update of every program each time.
                String launchToken = remotePrefs.getString("launch_token", null);
                if (launchToken == null) {
                    launchToken = UUID.randomUUID().toString();
                    SharedPreferences.Editor editor = remotePrefs.edit();
                    editor.putString("launch_token", launchToken);
                    editor.commit();
                }
                cards = buildChannelCards(context, launchToken);
            } catch (RuntimeException e) {
                Logger.warn(e, "[TV CHANNEL]: Reading the registered consoles failed");
                return;
            }

            HashSet trackedCards = new HashSet<>();
            for (Object card : cards) {
                trackedCards.add(((ChannelCard) card).key);
            }

            // Programs the user hid are no longer browsable; their keys join the dismissed set
            // below.
            ArrayList hiddenPrograms = new ArrayList<>();
            for (Object program : programs) {
                if (!((ProgramEntry) program).browsable) {
                    hiddenPrograms.add(program);
                }
            }

            ArrayList hiddenKeys = new ArrayList<>();
            for (Object program : hiddenPrograms) {
                String key = ((ProgramEntry) program).key;
                if (key != null) {
                    hiddenKeys.add(key);
                }
            }

            // Keys dismissed before or hidden now, kept only while their card still exists
            LinkedHashSet knownDismissed = new LinkedHashSet<>(MapsKt.mapCapacity(dismissed.size() + hiddenKeys.size()));
            knownDismissed.addAll(dismissed);
            CollectionsKt.addAll(knownDismissed, hiddenKeys);
            // Filtering by current card keys drops dismissals for consoles that are no longer
            // registered. For example, with stored {a#x, gone#y}, hidden {b#x} and cards a#x, a#y,
            // b#x, b#y, the kept set is {a#x, b#x}.
            HashSet keptDismissed = new HashSet<>();
            for (Object key : knownDismissed) {
                if (trackedCards.contains((String) key)) {
                    keptDismissed.add(key);
                }
            }

            // Dismissed cards are left out, so they are never inserted again and any program still
            // holding them is removed below.
            ArrayList visibleCards = new ArrayList<>();
            for (Object card : cards) {
                if (!keptDismissed.contains(((ChannelCard) card).key)) {
                    visibleCards.add(card);
                }
            }

            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(visibleCards, 10));
            // Cards are keyed by their key; the capacity is at least 16.
            LinkedHashMap cardsByKey = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object card : visibleCards) {
                cardsByKey.put(((ChannelCard) card).key, card);
            }

            ArrayList patches = new ArrayList<>();
            ArrayList removedIds = new ArrayList<>();
            HashSet matchedKeys = new HashSet<>();
            for (ProgramEntry program : (List<ProgramEntry>) programs) {
                String key = program.key;
                long programId = program.id;
                ChannelCard card;
                if (key != null) {
                    card = (ChannelCard) cardsByKey.get(key);
                } else {
                    card = null;
                }

                // A program is kept only if its key belongs to a visible card, it is still
                // browsable, and it is the first such program for that key. Programs without a
                // key, non-browsable ones and later duplicates fall through to removal.
                if (card != null && program.browsable && matchedKeys.add(card.key)) {
                    // The program is rewritten only when its title, description, poster, intent or
                    // weight differs from the card; an exact match needs no write.
                    if (!Intrinsics.areEqual(program.title, card.title)
                            || !Intrinsics.areEqual(program.description, card.description)
                            || !Intrinsics.areEqual(program.posterUri, card.posterUri)
                            || !Intrinsics.areEqual(program.intentUri, card.intentUri)
                            || program.weight != card.weight) {
                        Long boxedId = programId;
                        patches.add(new Pair(boxedId, card));
                    }
                } else {
                    removedIds.add(Long.valueOf(programId));
                }
            }

            // Visible cards that no program matched are inserted; cardsByKey keeps card order, so
            // inserts follow display order.
            ArrayList addedCards = new ArrayList<>();
            for (Object card : cardsByKey.values()) {
                if (!matchedKeys.contains(((ChannelCard) card).key)) {
                    addedCards.add(card);
                }
            }

            // Deletes run first, then updates, then inserts, and each failure is logged without
            // stopping the rest.
            for (Object removedId : removedIds) {
                long programId = ((Number) removedId).longValue();
                try {
                    ((ContentResolver) resolver.second).delete(
                            ContentUris.withAppendedId(TvContract.PreviewPrograms.CONTENT_URI, programId), null, null);
                } catch (RuntimeException e) {
                    Logger.error(e, "[TV CHANNEL]: TV provider refused to {}", "delete program");
                }
            }

            for (Object patch : patches) {
                Pair pair = (Pair) patch;
                long programId = ((Number) pair.getFirst()).longValue();
                ChannelCard card = (ChannelCard) pair.getSecond();
                try {
                    contentResolver.update(ContentUris.withAppendedId(TvContract.PreviewPrograms.CONTENT_URI, programId),
                            MultiHolder.buildProgram(card, channelId).build(), null, null);
                } catch (RuntimeException e) {
                    Logger.error(e, "[TV CHANNEL]: TV provider refused to {}", "update program");
                }
            }

            for (Object added : addedCards) {
                ChannelCard insertCard = (ChannelCard) added;
                try {
                    contentResolver.insert(TvContract.PreviewPrograms.CONTENT_URI,
                            MultiHolder.buildProgram(insertCard, channelId).build());
                } catch (RuntimeException e) {
                    Logger.error(e, "[TV CHANNEL]: TV provider refused to {}", "insert program");
                }
            }

            // The dismissed set is written only when it differs from what was stored, so an
            // unchanged sync does no preference write.
            if (!keptDismissed.equals(dismissed)) {
                SharedPreferences.Editor editor = remotePrefs.edit();
                editor.putStringSet("dismissed_program_keys", CollectionsKt.toSet(keptDismissed));
                editor.commit();
            }

            // The summary is logged only when at least one program was added, changed or removed.
            if (!addedCards.isEmpty() || !patches.isEmpty() || !removedIds.isEmpty()) {
                Logger.info("[TV CHANNEL]: Synced cards, {} added, {} changed, {} removed", addedCards.size(),
                        patches.size(), removedIds.size());
            }
        }
    }
}
