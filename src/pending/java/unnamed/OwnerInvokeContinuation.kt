/*
 * Calls stop on the receiver's o and does nothing else.
 */
package unnamed

internal suspend fun uo2.ownerInvoke() {
    o.stop()
}
