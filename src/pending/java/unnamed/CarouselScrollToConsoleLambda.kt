package unnamed

class CarouselScrollToConsoleLambda(
    @JvmField internal val animateInitialCarouselToPreferredConsole: Boolean,
    @JvmField internal val idx: Int,
    @JvmField internal val density: Density,
    @JvmField internal val carouselLazyListState: LazyListState,
    @JvmField internal val carouselCardWidth: Float,
    completion: Continuation?
) : SuspendLambda(1, completion), SuspendFunction1 {

    @JvmField
    internal var label = 0

    override fun invoke(completion: Any?): Any? {
        return CarouselScrollToConsoleLambda(
            animateInitialCarouselToPreferredConsole, idx, density, carouselLazyListState,
            carouselCardWidth, completion as Continuation?
        ).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label == 0) {
            Results.throwOnFailure(result)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            // The scroll animates only when requested and the target lies past the first card.
            // Otherwise it jumps straight to idx, including idx 0.
            if (animateInitialCarouselToPreferredConsole && idx > 0) {
                // The distance is one card width plus padding per card, in pixels. Example: a 100
                // dp card with 8 dp padding at density 2 and idx 3 gives 216 × 3 = 648 px.
                val distance = density.toPx(carouselCardWidth + Dimens.CardPaddingSmall) * idx
                val spec = TweenSpecs.tween(520, 2, MotionTokens.STANDARD_EASING)
                this.label = 1
                if (SuspendUtils.animateScrollBy(carouselLazyListState, distance, spec, this) === suspended) {
                    return suspended
                }
            } else {
                this.label = 2
                if (LazyListState.scrollToItem(carouselLazyListState, idx, this) === suspended) {
                    return suspended
                }
            }
        } else {
            // Labels 1 and 2 are the resumes of the animated and the instant branch.
            if (label != 1 && label != 2) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        }
        return UnitValue.INSTANCE
    }
}
