package unnamed

internal class BitSetScan(
    private val owner: SetWrapper,
    private val iterator: SetIterator,
) {
    // Yields every element in slot order, recording its slot index before each yield.
    suspend operator fun SequenceScope<Any?>.invoke() {
        val slots: LongArray = owner.set.slots
        // The last group holds only 7 slots, so it gets a shorter pass.
        val lastIndex = slots.size - 2
        if (lastIndex < 0) {
            return
        }
        var i = 0
        while (true) {
            var slot = slots[i]
            // Groups whose bytes are all empty or deleted are skipped.
            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                // Gives 8 for every group before the last and 7 for the last. For example, with
                // lastIndex 3: i=1 gives 8 and i=3 gives 7.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A slot byte under 128 marks a full slot; the byte for slot j is the low byte
                    // after j shifts.
                    if ((slot and 0xFFL) < 128L) {
                        // Group 2, slot 3 gives index 19.
                        val index = (i shl 3) + j
                        iterator.current = index
                        yield(owner.set.values[index])
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    return
                }
            }
            if (i == lastIndex) {
                return
            }
            i++
        }
    }
}
