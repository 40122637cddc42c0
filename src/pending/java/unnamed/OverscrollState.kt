/*
 * Drives overscroll edge effects for a scrollable viewport by feeding pull, fling and release
 * events into four platform edge effects held in edgeEffects. updateSize should run first with the
 * measured viewport, since every pull divides by viewportSize and applyFling checks it; it packs
 * float width in the high 32 bits and float height in the low 32 bits. The onPull methods turn a
 * pixel offset into a fraction of the viewport, pull the matching effect and convert back to
 * pixels; applyFling lets active effects soak up velocity, flings the rest and hands leftover
 * velocity to onAbsorb. Changes that leave an effect animating write invalidationState so readers
 * redraw.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlin.math.roundToInt

class OverscrollState(
    context: Context,
    val density: Density,
    color: Long,
    overscrollConfig: TypographyData?
) {
    /**
     * Cleared at the absorb step of each fling.
     */
    var absorbingOverscroll = false

    // Packed pair of NaN floats marks an unspecified value
    var size: Long = 9205357640488583168L

    /**
     * Owns the top, bottom, start and end effects; their tint is the color converted once to an
     * sRGB int.
     */
    val edgeEffects = EdgeEffectHolder(
        context = context,
        color = color.toSrgbInt()
    )

    val overscrollAnimator: OverscrollEffect

    /**
     * invalidateState writes Unit here on every call, so the policy must count equal writes as
     * changes for readers to be notified.
     */
    val invalidationState = MutableState(Unit, NeverEqualPolicy)
    val invalidationEnabled = true
    /**
     * Packed float width and height; zero until updateSize runs, and applyFling skips all edge
     * handling while it is empty.
     */
    var viewportSize: Long = 0L
    var lastAnchor: Long = -1L

    /**
     * Runs after every property initializer above, so the pointer handler and animator receive
     * this with edgeEffects and invalidationState already set; only before API 31 does the
     * animator also get overscrollConfig.
     */
    init {
        val pointerHandler =
            SuspendingPointerHandler(this, 0)
        val overscrollModifier: Modifier = SuspendPointerInputModifierNode(null, null, pointerHandler)
        overscrollAnimator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            StretchOverscrollEffect(overscrollModifier, this, edgeEffects)
        } else {
            StretchOverscrollEffect(overscrollModifier, this, edgeEffects, overscrollConfig)
        }
    }

    /**
     * Calls onRelease on each effect that exists and requests one redraw if any is still animating
     * afterward, so several releases cost a single invalidation.
     */
    fun releaseEdgeEffects() {
        var invalidate = false

        edgeEffects.topEffectOrNull?.run {
            onRelease()
            invalidate = !isFinished || invalidate
        }
        edgeEffects.bottomEffectOrNull?.run {
            onRelease()
            invalidate = !isFinished || invalidate
        }
        edgeEffects.leftEffectCompat?.run {
            onRelease()
            invalidate = !isFinished || invalidate
        }
        edgeEffects.rightEffectCompat?.run {
            onRelease()
            invalidate = !isFinished || invalidate
        }
        if (invalidate) {
            invalidateState()
        }
    }

    /**
     * Splits a fling between active edge effects and doFling. Example on the x axis with no effect
     * active: velocity 1000, doFling consumes 700, the leftover 300 goes to the start effect as
     * onAbsorb(300), then the effects are released.
     */
    suspend fun applyFling(
        velocity: Velocity,
        doFling: suspend (Velocity) -> Velocity
    ) {
        // Without a measured viewport there is no width or height to give the effects, so the
        // whole velocity goes to doFling and no effect is touched.
        if (Size.isEmpty(viewportSize)) {
            doFling(velocity)
            return
        }
        val horizontalEdge = EdgeEffectHolder.isActive(edgeEffects.leftEffectCompat)

        // At most one effect per axis absorbs; both side effects are handed a negative velocity
        // (the start effect gets velocity.x when below zero, the end effect gets -velocity.x when
        // above zero), and the end and bottom answers are negated back to screen direction.
        val absorbVel = Offset(
            x = if (
                horizontalEdge &&
                velocity.x < 0
            ) {
                edgeEffects.startEffect.absorbFlingVelocity(
                    velocity.x,
                    Float.fromBits((viewportSize shr 32).toInt()),
                    density
                )
            } else if (
                EdgeEffectHolder.isActive(edgeEffects.rightEffectCompat) &&
                velocity.x > 0
            ) {
                -edgeEffects.endEffect.absorbFlingVelocity(
                    -velocity.x,
                    Float.fromBits((viewportSize shr 32).toInt()),
                    density
                )
            } else {
                0f
            },
            y = if (
                EdgeEffectHolder.isActive(edgeEffects.topEffectOrNull) &&
                velocity.y < 0
            ) {
                edgeEffects.topEffect.absorbFlingVelocity(
                    velocity.y,
                    Float.fromBits((viewportSize and 0xffffffffL).toInt()),
                    density
                )
            } else if (
                EdgeEffectHolder.isActive(edgeEffects.bottomEffectOrNull) &&
                velocity.y > 0
            ) {
                -edgeEffects.bottomEffect.absorbFlingVelocity(
                    -velocity.y,
                    Float.fromBits((viewportSize and 0xffffffffL).toInt()),
                    density
                )
            } else {
                0f
            }
        )

        // A nonzero packed value means some component was absorbed, so a redraw is requested
        // before the fling runs.
        if (absorbVel.packed != 0L) invalidateState()
        val resultVelocity = velocity - absorbVel
        val consumed = doFling(resultVelocity)

        // Velocity that was neither absorbed by an effect nor consumed by doFling.
        val leftover = resultVelocity - consumed

        absorbingOverscroll = false
        // Before API 31 an edge effect only absorbs once it has finished
        if (leftover.x > 0) {
            val effect = edgeEffects.startEffect
            val absorbed = leftover.x.roundToInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        } else if (leftover.x < 0) {
            val effect = edgeEffects.endEffect
            // Unary minus applies after rounding: a leftover.x of -250.6 rounds to -251 and
            // absorbs 251.
            val absorbed = -leftover.x.roundToInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        }
        // The y axis repeats the x logic, with the top effect for positive and the bottom effect
        // for negative leftover.
        if (leftover.y > 0) {
            val effect = edgeEffects.topEffect
            val absorbed = leftover.y.roundToInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        } else if (leftover.y < 0) {
            val effect = edgeEffects.bottomEffect
            val absorbed = -leftover.y.roundToInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        }
        // Releasing last lets any effect that just absorbed begin settling, and requests a redraw
        // if one still runs.
        releaseEdgeEffects()
    }

    /**
     * Returns size divided by viewportSize on each axis, packed the same way. Example: a 500 by
     * 1000 size over a 1000 by 2000 viewport packs 0.5 and 0.5. A zero viewport dimension yields
     * Infinity or NaN for that axis, since float division does not throw.
     */
    fun getNormalizedSize(): Long {
        // Masking off both sign bits makes the check match the unspecified marker whatever sign
        // its halves carry; in that case a size derived from viewportSize is used instead.
        val size = if ((0x7fffffff7fffffffL and this.size) == 9205357640488583168L) {
            viewportSize.unspecifiedToMonoSize()
        } else {
            this.size
        }
        val horizontalRatio = Float.fromBits((size shr 32).toInt()) /
            Float.fromBits((viewportSize shr 32).toInt())
        val verticalRatio = Float.fromBits((size and 0xffffffffL).toInt()) /
            Float.fromBits((viewportSize and 0xffffffffL).toInt())
        // The low half is masked because toLong sign-extends negative float bits, which would
        // otherwise overwrite the horizontal ratio in the high half.
        return (
            horizontalRatio.toRawBits().toLong() shl Int.SIZE_BITS
        ) or (
            verticalRatio.toRawBits().toLong() and 4294967295L
        )
    }

    fun invalidateState() {
        // invalidationEnabled is a constant true, so each call writes the state.
        if (invalidationEnabled) invalidationState.value = Unit
    }

    /**
     * Turns the y part of top into a fraction of viewport height and pulls the bottom effect with
     * it, passing 1 minus the horizontal normalized size. Example before API 31: y 50 over height
     * 1000 gives 0.05, onPull(-0.05), consumed 0.05, result 50 px.
     */
    fun onPullTop(top: Long): Float {
        val horizontalOverscroll = Float.fromBits((getNormalizedSize() shr 32).toInt())
        val displacement = Float.fromBits((top and 0xffffffffL).toInt()) /
            Float.fromBits((viewportSize and 0xffffffffL).toInt())
        val effect = edgeEffects.bottomEffect
        // The outer minus flips the effect's negative answer back to the sign of the incoming
        // offset.
        val consumed = -(
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    effect.pull(-displacement, 1.0F - horizontalOverscroll)
                }

                else -> {
                    // Before API 31 onPull reports nothing back, so the whole displacement counts
                    // as consumed.
                    effect.onPull(-displacement, 1.0F - horizontalOverscroll)
                    -displacement
                }
            }
        )
        val convertedBack = Float.fromBits((viewportSize and 0xffffffffL).toInt()) * consumed
        val remainingTop: Float = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                effect.distance
            }

            else -> {
                0f
            }
        }
        // Returns the converted amount only when the effect has no remaining distance, which
        // always holds before API 31; otherwise the incoming y offset comes back unchanged.
        return if (remainingTop == 0f) convertedBack else Float.fromBits((top and 0xffffffffL).toInt())
    }

    /**
     * Same scheme on the x axis with the start effect, no sign flip, and 1 minus the vertical
     * normalized size.
     */
    fun onPullLeft(left: Long): Float {
        val verticalOverscroll = Float.fromBits((getNormalizedSize() and 0xffffffffL).toInt())
        val displacement = Float.fromBits((left shr 32).toInt()) /
            Float.fromBits((viewportSize shr 32).toInt())
        val effect = edgeEffects.startEffect
        val consumed = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                effect.pull(displacement, 1.0F - verticalOverscroll)
            }

            else -> {
                effect.onPull(displacement, 1.0F - verticalOverscroll)
                displacement
            }
        }
        val convertedBack = Float.fromBits((viewportSize shr 32).toInt()) * consumed
        val remainingTop: Float = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                effect.distance
            }

            else -> {
                0f
            }
        }
        return if (remainingTop == 0f) convertedBack else Float.fromBits((left shr 32).toInt())
    }

    /**
     * Like onPullLeft but on the end effect: displacement is negated going in and the consumed
     * amount negated coming out, and the vertical normalized size is passed without subtracting it
     * from 1.
     */
    fun onPullRight(right: Long): Float {
        val verticalOverscroll = Float.fromBits((getNormalizedSize() and 0xffffffffL).toInt())
        val displacement = Float.fromBits((right shr 32).toInt()) /
            Float.fromBits((viewportSize shr 32).toInt())
        val effect = edgeEffects.endEffect
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                effect.pull(-displacement, verticalOverscroll)
            }

            else -> {
                effect.onPull(-displacement, verticalOverscroll)
                -displacement
            }
        }.let { consumed ->
            val convertedBack = Float.fromBits((viewportSize shr 32).toInt()) * -consumed
            val remainingTop: Float = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    effect.distance
                }

                else -> {
                    0f
                }
            }
            if (remainingTop == 0f) convertedBack else Float.fromBits((right shr 32).toInt())
        }
    }

    /**
     * Like onPullTop but on the top effect with no sign flips, passing the horizontal normalized
     * size without subtracting it from 1.
     */
    fun onPullBottom(bottom: Long): Float {
        val horizontalOverscroll = Float.fromBits((getNormalizedSize() shr 32).toInt())
        val displacement = Float.fromBits((bottom and 0xffffffffL).toInt()) /
            Float.fromBits((viewportSize and 0xffffffffL).toInt())
        val effect = edgeEffects.topEffect
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                effect.pull(displacement, horizontalOverscroll)
            }

            else -> {
                effect.onPull(displacement, horizontalOverscroll)
                displacement
            }
        }.let { consumed ->
            val convertedBack = Float.fromBits((viewportSize and 0xffffffffL).toInt()) * consumed
            val remainingTop: Float = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    effect.distance
                }

                else -> {
                    0f
                }
            }
            if (remainingTop == 0f) convertedBack else Float.fromBits((bottom and 0xffffffffL).toInt())
        }
    }

    fun updateSize(size: Long) {
        // Checked before viewportSize is overwritten, so it reflects the previous size.
        val wasZero = Size.areEqual(viewportSize, 0L)
        val sizeChanged = !Size.areEqual(size, viewportSize)
        viewportSize = size

        // An unchanged size returns before touching any effect.
        if (!sizeChanged) return

        val width = Float.fromBits((size shr 32).toInt()).roundToInt()
        // Rounds each dimension and repacks them as ints with width high; 1080.4 by 1919.6 becomes
        // width 1080 and height 1920.
        val intSize = (Float.fromBits((size and 0xffffffffL).toInt()).roundToInt().toLong() and 0xffffffffL) or
            (width.toLong() shl Int.SIZE_BITS)
        edgeEffects.apply {
            this.size = intSize
            topEffectOrNull?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
            bottomEffectOrNull?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
            // leftEffectCompat, rightEffectCompat, leftEffectApi31 and rightEffectApi31 receive
            // height then width, while the other four receive width then height.
            leftEffectCompat?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
            rightEffectCompat?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
            leftEffect?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
            rightEffect?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
            leftEffectApi31?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
            rightEffectApi31?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
        }
        // The first size after zero only sets sizes; later changes also release the effects.
        if (!wasZero && sizeChanged) {
            releaseEdgeEffects()
        }
    }
}
