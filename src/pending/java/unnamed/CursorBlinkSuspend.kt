/*
 * Runs the blink loop for the given cursor animation through ScopeRunner.runScoped.
 */
package unnamed

internal suspend fun cursorBlinkSuspend(cursorAnimation: CursorAnimation) {
    ScopeRunner.runScoped(CursorBlinkLoop(cursorAnimation, null))
}
