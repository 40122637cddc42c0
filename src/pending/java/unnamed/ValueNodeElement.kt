/*
 * Holds a TypographyData. e() makes a WrapperTransformer using it as factory, and h() replaces it
 * and invalidates only when the values differ.
 */
package unnamed

internal data class ValueNodeElement(val value: TypographyData) : t83<WrapperTransformer>() {
    override fun e(): WrapperTransformer {
        return WrapperTransformer().apply { factory = value }
    }

    override fun h(node: WrapperTransformer) {
        val typedNode = node
        if (value != typedNode.factory) {
            typedNode.factory = value
            typedNode.invalidate()
        }
    }
}
