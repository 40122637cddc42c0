/*
 * Supplies the activity's composable content as a two-argument composable lambda chosen by index.
 * Index 0 wraps a second instance with index 1 in SurfaceBackdrop, so the index-1 body runs inside
 * that backdrop. The index-1 body remembers the preference and app managers, ties the app manager
 * to a DisposableEffect and restores two saved boolean states. It then shows SplashScreen while
 * the first state is false, UiComposables.splashScreen while the second is false, and otherwise
 * mainScreen built from the activity's lazily created models.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bellarex.psplay.MainActivity;
import com.bellarex.psplay.infrastucture.AppManager;
import com.bellarex.psplay.preference.PreferenceManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class MainActivityContent implements Function2 {
    public final int index;
    public final MainActivity activity;

    public MainActivityContent(MainActivity activity, int state) {
        this.index = state;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        boolean autoConnect = true;
        switch (index) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                int stable = MainActivity.defaultValue;
                // Compose passes change bits in the int argument. The body runs unless the low two
                // bits equal 2 and the composer is skipping; in that case skipToGroupEnd keeps the
                // previous output.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (changed || !composerImpl.getSkipping()) {
                    // rememberComposableLambda reuses the same lambda instance across
                    // recompositions instead of wrapping a new object each time.
                    ComposeSurfaceDefaults.SurfaceBackdrop(false,
                        ComposableLambdaKt.rememberComposableLambda(
                            1510588055, true, new MainActivityContent(activity, 1), composerImpl, 54
                        ), composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer1 = (Composer) obj;
                int intValue1 = ((Number) obj2).intValue();
                int stable1 = MainActivity.defaultValue;
                boolean changed1 = (intValue1 & 3) != 2;
                ComposerImpl composerImpl1 = (ComposerImpl) composer1;
                if (changed1 || !composerImpl1.getSkipping()) {
                    Context context = composerImpl1.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    Context applicationContext = context.getApplicationContext();
                    // Each rememberedValue call reads the next slot of this group, so the remember
                    // blocks below must keep this exact order on every composition. getEmpty marks
                    // a slot that has not been filled yet.
                    Object preferencesValue = composerImpl1.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (preferencesValue == empty) {
                        // Looked up only when the slot is empty, with no key, so a later context
                        // change does not replace the preference manager.
                        preferencesValue = PreferenceManager.getInstance(applicationContext);
                        composerImpl1.updateRememberedValue(preferencesValue);
                    }
                    PreferenceManager preferenceManager = (PreferenceManager) preferencesValue;
                    boolean changed = composerImpl1.changed(context);
                    Object appManagerValue = composerImpl1.rememberedValue();
                    // Rebuilt whenever the LocalContext value changes. The callback and
                    // DisposableEffect below are keyed on this instance, so a new app manager also
                    // disposes and reruns the effect.
                    if (changed || appManagerValue == empty) {
                        appManagerValue = new AppManager(context);
                        composerImpl1.updateRememberedValue(appManagerValue);
                    }
                    AppManager appManager = (AppManager) appManagerValue;
                    boolean changed2 = composerImpl1.changedInstance(appManager);
                    Object appManagerCallback = composerImpl1.rememberedValue();
                    if (changed2 || appManagerCallback == empty) {
                        appManagerCallback = new AppManagerCallback(appManager, 0);
                        composerImpl1.updateRememberedValue(appManagerCallback);
                    }
                    EffectsKt.DisposableEffect(appManager, (Function1) appManagerCallback, composerImpl1, 0);
                    Object[] keys = new Object[0];
                    boolean changed3 = composerImpl1.changedInstance(preferenceManager);
                    Object preferenceStateFactory = composerImpl1.rememberedValue();
                    if (changed3 || preferenceStateFactory == empty) {
                        preferenceStateFactory = new PreferenceCallback(preferenceManager, 0);
                        composerImpl1.updateRememberedValue(preferenceStateFactory);
                    }
                    // The keys array is empty, so rememberSaveable keeps any restored value and
                    // calls the remembered factory only when nothing was saved.
                    MutableState preferenceState = RememberSaveableKt.<MutableState<Boolean>>rememberSaveable(
                        keys, null, null, (Function0<MutableState<Boolean>>) preferenceStateFactory, composerImpl1, 0, 6);
                    Object autoConnectValue = composerImpl1.rememberedValue();
                    // The auto-connect decision is made once, on first composition, and then read
                    // back from the slot.
                    if (autoConnectValue == empty) {
                        String autoConnectOnLaunchConsoleId;
                        // Stays true only when the privacy policy is accepted and the stored
                        // console id is non-null and not blank. For example, an accepted policy
                        // with id "   " gives false, and so does any id while the policy is not
                        // accepted.
                        if (!preferenceManager.applicationInfoModel.getAcceptedPrivacyPolicy()
                                || (autoConnectOnLaunchConsoleId = preferenceManager.getAutoConnectOnLaunchConsoleId())
                                == null || StringsKt.isBlank(autoConnectOnLaunchConsoleId)) {
                            autoConnect = false;
                        }
                        autoConnectValue = autoConnect;
                        composerImpl1.updateRememberedValue(autoConnectValue);
                    }
                    boolean booleanValue = (Boolean) autoConnectValue;
                    Object[] keys2 = new Object[0];
                    Object selectorValue = composerImpl1.rememberedValue();
                    if (selectorValue == empty) {
                        selectorValue = new FlagStateSaver();
                        composerImpl1.updateRememberedValue(selectorValue);
                    }
                    Function2 binaryFunction = (Function2) selectorValue;
                    Object mapperValue = composerImpl1.rememberedValue();
                    if (mapperValue == empty) {
                        mapperValue = new ValueLambda(20);
                        composerImpl1.updateRememberedValue(mapperValue);
                    }
                    // The Saver built from the remembered FlagStateSaver and ValueLambda(20) lets
                    // the second flag be saved and restored with the instance state.
                    Saver mutableValueGroup = SaverKt.Saver(binaryFunction, (Function1) mapperValue);
                    Object launchStateFactory = composerImpl1.rememberedValue();
                    if (launchStateFactory == empty) {
                        // The second flag's initial value is the auto-connect decision captured
                        // when this factory is first remembered.
                        launchStateFactory = new BooleanLambda(booleanValue, 0);
                        composerImpl1.updateRememberedValue(launchStateFactory);
                    }
                    MutableState launchState = RememberSaveableKt.<MutableState<Boolean>>rememberSaveable(keys2,
                        mutableValueGroup, null, (Function0<MutableState<Boolean>>) launchStateFactory, composerImpl1, 0, 4);
                    // Each branch uses its own replace-group key, so switching branch discards the
                    // previous screen's slots instead of reusing them.
                    if (!((Boolean) preferenceState.getValue())) {
                        composerImpl1.startReplaceGroup(-737236728);
                        // The non-short-circuit | makes both changed calls run every time. Each
                        // call reads and writes its own slot, so skipping one would shift the
                        // slots that follow.
                        boolean changed4 = composerImpl1.changed(preferenceState)
                            | composerImpl1.changed(launchState);
                        Object selectionCallback = composerImpl1.rememberedValue();
                        if (changed4 || selectionCallback == empty) {
                            selectionCallback = new ConsoleSelectionLambda(preferenceState, launchState, 0);
                            composerImpl1.updateRememberedValue(selectionCallback);
                        }
                        SplashScreenKt.SplashScreen(preferenceManager, (Function0) selectionCallback, null, composerImpl1, 0);
                        composerImpl1.endReplaceGroup();
                    } else if (!((Boolean) launchState.getValue())) {
                        composerImpl1.startReplaceGroup(-736954938);
                        boolean changed5 = composerImpl1.changed(launchState);
                        Object refreshCallback = composerImpl1.rememberedValue();
                        if (changed5 || refreshCallback == empty) {
                            refreshCallback = new RefreshLambda(launchState, 25);
                            composerImpl1.updateRememberedValue(refreshCallback);
                        }
                        UiComposables.splashScreen((Function0) refreshCallback, null, false, composerImpl1, 0, 6);
                        composerImpl1.endReplaceGroup();
                    } else {
                        composerImpl1.startReplaceGroup(-736837355);
                        applicationContext.getClass();
                        // Each lazy model is resolved on first access here and cast to the type
                        // mainScreen takes.
                        RegistrationScreenKt.mainScreen((ProgressDialog) activity.progressDialogModelLazy
                            .getValue(), (TokenViewModel) activity.tokenViewModelLazy
                            .getValue(), (ConsoleRepository) activity.consoleRepositoryLazy
                            .getValue(), (DispatchOwner) activity.logShareViewModelLazy
                            .getValue(), composerImpl1, 0);
                        composerImpl1.endReplaceGroup();
                    }
                } else {
                    composerImpl1.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
