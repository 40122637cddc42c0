package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.bellarex.psplay.MainActivity;
import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.ui.widget.console.ConsoleWidgetWakeTrampolineActivity;
import com.bellarex.psplay.ui.widget.game.PxPlayGameWidgetConfigActivity;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.List;

import psplay.grill.com.R;

/**
 * One function object whose behaviour is picked by the index given at construction. Indexes 0–28
 * each produce their own content, and any other index, negative ones included, falls to the
 * default branch, which shows the license title.
 */
public final class WidgetContentLambda implements it1 {
    public final int index;

    public WidgetContentLambda(int index) {
        this.index = index;
    }

    /**
     * Every branch casts o to bi0/hi0 and p1 to an Integer, so a caller passing other types gets a
     * ClassCastException. Branches normally return unit2. The widget branches (3 and 7) can also
     * return null.
     */
    @Override
    public final Object o(Object o, Object p1) {
        // Every comp.Q() read below is compared by identity with this value. On a match, or when a
        // key flag is set, the value is computed again and handed to comp.o0.
        Object result = ai0.a;
        ec6 unit2 = ec6.a;
        switch (this.index) {
            case 0: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                // Worked values: i1 = 2 gives (2 & 3) == 2, so skip is false and i1 & 1 is 0. i1 =
                // 3 gives skip true and bit 1. When comp.T rejects these, only comp.W() runs.
                boolean skip = (i1 & 3) != 2;
                hi0 comp = (hi0) composer;
                if (comp.T(i1 & 1, skip)) {
                    ys5.b(
                            mn2.I(R.string.widget_tap_action_none, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 1: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                hi0 comp = (hi0) composer;
                if (comp.T(i1 & 1, skip)) {
                    ys5.b(
                            mn2.I(R.string.console_widget_profile_label, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 2: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                hi0 comp = (hi0) composer;
                if (comp.T(i1 & 1, skip)) {
                    ys5.b(
                            mn2.I(R.string.console_widget_console_label, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            // Console widget body. The order of comp.e/d/f/g/h, Q and o0 calls is the same on
            // every pass that reaches content, because every key check below uses the
            // non-short-circuit |.
            case 3: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                hi0 comp = (hi0) composer;
                if (comp.T(i1 & 1, skip)) {
                    Context context = (Context) comp.j(wi0.b);
                    new o02(context);
                    x02 glanceIdObj = (x02) comp.j(wi0.d);
                    if (!(glanceIdObj instanceof bs)) {
                        // Returns null rather than unit2, and nothing is drawn for ids that are
                        // not bs.
                        CoroutineErrors.reportError("This method only accepts App Widget Glance Id");
                        return null;
                    }
                    int appWidgetIntId = ((bs) glanceIdObj).a;
                    long s = ((d61) comp.j(wi0.a)).a;
                    // Only the d61.a value of the size is used here. It feeds the 100 threshold
                    // for text and the wake button further down.
                    float dpHeight = d61.a(s);
                    Object prefs = comp.j(wi0.c);
                    nb3 mutablePrefs = null;
                    if (prefs instanceof nb3) {
                        mutablePrefs = (nb3) prefs;
                    }
                    // If the value from wi0.c is missing or not an nb3, a fresh nb3(true) is read
                    // instead, so the lookup below never runs on null.
                    if (mutablePrefs == null) {
                        mutablePrefs = new nb3(true);
                    }
                    Object refreshTimeAny = mutablePrefs.a(EffectKt.REFRESH_TIME_KEY);
                    Long refreshTime = (Long) refreshTimeAny;
                    // With no stored refresh time the key is 0L. Writing a new REFRESH_TIME_KEY
                    // value is what makes the keyed reads below run again.
                    if (refreshTime == null) refreshTime = Long.valueOf(0L);
                    boolean currentRefresh = comp.e(refreshTime.longValue());
                    boolean currentOriginal = comp.d(appWidgetIntId);
                    Object cached = comp.Q();
                    // Bitwise | so both comp.e and comp.d are called on every pass. With || the
                    // second call would be skipped whenever the first returns true.
                    boolean keyChanged = currentOriginal | currentRefresh;
                    // The saved config is loaded again only when the refresh time or widget id
                    // flag is set, or nothing is stored yet. Edits to the saved config show up
                    // only after one of these changes.
                    if (keyChanged || cached == result) {
                        Object saved = BoxKtHelper.loadSavedConfig(context, appWidgetIntId);
                        cached = saved;
                        comp.o0(cached);
                    }
                    SavedConfig config = (SavedConfig) cached;
                    // A null config shows the tap-to-configure title and builds no intents.
                    if (config == null) {
                        comp.d0(1063501754);
                        String warning = context.getString(R.string.console_widget_tap_to_configure);
                        warning.getClass();
                        UiComposables.buildSectionTitle(warning, comp, 0);
                        comp.p(false);
                    } else {
                        String registrationId = config.registrationId;
                        String profileId = config.profileId;
                        BodyAction action = config.bodyAction;
                        comp.d0(1063641099);
                        comp.p(false);
                        Object prefManagerCache = comp.Q();
                        Object prefManager = prefManagerCache;
                        // PreferenceManager and Application are computed only when the slot equals
                        // result. No key is checked, so a different context on a later pass does
                        // not replace them.
                        if (prefManagerCache == result) {
                            Object sysPref = PreferenceManager.getInstance(context);
                            prefManager = sysPref;
                            comp.o0(sysPref);
                        }
                        Object prefManagerInstance = prefManager;
                        Object appCache = comp.Q();
                        Object appRef = appCache;
                        if (appCache == result) {
                            appCache = context.getApplicationContext();
                            // getClass() on a null application context throws NullPointerException
                            // here, before the cast.
                            appCache.getClass();
                            appRef = (Application) appCache;
                            comp.o0(appRef);
                        }
                        Application appRef2 = (Application) appRef;
                        // Despite its name, this flag comes from the refresh time only. A change
                        // of registrationId alone does not reload the profile list.
                        boolean registrationChanged = comp.e(refreshTime.longValue());
                        Object profilesCache = comp.Q();
                        Object profiles = profilesCache;
                        if (registrationChanged || profilesCache == result) {
                            Object loaded = ((PreferenceManager) prefManagerInstance).loadRemotePlayProfilePreferences();
                            profiles = loaded;
                            comp.o0(loaded);
                        }
                        List<PSRegistrationModel> profilesList = (List<PSRegistrationModel>) profiles;
                        PreferenceManager pref = (PreferenceManager) prefManagerInstance;
                        boolean showArtwork = pref.isShowRecentGameArtwork();
                        // Throws NullPointerException if the loaded profile list is null, before
                        // the lookup.
                        profilesList.getClass();
                        PSRegistrationModel registration = DimensionKt.findRegistrationModel(registrationId, profilesList);
                        // No profile matches registrationId: the console-missing title is shown
                        // instead of the widget content.
                        if (registration == null) {
                            comp.d0(1064113787);
                            String missing = context.getString(R.string.console_widget_console_missing);
                            missing.getClass();
                            UiComposables.buildSectionTitle(missing, comp, 0);
                            comp.p(false);
                        } else {
                            comp.d0(1064252171);
                            comp.p(false);
                            PrintServiceBaseInfo info = ConsoleInfoFactory.createConsoleInfo(registration, pref, appRef2);
                            ConsoleType type = info.consoleType;
                            String consoleName = info.consoleName;
                            String lastPlayed = info.lastPlayed;
                            // sanitized is null when lastPlayed is null or of5.u0 accepts it.
                            String sanitized = (lastPlayed == null || of5.u0(lastPlayed)) ? null : lastPlayed;
                            boolean changed = comp.e(refreshTime.longValue());
                            boolean changed2 = comp.d(appWidgetIntId) | changed;
                            Object cooldownCache = comp.Q();
                            Object cooldownObj = cooldownCache;
                            // The cooldown is read only when the refresh time or widget id flag is
                            // set, or nothing is stored yet. System.currentTimeMillis() is
                            // evaluated only inside this block, so an expired cooldown stays shown
                            // as active until one of those keys changes.
                            if (changed2 || cooldownCache == result) {
                                context.getClass();
                                long cooldownUntil = context.getApplicationContext()
                                        .getSharedPreferences("pxplay_console_widget_config", 0)
                                        .getLong(Describer.surround(appWidgetIntId, "w_", "_interaction_cool_until"), 0L);
                                // Stored 0 (the default when absent) never counts as cooldown. For
                                // example, cooldownUntil = 5000 with now = 4000 is active, and
                                // with now = 6000 it is not.
                                boolean active = cooldownUntil > 0L && System.currentTimeMillis() < cooldownUntil;
                                cooldownObj = active;
                                comp.o0(active);
                            }
                            boolean isWidgetInCooldown = (Boolean) cooldownObj;
                            int iconRes = UiComposables.consoleIconResId(type);
                            tg iconInfo = new tg(iconRes);
                            // The artwork state is keyed on refresh time, registration, the
                            // artwork setting, artwork key and console type. A change in any of
                            // them passes these keys anew.
                            Object[] consoleInfoKeys = {refreshTime, registrationId, showArtwork, info.artworkKey, type};
                            boolean changed3 = comp.h(context) | comp.g(showArtwork) | comp.f(info);
                            Object loaderCache = comp.Q();
                            Object loaderLambda = loaderCache;
                            // The loader is recreated when the flags for context, showArtwork or
                            // info are set, or nothing is stored yet. iconInfo, built from the
                            // console type icon, is the first argument to the state.
                            if (changed3 || loaderCache == result) {
                                loaderLambda = new LoadArtworkTask(context, showArtwork, info, null);
                                comp.o0(loaderLambda);
                            }
                            yb3 artworkHolder = UiHelpers.rememberStateWithKeys(iconInfo, consoleInfoKeys, (it1) loaderLambda, comp);
                            Intent consoleIntentTap = AppUtils.buildConsoleIntent(context, appWidgetIntId, config, registration, info.launchInfo);
                            Intent consoleIntentProfile = AppUtils.buildGameIntent(context, appWidgetIntId, registrationId, registration, pref, profileId);
                            Intent bodyTapIntent;
                            // NO_ACTION leaves bodyTapIntent null, and the switch below is never
                            // reached for it.
                            if (action == BodyAction.NO_ACTION) {
                                bodyTapIntent = null;
                            } else {
                                Context appCtx = context.getApplicationContext();
                                appCtx.getClass();
                                Application appForIntent = (Application) appCtx;
                                // The switch runs on action.ordinal(), so it depends on BodyAction
                                // declaration order. Reordering or inserting constants changes
                                // which intent each action builds.
                                int actionOrdinal = action.ordinal();
                                switch (actionOrdinal) {
                                    case 0: {
                                        // Built fresh on every pass, unlike the wake intent, which
                                        // is stored.
                                        Intent mainIntent = new Intent(context.getApplicationContext(), MainActivity.class);
                                        // Intent.filterEquals compares data but not extras, so the
                                        // data set here, not the extras, is what can tell this
                                        // intent apart from others of the same activity.
                                        mainIntent.setData(AppUtils.buildUri(appWidgetIntId, "main"));
                                        mainIntent.putExtra(IntentMsg.LAUNCHED_FROM_WIDGET.toString(), true);
                                        // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK.
                                        // Starting an activity from an application context needs
                                        // it.
                                        mainIntent.addFlags(268435456);
                                        bodyTapIntent = mainIntent;
                                        break;
                                    }
                                    case 1: {
                                        // Console info is created again here from the application
                                        // context rather than reusing info.
                                        bodyTapIntent = AppUtils.buildConsoleIntent(context, appWidgetIntId, config, registration, ConsoleInfoFactory.createConsoleInfo(registration, pref, appForIntent).launchInfo);
                                        break;
                                    }
                                    case 2: {
                                        bodyTapIntent = AppUtils.buildGameIntent(context, appWidgetIntId, registrationId, registration, pref, profileId);
                                        break;
                                    }
                                    case 3: {
                                        // This arm returns null from o() without building the
                                        // widget content.
                                        CoroutineErrors.warn("Widget body must not use bodyClick when body action is NO_ACTION");
                                        return null;
                                    }
                                    default:
                                        // Reached only for an ordinal outside 0–3, and o() returns
                                        // null after the call.
                                        CoroutineErrors.throwUnreachable();
                                        return null;
                                }
                            }
                            float sMinSize = 100.0f;
                            // A size value of 100 or more, as judged by a61.a, is needed before
                            // the last-played line or the wake button may show.
                            boolean canShowText = a61.a(dpHeight, sMinSize) >= 0;
                            boolean showLastPlayed = (sanitized != null) && !of5.u0(sanitized) && canShowText;
                            // The wake button needs both the saved showWakeButton setting and room
                            // for text.
                            boolean showWakeUp = config.showWakeButton && canShowText;
                            boolean changed4;
                            boolean wakeBusyNow;
                            {
                                boolean s2 = comp.e(refreshTime.longValue());
                                boolean s3 = comp.d(appWidgetIntId) | s2;
                                boolean s4 = comp.f(registrationId) | s3;
                                Object cachedBusy = comp.Q();
                                boolean changedBusy;
                                // The busy flag is read again when the refresh time, widget id or
                                // registrationId flag is set, or nothing is stored yet.
                                if (s4 || cachedBusy == result) {
                                    changedBusy = context.getApplicationContext()
                                            .getSharedPreferences("pxplay_console_widget_config", 0)
                                            .getBoolean("wake_ui_busy_" + registrationId.replace(':', '_'), false);
                                    cachedBusy = changedBusy;
                                    comp.o0(changedBusy);
                                }
                                boolean busy = (Boolean) cachedBusy;
                                boolean widgetChanged = comp.d(appWidgetIntId);
                                Object wakeIntentCache = comp.Q();
                                Object wakeIntentVal = wakeIntentCache;
                                // The wake intent is keyed only on the widget id. A refresh-time
                                // change reuses the stored intent.
                                if (widgetChanged || wakeIntentCache == result) {
                                    Context wakeCtx = context.getApplicationContext();
                                    Intent wakeIntentObj = new Intent(wakeCtx, ConsoleWidgetWakeTrampolineActivity.class);
                                    wakeIntentVal = wakeIntentObj;
                                    wakeIntentObj.setData(AppUtils.buildUri(appWidgetIntId, "wake"));
                                    // The widget id travels both as an extra and through the data
                                    // from AppUtils.buildUri with "wake".
                                    wakeIntentObj.putExtra("com.bellarex.psplay.widget.EXTRA_APP_WIDGET_ID", appWidgetIntId);
                                    wakeIntentObj.putExtra(IntentMsg.LAUNCHED_FROM_WIDGET.toString(), true);
                                    wakeIntentObj.addFlags(268435456);
                                    comp.o0(wakeIntentObj);
                                }
                                // changed4 and wakeBusyNow both carry the busy flag read above.
                                changed4 = busy;
                                wakeBusyNow = (Boolean) changed4;
                                // Every value shown by the widget, including the nullable
                                // bodyTapIntent and sanitized, is passed in one NavigationRequest.
                                AppUtils.setContent(null, ji2.J(
                                        -673156690,
                                        new NavigationRequest(consoleName, sanitized, showLastPlayed, canShowText, consoleIntentTap, consoleIntentProfile, bodyTapIntent, isWidgetInCooldown, showWakeUp, (Intent) wakeIntentVal, wakeBusyNow, artworkHolder),
                                        comp
                                ), comp, 48, 1);
                            }
                        }
                    }
                    return unit2;
                }
                comp.W();
                return unit2;
            }
            case 4: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                hi0 comp = (hi0) composer;
                if (comp.T(i1 & 1, skip)) {
                    tg iconInfo = new tg(R.drawable.ic_widget_wake_up);
                    Context context = (Context) comp.j(wi0.b);
                    DimensionKt.widgetImage(iconInfo, context.getString(R.string.content_desc_wake_up_button), zn2.J(zn2.Z(22.0f), 22.0f), 0, comp, 0, 24);
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 5: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                hi0 comp = (hi0) composer;
                // Cases 5 and 6 draw nothing on the accepted path. Only comp.W() runs otherwise.
                if (!comp.T(i1 & 1, skip)) {
                    comp.W();
                }
                return unit2;
            }
            case 6: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                hi0 comp = (hi0) composer;
                if (!comp.T(i1 & 1, skip)) {
                    comp.W();
                }
                return unit2;
            }
            // Game widget body. It uses the same keyed-read shape as case 3 but with
            // GAME_REFRESH_TIME_KEY and the game config store.
            case 7: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                hi0 comp = (hi0) composer;
                if (comp.T(i1 & 1, skip)) {
                    Context context = (Context) comp.j(wi0.b);
                    new o02(context);
                    x02 glanceIdObj = (x02) comp.j(wi0.d);
                    if (!(glanceIdObj instanceof bs)) {
                        CoroutineErrors.reportError("This method only accepts App Widget Glance Id");
                        return null;
                    }
                    int appWidgetIntId = ((bs) glanceIdObj).a;
                    long s = ((d61) comp.j(wi0.a)).a;
                    float widthDp = d61.b(s);
                    float heightDp = d61.a(s);
                    // The smaller of the two size values, clamped at 0. For example, 180 and 120
                    // give 120, which is below 130, so the card is compact. Negative values give
                    // 0.
                    float dpWidth = Math.min(widthDp, heightDp);
                    if (dpWidth < 0.0f) dpWidth = 0.0f;
                    boolean isCompact = dpWidth < 130.0f;
                    Object prefs = comp.j(wi0.c);
                    nb3 mutablePrefs = null;
                    if (prefs instanceof nb3) {
                        mutablePrefs = (nb3) prefs;
                    }
                    if (mutablePrefs == null) {
                        mutablePrefs = new nb3(true);
                    }
                    Object refreshTimeAny = mutablePrefs.a(EffectKt.GAME_REFRESH_TIME_KEY);
                    Long refreshTime = (Long) refreshTimeAny;
                    if (refreshTime == null) refreshTime = Long.valueOf(0L);
                    boolean changed = comp.e(refreshTime.longValue());
                    // | rather than || so comp.d is called even when the refresh flag is already
                    // set.
                    changed = changed | comp.d(appWidgetIntId);
                    Object cached = comp.Q();
                    Object widgetDataObj = cached;
                    if (changed || cached == result) {
                        Object saved = GameWidgetStore.loadConfig(context, appWidgetIntId);
                        widgetDataObj = saved;
                        comp.o0(widgetDataObj);
                    }
                    GameWidgetData widgetData = (GameWidgetData) widgetDataObj;
                    // No saved game config: the label opens the config activity so the widget can
                    // be set up.
                    if (widgetData == null) {
                        comp.d0(1640577558);
                        String setupLabel = context.getString(R.string.game_widget_tap_to_set_up);
                        setupLabel.getClass();
                        Intent configIntent = new Intent(context.getApplicationContext(), PxPlayGameWidgetConfigActivity.class);
                        configIntent.setData(FileUtils.buildWidgetUri(appWidgetIntId, "configure"));
                        // "appWidgetId" is the string value of
                        // AppWidgetManager.EXTRA_APPWIDGET_ID.
                        configIntent.putExtra("appWidgetId", appWidgetIntId);
                        // 0x10000000 is FLAG_ACTIVITY_NEW_TASK, needed because the start comes
                        // from an application context.
                        configIntent.addFlags(268435456);
                        UiHelpers.GameWidgetLabel(dpWidth, setupLabel, configIntent, comp, 0);
                        comp.p(false);
                    } else {
                        String registrationId = widgetData.registrationId;
                        comp.d0(1640860092);
                        comp.p(false);
                        Object prefManagerCache = comp.Q();
                        Object prefManager = prefManagerCache;
                        if (prefManagerCache == result) {
                            Object sysPref = PreferenceManager.getInstance(context);
                            prefManager = sysPref;
                            comp.o0(sysPref);
                        }
                        Object prefManagerInstance = prefManager;
                        // Unlike case 3, the looked-up registration itself is stored, keyed on
                        // refresh time and registrationId. A registrationId change forces a new
                        // lookup.
                        boolean changed2 = comp.e(refreshTime.longValue()) | comp.f(registrationId);
                        Object regCache = comp.Q();
                        Object regObj = regCache;
                        if (changed2 || regCache == result) {
                            List<PSRegistrationModel> registrations = ((PreferenceManager) prefManagerInstance).loadRemotePlayProfilePreferences();
                            // Throws NullPointerException if the loaded profile list is null.
                            registrations.getClass();
                            Object reg = DimensionKt.findRegistrationModel(registrationId, registrations);
                            regObj = reg;
                            comp.o0(reg);
                        }
                        PSRegistrationModel registration = (PSRegistrationModel) regObj;
                        // A registration that no longer exists sends the tap back to the config
                        // activity with the console-missing text.
                        if (registration == null) {
                            comp.d0(1641183732);
                            String missing = context.getString(R.string.game_widget_console_missing);
                            missing.getClass();
                            Intent configIntent = new Intent(context.getApplicationContext(), PxPlayGameWidgetConfigActivity.class);
                            configIntent.setData(FileUtils.buildWidgetUri(appWidgetIntId, "configure"));
                            configIntent.putExtra("appWidgetId", appWidgetIntId);
                            configIntent.addFlags(268435456);
                            UiHelpers.GameWidgetLabel(dpWidth, missing, configIntent, comp, 0);
                            comp.p(false);
                        } else {
                            comp.d0(1641468188);
                            comp.p(false);
                            boolean changed3 = comp.e(refreshTime.longValue()) | comp.f(registrationId);
                            Object labelCache = comp.Q();
                            Object consoleLabelObj = labelCache;
                            // The console name is computed only on refresh-time or registrationId
                            // change. Other preference edits wait for one of those.
                            if (changed3 || labelCache == result) {
                                Object pref = prefManagerInstance;
                                ((PreferenceManager) pref).getClass();
                                Context appCtx = context.getApplicationContext();
                                appCtx.getClass();
                                Object info = ConsoleInfoFactory.createConsoleInfo(registration, (PreferenceManager) pref, (Application) appCtx);
                                String name = ((PrintServiceBaseInfo) info).consoleName;
                                consoleLabelObj = name;
                                comp.o0(name);
                            }
                            String consoleLabel = (String) consoleLabelObj;
                            // When of5.u0 accepts the computed name, the name saved with the
                            // widget config is shown instead.
                            if (of5.u0(consoleLabel)) {
                                consoleLabel = widgetData.consoleName;
                            }
                            boolean changed4 = comp.e(refreshTime.longValue());
                            changed4 = changed4 | comp.d(appWidgetIntId);
                            Object cooldownCache = comp.Q();
                            Object cooldownObj = cooldownCache;
                            // Same stale rule as case 3: the cooldown end time is compared with
                            // the clock only when a key changes. This reads the game widget
                            // preference file, not the console one.
                            if (changed4 || cooldownCache == result) {
                                context.getClass();
                                long cooldownUntil = context.getApplicationContext()
                                        .getSharedPreferences("pxplay_game_widget_config", 0)
                                        .getLong(Describer.surround(appWidgetIntId, "w_", "_interaction_cool_until"), 0L);
                                boolean active = cooldownUntil > 0L && System.currentTimeMillis() < cooldownUntil;
                                cooldownObj = active;
                                comp.o0(active);
                            }
                            boolean isWidgetInCooldown = (Boolean) cooldownObj;
                            // dpWidth is part of the keys, so resizing the widget requests new
                            // artwork.
                            Object[] artKeys = {refreshTime, appWidgetIntId, widgetData.artworkKey, dpWidth};
                            // The loader is recreated when the flags for context, widget id,
                            // widgetData or dpWidth are set. artworkState starts from null, so the
                            // card can receive a null Bitmap.
                            boolean changed5 = comp.h(context) | comp.d(appWidgetIntId) | comp.f(widgetData) | comp.c(dpWidth);
                            Object artworkLambda = comp.Q();
                            Object artLambdaObj = artworkLambda;
                            if (changed5 || artworkLambda == result) {
                                artLambdaObj = new WidgetCircleBitmap(context, appWidgetIntId, widgetData, dpWidth, null);
                                comp.o0(artLambdaObj);
                            }
                            he5 artworkState = UiHelpers.rememberStateWithKeys(null, artKeys, (it1) artLambdaObj, comp);
                            // Both card intents come from FileUtils.buildLaunchIntent. The boolean
                            // selects the variant.
                            Intent configIntent = FileUtils.buildLaunchIntent(appWidgetIntId, context, false);
                            // lastPlayedIntent exists only for LaunchAction.START_GAME. Every
                            // other action passes null.
                            Intent lastPlayedIntent = widgetData.launchAction == LaunchAction.START_GAME ? FileUtils.buildLaunchIntent(appWidgetIntId, context, true) : null;
                            UiHelpers.GameWidgetCard(dpWidth, isCompact, widgetData.gameName, consoleLabel, (Bitmap) artworkState.getValue(), configIntent, lastPlayedIntent, isWidgetInCooldown, comp, 0);
                        }
                    }
                    return unit2;
                }
                comp.W();
                return unit2;
            }
            case 8: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                hi0 comp = (hi0) composer;
                if (comp.T(i1 & 1, skip)) {
                    o82.a(AppUtils.getCloseIcon(), mn2.I(R.string.close, comp), null, ((od0) comp.j(qd0.a)).q, comp, 0, 4);
                } else {
                    comp.W();
                }
                return unit2;
            }
            // Cases 9–19 and 22–24 each draw one string resource. 17/22 and 18/23 use the same
            // strings under different indexes.
            case 9: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.registrationPinLabel8Digits, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 10: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.ipAddressLabel, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 11: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.ipAddressLeaveEmptyUsesDefault, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 12: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.psnUsernameLabel, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 13: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.psnAccountIdLabel, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 14: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    o82.a(AppUtils.getCloseIcon(), mn2.I(R.string.close, comp), null, ((od0) comp.j(qd0.a)).q, comp, 0, 4);
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 15: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.remote_registration_cancel_title, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 16: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.remote_registration_cancel_message, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 17: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.resetSettings, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 18: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.resetSettingsHint, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 19: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.vulkanCustomShaderDialogTitle, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 20: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    l92 deleteIcon = m8.a;
                    // The "Filled.Delete" icon (24 by 24) is built on first use and stored in
                    // m8.a. Later passes where m8.a is non-null skip the path building.
                    if (deleteIcon == null) {
                        k92 builder = new k92("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = df6.a;
                        qb5 painter = new qb5(dd0.b);
                        n42 path = sq0.e(6.0f, 19.0f);
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.f(8.0f);
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.m(7.0f);
                        path.e(6.0f);
                        path.n(12.0f);
                        path.b();
                        path.i(19.0f, 4.0f);
                        path.f(-3.5f);
                        path.h(-1.0f, -1.0f);
                        path.f(-5.0f);
                        path.h(-1.0f, 1.0f);
                        path.e(5.0f);
                        path.n(2.0f);
                        path.f(14.0f);
                        path.m(4.0f);
                        path.b();
                        k92.a(builder, path.a, painter);
                        deleteIcon = builder.b();
                        m8.a = deleteIcon;
                    }
                    o82.a(deleteIcon, mn2.I(R.string.vulkanCustomShaderDeleteContentDesc, comp), null, 0L, comp, 0, 12);
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 21: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    // Cases 21, 25 and 26 draw the same no-internet icon with no content
                    // description.
                    o82.a(FileUtils.getNoInternetIcon(), null, null, 0L, comp, 48, 12);
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 22: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.resetSettings, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 23: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.resetSettingsHint, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 24: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.activity_settings, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
            case 25: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    o82.a(FileUtils.getNoInternetIcon(), null, null, 0L, comp, 48, 12);
                } else {
                    comp.W();
                }
                return unit2;
            }
            // Indexes 26–28 delegate to the private methods below, which return the same ec6.a
            // value as unit2.
            case 26:
                return this.noInternetIcon(o, p1);
            case 27:
                return this.noInternetTitle(o, p1);
            case 28:
                return this.noInternetText(o, p1);
            // Catches every index not listed, not just 29.
            default: {
                bi0 composer = (bi0) o;
                int i1 = (Integer) p1;
                boolean skip = (i1 & 3) != 2;
                int index2 = i1 & 1;
                hi0 comp = (hi0) composer;
                if (comp.T(index2, skip)) {
                    ys5.b(
                            mn2.I(R.string.pleaseActivateLicenseTitle, comp),
                            null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, comp,
                            0, 0, 262142
                    );
                } else {
                    comp.W();
                }
                return unit2;
            }
        }
    }

    /**
     * Same icon and arguments as cases 21 and 25.
     */
    private final Object noInternetIcon(Object o, Object p1) {
        bi0 composer = (bi0) o;
        int i1 = (Integer) p1;
        boolean skip = (i1 & 3) != 2;
        int index2 = i1 & 1;
        hi0 comp = (hi0) composer;
        if (comp.T(index2, skip)) {
            o82.a(FileUtils.getNoInternetIcon(), null, null, 0L, comp, 48, 12);
        } else {
            comp.W();
        }
        return ec6.a;
    }

    private final Object noInternetTitle(Object o, Object p1) {
        bi0 composer = (bi0) o;
        int i1 = (Integer) p1;
        boolean skip = (i1 & 3) != 2;
        int index2 = i1 & 1;
        hi0 comp = (hi0) composer;
        if (comp.T(index2, skip)) {
            ys5.b(
                    mn2.I(R.string.noInternetConnection, comp),
                    null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, comp,
                    0, 0, 262142
            );
        } else {
            comp.W();
        }
        return ec6.a;
    }

    private final Object noInternetText(Object o, Object p1) {
        bi0 composer = (bi0) o;
        int i1 = (Integer) p1;
        boolean skip = (i1 & 3) != 2;
        int index2 = i1 & 1;
        hi0 comp = (hi0) composer;
        if (comp.T(index2, skip)) {
            ys5.b(
                    mn2.I(R.string.noInternetConnectionText, comp),
                    null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, comp,
                    0, 0, 262142
            );
        } else {
            comp.W();
        }
        return ec6.a;
    }
}
