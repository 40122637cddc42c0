package unnamed

/**
 * Dispatches the event's offset to the owner's scrolling logic, reversing it when [t61.b] is set.
 */
suspend fun ScrollEventContinuation(event: t61, owner: ww4) {
    // Direction factor: negative when b is set, so the offset reverses.
    val delta = if (event.b) -1f else 1f
    owner.i0.b(qf6.f(event.a, delta), false)
}
