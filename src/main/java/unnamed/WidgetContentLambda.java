/*
 * Draws the bodies of Glance app widgets, with the branch chosen by index: 3 draws the console
 * widget body, 7 the game widget body, and 4 a wake-up icon. The two body branches take the same
 * path. They read the context, app widget id, size and Preferences state from composition locals.
 * Then they load the saved per-widget config, keyed by a refresh time held in that state, and show
 * a text label when the config or its console registration is missing. Otherwise they gather
 * names, intents and cooldown flags into a final composable. Each value is cached in a remembered
 * slot, and the slots are read and written in a fixed order, so the sequence of changed,
 * rememberedValue and updateRememberedValue calls must match on every recomposition.
 */
package unnamed;

// Split: index 3 (the console widget's body), 4 (its wake-up icon) and 7 (the game widget's body)
// stand here; the other
// indexes wait in src/pending/java/unnamed/WidgetContentLambda.2.java.

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceId;
import androidx.glance.ImageKt;
import androidx.glance.ImageProvider;
import androidx.glance.appwidget.AppWidgetId;
import androidx.glance.appwidget.GlanceAppWidgetManager;

import com.bellarex.psplay.MainActivity;
import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.ui.widget.console.ConsoleWidgetWakeTrampolineActivity;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import psplay.grill.com.R;

/**
 * A two-argument function whose work is fixed by the index given at construction. The first
 * argument must be a ComposerImpl and the second a boxed Integer of flags, or the casts in invoke
 * throw ClassCastException.
 */
public final class WidgetContentLambda implements Function2 {
    /**
     * Picks the switch branch in invoke. Only 3, 4 and 7 have branches, and any other value throws
     * on the first call, not at construction.
     */
    public final int index;

    public WidgetContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object p1) {
        // Every comp.rememberedValue() read below is compared by identity with this value. On a match, or when a
        // key flag is set, the value is computed again and handed to comp.o0.
        Object result = Composer.Companion.getEmpty();
        // Every branch that finishes normally returns this Unit, including the skipped paths.
        Unit unit2 = Unit.INSTANCE;
        switch (this.index) {
            case 3: {
                Composer composer = (Composer) o;
                int i1 = (Integer) p1;
                // shouldExecute gets this flag and the lowest bit of the same int. When it returns
                // false, no composition local is read and the group is skipped whole.
                boolean skip = (i1 & 3) != 2;
                ComposerImpl comp = (ComposerImpl) composer;
                if (comp.shouldExecute(skip, i1 & 1)) {
                    Context context = comp.consume(CompositionLocalsKt.getLocalContext());
                    new GlanceAppWidgetManager(context);
                    GlanceId glanceIdObj = comp.consume(CompositionLocalsKt.getLocalGlanceId());
                    if (!(glanceIdObj instanceof AppWidgetId)) {
                        // Ids that are no app widget's fail, as GlanceAppWidgetManager.getAppWidgetId does.
                        throw new IllegalArgumentException("This method only accepts App Widget Glance Id");
                    }
                    // This integer id keys the saved config, the cooldown preference and the data
                    // URIs of the intents, so two widgets never share those.
                    int appWidgetIntId = ((AppWidgetId) glanceIdObj).getAppWidgetId();
                    // Only the height of the size is used here. It feeds the 100 threshold
                    // for text and the wake button further down.
                    float dpHeight = WidgetGlance.heightOf(comp.consume(CompositionLocalsKt.getLocalSize()));
                    // Refresh requests reach the composition through this state. Writing a new
                    // refresh time into it is what forces the remembered values below to reload.
                    Object prefs = comp.consume(CompositionLocalsKt.getLocalState());
                    Preferences mutablePrefs = null;
                    if (prefs instanceof Preferences) {
                        mutablePrefs = (Preferences) prefs;
                    }
                    // If the state is missing or no Preferences, an empty one is read
                    // instead, so the lookup below never runs on null.
                    if (mutablePrefs == null) {
                        mutablePrefs = WidgetGlance.noState();
                    }
                    Object refreshTimeAny = mutablePrefs.get(StartupLoaderKt.getREFRESH_TIME_KEY());
                    Long refreshTime = (Long) refreshTimeAny;
                    // A missing refresh time reads as 0, so a widget that was never refreshed
                    // still gets a stable key. For example, a first pass with no key and a second
                    // with no key both give 0 and reuse the cache.
                    if (refreshTime == null) refreshTime = Long.valueOf(0L);
                    // Each changed call compares against its own slot. Calling them in a different
                    // order, or skipping one, would shift every later slot.
                    boolean currentRefresh = comp.changed(refreshTime.longValue());
                    boolean currentOriginal = comp.changed(appWidgetIntId);
                    Object cached = comp.rememberedValue();
                    // Bitwise | so both changed checks are called on every pass. With || the
                    // second call would be skipped whenever the first returns true.
                    boolean keyChanged = currentOriginal | currentRefresh;
                    // The config is reloaded when the refresh time or the widget id differs from
                    // the last pass, or on the first pass, when the slot still holds the empty
                    // marker.
                    if (keyChanged || cached == result) {
                        Object saved = ByteUtils.loadWidgetConfig(context, appWidgetIntId);
                        cached = saved;
                        comp.updateRememberedValue(cached);
                    }
                    SavedConfig config = (SavedConfig) cached;
                    // A null config means nothing is saved for this widget id, so only the
                    // configure label is drawn and no further slots are used.
                    if (config == null) {
                        comp.startReplaceGroup(1063501754);
                        String warning = context.getString(R.string.console_widget_tap_to_configure);
                        // getClass fails fast with NullPointerException if the string lookup
                        // returned null.
                        warning.getClass();
                        WidgetGlance.widgetLabel(warning, comp, 0);
                        comp.endReplaceGroup();
                    } else {
                        String registrationId = config.stableConsoleId;
                        BodyAction action = config.bodyAction;
                        // The empty group pairs with the label group of the other branch, so the
                        // composer can tell the branches apart by their keys.
                        comp.startReplaceGroup(1063641099);
                        comp.endReplaceGroup();
                        // The PreferenceManager is remembered with no keys, so it is fetched once
                        // and then reused for as long as this composition lasts.
                        Object prefManagerCache = comp.rememberedValue();
                        Object prefManager = prefManagerCache;
                        if (prefManagerCache == result) {
                            Object sysPref = PreferenceManager.getInstance(context);
                            prefManager = sysPref;
                            comp.updateRememberedValue(sysPref);
                        }
                        Object prefManagerInstance = prefManager;
                        // The application context is likewise remembered once. The cast to
                        // Application fails if the application context is some other Context.
                        Object appCache = comp.rememberedValue();
                        Object appRef = appCache;
                        if (appCache == result) {
                            appCache = context.getApplicationContext();
                            appCache.getClass();
                            appRef = (Application) appCache;
                            comp.updateRememberedValue(appRef);
                        }
                        Application appRef2 = (Application) appRef;
                        boolean registrationChanged = comp.changed(refreshTime.longValue());
                        Object profilesCache = comp.rememberedValue();
                        Object profiles = profilesCache;
                        // The profile list is reread only when the refresh time changes, so a
                        // registration added elsewhere shows up here after the next refresh.
                        if (registrationChanged || profilesCache == result) {
                            Object loaded = ((PreferenceManager) prefManagerInstance).loadRemotePlayProfilePreferences();
                            profiles = loaded;
                            comp.updateRememberedValue(loaded);
                        }
                        List<PSRegistrationModel> profilesList = (List<PSRegistrationModel>) profiles;
                        PreferenceManager pref = (PreferenceManager) prefManagerInstance;
                        profilesList.getClass();
                        // The match uses the console id saved in the widget config. A null result,
                        // for example after the console was removed, shows the console-missing
                        // label instead of the body.
                        PSRegistrationModel registration = RegistrationLookupKt.findRegistrationModel(registrationId, profilesList);
                        if (registration == null) {
                            comp.startReplaceGroup(1064113787);
                            String missing = context.getString(R.string.console_widget_console_missing);
                            missing.getClass();
                            WidgetGlance.widgetLabel(missing, comp, 0);
                            comp.endReplaceGroup();
                        } else {
                            comp.startReplaceGroup(1064252171);
                            comp.endReplaceGroup();
                            // The console info supplies the type for the icon, the display name,
                            // and the name of the last game played.
                            RegisteredConsole info = ConsoleInfoFactory.createConsoleInfo(registration, pref, appRef2);
                            ConsoleType type = info.consoleType;
                            String consoleName = info.name;
                            String lastPlayed = info.recentPlayedGameName;
                            // A null or whitespace-only last game becomes null, so "   " and ""
                            // both hide the last-played line later.
                            String sanitized = (lastPlayed == null || kotlin.text.StringsKt.isBlank(lastPlayed)) ? null : lastPlayed;
                            boolean changed = comp.changed(refreshTime.longValue());
                            boolean changed2 = comp.changed(appWidgetIntId) | changed;
                            Object cooldownCache = comp.rememberedValue();
                            Object cooldownObj = cooldownCache;
                            // The cooldown flag is recomputed only on a refresh or a widget id
                            // change. Time passing alone does not clear it, so an expired cooldown
                            // stays shown until the next refresh.
                            if (changed2 || cooldownCache == result) {
                                context.getClass();
                                long cooldownUntil = context.getApplicationContext()
                                        .getSharedPreferences("pxplay_console_widget_config", 0)
                                        .getLong(WidgetPrefs.joinKey(appWidgetIntId, "w_", "_interaction_cool_until"), 0L);
                                // A stored 0 means no cooldown. Otherwise it is active only while
                                // the current time is before the stored instant: with until = now
                                // + 5000 the flag is true, and with until = now − 1 it is false.
                                boolean active = cooldownUntil > 0L && System.currentTimeMillis() < cooldownUntil;
                                cooldownObj = active;
                                comp.updateRememberedValue(active);
                            }
                            boolean isWidgetInCooldown = (Boolean) cooldownObj;
                            int iconRes = WidgetGlance.consoleIconRes(type);
                            // The icon resource comes from the console type, and the image
                            // provider made from it seeds the artwork state.
                            ImageProvider iconInfo = ImageKt.ImageProvider(iconRes);
                            // The artwork state starts as the console type's icon. Loading the last-played game's
                            // artwork over it (LoadArtworkTask, Equality.loadArtwork) is not in the build yet.
                            Object artworkCache = comp.rememberedValue();
                            if (artworkCache == result) {
                                artworkCache = WidgetConfigBridges.mutableState(iconInfo);
                                comp.updateRememberedValue(artworkCache);
                            }
                            // The artwork holder is remembered with no keys, so after its first
                            // creation it keeps its value across refreshes and console type
                            // changes.
                            MutableState artworkHolder = (MutableState) artworkCache;
                            // The console and game tap intents are rebuilt on every pass, not
                            // cached, so they always reflect the current config and registration.
                            Intent consoleIntentTap = WidgetGlance.buildConsoleIntent(context, appWidgetIntId, config, registration);
                            Intent consoleIntentProfile = WidgetGlance.buildGameIntent(context, appWidgetIntId, registrationId, registration, pref);
                            Intent bodyTapIntent;
                            // With NO_ACTION the body gets no tap intent at all, and the switch
                            // below never runs.
                            if (action == BodyAction.NO_ACTION) {
                                bodyTapIntent = null;
                            } else {
                                Context appCtx = context.getApplicationContext();
                                appCtx.getClass();
                                Application appForIntent = (Application) appCtx;
                                int actionOrdinal = action.ordinal();
                                // The cases match on ordinals, so reordering the BodyAction
                                // constants changes which intent each action gets.
                                switch (actionOrdinal) {
                                    case 0: {
                                        Intent mainIntent = new Intent(context.getApplicationContext(), MainActivity.class);
                                        // Putting the widget id and a target name in the data URI
                                        // keeps intents for different widgets and targets distinct
                                        // under Intent.filterEquals.
                                        mainIntent.setData(WidgetGlance.buildUri(appWidgetIntId, "main"));
                                        mainIntent.putExtra(IntentMsg.LAUNCHED_FROM_WIDGET.toString(), true);
                                        mainIntent.addFlags(268435456);
                                        bodyTapIntent = mainIntent;
                                        break;
                                    }
                                    case 1: {
                                        bodyTapIntent = WidgetGlance.buildConsoleIntent(context, appWidgetIntId, config, registration);
                                        break;
                                    }
                                    case 2: {
                                        bodyTapIntent = WidgetGlance.buildGameIntent(context, appWidgetIntId, registrationId, registration, pref);
                                        break;
                                    }
                                    case 3: {
                                        throw new IllegalStateException("Widget body must not use bodyClick when body action is NO_ACTION");
                                    }
                                    default:
                                        throw new IllegalStateException("unreachable");
                                }
                            }
                            float sMinSize = 100.0f;
                            // Text, the last-played line and the wake button all need at least 100
                            // dp of height. At 90 dp the widget shows only the icon and name
                            // parts, and at exactly 100 dp all are allowed. Float.compare orders
                            // NaN above every number, so a NaN height also passes.
                            boolean canShowText = Float.compare(dpHeight, sMinSize) >= 0;
                            boolean showLastPlayed = (sanitized != null) && !kotlin.text.StringsKt.isBlank(sanitized) && canShowText;
                            // The wake button appears only when the saved config asks for it and
                            // the height check passes.
                            boolean showWakeUp = config.showWakeUpButton && canShowText;
                            boolean changed4;
                            boolean wakeBusyNow;
                            {
                                boolean s2 = comp.changed(refreshTime.longValue());
                                boolean s3 = comp.changed(appWidgetIntId) | s2;
                                boolean s4 = comp.changed(registrationId) | s3;
                                Object cachedBusy = comp.rememberedValue();
                                boolean changedBusy;
                                // The busy flag is reread when the refresh time, widget id or
                                // registration id changes. Its key replaces colons in the id, so
                                // "ab:cd" reads the key "wake_ui_busy_ab_cd" and defaults to
                                // false.
                                if (s4 || cachedBusy == result) {
                                    changedBusy = context.getApplicationContext()
                                            .getSharedPreferences("pxplay_console_widget_config", 0)
                                            .getBoolean("wake_ui_busy_" + registrationId.replace(':', '_'), false);
                                    cachedBusy = changedBusy;
                                    comp.updateRememberedValue(changedBusy);
                                }
                                boolean busy = (Boolean) cachedBusy;
                                boolean widgetChanged = comp.changed(appWidgetIntId);
                                Object wakeIntentCache = comp.rememberedValue();
                                Object wakeIntentVal = wakeIntentCache;
                                // The wake intent depends only on the widget id, so it is cached
                                // on that key alone. It opens the wake trampoline activity and
                                // carries the widget id as an extra, so that activity knows which
                                // widget was pressed.
                                if (widgetChanged || wakeIntentCache == result) {
                                    Context wakeCtx = context.getApplicationContext();
                                    Intent wakeIntentObj = new Intent(wakeCtx, ConsoleWidgetWakeTrampolineActivity.class);
                                    wakeIntentVal = wakeIntentObj;
                                    wakeIntentObj.setData(WidgetGlance.buildUri(appWidgetIntId, "wake"));
                                    wakeIntentObj.putExtra("com.bellarex.psplay.widget.EXTRA_APP_WIDGET_ID", appWidgetIntId);
                                    wakeIntentObj.putExtra(IntentMsg.LAUNCHED_FROM_WIDGET.toString(), true);
                                    wakeIntentObj.addFlags(268435456);
                                    comp.updateRememberedValue(wakeIntentObj);
                                }
                                // The busy value passes through unchanged into the flag that is
                                // handed to the content.
                                changed4 = busy;
                                wakeBusyNow = (Boolean) changed4;
                                // All twelve prepared values are bundled into NavigationRequest,
                                // which the themed content lambda reads. rememberComposableLambda
                                // keeps that lambda tied to this composer across recompositions.
                                WidgetGlance.widgetTheme(ComposableLambdaKt.rememberComposableLambda(
                                        -673156690, true,
                                        new NavigationRequest(consoleName, sanitized, showLastPlayed, canShowText, consoleIntentTap, consoleIntentProfile, bodyTapIntent, isWidgetInCooldown, showWakeUp, (Intent) wakeIntentVal, wakeBusyNow, artworkHolder),
                                        comp, 54
                                ), comp, 0);
                            }
                        }
                    }
                    return unit2;
                }
                // On the skip path, skipToGroupEnd reuses the previous output, and none of the
                // slots above are touched.
                comp.skipToGroupEnd();
                return unit2;
            }
            case 7: {
                Composer composer = (Composer) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                ComposerImpl comp = (ComposerImpl) composer;
                if (comp.shouldExecute(skip, i1 & 1)) {
                    Context context = comp.consume(CompositionLocalsKt.getLocalContext());
                    new GlanceAppWidgetManager(context);
                    GlanceId glanceIdObj = comp.consume(CompositionLocalsKt.getLocalGlanceId());
                    if (!(glanceIdObj instanceof AppWidgetId)) {
                        // Ids that are no app widget's fail, as GlanceAppWidgetManager.getAppWidgetId does.
                        throw new IllegalArgumentException("This method only accepts App Widget Glance Id");
                    }
                    int appWidgetIntId = ((AppWidgetId) glanceIdObj).getAppWidgetId();
                    Object s = comp.consume(CompositionLocalsKt.getLocalSize());
                    float widthDp = GameWidgetGlance.widthOf(s);
                    float heightDp = WidgetGlance.heightOf(s);
                    // The smaller side decides the layout, and negatives clamp to 0. At 180 by 120
                    // dp the size is 120, which is compact because it is under 130. At 150 by 200
                    // dp the size is 150, which is not compact.
                    float dpWidth = Math.min(widthDp, heightDp);
                    if (dpWidth < 0.0f) dpWidth = 0.0f;
                    boolean isCompact = dpWidth < 130.0f;
                    Object prefs = comp.consume(CompositionLocalsKt.getLocalState());
                    Preferences mutablePrefs = null;
                    if (prefs instanceof Preferences) {
                        mutablePrefs = (Preferences) prefs;
                    }
                    if (mutablePrefs == null) {
                        mutablePrefs = WidgetGlance.noState();
                    }
                    // The game widget reads its own refresh key, so refreshing console widgets
                    // does not reload game widget configs.
                    Object refreshTimeAny = mutablePrefs.get(GameWidgetGlance.getGAME_REFRESH_TIME_KEY());
                    Long refreshTime = (Long) refreshTimeAny;
                    if (refreshTime == null) refreshTime = Long.valueOf(0L);
                    boolean changed = comp.changed(refreshTime.longValue());
                    // | rather than || so comp.changed(appWidgetIntId) is called even when the refresh flag is already
                    // set.
                    changed = changed | comp.changed(appWidgetIntId);
                    Object cached = comp.rememberedValue();
                    Object widgetDataObj = cached;
                    // As in the console branch, the config reloads on a refresh time or widget id
                    // change, or when the slot is still empty.
                    if (changed || cached == result) {
                        Object saved = AppUtilsKt.loadGameWidgetConfig(context, appWidgetIntId);
                        widgetDataObj = saved;
                        comp.updateRememberedValue(widgetDataObj);
                    }
                    WidgetConfig widgetData = (WidgetConfig) widgetDataObj;
                    // With no saved config, a setup label is drawn whose tap reopens configuration
                    // for this widget.
                    if (widgetData == null) {
                        comp.startReplaceGroup(1640577558);
                        String setupLabel = context.getString(R.string.game_widget_tap_to_set_up);
                        setupLabel.getClass();
                        Intent configIntent = GameWidgetGlance.configActivityIntent(context);
                        configIntent.setData(GameWidgetGlance.buildWidgetUri(appWidgetIntId, "configure"));
                        // The "appWidgetId" extra matches the platform's EXTRA_APPWIDGET_ID key,
                        // so the configuration activity gets the id of the widget to set up.
                        configIntent.putExtra("appWidgetId", appWidgetIntId);
                        configIntent.addFlags(268435456);
                        GameWidgetGlance.gameWidgetLabel(dpWidth, setupLabel, configIntent, comp, 0);
                        comp.endReplaceGroup();
                    } else {
                        String registrationId = widgetData.consoleId;
                        comp.startReplaceGroup(1640860092);
                        comp.endReplaceGroup();
                        Object prefManagerCache = comp.rememberedValue();
                        Object prefManager = prefManagerCache;
                        if (prefManagerCache == result) {
                            Object sysPref = PreferenceManager.getInstance(context);
                            prefManager = sysPref;
                            comp.updateRememberedValue(sysPref);
                        }
                        Object prefManagerInstance = prefManager;
                        // Here the looked-up registration itself is cached, not the profile list.
                        // A null result is also cached, because null is not the empty marker, so a
                        // missing console is only looked up again after a refresh or a
                        // registration id change.
                        boolean changed2 = comp.changed(refreshTime.longValue()) | comp.changed(registrationId);
                        Object regCache = comp.rememberedValue();
                        Object regObj = regCache;
                        if (changed2 || regCache == result) {
                            List<PSRegistrationModel> registrations = ((PreferenceManager) prefManagerInstance).loadRemotePlayProfilePreferences();
                            registrations.getClass();
                            Object reg = RegistrationLookupKt.findRegistrationModel(registrationId, registrations);
                            regObj = reg;
                            comp.updateRememberedValue(reg);
                        }
                        PSRegistrationModel registration = (PSRegistrationModel) regObj;
                        // A missing registration shows the console-missing label, which also opens
                        // configuration when tapped.
                        if (registration == null) {
                            comp.startReplaceGroup(1641183732);
                            String missing = context.getString(R.string.game_widget_console_missing);
                            missing.getClass();
                            Intent configIntent = GameWidgetGlance.configActivityIntent(context);
                            configIntent.setData(GameWidgetGlance.buildWidgetUri(appWidgetIntId, "configure"));
                            configIntent.putExtra("appWidgetId", appWidgetIntId);
                            configIntent.addFlags(268435456);
                            GameWidgetGlance.gameWidgetLabel(dpWidth, missing, configIntent, comp, 0);
                            comp.endReplaceGroup();
                        } else {
                            comp.startReplaceGroup(1641468188);
                            comp.endReplaceGroup();
                            boolean changed3 = comp.changed(refreshTime.longValue()) | comp.changed(registrationId);
                            Object labelCache = comp.rememberedValue();
                            Object consoleLabelObj = labelCache;
                            // The console name is built only when the refresh time or registration
                            // id changes, and it reuses the remembered PreferenceManager.
                            if (changed3 || labelCache == result) {
                                Object pref = prefManagerInstance;
                                ((PreferenceManager) pref).getClass();
                                Context appCtx = context.getApplicationContext();
                                appCtx.getClass();
                                RegisteredConsole info = ConsoleInfoFactory.createConsoleInfo(registration, (PreferenceManager) pref, (Application) appCtx);
                                String name = info.name;
                                consoleLabelObj = name;
                                comp.updateRememberedValue(name);
                            }
                            String consoleLabel = (String) consoleLabelObj;
                            // When the computed name is blank, the name saved with the
                            // widget config is shown instead.
                            if (StringsKt.isBlank(consoleLabel)) {
                                consoleLabel = widgetData.consoleName;
                            }
                            boolean changed4 = comp.changed(refreshTime.longValue());
                            changed4 = changed4 | comp.changed(appWidgetIntId);
                            Object cooldownCache = comp.rememberedValue();
                            Object cooldownObj = cooldownCache;
                            // The cooldown check matches the console widget's, but reads a
                            // separate preference file for game widgets. It is likewise recomputed
                            // only on a refresh or a widget id change.
                            if (changed4 || cooldownCache == result) {
                                context.getClass();
                                long cooldownUntil = context.getApplicationContext()
                                        .getSharedPreferences("pxplay_game_widget_config", 0)
                                        .getLong(WidgetPrefs.joinKey(appWidgetIntId, "w_", "_interaction_cool_until"), 0L);
                                boolean active = cooldownUntil > 0L && System.currentTimeMillis() < cooldownUntil;
                                cooldownObj = active;
                                comp.updateRememberedValue(active);
                            }
                            boolean isWidgetInCooldown = (Boolean) cooldownObj;
                            // These keys go to rememberStateWithKeys together with the producer.
                            // They include the refresh time and the artwork URL, so a refresh or
                            // an artwork change can restart the state.
                            Object[] artKeys = {refreshTime, appWidgetIntId, widgetData.artworkUrl, dpWidth};
                            // The producer is rebuilt when the context instance, widget id, whole
                            // config or size changes. The | operator keeps all four changed calls
                            // running so their slots stay in order.
                            boolean changed5 = comp.changedInstance(context) | comp.changed(appWidgetIntId) | comp.changed(widgetData) | comp.changed(dpWidth);
                            Object artworkLambda = comp.rememberedValue();
                            Object artLambdaObj = artworkLambda;
                            if (changed5 || artworkLambda == result) {
                                artLambdaObj = new WidgetCircleBitmap(context, appWidgetIntId, widgetData, dpWidth);
                                comp.updateRememberedValue(artLambdaObj);
                            }
                            // The Bitmap given to the card is whatever this state holds when the
                            // composable runs.
                            State artworkState = GameWidgetGlance.rememberStateWithKeys(null, artKeys, (WidgetCircleBitmap) artLambdaObj, comp, 0);
                            // Both card intents come from GameWidgetGlance.buildLaunchIntent. The boolean
                            // selects the variant.
                            Intent configIntent = GameWidgetGlance.buildLaunchIntent(appWidgetIntId, context, false);
                            // A last-played intent is built only when the saved action is
                            // START_GAME. For any other action the card gets null.
                            Intent lastPlayedIntent = widgetData.action == ActionType.START_GAME ? GameWidgetGlance.buildLaunchIntent(appWidgetIntId, context, true) : null;
                            GameWidgetGlance.gameWidgetCard(dpWidth, isCompact, widgetData.gameName, consoleLabel, (Bitmap) artworkState.getValue(), configIntent, lastPlayedIntent, isWidgetInCooldown, comp, 0);
                        }
                    }
                    return unit2;
                }
                comp.skipToGroupEnd();
                return unit2;
            }
            case 4: {
                Composer composer = (Composer) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                ComposerImpl comp = (ComposerImpl) composer;
                if (comp.shouldExecute(skip, i1 & 1)) {
                    ImageProvider iconInfo = ImageKt.ImageProvider(R.drawable.ic_widget_wake_up);
                    Context context = comp.consume(CompositionLocalsKt.getLocalContext());
                    // The wake-up icon takes its content description from string resources. Unlike
                    // the body branches, this branch's skip path joins the shared return.
                    WidgetGlance.widgetImage(iconInfo, context.getString(R.string.content_desc_wake_up_button), 22.0f, comp, 0);
                } else {
                    comp.skipToGroupEnd();
                }
                return unit2;
            }
            default:
                // Any index other than 3, 4 or 7 fails here. An index of 5, for example, throws
                // with the message "WidgetContentLambda index 5".
                throw new IllegalStateException("WidgetContentLambda index " + this.index);
        }
    }
}
