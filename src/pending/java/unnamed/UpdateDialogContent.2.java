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

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.switchIndex;
        boolean shouldCompose = false;
        ec6 unit = ec6.a;
        Object updateValue = this.updateInfo;
        Object releaseValue = this.releaseInfo;
        Object contextValue = this.context;
        switch (i) {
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
