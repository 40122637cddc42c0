package unnamed

class SlotBitmapEmitter(private val owner: EasingType) {
    // Yields the listed values, then the value of every set bit in both 64-bit words
    suspend fun run(scope: ValueSequenceScope) {
        owner.overflowValues?.let {
            for (i in it.indices) {
                scope.yieldValue(it[i])
            }
        }
        // An empty word is skipped without scanning its bits.
        if (owner.lowBits != 0L) {
            for (i in 0..63) {
                if ((owner.lowBits and (1L shl i)) != 0L) {
                    // Bit i stands for firstValue + i; e.g. firstValue 10 with bit 3 set yields
                    // 13.
                    scope.yieldValue(owner.firstValue + i)
                }
            }
        }
        if (owner.highBits == 0L) return
        for (i in 0..63) {
            if ((owner.highBits and (1L shl i)) != 0L) {
                // The second word covers firstValue + 64 through firstValue + 127.
                scope.yieldValue(owner.firstValue + i + 64L)
            }
        }
    }
}
