/*
 * Keeps shared pools and caches as top-level singletons, plus helpers that await an element and
 * build a composed modifier.
 */
package unnamed

val elementPool = SimpleElementPool(25)

val nodeCache = NodeCache()

val recycler = GarbageCollector(1)

val flushQueue = FlushQueue(1)

suspend fun PacketPackage.awaitElement(
    encodingHandle: Long
): Element {
    val ref = ElementRef()
    // runWith fills ref through the await block, and ref.element is read only after that call
    // returns.
    runWith(RunPriority.Default, ElementAwaitBlock(this, encodingHandle, ref, null))
    return Element(toElementValue(ref.element))
}

fun createNode(
    nodeContext: NodeContext,
    conversion: ManConversion,
    firstOption: Boolean,
    secondOption: Boolean,
    condition: WhereCondition
): Modifier2 =
    ComposedModifierImpl(nodeContext, conversion, firstOption, secondOption, condition)
