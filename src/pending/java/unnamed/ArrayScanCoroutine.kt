package unnamed

/**
 * Yields every slot whose control byte marks it full. Each Long holds the control bytes of a group
 * of 8 slots.
 */
suspend fun SequenceScope<Any?>.arrayScan(scanner: ArrayScanner) {
    val array = scanner.table
    val slots = array.slots
    val control = array.control
    // The final control word is never scanned, and fewer than two words means nothing is yielded.
    val lastGroup = control.size - 2
    if (lastGroup < 0) {
        return
    }
    var group = 0
    while (true) {
        var word = control[group]
        // skip groups whose control bytes are all empty or deleted
        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
            // the last group may hold fewer than 8 slots
            val groupSize = 8 - ((group - lastGroup).inv() ushr 31)
            for (i in 0 until groupSize) {
                // a control byte below 0x80 marks a full slot
                if ((word and 0xffL) < 128L) {
                    // Slot index is group times 8 plus i. For example, group 2, byte 3 gives slot
                    // 19.
                    yield(slots[(group shl 3) + i])
                }
                word = word shr 8
            }
            // Only the last group can be short, so scanning ends after it.
            if (groupSize != 8) {
                return
            }
        }
        if (group == lastGroup) {
            return
        }
        group++
    }
}
