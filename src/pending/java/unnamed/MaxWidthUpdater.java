/*
 * Posted task for a compose view holder. Kind 0 clears the pending-update flag and updates. Any
 * other kind caps the label's max width to the container and lays the label out again, unless the
 * holder is released.
 */
package unnamed;

import android.widget.TextView;

public final class MaxWidthUpdater implements Runnable {
    public final int kind;
    public final ComposeViewHolder owner;

    public MaxWidthUpdater(ComposeViewHolder composeViewHolder, int n) {
        this.kind = n;
        this.owner = composeViewHolder;
    }

    @Override
    public final void run() {
        int n = this.kind;
        ComposeViewHolder composeViewHolder = this.owner;
        switch (n) {
            case 0: {
                composeViewHolder.updatePending = false;
                composeViewHolder.update();
                return;
            }
            default: {
                TextView textView = composeViewHolder.labelView;
                if (!composeViewHolder.released) {
                    // Container width less 32 dp, never negative: a 300-pixel container where
                    // dpToPx(32.0f) returns 64 gives 236.
                    int max = Math.max(0, composeViewHolder.container.getWidth() - composeViewHolder.dpToPx(32.0f));
                    if (textView.getMaxWidth() != max) {
                        textView.setMaxWidth(max);
                    }
                    composeViewHolder.layoutLabel();
                    composeViewHolder.update();
                }
                return;
            }
        }
    }
}
