/*
 * Applies the suspending transform to the current data and returns its result.
 */
package unnamed

internal suspend fun TransformLambda(transform: suspend (Any?) -> Any?, curData: Any?): Any? {
   return transform(curData)
}
