package unnamed;

import android.view.View;

/** Layout listeners; kind 1: when the stream view's anchor is laid out again, the cutout editor redraws and re-places its toolbar. */
public final class LayoutCallback implements View.OnLayoutChangeListener {
    public final StreamCutoutPanel panel;
    public final int kind;

    public LayoutCallback(StreamCutoutPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        panel.requestRedraw();
        panel.adjustPlacement();
    }
}
