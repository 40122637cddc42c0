/*
 * Disposes the host view's composition when the view is detached from the window, unless some
 * ancestor has the pooling-container tag set to TRUE. Attaching does nothing.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

import psplay.grill.com.R;

public final class PoolingContainerListener implements View.OnAttachStateChangeListener {
    public final ComposeHostView view;

    public PoolingContainerListener(ComposeHostView view) {
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        // Walks up from the view's parent using ViewParentFunctions.nextParent, and the loop stops
        // at the first tagged View or when the ancestors run out.
        Iterator it = ViewHierarchy.ancestors(this.view.getParent(), ViewParentFunctions.nextParent).iterator();
        boolean isPooling = false;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // An ancestor tagged as a pooling container keeps the composition alive
                if ((next instanceof View) && Boolean.TRUE.equals(((View) next).getTag(R.id.is_pooling_container_tag))) {
                    isPooling = true;
                    break;
                }
            } else {
                break;
            }
        }
        if (!isPooling) {
            this.view.disposeComposition();
        }
    }
}
