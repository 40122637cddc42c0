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
