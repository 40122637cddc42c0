/*
 * Collects this source at StatePriority.Default; throws unless it is a StateSourceImpl.
 */
package unnamed

internal suspend fun StateSource.stateCollector() {
    (this as StateSourceImpl).collect(StatePriority.Default)
}
