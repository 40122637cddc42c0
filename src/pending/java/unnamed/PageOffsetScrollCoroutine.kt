/*
 * Moves the pager to a page with a fractional offset once layout is done, rejecting fractions
 * outside -0.5 to 0.5.
 */
package unnamed

class PageOffsetScrollCoroutine(
    private val pageLayout: PageLayout,
    private val pageOffsetFraction: Float,
    private val page: Int,
) : SuspendLambda(2, null) {
    override suspend fun FlingCurve.run() {
        // Wait for the layout before resolving the page index below
        pageLayout.awaitLayout()

        val fraction = pageOffsetFraction.toDouble()
        // The negated comparisons also reject NaN, which fails both bounds; for example 0.6 or
        // -0.7 throws, while 0.5 passes.
        if (!(-0.5 <= fraction) || !(fraction <= 0.5)) {
            throwIllegalArgument("pageOffsetFraction $pageOffsetFraction is not within the range -0.5 to 0.5")
        }
        val layoutIndex = pageLayout.getLayoutIndex(page)

        pageLayout.updateOffset(pageOffsetFraction, layoutIndex, true)
    }
}
