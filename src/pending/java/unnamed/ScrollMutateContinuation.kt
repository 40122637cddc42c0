package unnamed

/**
 * Runs [block] through the owner's mutex with the priority [scrollPriority].
 */
suspend fun ScrollMutateContinuation(owner: sz0, scrollPriority: ec3, block: it1) {
    val mutex = owner.c
    // block runs only under mutex, with the given scrollPriority.
    c9.z(kc3(scrollPriority, mutex, pz0(owner, block, null), owner.b, null))
}
