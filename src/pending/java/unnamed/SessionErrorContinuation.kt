package unnamed

import android.content.Context

/**
 * Reports [throwable] to the session, then cancels [cv] with it as the cause.
 */
suspend fun SessionErrorContinuation(
    session: q15,
    context: Context,
    throwable: Throwable,
    cv: cv5,
) {
    (session as ns).e(context, throwable)
    // Cancelling comes after reporting; throwable stays attached as the cause.
    c9.v(cv, gd.a("Error in composition effect coroutine", throwable))
}
