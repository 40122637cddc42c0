/*
 * Calls refresh on withReceiver, passing that receiver's own target.
 */
package unnamed

fun runWith(withReceiver: unnamed.WithReceiver) {
    withReceiver.refresh(withReceiver.target)
}
