/*
 * Returns true for every lifecycle event other than START.
 */
package unnamed

private fun notStartCheck(event: LifecycleEvent): Boolean {
    return event != LifecycleEvent.START
}
