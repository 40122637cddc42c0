/*
 * An IntCallback that lets only thirteen feedback codes through: 16, 6, 13, 23, 3, 0, 17, 27, 26,
 * 9, 22, 21 and 1. Each of them passes unchanged and any other value becomes -1. Mode 0 sends the
 * result to ViewCompatApi.applyFeedback with the target view. Every other mode sends it to
 * applyFeedbackToHost, with the view cast to NodeKey.
 */
package unnamed;

import android.view.View;

public final class ViewKeyEventMapper implements IntCallback {
    public final int mode;
    public final View target;

    /**
     * The constructor takes the view first and the mode second, in the opposite order to the
     * fields.
     */
    public ViewKeyEventMapper(View view, int i) {
        this.mode = i;
        this.target = view;
    }

    @Override
    public final void accept(int i) {
        int i2;
        int i3 = this.mode;
        View view = this.target;
        // The mode is fixed at construction, so each instance always takes the same branch.
        switch (i3) {
            case 0:
                // Example: 16 comes out as 16, while 5 is not in the list and comes out as -1.
                if (i == 16) {
                    i2 = 16;
                } else if (i == 6) {
                    i2 = 6;
                } else if (i == 13) {
                    i2 = 13;
                } else if (i == 23) {
                    i2 = 23;
                } else if (i == 3) {
                    i2 = 3;
                } else if (i == 0) {
                    i2 = 0;
                } else if (i == 17) {
                    i2 = 17;
                } else if (i == 27) {
                    i2 = 27;
                } else if (i == 26) {
                    i2 = 26;
                } else if (i == 9) {
                    i2 = 9;
                } else if (i == 22) {
                    i2 = 22;
                } else if (i == 21) {
                    i2 = 21;
                } else if (i == 1) {
                    i2 = 1;
                } else {
                    i2 = -1;
                }
                ViewCompatApi.applyFeedback(view, i2);
                break;
            default:
                if (i == 16) {
                    i2 = 16;
                } else if (i == 6) {
                    i2 = 6;
                } else if (i == 13) {
                    i2 = 13;
                } else if (i == 23) {
                    i2 = 23;
                } else if (i == 3) {
                    i2 = 3;
                } else if (i == 0) {
                    i2 = 0;
                } else if (i == 17) {
                    i2 = 17;
                } else if (i == 27) {
                    i2 = 27;
                } else if (i == 26) {
                    i2 = 26;
                } else if (i == 9) {
                    i2 = 9;
                } else if (i == 22) {
                    i2 = 22;
                } else if (i == 21) {
                    i2 = 21;
                } else if (i == 1) {
                    i2 = 1;
                } else {
                    i2 = -1;
                }
                // The filtering matches the mode 0 branch exactly. If target is not a NodeKey, the
                // cast throws ClassCastException.
                ViewCompatApi.applyFeedbackToHost((NodeKey) view, i2);
                break;
        }
    }
}
