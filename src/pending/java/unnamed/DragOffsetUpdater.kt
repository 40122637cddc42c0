package unnamed

private fun dragOffsetUpdater(m: DragState, l: Long) {
    // l packs x in the high 32 bits and y in the low 32 bits
    val x = Float.fromBits((l shr 32).toInt())
    val y = Float.fromBits((l and 0xffffffffL).toInt())
    val position = when {
        m.orientation == DragAxis.Vertical -> y
        // Vertical ignores reverseDirection; reversed x counts from the far edge, e.g. width 300,
        // x 40 gives 260.
        m.reverseDirection -> m.containerSize.floatValue - x
        else -> x
    }
    val finalOffset = position - m.startOffset.floatValue
    m.dragOffset.floatValue = finalOffset
}
