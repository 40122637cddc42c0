package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;

/**
 * Saves the hierarchy state of the held view and returns it.
 */
public final class SaveHierarchyStateAction extends uj2 implements ts1 {
    final sh6 this$0;

    public SaveHierarchyStateAction(sh6 holder) {
        super(0);
        this.this$0 = holder;
    }

    @Override
    public final Object a() {
        // A new array on each call, so two calls never return the same container.
        SparseArray<Parcelable> superState = new SparseArray<>();
        this.this$0.V.saveHierarchyState(superState);
        return superState;
    }
}
