/*
 * Shows a floating action mode for the owner's view, then suspends until the session's completion
 * finishes, then tears everything down. The action mode is started directly only on the view's
 * looper thread. From any other thread, the start is posted as a runnable cached on the owner.
 * Cleanup follows the same rule when it finishes the mode.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

suspend fun contextualActionSession(owner: ActionModeHolder, dataProvider: MediaSource) {
    val scope = ScopeHolder()

    var callback = ActionCallbackHolder(
        scope,
        DeferredResolver(owner, dataProvider, 0),
        DeferredResolver(owner, dataProvider, 1),
        owner.view,
    )

    // A wrapper, if one is set, may replace the callback; its result must be an
    // ActionCallbackHolder or the cast throws.
    owner.callbackWrapper?.invoke(callback)?.let {
        callback = it as ActionCallbackHolder
    }

    if (Looper.myLooper() != owner.view.handler?.looper) {
        val runnable = owner.startRunnable ?: TaskRunnable2(owner, callback, scope, 0).also { owner.startRunnable = it }
        owner.view.post(runnable)
    } else {
        // If the view declines to start a mode, the function returns at once, without waiting and
        // without cleanup.
        val actionMode = owner.view.startActionMode(
            ActionModeCallback(callback),
            ActionMode.TYPE_FLOATING,
        ) ?: return

        owner.actionMode = actionMode
    }

    // Any error from the wait, cancellation included, is held and rethrown only after cleanup has
    // run.
    var throwable: Throwable? = null
    try {
        scope.completion.await()
    } catch (t: Throwable) {
        throwable = t
    } finally {
        cleanup(owner)

        throwable?.let {
            throw it
        }
    }
}

private fun cleanup(owner: ActionModeHolder) {
    owner.finishListener.onFinished()

    if (Looper.myLooper() != owner.view.handler?.looper) {
        val finishRunnable = owner.finishRunnable ?: TaskRunner(owner, 3).also { owner.finishRunnable = it }
        owner.view.post(finishRunnable)
    } else {
        owner.actionMode?.finish()
    }

    // Removing the cached start runnable stops a posted start that has not yet run from opening a
    // mode after the session ends.
    owner.startRunnable?.let {
        owner.view.removeCallbacks(it)
    }

    owner.actionMode = null
}
