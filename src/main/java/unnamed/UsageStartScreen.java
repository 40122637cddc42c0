package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.AndroidUriHandler;
import androidx.compose.ui.res.StringResources_androidKt;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import psplay.grill.com.R;

/**
 * The main screen's start screen, shown until the user is through it: UsageTipContent (the usage agreement row, the
 * privacy policy and licence agreement tiles, the continue button) in a centred column, with the licence
 * agreement's dialog and the offline dialog that its tiles and continue button open. Continuing with the row
 * checked and a network stores the privacy policy acceptance and calls onStartScreenDone (PrivacyPolicyCheck
 * mode 1); without a network the offline dialog's retry does the same once there is one.
 */
public final class UsageStartScreen {

    private UsageStartScreen() {
    }

    /**
     * compact widens the agreement row's card (620 instead of 560); controller is the main screen's progress
     * dialog, which the start screen does not show; modifier null is the plain Modifier.
     */
    public static final void showConsoleSelection(PreferenceManager prefs, boolean compact, ProgressDialog controller,
            Modifier modifier, Function0 onStartScreenDone, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1548377311);
        Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Context applicationContext = context.getApplicationContext();
        Object empty = Composer.Companion.getEmpty();
        boolean contextChanged = composerImpl.changed(context);
        Object rememberedHandler = composerImpl.rememberedValue();
        if (contextChanged || rememberedHandler == empty) {
            rememberedHandler = new AndroidUriHandler(context);
            composerImpl.updateRememberedValue(rememberedHandler);
        }
        AndroidUriHandler uriHandler = (AndroidUriHandler) rememberedHandler;
        String privacyLink = StringResources_androidKt.stringResource(R.string.privacyPolicyLink, composerImpl, 0);
        String acceptLabel = StringResources_androidKt.stringResource(R.string.acceptRequirement, composerImpl, 0);
        String eula = StringResources_androidKt.stringResource(R.string.eula, composerImpl, 0);
        Object rememberedFocus = composerImpl.rememberedValue();
        FocusRequester focus = (FocusRequester) (rememberedFocus == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : rememberedFocus);
        // The agreement row's check, the toast shown for continuing unchecked (it highlights the row), the toast
        // itself, and the two dialogs.
        MutableState checked = rememberState(composerImpl, Boolean.FALSE);
        MutableState toastShown = rememberState(composerImpl, Boolean.FALSE);
        MutableState toastHolder = rememberState(composerImpl, null);
        MutableState showEula = rememberState(composerImpl, Boolean.FALSE);
        MutableState showOffline = rememberState(composerImpl, Boolean.FALSE);
        Object rememberedFocusEffect = composerImpl.rememberedValue();
        if (rememberedFocusEffect == empty) {
            rememberedFocusEffect = new FocusOnStart(focus);
            composerImpl.updateRememberedValue(rememberedFocusEffect);
        }
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedFocusEffect, composerImpl, 6);

        Modifier columnModifier = ComposeBridges.padding(UsageStartBridges.scrolling(
                SizeKt.fillMaxSize(modifier == null ? Modifier.Companion : modifier, 1.0F), composerImpl, 0), 32.0F, 24.0F);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                Alignment.Companion.getCenterHorizontally(), composerImpl, 54);
        int columnKey = Long.hashCode(composerImpl.getCompoundKeyHash());
        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
        ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
        ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), columnKey);
        ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
        new UsageTipContent(compact, focus, checked, toastShown, uriHandler, privacyLink, showEula, context,
                acceptLabel, applicationContext, showOffline, prefs, onStartScreenDone, toastHolder)
                .invoke(ColumnScopeInstance.INSTANCE, composerImpl, 6);
        composerImpl.endNode();

        if ((Boolean) showOffline.getValue()) {
            composerImpl.startReplaceGroup(-1548300120);
            SplashScreenParts.AlertDialog(new FlagOff(showOffline),
                    SplashScreenParts.offlineRetryButton(onStartScreenDone, showOffline, applicationContext, prefs),
                    null, SplashScreenParts.offlineCancelButton(showOffline), null,
                    SplashScreenParts.getOfflineTitle(), null, SplashScreenParts.offlineDialogProperties(), composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-1548299026);
            composerImpl.endReplaceGroup();
        }
        if ((Boolean) showEula.getValue()) {
            composerImpl.startReplaceGroup(-1548297712);
            SplashScreenParts.EulaDialog(eula, new FlagOff(showEula),
                    ComposeBridges.onSurfaceOf(composerImpl.consume(ColorSchemeKt.getLocalColorScheme())),
                    true, true, true, composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-1548296401);
            composerImpl.endReplaceGroup();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Composer c, Integer i) -> {
                showConsoleSelection(prefs, compact, controller, modifier, onStartScreenDone, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    private static MutableState rememberState(ComposerImpl composerImpl, Object initial) {
        Object remembered = composerImpl.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }
}
