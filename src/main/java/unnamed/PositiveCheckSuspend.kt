/*
 * Returns true only for strictly positive values; zero and negatives give false.
 */
package unnamed

internal suspend fun positiveCheckSuspend(value: Int) = value > 0
