/*
 * Suspends while collecting the source's interactions into a PressCollector built over a new empty
 * list and the isPressed flag.
 */
package unnamed

suspend fun CollectPressesContinuation(
    source: InteractionStream,
    isPressed: MutableFlag,
) {
    val list = ArrayList<Any>()
    val interactions = (source as InteractionSourceImpl).interactions
    val pressCollector = PressCollector(list, isPressed, 2)
    interactions.collect(pressCollector)
}
