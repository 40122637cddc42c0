/*
 * Runs emitWithin for the receiver and offset only if the host is enabled and has non-null state.
 */
package unnamed

private suspend fun delayedEmitter(owner: EmitterHost, receiver: EmitterCollector, offset: Long) {
    if (owner.enabled) {
        val state = owner.emitterState
        if (state != null) {
            emitWithin(EmitBlock(receiver, offset, state, owner, null))
        }
    }
}
