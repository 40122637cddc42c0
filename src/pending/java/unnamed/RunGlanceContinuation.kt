/*
 * Delegates to the session's runSession and returns when that call finishes.
 */
package unnamed

import android.content.Context

suspend fun RunGlanceContinuation(
    session: SuspendOwner,
    context: Context,
    glanceId: WidgetId,
) {
    session.runSession()
}
