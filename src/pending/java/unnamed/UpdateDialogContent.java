package unnamed;

import android.content.Context;

import psplay.grill.com.R;

/**
 * One composable lambda class covering three bodies, chosen by switchIndex. The Object fields hold
 * different types per body: Context, ApkRelease and ActionHandler for 0 and 1; ValueMapper,
 * Modifier2 and EffectsSpec otherwise.
 */
public final class UpdateDialogContent implements BinaryFunction {
    public final int switchIndex;
    public final boolean dismissable;
    public final Object context;
    public final boolean showDownloadOption;
    public final Object releaseInfo;
    public final Object updateInfo;

    /**
     * This constructor always selects the default body (index 2). Its trailing int is ignored.
     */
    public UpdateDialogContent(boolean dismissable, ValueMapper valueMapper, Modifier2 modifier, boolean showDownloadOption, EffectsSpec effectsSpec, int i) {
        this.switchIndex = 2;
        this.dismissable = dismissable;
        this.context = valueMapper;
        this.releaseInfo = modifier;
        this.showDownloadOption = showDownloadOption;
        this.updateInfo = effectsSpec;
    }

    /**
     * Index 0 draws the dialog surface. Index 1 draws its button row.
     */
    public UpdateDialogContent(boolean dismissable, Context context, boolean showDownloadOption, ApkRelease apkRelease, ActionHandler actionHandler, int i) {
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
        ec6 unit = ec6.a;
        Object updateValue = this.updateInfo;
        Object releaseValue = this.releaseInfo;
        Object contextValue = this.context;
        switch (i) {
            case 0: {
                Context context = (Context) contextValue;
                ApkRelease apkRelease = (ApkRelease) releaseValue;
                ActionHandler actionHandler = (ActionHandler) updateValue;
                bi0 composer = (bi0) composerObj;
                int changedFlags = (Integer) changedObj;
                // The low two bits equal to 2 mean the composer may skip this body. Any other
                // value forces composition.
                if ((changedFlags & 3) != 2) {
                    shouldCompose = true;
                }
                hi0 composerImpl = (hi0) composer;
                if (composerImpl.T(changedFlags & 1, shouldCompose)) {
                    // The surface content is a nested instance of this class with index 1,
                    // carrying the same arguments.
                    ByteUtils.renderSurface(RemotePlayUi.rememberComposableLambda(2062677889, new UpdateDialogContent(this.dismissable, context, this.showDownloadOption, apkRelease, actionHandler, 1), composerImpl), composerImpl, 6);
                } else {
                    // Skipped: the composer keeps the previous output.
                    composerImpl.W();
                }
                return unit;
            }
            case 1: {
                Context context2 = (Context) contextValue;
                ApkRelease apkRelease2 = (ApkRelease) releaseValue;
                ActionHandler actionHandler2 = (ActionHandler) updateValue;
                bi0 composer2 = (bi0) composerObj;
                int changedFlags2 = (Integer) changedObj;
                boolean shouldComposeButtons = (changedFlags2 & 3) != 2;
                hi0 composerImpl = (hi0) composer2;
                if (composerImpl.T(1 & changedFlags2, shouldComposeButtons)) {
                    String stringRes = ComposeUiUtils.getStringRes(R.string.apk_update_later, composerImpl);
                    // The click action is remembered in the composer slot and rebuilt only when
                    // the context changes or the slot is still empty.
                    boolean changed = composerImpl.h(context2);
                    Object composable = composerImpl.Q();
                    Object empty = EmptyMarker.EMPTY;
                    if (changed || composable == empty) {
                        composable = new NavigationTask(context2, 7);
                        composerImpl.o0(composable);
                    }
                    ByteUtils.renderTextButton(0, 4, composerImpl, (ts1) composable, null, stringRes, this.dismissable);
                    if (this.showDownloadOption) {
                        // Both branches open and close a group with different keys, so showing or
                        // hiding the download button keeps the later slots aligned.
                        composerImpl.d0(1140092673);
                        stringRes = ComposeUiUtils.getStringRes(R.string.apk_update_download_in_browser, composerImpl);
                        // Rebuilt when either the context or the release changes.
                        changed = composerImpl.h(context2) | composerImpl.f(apkRelease2);
                        composable = composerImpl.Q();
                        if (changed || composable == empty) {
                            composable = new ApkUpdateAction(context2, apkRelease2, 2);
                            composerImpl.o0(composable);
                        }
                        ByteUtils.renderTextButton(0, 4, composerImpl, (ts1) composable, null, stringRes, this.dismissable);
                        composerImpl.p(false);
                    } else {
                        composerImpl.d0(1140369441);
                        composerImpl.p(false);
                    }
                    stringRes = ComposeUiUtils.getStringRes(R.string.apk_update_now, composerImpl);
                    // Only the update-now button takes a modifier, built from the action handler.
                    Modifier2 modifier = EmptyItem.createModifier(ModifierCompanion.INSTANCE, actionHandler2);
                    changed = composerImpl.h(context2) | composerImpl.f(apkRelease2);
                    composable = composerImpl.Q();
                    if (changed || composable == empty) {
                        composable = new ApkUpdateAction(context2, apkRelease2, 3);
                        composerImpl.o0(composable);
                    }
                    ByteUtils.renderTextButton(0, 0, composerImpl, (ts1) composable, modifier, stringRes, this.dismissable);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            default: {
                ValueMapper valueMapper = (ValueMapper) contextValue;
                Modifier2 modifier2 = (Modifier2) releaseValue;
                EffectsSpec effectsSpec = (EffectsSpec) updateValue;
                bi0 composer3 = (bi0) composerObj;
                ((Number) changedObj).intValue();
                int mask = BitmaskKt.toMask(1);
                FileUtils.renderOptions(this.dismissable, valueMapper, modifier2, this.showDownloadOption, effectsSpec, composer3, mask);
                return unit;
            }
        }
    }
}
