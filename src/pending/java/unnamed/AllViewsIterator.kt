package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * A sequence of [view] followed by all of its descendants.
 */
class AllViewsIterator(
    private val view: View,
) {
    fun allViews(): Sequence<View> = sequence<View> {
        yield(view)
        if (view is ViewGroup) {
            // Only a ViewGroup has descendants; a plain View yields just itself.
            yieldAll(ViewTreeIterator(TaggedLambda(view, 4)))
        }
    }

}
