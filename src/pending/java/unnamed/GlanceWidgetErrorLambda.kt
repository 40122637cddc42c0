/*
 * Runs a widget state update for a receiver and swallows its failures. Cancellation ends the
 * update silently, and any other throwable is logged under the GlanceAppWidget tag. Step 0 builds
 * a StateDefinitionsStore from the context and calls update with the receiver's widget. If update
 * suspends, step 1 resumes with its result and handles a failed result the same way. The block
 * returns Unit whether the update succeeds or fails.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.util.concurrent.CancellationException

class GlanceWidgetErrorLambda(
    @JvmField internal val context: Context,
    @JvmField internal val receiver: WidgetReceiver,
    completion: Continuation?
) : SuspendLambda(2, completion), SuspendFunction2 {

    @JvmField
    internal var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (create(completion as Continuation?, coroutineScope) as GlanceWidgetErrorLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return GlanceWidgetErrorLambda(context, receiver, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label == 0) {
            Results.throwOnFailure(result)
            val outcome: Any?
            try {
                val store = StateDefinitionsStore(context)
                val widget = receiver.getWidget()
                // label is set before the call so that a suspended update resumes into the label 1
                // branch.
                this.label = 1
                outcome = store.update(receiver, widget, this)
            } catch (e: CancellationException) {
                // Cancellation ends the update without logging
                return UnitValue.INSTANCE
            } catch (e: Throwable) {
                Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
                return UnitValue.INSTANCE
            }
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            return UnitValue.INSTANCE
        }
        if (label != 1) {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // A failure delivered on resumption surfaces here as an exception thrown by throwOnFailure
        // and is handled as on the first step.
        try {
            Results.throwOnFailure(result)
        } catch (e: CancellationException) {
            return UnitValue.INSTANCE
        } catch (e: Throwable) {
            Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
        }
        return UnitValue.INSTANCE
    }
}
