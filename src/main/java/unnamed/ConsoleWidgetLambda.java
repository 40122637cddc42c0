/*
 * Composes the configuration screen of a console widget for one slot, as a Compose lambda. An
 * instance with tag 0 builds the screen, and any other tag wraps a new tag-0 instance in
 * ComposeSurfaceDefaults.SurfaceBackdrop, so the outer call leads to the inner one. The inner
 * branch loads the stored registrations and the slot's saved config, and derives the account ids
 * to choose from. It holds each editable setting in its own MutableState and starts two
 * LaunchedEffects, built from FilterConsolesByAccountContinuation and DefaultConsoleSelector, that
 * restart when the selected account changes. It then hands every state to
 * ConsoleWidgetConfigContent inside a full-size surface.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ConsoleWidgetLambda implements Function2 {

    /**
     * Passed to ConsoleWidgetConfigContent, and carried by the wrapper branch into the inner
     * instance it creates.
     */
    public final PxPlayConsoleWidgetConfigActivity activity;
    /**
     * Selects the branch of invoke: 0 composes the screen itself, and every other value composes
     * the wrapper around a tag-0 instance.
     */
    public final int tag;
    /**
     * The widget slot whose saved config is read. It is also a remember key, so a new slot reloads
     * every config-derived state below.
     */
    public final int slotIndex;


    public ConsoleWidgetLambda(int slotIndex, PxPlayConsoleWidgetConfigActivity activity, int tag) {
        this.tag = tag;
        this.slotIndex = slotIndex;
        this.activity = activity;
    }

  /**
   * Called by Compose with the composer and its change flags, and returns Unit in both branches.
   */
  @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.tag;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int i2 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                // Flag value 2 in the low two bits is the only case in which the body may be
                // skipped. Bit 0 is passed on separately as skipFlag.
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // Each rememberedValue call reads the next remember slot in order, so the sequence
                // of remember blocks must stay the same on every pass, or values land in the wrong
                // slots.
                if (composerImpl2.shouldExecute(shouldRun, skipFlag)) {
                    Context context = composerImpl2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    Object rememberedValue = composerImpl2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Runs on first composition only: the application context is cast to
                    // Application and cached, and later passes reuse it.
                    if (rememberedValue == empty) {
                        Context applicationContext = context.getApplicationContext();
                        // getClass() throws NullPointerException at once if no application context
                        // comes back.
                        applicationContext.getClass();
                        rememberedValue = (Application) applicationContext;
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    Application application = (Application) rememberedValue;
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = PreferenceManager.getInstance(context);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    PreferenceManager preferenceManager = (PreferenceManager) rememberedValue2;
                    Object rememberedValue3 = composerImpl2.rememberedValue();
                    // The registrations are loaded from preferences once, with no key. Later
                    // passes reuse the same list instance, which the blocks below use as their
                    // key.
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = preferenceManager.loadRemotePlayProfilePreferences();
                        composerImpl2.updateRememberedValue(rememberedValue3);
                    }
                    List list = (List) rememberedValue3;
                    boolean changed = composerImpl2.changed(list);
                    Object rememberedValue4 = composerImpl2.rememberedValue();
                    // Collects account ids in list order and drops duplicates, keeping the first
                    // occurrence. For example, registrations with accounts 5, 5 and 7 give [5, 7].
                    if (changed || rememberedValue4 == empty) {
                        list.getClass();
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            arrayList.add(Long.valueOf(((PSRegistrationModel) iterator.next()).getAccountId()));
                        }
                        rememberedValue4 = CollectionsKt.toList(CollectionsKt.distinct(arrayList));
                        composerImpl2.updateRememberedValue(rememberedValue4);
                    }
                    List list2 = (List) rememberedValue4;
                    boolean changed2 = composerImpl2.changed(this.slotIndex);
                    Object rememberedValue5 = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue5 == empty) {
                        // May return null when the slot has nothing saved, and every default below
                        // checks for that null.
                        rememberedValue5 = ByteUtils.loadWidgetConfig(context, this.slotIndex);
                        composerImpl2.updateRememberedValue(rememberedValue5);
                    }
                    SavedConfig savedConfig = (SavedConfig) rememberedValue5;
                    boolean changed3 = composerImpl2.changed(this.slotIndex) | composerImpl2.changed(list);
                    Object rememberedValue6 = composerImpl2.rememberedValue();
                    if (changed3 || rememberedValue6 == empty) {
                        // keep the saved account only if it is still registered
                        Long valueOf = savedConfig != null ? Long.valueOf(savedConfig.accountId) : null;
                        if (savedConfig == null || !list2.contains(Long.valueOf(savedConfig.accountId))) {
                            valueOf = null;
                        }
                        // Falls back to the first account id, or to null when there are none. With
                        // ids [10, 20], a saved 20 stays 20, a saved 30 becomes 10, and an empty
                        // list gives null.
                        rememberedValue6 = WidgetConfigBridges.mutableState(valueOf == null ? CollectionsKt.firstOrNull(list2) : valueOf);
                        composerImpl2.updateRememberedValue(rememberedValue6);
                    }
                    MutableState valueHolder = (MutableState) rememberedValue6;
                    Object rememberedValue7 = composerImpl2.rememberedValue();
                    // Seeds the console list with the registrations of the selected account only,
                    // and starts empty when no account is selected. It has no keys, so it is built
                    // once.
                    if (rememberedValue7 == empty) {
                        list.getClass();
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj3 : list) {
                            Long selectedAccountId = (Long) valueHolder.getValue();
                            if (selectedAccountId != null && ((PSRegistrationModel) obj3).getAccountId() == selectedAccountId.longValue()) {
                                arrayList2.add(obj3);
                            }
                        }
                        rememberedValue7 = WidgetConfigBridges.mutableState(arrayList2);
                        composerImpl2.updateRememberedValue(rememberedValue7);
                    }
                    MutableState valueHolder2 = (MutableState) rememberedValue7;
                    // Reading the selected id here subscribes this scope to it. The id is also a
                    // LaunchedEffect key, so picking another account cancels the running effect
                    // and launches it again.
                    Long valueOf2 = (Long) valueHolder.getValue();
                    boolean changed4 = composerImpl2.changedInstance(list) | composerImpl2.changed(valueHolder);
                    Object rememberedValue8 = composerImpl2.rememberedValue();
                    if (changed4 || rememberedValue8 == empty) {
                        FilterConsolesByAccountContinuation filterConsolesByAccountContinuation = new FilterConsolesByAccountContinuation(list, valueHolder, valueHolder2, null);
                        composerImpl2.updateRememberedValue(filterConsolesByAccountContinuation);
                        rememberedValue8 = filterConsolesByAccountContinuation;
                    }
                    EffectsKt.LaunchedEffect(valueOf2, list, (Function2) rememberedValue8, composerImpl2, 0);
                    Object rememberedValue9 = composerImpl2.rememberedValue();
                    if (rememberedValue9 == empty) {
                        // Starts as null and is shared by DefaultConsoleSelector and
                        // ConsoleWidgetConfigContent.
                        rememberedValue9 = WidgetConfigBridges.mutableState(null);
                        composerImpl2.updateRememberedValue(rememberedValue9);
                    }
                    MutableState valueHolder3 = (MutableState) rememberedValue9;
                    Long valueOf3 = (Long) valueHolder.getValue();
                    List list3 = (List) valueHolder2.getValue();
                    boolean changed5 = composerImpl2.changed(savedConfig) | composerImpl2.changed(valueHolder);
                    Object rememberedValue10 = composerImpl2.rememberedValue();
                    if (changed5 || rememberedValue10 == empty) {
                        rememberedValue10 = new DefaultConsoleSelector(savedConfig, valueHolder, valueHolder2, valueHolder3, null);
                        composerImpl2.updateRememberedValue(rememberedValue10);
                    }
                    // Restarts whenever the selected id, the current console list or the saved
                    // config changes.
                    EffectsKt.LaunchedEffect(valueOf3, list3, savedConfig, (Function2) rememberedValue10, composerImpl2, 0);
                    boolean changed6 = composerImpl2.changed(this.slotIndex);
                    Object rememberedValue11 = composerImpl2.rememberedValue();
                    if (changed6 || rememberedValue11 == empty) {
                        // Reads the slot's saved config again. When there is none, the body action
                        // starts as BodyAction.NO_ACTION.
                        SavedConfig savedConfig2 = ByteUtils.loadWidgetConfig(context, this.slotIndex);
                        rememberedValue11 = WidgetConfigBridges.mutableState(savedConfig2 != null ? savedConfig2.bodyAction : BodyAction.NO_ACTION);
                        composerImpl2.updateRememberedValue(rememberedValue11);
                    }
                    MutableState valueHolder4 = (MutableState) rememberedValue11;
                    boolean changed7 = composerImpl2.changed(this.slotIndex) | composerImpl2.changed(savedConfig);
                    Object rememberedValue12 = composerImpl2.rememberedValue();
                    if (changed7 || rememberedValue12 == empty) {
                        rememberedValue12 = WidgetConfigBridges.mutableState(Boolean.valueOf(savedConfig != null && savedConfig.showWakeUpButton));
                        composerImpl2.updateRememberedValue(rememberedValue12);
                    }
                    MutableState valueHolder5 = (MutableState) rememberedValue12;
                    boolean changed8 = composerImpl2.changed(this.slotIndex) | composerImpl2.changed(savedConfig);
                    Object rememberedValue13 = composerImpl2.rememberedValue();
                    if (changed8 || rememberedValue13 == empty) {
                        rememberedValue13 = WidgetConfigBridges.mutableState(savedConfig != null ? savedConfig.remoteConnectMode : RemoteConnectMode.AUTOMATIC_PSN);
                        composerImpl2.updateRememberedValue(rememberedValue13);
                    }
                    MutableState valueHolder6 = (MutableState) rememberedValue13;
                    boolean changed9 = composerImpl2.changed(this.slotIndex) | composerImpl2.changed(savedConfig);
                    Object rememberedValue14 = composerImpl2.rememberedValue();
                    // The empty string is the default for both manual host fields, whether the
                    // stored host or the whole config is missing.
                    String str = "";
                    if (changed9 || rememberedValue14 == empty) {
                        String str2 = savedConfig != null ? savedConfig.remoteManualHost : null;
                        rememberedValue14 = WidgetConfigBridges.mutableState(str2 != null ? str2 : "");
                        composerImpl2.updateRememberedValue(rememberedValue14);
                    }
                    MutableState valueHolder7 = (MutableState) rememberedValue14;
                    boolean changed10 = composerImpl2.changed(this.slotIndex) | composerImpl2.changed(savedConfig);
                    Object rememberedValue15 = composerImpl2.rememberedValue();
                    if (changed10 || rememberedValue15 == empty) {
                        String str3 = savedConfig != null ? savedConfig.localManualHost : null;
                        rememberedValue15 = WidgetConfigBridges.mutableState(str3 != null ? str3 : str);
                        composerImpl2.updateRememberedValue(rememberedValue15);
                    }
                    MutableState valueHolder8 = (MutableState) rememberedValue15;
                    // True when the slot already has saved settings. It is passed to the content
                    // as a flag.
                    boolean z = savedConfig != null;

                    // Four separate flags start false and are remembered without keys, so they
                    // survive recomposition. All four go to ConsoleWidgetConfigContent.
                    Object rememberedValue16 = composerImpl2.rememberedValue();
                    if (rememberedValue16 == empty) {
                        rememberedValue16 = WidgetConfigBridges.mutableState(Boolean.FALSE);
                        composerImpl2.updateRememberedValue(rememberedValue16);
                    }
                    MutableState valueHolder9 = (MutableState) rememberedValue16;

                    Object rememberedValue17 = composerImpl2.rememberedValue();
                    if (rememberedValue17 == empty) {
                        rememberedValue17 = WidgetConfigBridges.mutableState(Boolean.FALSE);
                        composerImpl2.updateRememberedValue(rememberedValue17);
                    }
                    MutableState valueHolder10 = (MutableState) rememberedValue17;

                    Object rememberedValue18 = composerImpl2.rememberedValue();
                    if (rememberedValue18 == empty) {
                        rememberedValue18 = WidgetConfigBridges.mutableState(Boolean.FALSE);
                        composerImpl2.updateRememberedValue(rememberedValue18);
                    }
                    MutableState valueHolder11 = (MutableState) rememberedValue18;

                    Object rememberedValue19 = composerImpl2.rememberedValue();
                    if (rememberedValue19 == empty) {
                        rememberedValue19 = WidgetConfigBridges.mutableState(Boolean.FALSE);
                        composerImpl2.updateRememberedValue(rememberedValue19);
                    }
                    MutableState valueHolder12 = (MutableState) rememberedValue19;
                    // Holds the current Material color scheme, from which
                    // WidgetConfigBridges.backgroundOf takes the surface color.
                    ColorScheme appTypography = composerImpl2.consume(ColorSchemeKt.getLocalColorScheme());
                    // The content lambda is remembered under a fixed key and captures every state
                    // above, so ConsoleWidgetConfigContent receives the same MutableState objects
                    // on each recomposition.
                    WidgetConfigBridges.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), WidgetConfigBridges.backgroundOf(appTypography),
                            ComposableLambdaKt.rememberComposableLambda(354624536, true,
                            new ConsoleWidgetConfigContent(list2, activity, z, valueHolder, valueHolder8, this.slotIndex, valueHolder4, valueHolder6, valueHolder7, valueHolder5, valueHolder9, list, valueHolder10, preferenceManager, application, valueHolder3, valueHolder2, valueHolder11, valueHolder12), composerImpl2, 54),
                            composerImpl2, 0);
                } else {
                    // When the body is skipped, the output this group produced before is kept as
                    // it is.
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            // Wrapper branch: the same flag test as the inner branch guards composition here.
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int i3 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                boolean shouldRun2 = (intValue2 & 3) != 2;
                int skipFlag2 = 1 & intValue2;
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                if (composerImpl4.shouldExecute(shouldRun2, skipFlag2)) {
                    // Builds a tag-0 instance with this slot and activity and passes it to
                    // SurfaceBackdrop as remembered content.
                    ComposeSurfaceDefaults.SurfaceBackdrop(false, ComposableLambdaKt.rememberComposableLambda(167134163, true, new ConsoleWidgetLambda(this.slotIndex, this.activity, 0), composerImpl4, 54), composerImpl4, 384);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
