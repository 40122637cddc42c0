package unnamed

class BitmapSlotEmitter(private val owner: LinkedKeySet, private val iterator: SourceIterator) {
    // Walks the linked entries from the head; each link holds the next index above bit 31
    suspend fun run(scope: ValueSequenceScope) {
        val links = owner.map.links
        var index: Int = owner.map.head
        // Int.MAX_VALUE ends the chain.
        while (index != Int.MAX_VALUE) {
            val link = links[index]
            // Set before yielding, so the consumer can see the current entry's index.
            iterator.lastIndex = index
            scope.yieldValue(owner.map.keys[index])
            // Shift then keep 31 bits; e.g. a link holding 5 shl 31 gives next index 5.
            index = (link shr 31 and 2147483647L).toInt()
        }
    }
}
