/*
 * When invoked, hands host.view to the block from getReleaseBlock, then calls
 * ViewHolderHost.finishRelease on the same host, in that order, and returns Unit.
 */
package unnamed;

import android.view.View;

public final class ViewReleaseAction extends ArityFunction implements Function0 {
    final ViewHolderHost host;

    public ViewReleaseAction(ViewHolderHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        ViewHolderHost host = this.host;
        View view = host.view;
        host.getReleaseBlock().invoke(view);
        ViewHolderHost.finishRelease(this.host);
        return Unit.INSTANCE;
    }
}
