package unnamed;

import android.view.WindowInsets;

/**
 * Updater that updates window insets when detecting a repositioning or resize.
 */
public final class WindowInsetsUpdater extends uj2 implements vs1 {
    final ui $this_run;
    final dl2 $layoutNode;

    public WindowInsetsUpdater(sh6 holder, dl2 layoutNode) {
        super(1);
        this.$this_run = holder;
        this.$layoutNode = layoutNode;
    }

    @Override
    public final Object g(Object obj) {
        ik2 coordinates = (ik2) obj;
        eq6.i(this.$this_run, this.$layoutNode);
        ((bc) this.$this_run.t).e0 = true;
        // The old location must be copied out before getLocationOnScreen overwrites array I.
        int previousX = this.$this_run.I[0];
        int previousY = this.$this_run.I[1];
        this.$this_run.getView().getLocationOnScreen(this.$this_run.I);
        long previousBounds = this.$this_run.J;
        this.$this_run.J = coordinates.l();
        xl6 insets = this.$this_run.K;
        if (insets != null) {
            // Example: a view moved from x = 0 to x = 10 re-dispatches; the same location with
            // equal bounds skips it.
            if (!(previousX == this.$this_run.I[0]
                    && previousY == this.$this_run.I[1]
                    && ge2.a(previousBounds, this.$this_run.J))) {
                WindowInsets windowInsets = this.$this_run.m(insets).f();
                if (windowInsets != null) {
                    this.$this_run.getView().dispatchApplyWindowInsets(windowInsets);
                }
            }
        }
        return ec6.a;
    }
}
