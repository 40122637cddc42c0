/*
 * Suspends on RemotePlayUi.queryValue for the "code_ps4" entry and returns its result as is.
 */
package unnamed

suspend fun Ps4CodeFetcher(): Any? = RemotePlayUi.queryValue("code_ps4")
