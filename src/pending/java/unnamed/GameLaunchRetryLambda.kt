/*
 * Makes a second game-launch attempt bounded by a 25 second timeout and logs whether it started
 * the game. Step 0 starts GameLaunchAttemptLambda under withTimeoutOrNull and may suspend, and
 * step 1 receives its result. Both paths end in the same check. Only a result equal to true counts
 * as started, while a timeout (null), false, or a caught exception counts as turned down.
 */
package unnamed

import com.bellarex.psplay.preference.PreferenceManager

class GameLaunchRetryLambda(
    @JvmField internal val preferenceManager: PreferenceManager,
    @JvmField internal val accountId: Long,
    @JvmField internal val duid: String,
    @JvmField internal val titleId: String,
    completion: Continuation?
) : SuspendLambda(2, completion), SuspendFunction2 {

    @JvmField
    internal var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (create(completion as Continuation?, coroutineScope) as GameLaunchRetryLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return GameLaunchRetryLambda(preferenceManager, accountId, duid, titleId, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        var outcome = result
        // Exceptions from starting the attempt, from the resumed result or from the comparison are
        // kept here and logged instead of thrown.
        var error: Exception? = null
        var started = false
        if (label != 0) {
            if (label != 1) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                Results.throwOnFailure(outcome)
            } catch (e: Exception) {
                error = e
            }
        } else {
            Results.throwOnFailure(outcome)
            try {
                val attempt = GameLaunchAttemptLambda(preferenceManager, accountId, duid, titleId, null)
                // label is set before the call so that a suspension resumes into the label 1
                // branch.
                this.label = 1
                // withTimeoutOrNull yields null after 25000 ms, which fails the equality test
                // below.
                outcome = Timeouts.withTimeoutOrNull(25000L, attempt, this)
            } catch (e: Exception) {
                error = e
            }
            val suspended = SuspendState.COROUTINE_SUSPENDED
            // The block suspends only when no error occurred, and an exception goes straight to
            // logging.
            if (error == null && outcome === suspended) {
                return suspended
            }
        }
        if (error == null) {
            try {
                started = WriteSDKVersionToBackupRule.areEqual(outcome, true)
            } catch (e: Exception) {
                error = e
            }
        }
        if (error != null) {
            Logger2.error("[GAME LAUNCH]: The second attempt failed", error)
            // An error always counts as not started, so the info log reports the attempt as turned
            // down.
            started = false
        }
        Logger2.info(
            "[GAME LAUNCH]: The second attempt {}",
            if (started) "started the game" else "was turned down as well"
        )
        return UnitValue.INSTANCE
    }
}
