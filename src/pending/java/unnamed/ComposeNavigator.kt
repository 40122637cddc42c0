package unnamed

@Name("composable")
class ComposeNavigator : AbstractNavigator() {
    val isPopInProgress = createMutableState(false)

    override fun createNavigator() = ComposeDestination(this, DefaultDestinationContent.content)

    override fun popEntries(entries: List<ItemKey>, popOptions: PopOptions) {
        for (fd in entries) {
            val md = state
            val e = md.entryStack
            val c1 = md.transitionSet

            // An entry that is already in transition and on the stack is left as it is.
            if (c1.value.any { it === fd } && e.source.value.any { it === fd }) {
                continue
            }
            // The entry currently on top of the stack joins the transition set along with the
            // popped entry.
            e.source.value.lastOrNull()?.let { previous ->
                c1.value = c1.value + previous
            }
            c1.value = c1.value + fd
            md.markPending(fd)
        }
        // Reset once every entry has been queued. pop sets it to true.
        isPopInProgress.value = false
    }

    override fun pop(entry: ItemKey, savedState: Boolean) {
        state.pop(entry, savedState)
        isPopInProgress.value = true
    }

    fun prepareForTransition(entry: ItemKey) {
        val md = state
        val c1 = md.transitionSet
        c1.value = c1.value + entry
        val controller = md.state.controller
        // Prepares the entry for a transition such as a predictive back gesture: it joins the
        // transition set and is held at STARTED. Only entries in the back queue can be prepared.
        if (controller.backQueue.contains(entry)) {
            entry.moveTo(LifecycleState.STARTED)
            return
        }
        throw IllegalStateException("Cannot transition entry that is not in the back stack")
    }
}
