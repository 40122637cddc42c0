package unnamed

class DelegatingCollector(
    val delegate: xl1<z65>
) : xl1<vn0> {
    override suspend fun k(value: vn0) {
        val constraints = value.a

        // The low two bits select how the packed width and height fields are laid out
        val focus = (3L and constraints).toInt()
        // Maps focus 0, 1, 2, 3 to offsets 0, 2, 3, 5; width gets 13 + offset bits and height 18 -
        // offset, so always 31 bits together.
        val heightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)

        val widthMask = (1 shl (heightOffset + 13)) - 1
        val widthBits = (constraints shr 33).toInt() and widthMask

        val heightMask = (1 shl (18 - heightOffset)) - 1
        val heightBits = heightMask and (constraints shr (heightOffset + 46)).toInt()

        // Constraints with a zero max width or max height produce no size
        val size = if (
            !(widthBits - 1 == 0 ||
                    heightBits - 1 == 0)
        ) {
            z65(
                if (vn0.e(constraints)) q31(vn0.i(constraints)) else r31.h,
                if (vn0.d(constraints)) q31(vn0.h(constraints)) else r31.h
            )
        } else {
            null
        }

        // Null sizes are dropped, so the delegate only ever sees real sizes.
        if (size != null) {
            delegate.k(size)
        }
    }
}
