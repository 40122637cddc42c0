/*
 * Composable content for SettingsActivity, chosen by mode and invoked with a composer and an int
 * of flags. Mode 0 renders ScreenTheme around a remembered lambda, and that lambda is this class
 * in mode 1. Any other mode remembers a TaskDispatcher for the activity and hands it to
 * Dimens.launchOnce. Both branches call W instead of doing their work when T returns false.
 */
package unnamed;

import com.bellarex.psplay.SettingsActivity;

public final class SettingsScreenContent2 implements BinaryFunction {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsScreenContent2(SettingsActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ec6 unit = ec6.a;
        SettingsActivity activity = this.activity;
        bi0 composer = (bi0) p1;
        int flags = ((Integer) p2).intValue();
        switch (this.mode) {
            case 0: {
                int i = SettingsActivity.$stable;
                boolean changed = (flags & 3) != 2;
                int mask = flags & 1;
                hi0 composerImpl = (hi0) composer;
                if (composerImpl.T(mask, changed)) {
                    ScreenTheme.apply(false, RemotePlayUi.rememberComposableLambda(-236783474, new SettingsScreenContent2(activity, 1), composerImpl), composerImpl, 384);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            default: {
                int i = SettingsActivity.$stable;
                boolean changed = (flags & 3) != 2;
                int mask = flags & 1;
                hi0 composerImpl = (hi0) composer;
                if (!composerImpl.T(mask, changed)) {
                    composerImpl.W();
                    return unit;
                }
                boolean changed2 = composerImpl.h(activity);
                Object nextSlot = composerImpl.Q();
                // The TaskDispatcher is rebuilt and stored only when the activity changed or the
                // slot is still empty, so recompositions reuse the same instance.
                if (changed2 || nextSlot == EmptyMarker.INSTANCE) {
                    nextSlot = new TaskDispatcher(activity, 10);
                    composerImpl.o0(nextSlot);
                }
                Dimens.launchOnce((ts1) nextSlot, composerImpl, 0);
                return unit;
            }
        }
    }
}
