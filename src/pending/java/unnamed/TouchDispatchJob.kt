package unnamed

/**
 * 异步处理事件分发
 */
suspend fun touchDispatchJob(node: TouchDispatchNode, x: Float, y: Float) {
    // pack both coordinates into one Long: x in the high 32 bits, y in the low 32 bits
    val position = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    // Example: x = 1.0f and y = 0.0f pack to 0x3F80000000000000.
    node.element.awaitElement(position)
}
