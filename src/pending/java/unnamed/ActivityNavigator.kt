/*
 * Navigator for activity destinations. It walks the context's ContextWrapper chain to find the
 * hosting Activity, and popping finishes that activity, returning false only when none was found.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

@Navigator.Name("activity")
open class ActivityNavigator(
    context: Context
) : Navigator() {
    /**
     * Stops at the first context that is not a wrapper, so a chain without any Activity yields
     * null.
     */
    val activity: Activity? = generateSequence(context) { if (it is ContextWrapper) it.baseContext else null }
        .filterIsInstance<Activity>()
        .firstOrNull()

    final override fun createDestination(): NavDestination = ActivityDestination(this)

    final override fun c(destination: NavDestination): NavDestination? {
        destination as ActivityDestination
        throw IllegalStateException("Destination ${destination.k.b} does not have an Intent set.")
    }

    final override fun popBackStack(): Boolean = activity?.finish() != null
}
