/*
 * Composable lambda that draws the action buttons of an update dialog whose state says install
 * permission is needed. Index 0 renders the buttons straight into the current composition. Any
 * other index wraps a fresh index-0 instance, built from the same state, focus requester and
 * context, inside a DialogContentCard. Both paths get the Composer and a changed-flags integer
 * from Compose and skip their body when the composer allows it.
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

public final class UpdateDialogContent2 implements Function2 {
    public final int index;
    public final FocusRequester callbacks;
    public final boolean canDismiss;
    public final Context context;
    public final NeedsInstallPermission updateState;

    /**
     * The constructor arguments come in a different order from the fields: state, dismiss flag,
     * focus requester, context, then index.
     */
    public UpdateDialogContent2(NeedsInstallPermission needsInstallPermission, boolean z, FocusRequester actionHandler, Context context, int i) {
        this.index = i;
        this.updateState = needsInstallPermission;
        this.canDismiss = z;
        this.callbacks = actionHandler;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        boolean forceChanged = false;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                // Only a value of 2 in the low two bits marks the call as unchanged: 2 gives
                // false, while 0, 1 and 3 give true.
                boolean changed = (iIntValue & 3) != 2;
                int flags = iIntValue & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // When settings are unavailable the dialog offers only a Close button;
                    // otherwise it shows Cancel and an open-settings button.
                    boolean settingsUnavailable = this.updateState.settingsUnavailable;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    boolean canDismiss = this.canDismiss;
                    FocusRequester actionHandler = this.callbacks;
                    Context context = this.context;
                    Object empty = Composer.Companion.getEmpty();
                    if (settingsUnavailable) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching branches replaces the slots instead of reusing the other
                        // branch's remembered values. Every start needs its matching
                        // endReplaceGroup.
                        composerImpl.startReplaceGroup(-1906350013);
                        String stringRes = StringResources_androidKt.stringResource(R.string.close, composerImpl, 0);
                        // The focus requester goes on the button that ends each branch, Close here
                        // and the open-settings button below, and never on Cancel.
                        Modifier modifierApplyClick = FocusRequesterModifierKt.focusRequester(modifierCompanion, actionHandler);
                        boolean zChanged = composerImpl.changed(context);
                        Object objRememberedValue = composerImpl.rememberedValue();
                        // The NavigationTask is rebuilt only when the context changed or the slot
                        // is still empty, so recomposition reuses one callback. Remembered slots
                        // are read in call order, so the order of these remember steps must stay
                        // fixed.
                        if (zChanged || objRememberedValue == empty) {
                            objRememberedValue = new NavigationTask(context, 3);
                            composerImpl.updateRememberedValue(objRememberedValue);
                        }
                        ByteUtils.DialogButton(0, 0, composerImpl, (Function0) objRememberedValue, modifierApplyClick, stringRes, canDismiss);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1906029287);
                        String stringRes2 = StringResources_androidKt.stringResource(R.string.cancel, composerImpl, 0);
                        boolean zChanged2 = composerImpl.changed(context);
                        Object objRememberedValue2 = composerImpl.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == empty) {
                            objRememberedValue2 = new NavigationTask(context, 4);
                            composerImpl.updateRememberedValue(objRememberedValue2);
                        }
                        ByteUtils.DialogButton(0, 4, composerImpl, (Function0) objRememberedValue2, null, stringRes2, canDismiss);
                        String stringRes3 = StringResources_androidKt.stringResource(R.string.apk_update_open_settings, composerImpl, 0);
                        Modifier modifierApplyClick2 = FocusRequesterModifierKt.focusRequester(modifierCompanion, actionHandler);
                        boolean zChanged3 = composerImpl.changed(context);
                        Object objRememberedValue3 = composerImpl.rememberedValue();
                        if (zChanged3 || objRememberedValue3 == empty) {
                            objRememberedValue3 = new NavigationTask(context, 5);
                            composerImpl.updateRememberedValue(objRememberedValue3);
                        }
                        ByteUtils.DialogButton(0, 0, composerImpl, (Function0) objRememberedValue3, modifierApplyClick2, stringRes3, canDismiss);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // Skipping keeps the buttons from the previous composition in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // forceChanged is always false here, so this is the same test as in case 0.
                boolean changed = (iIntValue & 3) != 2 ? true : forceChanged;
                int flags = iIntValue & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // The inner lambda is remembered under its own key, so the card keeps one
                    // composable instance across recompositions rather than getting a new one each
                    // pass.
                    ByteUtils.DialogContentCard(ComposableLambdaKt.rememberComposableLambda(-39422392, true, new UpdateDialogContent2(this.updateState, this.canDismiss, this.callbacks, this.context, 0), composerImpl, 0), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
