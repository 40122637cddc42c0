/*
 * Wraps a CompositionCore for one view. setContent hands the content to a ContentCollector that
 * runs when the view tree owners are available. Lifecycle events drive it: ON_CREATE reapplies the
 * stored content unless disposed, and ON_DESTROY disposes.
 */
package unnamed;

import psplay.grill.com.R;

public final class WrappedComposition implements CompositionHost, LifecycleObserver {
    public ConsoleTask lifecycle;
    public BinaryFunction content;
    public final SemanticsHost composeView;
    public final CompositionCore original;
    public boolean disposed;

    public WrappedComposition(SemanticsHost composeView, CompositionCore original) {
        this.composeView = composeView;
        this.original = original;
        this.content = DefaultOptions.DEFAULT;
    }

    @Override
    public final void dispose() {
        // The flag makes clearing the tag and the lifecycle dispatch run once, while
        // original.dispose runs on every call.
        if (!this.disposed) {
            this.disposed = true;
            // Clears this view's wrapped_composition_tag entry.
            this.composeView.getView().setTag(R.id.wrapped_composition_tag, null);
            ConsoleTask lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.dispatch(this);
            }
        }

        this.original.dispose();
    }

    @Override
    public final void setContent(BinaryFunction content) {
        ContentCollector collector = new ContentCollector(this, content);
        this.composeView.setOnViewTreeOwnersAvailable(collector);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.dispose();
        } else if (event == LifecycleEvent.ON_CREATE) {
            if (this.disposed) {
                // After dispose, a later ON_CREATE does not reapply content.
                return;
            }

            // Reapplies whatever content is stored, the DEFAULT from the constructor unless it has
            // been replaced.
            this.setContent(this.content);
        }
    }
}
