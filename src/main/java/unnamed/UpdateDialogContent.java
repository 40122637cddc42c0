/*
 * Composable content for the app update offer, which Compose calls as a two-argument function of a
 * composer and changed flags. Body 0 places a card whose content is a remembered instance of this
 * class with switchIndex 1, forwarding the captured flags, context, release and FocusRequester
 * unchanged. Body 1 lays out a "later" button, an optional "download in browser" button and an
 * "update now" button. It caches each click handler in the composer's remembered slots. The last
 * button carries a focusRequester modifier, so code holding that FocusRequester can move focus
 * onto it.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import psplay.grill.com.R;

/**
 * One composable lambda class covering three bodies, chosen by switchIndex. The Object fields hold
 * different types per body: Context, ApkRelease and ActionHandler for 0 and 1; ValueMapper,
 * Modifier2 and EffectsSpec otherwise. Bodies 0 and 1 (the update offer's buttons) are in the build; the other
 * stands in UpdateDialogContent.2.java.
 */
public final class UpdateDialogContent implements Function2 {
    public final int switchIndex;
    /**
     * Passed as the last argument of every DialogButton call in body 1.
     */
    public final boolean dismissable;
    public final Object context;
    /**
     * When false, body 1 leaves out the browser-download button but still opens and closes an
     * empty replace group.
     */
    public final boolean showDownloadOption;
    public final Object releaseInfo;
    public final Object updateInfo;

    /**
     * This constructor always stores a Context, an ApkRelease and a FocusRequester in the Object
     * fields, so its instances serve bodies 0 and 1.
     */
    public UpdateDialogContent(boolean dismissable, Context context, boolean showDownloadOption, ApkRelease apkRelease, FocusRequester actionHandler, int i) {
        this.switchIndex = i;
        this.dismissable = dismissable;
        this.context = context;
        this.showDownloadOption = showDownloadOption;
        this.releaseInfo = apkRelease;
        this.updateInfo = actionHandler;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.switchIndex;
        boolean shouldCompose = false;
        Unit unit = Unit.INSTANCE;
        Object updateValue = this.updateInfo;
        Object releaseValue = this.releaseInfo;
        Object contextValue = this.context;
        switch (i) {
            case 0: {
                Context context = (Context) contextValue;
                ApkRelease apkRelease = (ApkRelease) releaseValue;
                FocusRequester actionHandler = (FocusRequester) updateValue;
                Composer composer = (Composer) composerObj;
                int changedFlags = (Integer) changedObj;
                // In Compose's changed bits, low bits equal to 2 mean the arguments did not
                // change, which lets shouldExecute skip the group.
                if ((changedFlags & 3) != 2) {
                    shouldCompose = true;
                }
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, changedFlags & 1)) {
                    // The nested lambda is remembered under a fixed key and built with index 1, so
                    // the card's content is body 1 with the same captured values.
                    ByteUtils.DialogContentCard(ComposableLambdaKt.rememberComposableLambda(2062677889, true, new UpdateDialogContent(this.dismissable, context, this.showDownloadOption, apkRelease, actionHandler, 1), composerImpl, 0), composerImpl, 6);
                } else {
                    // Skipping leaves the card and buttons emitted earlier in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Context context2 = (Context) contextValue;
                ApkRelease apkRelease2 = (ApkRelease) releaseValue;
                FocusRequester actionHandler2 = (FocusRequester) updateValue;
                Composer composer2 = (Composer) composerObj;
                int changedFlags2 = (Integer) changedObj;
                boolean shouldComposeButtons = (changedFlags2 & 3) != 2;
                Composer composerImpl = composer2;
                if (composerImpl.shouldExecute(shouldComposeButtons, 1 & changedFlags2)) {
                    String stringRes = StringResources_androidKt.stringResource(R.string.apk_update_later, composerImpl, 0);
                    // The cached handler is reused unless context is a different instance or the
                    // slot is still empty. Without this check, DialogButton would receive a new
                    // lambda on every recomposition.
                    boolean changed = composerImpl.changedInstance(context2);
                    Object composable = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || composable == empty) {
                        // A NavigationTask with selector 7 serves as the "later" action and is
                        // kept in the first remembered slot.
                        composable = new NavigationTask(context2, 7);
                        composerImpl.updateRememberedValue(composable);
                    }
                    ByteUtils.DialogButton(0, 4, composerImpl, (Function0) composable, null, stringRes, this.dismissable);
                    if (this.showDownloadOption) {
                        // The two branches use distinct replace-group keys, so the remembered
                        // slots of later buttons stay aligned whether or not this button is shown.
                        composerImpl.startReplaceGroup(1140092673);
                        stringRes = StringResources_androidKt.stringResource(R.string.apk_update_download_in_browser, composerImpl, 0);
                        // The browser handler depends on both context and release, so a change in
                        // either rebuilds it.
                        changed = composerImpl.changedInstance(context2) | composerImpl.changed(apkRelease2);
                        composable = composerImpl.rememberedValue();
                        if (changed || composable == empty) {
                            composable = new ApkUpdateAction(context2, apkRelease2, 2);
                            composerImpl.updateRememberedValue(composable);
                        }
                        ByteUtils.DialogButton(0, 4, composerImpl, (Function0) composable, null, stringRes, this.dismissable);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1140369441);
                        composerImpl.endReplaceGroup();
                    }
                    stringRes = StringResources_androidKt.stringResource(R.string.apk_update_now, composerImpl, 0);
                    // Attaches actionHandler2 so that focus requests on it target the "update now"
                    // button.
                    Modifier modifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, actionHandler2);
                    changed = composerImpl.changedInstance(context2) | composerImpl.changed(apkRelease2);
                    // Remembered slots are read in call order; adding or removing a remember call
                    // earlier shifts which cached handler each button gets.
                    composable = composerImpl.rememberedValue();
                    if (changed || composable == empty) {
                        // Selector 3 separates this action from the browser download's selector 2
                        // on the same ApkUpdateAction type.
                        composable = new ApkUpdateAction(context2, apkRelease2, 3);
                        composerImpl.updateRememberedValue(composable);
                    }
                    ByteUtils.DialogButton(0, 0, composerImpl, (Function0) composable, modifier, stringRes, this.dismissable);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                throw new UnsupportedOperationException("UpdateDialogContent body " + i + " is not in the build");
        }
    }
}
