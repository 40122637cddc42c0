/*
 * A cleanup callback that removes a Compose host view's attach-state listener and takes the
 * pooling container handle out of the listeners of the tracker found for that view.
 */
package unnamed;

public final class ViewPoolingCleanup extends ArityFunction implements Function0 {

    final ComposeHostView view;
    final PoolingContainerListener listener;
    final PoolingContainerHandle poolingContainer;

    public ViewPoolingCleanup(ComposeHostView view, PoolingContainerListener poolingContainerListener, PoolingContainerCallback poolingContainerCallback) {
        super(0);
        this.view = view;
        this.listener = poolingContainerListener;
        this.poolingContainer = poolingContainerCallback;
    }

    @Override
    public final Object invoke() {
        ComposeHostView view = this.view;
        view.removeOnAttachStateChangeListener(this.listener);
        ComposeHostView view2 = this.view;
        PoolingContainerHandle poolingContainerHandle = this.poolingContainer;
        // getClass throws a NullPointerException if the view is null, before the tracker lookup.
        view2.getClass();
        ActivityTracker.of(view2).listeners.remove(poolingContainerHandle);
        return Unit.INSTANCE;
    }
}
