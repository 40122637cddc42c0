/*
 * Passes index to the receiver's fetcher and suspends until fetch returns.
 */
package unnamed

suspend fun unnamed.IndexedFetchOwner.fetchIndexed(index: Int) {
    fetcher.fetch(index)
}
