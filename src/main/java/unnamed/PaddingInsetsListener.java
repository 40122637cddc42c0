package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads views by the system bars while a screen draws behind them (edge to edge). Kind 1, the TV sign-in screen:
 * the first view (the toolbar) takes the top, left and right insets, the second (the page) the left, right and
 * bottom ones, each on top of the padding its layout gave it ({left, top, right, bottom}). The insets are passed on.
 */
public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final View first;
    public final int[] firstPadding;
    public final View second;
    public final int[] secondPadding;
    public final int kind;

    public PaddingInsetsListener(View first, int[] firstPadding, View second, int[] secondPadding, int kind) {
        this.first = first;
        this.firstPadding = firstPadding;
        this.second = second;
        this.secondPadding = secondPadding;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        first.setPadding(firstPadding[0] + bars.left, firstPadding[1] + bars.top, firstPadding[2] + bars.right, firstPadding[3]);
        second.setPadding(secondPadding[0] + bars.left, secondPadding[1], secondPadding[2] + bars.right, secondPadding[3] + bars.bottom);
        return insets;
    }
}
