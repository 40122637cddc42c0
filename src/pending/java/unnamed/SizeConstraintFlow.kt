package unnamed

class SizeConstraintFlow(val downstream: FlowCollector2<ImageSize>) : FlowCollector2<PackedSize> {
    override suspend fun emit(value: PackedSize) {
        // 9205357640488583168L packs NaN into both dimensions
        val size = if (value.packed == 9205357640488583168L) {
            ImageSize.UNSPECIFIED
        } else {
            val constraints =
                LocalContextHelper.DefaultEmptyProvider
            // Sizes below half a pixel in either dimension are ignored; non-finite
            // dimensions map to an undefined dimension.
            if (value.width >= 0.5 && value.height >= 0.5) {
                // Infinity passes the half-pixel check, so the non-finite test still matters here.
                val width =
                    if (value.width.isInfinite() || value.width.isNaN()) Dimensions.UNDEFINED else
                        PixelDimension(Rounding.roundToInt(value.width))
                val height =
                    if (value.height.isInfinite() || value.height.isNaN()) Dimensions.UNDEFINED else
                        PixelDimension(Rounding.roundToInt(value.height))
                ImageSize(width, height)
            } else null
        }
        // A size below half a pixel emits nothing, for example width 0.3 with height 100.
        if (size != null) {
            downstream.emit(size)
        }
    }
}
