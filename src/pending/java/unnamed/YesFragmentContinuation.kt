/*
 * Passes yesFr to ho1.a and returns once that call returns.
 */
package unnamed

suspend fun YesFragmentContinuation(yesFr: ho1) {
    ho1.a(yesFr)
}
