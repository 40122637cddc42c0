package unnamed;

import android.view.ViewTreeObserver;

/**
 * A global layout listener whose work is chosen by kind (missing from the first commit, written from its callers):
 * 0 puts a TouchButtonPad's buttons in place once it has its size (cross below, circle right, square left,
 * triangle above the centre, the angles its directional mode picks them by); 9 puts a ShoulderButtonView's two buttons
 * on either side of the diagonal its handlePointer splits by (left: L2 top left, L1 bottom right; right: R2 top right,
 * R1 bottom left), their ids the buttons' masks; 11 keeps a TouchpadView's size, which its touches are scaled by.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public LayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0: {
                TouchButtonPad pad = (TouchButtonPad) target;
                int size = Math.min(pad.getWidth(), pad.getHeight());
                if (size == 0 || !pad.buttonViews.isEmpty()) {
                    return;
                }
                int third = size / 3;
                int[][] cells = {{1, 2}, {2, 1}, {0, 1}, {1, 0}};
                for (int i = 0; i < pad.iconResIds.size(); i++) {
                    android.widget.ImageButton button = new android.widget.ImageButton(pad.getContext());
                    button.setId(pad.buttonMasks[i]);
                    button.setImageResource(pad.iconResIds.get(i));
                    button.setBackground(null);
                    // the pad takes the touches and presses its buttons itself
                    button.setClickable(false);
                    button.setFocusable(false);
                    android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(third, third);
                    params.leftMargin = cells[i][0] * third;
                    params.topMargin = cells[i][1] * third;
                    pad.buttonViews.add(button);
                    pad.addView(button, params);
                }
                return;
            }
            case 9: {
                ShoulderButtonView pad = (ShoulderButtonView) target;
                int half = Math.min(pad.getWidth(), pad.getHeight()) / 2;
                if (half == 0 || !pad.buttons.isEmpty()) {
                    return;
                }
                int[] masks = pad.settings.leftSide ? new int[]{65536, 256} : new int[]{512, 131072};
                int[][] cells = pad.settings.leftSide ? new int[][]{{0, 0}, {1, 1}} : new int[][]{{0, 1}, {1, 0}};
                for (int i = 0; i < pad.shoulderButtonIds.size(); i++) {
                    android.widget.ImageButton button = new android.widget.ImageButton(pad.getContext());
                    button.setId(masks[i]);
                    button.setImageResource(pad.shoulderButtonIds.get(i));
                    button.setBackground(null);
                    // the pad takes the touches and presses its buttons itself
                    button.setClickable(false);
                    button.setFocusable(false);
                    android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(half, half);
                    params.leftMargin = cells[i][0] * half;
                    params.topMargin = cells[i][1] * half;
                    pad.buttons.add(button);
                    pad.addView(button, params);
                }
                return;
            }
            case 11: {
                TouchpadView view = (TouchpadView) target;
                view.viewWidth = view.getWidth();
                view.viewHeight = view.getHeight();
                return;
            }
            default:
                throw new IllegalStateException("LayoutListener kind " + kind);
        }
    }
}
