package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the owner's state for [context], then runs the action [actionKey] for the widget [id].
 */
suspend fun CoroutineScope.ActionDispatchContinuation(owner: v02, context: Context, id: Int, actionKey: String) {
    // Owner state is refreshed for this context before the manager is read.
    v02.a(owner, this, context)
    val manager = owner.b()

    val widgetId = bs(id)
    val actionCallback = b02(actionKey, null)
    val lock = manager.a
    // The action is dispatched through the manager's a, not called directly.
    lock.a(zz1(context, widgetId, manager, null, actionCallback, null))
}
