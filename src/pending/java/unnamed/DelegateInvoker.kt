/*
 * Sends the single DispatchEvent.instance to the owner's holder, suspending inside send.
 */
package unnamed

suspend fun DelegateInvoker(owner: DispatchOwner) {
    owner.holder.send(DispatchEvent.instance)
}
