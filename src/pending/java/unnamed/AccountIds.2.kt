/*
 * A mixed set of static helpers grouped in one companion: color conversion (L* to ARGB, sRGB
 * channel linearization, CAM16 and XYZ matrices), one-axis layout placement, 4x4 float matrix
 * products, coroutine timeouts and scroll animations written as resumable state machines, Compose
 * nodes that host a View, and creation of saved-state handles. Several helpers form chains:
 * viewHost delegates to viewHostWithCallbacks, which calls rememberViewFactory and
 * setNodeProperties; withTimeoutOrNull drives withTimeout; multiplyMatrices is built on
 * dotRowColumn; animateTargetScroll settles through clampToLimit. createSavedStateHandle2 reads
 * the three extras keys declared here and finds the provider that enableSavedStateHandles2
 * registers, so that call has to come first. Each suspending helper keeps its locals in a frame
 * object and picks where to resume from that frame's label.
 */
package unnamed

// Split (A.2 convention): the rest of AccountIds (src/main/java/unnamed/AccountIds.java holds the TV registration
// form's local section: pinAndAdvancedSection and the pieces it draws, with VERTICAL_ARRANGEMENT and SPACED_ROW_ARRANGEMENT,
// the two-pane registrationScreen with dimmedCard, and its left pane's registrationScaffold and registrationModeSelector).

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewParent
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.util.Arrays
import java.util.concurrent.CancellationException

abstract class AccountIds : cs4, mh3 {

    abstract fun itemCount(): Int

    abstract fun itemAt(index: Int): x91

    companion object {
        /**
         * Indexing with a value from 0 to 15 gives its lowercase hexadecimal digit, so for example
         * HEX_DIGITS[11] is 'b'.
         */
        @JvmField
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmField
        val HORIZONTAL_ARRANGEMENT = kt(3)

        @JvmField
        val HORIZONTAL_ARRANGEMENT_ALTERNATE = kt(2)

        @JvmField
        val VERTICAL_ARRANGEMENT_ALTERNATE = lt(0)

        @JvmField
        val SPACED_ROW_ARRANGEMENT_ALTERNATE = nm6(7, '\u0000')

        @JvmField
        val XYZ_TO_CAM16RGB = arrayOf(
            floatArrayOf(0.401288F, 0.650173F, -0.051461F),
            floatArrayOf(-0.250268F, 1.204414F, 0.045854F),
            floatArrayOf(-0.002079F, 0.048952F, 0.953127F)
        )

        /**
         * Inverse of XYZ_TO_CAM16RGB to float precision; e.g. row 0 of this matrix times column 0
         * of the other is 0.7472 + 0.2531 − 0.0003 ≈ 1.0000, and row 0 times column 1 comes to
         * about 0.
         */
        @JvmField
        val CAM16RGB_TO_XYZ = arrayOf(
            floatArrayOf(1.8620678F, -1.0112547F, 0.14918678F),
            floatArrayOf(0.38752654F, 0.62144744F, -0.00897398F),
            floatArrayOf(-0.0158415F, -0.03412294F, 1.0499644F)
        )

        /**
         * Y is 100, so lstarToArgb scales its normalized X, Y and Z by these values into a 0 to
         * 100 range.
         */
        @JvmField
        val WHITE_POINT_D65 = floatArrayOf(95.047F, 100.0F, 108.883F)

        /**
         * Row sums are 0.95047, 1.0 and 1.08882, exactly WHITE_POINT_D65 divided by 100, so a
         * channel triple of (1, 1, 1) maps onto that white point.
         */
        @JvmField
        val SRGB_TO_XYZ = arrayOf(
            floatArrayOf(0.41233894F, 0.35762063F, 0.18051042F),
            floatArrayOf(0.2126F, 0.7152F, 0.0722F),
            floatArrayOf(0.01932141F, 0.11916382F, 0.9503448F)
        )

        /**
         * Each field name repeats the integer key it passes to of0, with M standing for a minus
         * sign; the second argument is a body object from a small class picked by an int, such as
         * ag0(16) through ag0(23).
         */
        @JvmField
        val COMPOSABLE_LAMBDA_870328896 = of0(870328896, ag0(16), false)

        @JvmField
        val COMPOSABLE_LAMBDA_2116201106 = of0(2116201106, ag0(18), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M1994757839 = of0(-1994757839, ag0(19), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M713004791 = of0(-713004791, ag0(20), false)

        @JvmField
        val COMPOSABLE_LAMBDA_25361384 = of0(25361384, ag0(21), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M269322765 = of0(-269322765, ag0(22), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M228790294 = of0(-228790294, ag0(23), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M1331643184 = of0(-1331643184, tg0(14), false)

        @JvmField
        val COMPOSABLE_LAMBDA_1865254024 = of0(1865254024, tg0(15), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M830564214 = of0(-830564214, tg0(13), false)

        @JvmField
        val COMPOSABLE_LAMBDA_1850097936 = of0(1850097936, ag0(17), false)

        @JvmField
        val COMPOSABLE_LAMBDA_1335854081 = of0(1335854081, zf0(8), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M1055201447 = of0(-1055201447, bg0(2), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M1917199728 = of0(-1917199728, bg0(3), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M732301807 = of0(-732301807, bg0(4), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M1248268147 = of0(-1248268147, zf0(9), false)

        @JvmField
        val COMPOSABLE_LAMBDA_1731540662 = of0(1731540662, gg0(6), false)

        @JvmField
        val COMPOSABLE_LAMBDA_504493972 = of0(504493972, fg0(12), false)

        @JvmField
        val COMPOSABLE_LAMBDA_1219194500 = of0(1219194500, fg0(13), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M770150852 = of0(-770150852, fg0(14), false)

        @JvmField
        val COMPOSABLE_LAMBDA_1384486004 = of0(1384486004, gg0(24), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M1762064428 = of0(-1762064428, gg0(25), false)

        @JvmField
        val COMPOSABLE_LAMBDA_1912792371 = of0(1912792371, og0(18), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M1868850661 = of0(-1868850661, ng0(28), false)

        @JvmField
        val COMPOSABLE_LAMBDA_1571577177 = of0(1571577177, ng0(29), false)

        @JvmField
        val COMPOSABLE_LAMBDA_346085178 = of0(346085178, og0(19), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M81184551 = of0(-81184551, og0(20), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M42581550 = of0(-42581550, rg0(0), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M916247152 = of0(-916247152, rg0(1), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M1793019087 = of0(-1793019087, og0(21), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M82368240 = of0(-82368240, og0(22), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M335499462 = of0(-335499462, rg0(2), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M1061946256 = of0(-1061946256, sg0(11), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M246888213 = of0(-246888213, sg0(12), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M1130190856 = of0(-1130190856, sg0(13), false)

        @JvmField
        val COMPOSABLE_LAMBDA_M685089658 = of0(-685089658, sg0(14), false)

        @JvmField
        val COMPOSABLE_LAMBDA_1748863318 = of0(1748863318, sg0(15), false)

        @JvmField
        val DEFAULT_INSTANCE = mx0()

        @JvmField
        val OUTLINE_VARIANT = pd0.OutlineVariant

        @JvmField
        val OUTLINE_THICKNESS = 1.0F

        @JvmField
        val REMOVED_TASK = vs3("REMOVED_TASK", 5)

        @JvmField
        val CLOSED_EMPTY = vs3("CLOSED_EMPTY", 5)

        @JvmField
        val CURVE_FRACTIONS = floatArrayOf(0.0318305F, 0.11516383F, 0.2181695F, 0.30150282F, 0.33333334F)

        /**
         * Read with DIRECTION_DY at the same index, indices 0 to 3 give the unit steps (1,0),
         * (0,1), (-1,0) and (0,-1); each next index is a quarter turn from the one before.
         */
        @JvmField
        val DIRECTION_DX = intArrayOf(1, 0, -1, 0)

        @JvmField
        val DIRECTION_DY = intArrayOf(0, 1, 0, -1)

        @JvmField
        val SCALE_STEPS = floatArrayOf(0.5F, 1.0F, 2.0F, 1E10F)

        @JvmField
        val INITIAL_HOLDER = qi2(0)

        @JvmField
        val LOCK = Any()

        /**
         * An empty array, so it has no elements to copy or clear; EMPTY_STACK_TRACE below is a
         * separate instance with the same content.
         */
        @JvmField
        val NO_STACK_TRACE = arrayOf<StackTraceElement>()

        @JvmField
        val VERSION_015 = byteArrayOf(48, 49, 53, 0)

        @JvmField
        val VERSION_010 = byteArrayOf(48, 49, 48, 0)

        @JvmField
        val VERSION_009 = byteArrayOf(48, 48, 57, 0)

        @JvmField
        val VERSION_005 = byteArrayOf(48, 48, 53, 0)

        @JvmField
        val VERSION_001 = byteArrayOf(48, 48, 49, 0)

        @JvmField
        val METADATA_VERSION_001 = byteArrayOf(48, 48, 49, 0)

        @JvmField
        val METADATA_VERSION_002 = byteArrayOf(48, 48, 50, 0)

        /**
         * These three keys, together with w13.w, are the lookups that createSavedStateHandle2
         * makes in its CreationExtras.
         */
        @JvmField
        val SAVED_STATE_REGISTRY_OWNER_KEY = bb4(8)

        @JvmField
        val VIEW_MODEL_STORE_OWNER_KEY = bb4(9)

        @JvmField
        val DEFAULT_ARGS_KEY = bb4(10)

        @JvmField
        val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

        /**
         * Returns 0 or 1, or for type-1 rows the stored value. A cell counts only when index has
         * reached limits[row], or when the row's flag is set and the mask is nonzero.
         */
        @JvmStatic
        fun readModule(grid: bs4, row: Int, index: Int, column: Int): Int {
            val types = grid.G
            val values = grid.b0
            val flags = grid.O0
            val masks = grid.c0
            val limits = grid.T
            // On type-1 rows the value and the mask are both read at column itself and the stored
            // value is returned as is.
            if (types[row][index] == 1) {
                if (index >= limits[row] || masks[row][column] != 0 && flags[row]) {
                    return values[row][column]
                }
            } else {
                val odd = grid.n and 1
                // Other rows cover two positions per column, shifted left by one when n is odd:
                // column 3 scans positions 6 and 7 for even n, and 5 and 6 for odd n.
                val end = (column + 1) * 2 - (if (odd != 0) 1 else 0)
                var position = column * 2 - (if (odd != 0) 1 else 0)
                while (position < end) {
                    // Any single passing position whose value is 1 decides the result, so the scan
                    // stops at the first match; when no position matches, the 0 below is returned.
                    if ((index >= limits[row] || masks[row][position] != 0 && flags[row]) && values[row][position] == 1) {
                        return 1
                    }
                    position++
                }
            }
            return 0
        }

        /**
         * Converts lightness to a color with no chroma: the same f value is used for X, Y and Z,
         * then scaled by the D65 white point and handed to xd0.a.
         */
        @JvmStatic
        fun lstarToArgb(lstar: Float): Int {
            // Lightness outside 1 to 99 skips the conversion: below 1 it returns -16777216
            // (0xFF000000), and above 99 it returns -1 (0xFFFFFFFF).
            if (lstar < 1.0F) {
                return -16777216
            }
            if (lstar > 99.0F) {
                return -1
            }
            val fy = (lstar + 16.0F) / 116.0F
            // Lightness above 8 uses the cube; at or below 8 it uses the linear segment. For
            // example, L* 50 gives fy 66/116 ≈ 0.569 and Y ≈ 0.184 before scaling.
            val yNormalized = if (lstar > 8.0F) fy * fy * fy else lstar / 903.2963F
            val cube = fy * fy * fy
            // X and Z switch branches on the cube against 0.008856452, not on lightness, but both
            // tests change over at almost the same point, so all three components stay on matching
            // segments.
            val aboveEpsilon = cube > 0.008856452F
            val xNormalized = if (aboveEpsilon) cube else (fy * 116.0F - 16.0F) / 903.2963F
            val zNormalized = if (!aboveEpsilon) (fy * 116.0F - 16.0F) / 903.2963F else cube
            val whitePoint = WHITE_POINT_D65
            return xd0.a(xNormalized * whitePoint[0], yNormalized * whitePoint[1], zNormalized * whitePoint[2])
        }

        /**
         * Maps an 8-bit channel to linear light in the 0 to 100 range: 255 gives 1.0, then 1.0
         * raised to 2.4, then 100; 10 gives 0.0392, which is at most 0.04045, so 0.0392 / 12.92 ×
         * 100 ≈ 0.30.
         */
        @JvmStatic
        fun linearizeChannel(channel: Int): Float {
            val normalized = channel / 255.0F
            return (if (normalized <= 0.04045F) normalized / 12.92F else Math.pow(((normalized + 0.055F) / 1.055F).toDouble(), 2.4000000953674316).toFloat()) * 100.0F
        }

        /**
         * Appends one wrapper holding callback to the modifier chain with d; thenCallbackModifier
         * and thenCallbackNode do the same with pj3 and vi5 in place of cn1.
         */
        @JvmStatic
        fun thenCallbackElement(modifier: p83, callback: vs1): p83 {
            return modifier.d(cn1(callback))
        }

        @JvmStatic
        fun thenCallbackModifier(modifier: p83, callback: vs1): p83 {
            return modifier.d(pj3(callback))
        }

        /**
         * Centers the whole block: the leftover space is split evenly, and each item is placed
         * right after the one before. Total 100 with sizes [20, 30] gives 25 and 45; with total
         * 101 the start is 25.5, giving 26 and 46.
         */
        @JvmStatic
        fun arrangeCentered(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverse: Boolean) {
            var index = 0
            var occupied = 0
            for (size in sizes) {
                occupied += size
            }
            // The start stays a float and only each written position is rounded, so a half-pixel
            // offset carries through instead of building up rounding error. If the sizes add up to
            // more than totalSize, the start is negative.
            var position = (totalSize - occupied) / 2.0F
            if (!reverse) {
                val length = sizes.size
                var outIndex = 0
                while (index < length) {
                    val size = sizes[index]
                    outPositions[outIndex] = Math.round(position)
                    position += size.toFloat()
                    index++
                    outIndex++
                }
            } else {
                // Reverse mode places the last item first but writes each result at that item's
                // own index: for total 100 and sizes [20, 30], outPositions becomes [55, 25].
                var reverseIndex = sizes.size - 1
                while (-1 < reverseIndex) {
                    val size = sizes[reverseIndex]
                    outPositions[reverseIndex] = Math.round(position)
                    position += size.toFloat()
                    reverseIndex--
                }
            }
        }

        /**
         * Puts all spare space into equal gaps between items. An empty sizes array leaves
         * outPositions untouched, and outPositions must be at least as long as sizes.
         */
        @JvmStatic
        fun arrangeSpaceBetween(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverse: Boolean) {
            if (sizes.size != 0) {
                var index = 0
                var occupied = 0
                for (size in sizes) {
                    occupied += size
                }
                // max(..., 1) prevents dividing by zero for a single item. Total 100 with sizes
                // [10, 20, 30] gives a gap of 40 / 2 = 20 and positions 0, 30 and 70.
                val gap = (totalSize - occupied).toFloat() / Math.max(sizes.size - 1, 1)
                // A single item in reverse starts one full gap in, so total 100 and size 40 put it
                // at 60, against the far end, while forward mode puts it at 0.
                var position = if (reverse && sizes.size == 1) gap else 0.0F
                if (!reverse) {
                    val length = sizes.size
                    var outIndex = 0
                    while (index < length) {
                        val size = sizes[index]
                        outPositions[outIndex] = Math.round(position)
                        position += size + gap
                        index++
                        outIndex++
                    }
                } else {
                    var reverseIndex = sizes.size - 1
                    while (-1 < reverseIndex) {
                        val size = sizes[reverseIndex]
                        outPositions[reverseIndex] = Math.round(position)
                        position += size + gap
                        reverseIndex--
                    }
                }
            }
        }

        // Replaces target with other x target (both 4x4, row-major).
        @JvmStatic
        fun multiplyMatrices(target: FloatArray, other: FloatArray) {
            // All sixteen products are computed before anything is written back, because every
            // dotRowColumn call reads target; writing target[0] early would spoil dot1 through
            // dot15.
            val dot0 = dotRowColumn(other, target, 0, 0)
            val dot1 = dotRowColumn(other, target, 0, 1)
            val dot2 = dotRowColumn(other, target, 0, 2)
            val dot3 = dotRowColumn(other, target, 0, 3)
            val dot4 = dotRowColumn(other, target, 1, 0)
            val dot5 = dotRowColumn(other, target, 1, 1)
            val dot6 = dotRowColumn(other, target, 1, 2)
            val dot7 = dotRowColumn(other, target, 1, 3)
            val dot8 = dotRowColumn(other, target, 2, 0)
            val dot9 = dotRowColumn(other, target, 2, 1)
            val dot10 = dotRowColumn(other, target, 2, 2)
            val dot11 = dotRowColumn(other, target, 2, 3)
            val dot12 = dotRowColumn(other, target, 3, 0)
            val dot13 = dotRowColumn(other, target, 3, 1)
            val dot14 = dotRowColumn(other, target, 3, 2)
            val dot15 = dotRowColumn(other, target, 3, 3)
            target[0] = dot0
            target[1] = dot1
            target[2] = dot2
            target[3] = dot3
            target[4] = dot4
            target[5] = dot5
            target[6] = dot6
            target[7] = dot7
            target[8] = dot8
            target[9] = dot9
            target[10] = dot10
            target[11] = dot11
            target[12] = dot12
            target[13] = dot13
            target[14] = dot14
            target[15] = dot15
        }

        /**
         * Runs block against coroutine, which acts as both its receiver and its continuation,
         * after registering the handle built from the coroutine's fields. It turns the raw outcome
         * into the value the caller gets back.
         */
        @JvmStatic
        fun withTimeout(coroutine: zu5, block: it1): Any? {
            val handle = wx0.L(coroutine.v.c()).w(coroutine.w, coroutine, coroutine.t)
            gd.C(coroutine, true, i51(handle, 0))
            var outcome: Any?
            try {
                // Blocks of type az are called directly through o after wa6.u checks them; any
                // other block goes through cc.p0.
                if (block !is az) {
                    outcome = cc.p0(block, coroutine, coroutine)
                } else {
                    wa6.u(2, block)
                    outcome = block.o(coroutine, coroutine)
                }
            } catch (e: Throwable) {
                // A throw from the block is caught here and passed on as a we0 value, so it goes
                // through the same state handling as a normal result.
                outcome = we0(e, false)
            }
            // While the block is suspended, or X returns wa6.n0, the method gives back
            // COROUTINE_SUSPENDED.
            var returned: Any? = wr0.COROUTINE_SUSPENDED
            if (outcome !== returned) {
                val state = coroutine.X(outcome)
                if (state !== wa6.n0) {
                    if (state is we0) {
                        val cause = state.a
                        // A we0 state is rethrown unless its cause is an xu5 whose c is this same
                        // coroutine. In that own-timeout case, a failing outcome rethrows its own
                        // exception, and any other outcome is returned unchanged.
                        if (cause !is xu5 || cause.c !== coroutine) {
                            throw cause
                        }
                        if (outcome is we0) {
                            throw outcome.a
                        }
                    } else {
                        // Any state that is not a we0 is unwrapped through wa6.K, and that becomes
                        // the returned value.
                        outcome = wa6.K(state)
                    }
                    returned = outcome
                }
            }
            return returned
        }

        @JvmStatic
        fun setNodeProperties(composer: bi0, modifier: p83, compositeKey: Int, density: n11, lifecycleOwner: ys2, savedStateOwner: gu4, layoutDirection: jk2, localMap: gu3) {
            i06.i(composer, uh0.e, localMap)
            i06.i(composer, yi.y, modifier)
            i06.i(composer, yi.z, density)
            i06.i(composer, yi.A, lifecycleOwner)
            i06.i(composer, yi.B, savedStateOwner)
            i06.i(composer, yi.C, layoutDirection)
            i06.f(composer, compositeKey, uh0.g)
        }

        @JvmStatic
        fun thenCallbackNode(modifier: p83, callback: vs1): p83 {
            return modifier.d(vi5(callback))
        }

        /**
         * Returns null in two cases: when timeMillis is 0 or less, in which case block never runs,
         * and when the xu5 that ends the run belongs to the coroutine this call created.
         */
        @JvmStatic
        fun withTimeoutOrNull(timeMillis: Long, block: it1, continuation: up0): Any? {
            // If the incoming continuation is already this method's frame with the sign bit of
            // label set, the bit is cleared and the frame is reused as a resumption; otherwise a
            // new av5 frame wraps the caller. animateDecayScroll, animateTargetScroll and
            // runSession start the same way.
            val frame = if (continuation is av5 && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                av5(continuation)
            }
            val result = frame.result
            val label = frame.label
            val holder: sg4
            val timeoutError: xu5 = if (label == 0) {
                rm2.b0(result)
                if (timeMillis <= 0L) {
                    return null
                }
                // holder records which zu5 this call created, so that the check at the end can
                // tell a timeout of its own from one that belongs to an outer scope.
                holder = sg4()
                try {
                    // block, holder and timeMillis are saved in the frame before label becomes 1,
                    // so a resume at label 1 can restore them.
                    frame.`L$0` = block
                    frame.`L$1` = holder
                    frame.`J$0` = timeMillis
                    frame.label = 1
                    val coroutine = zu5(timeMillis, frame)
                    holder.element = coroutine
                    val outcome = withTimeout(coroutine, block)
                    val suspended = wr0.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                    return outcome
                } catch (e: xu5) {
                    e
                }
            } else {
                if (label != 1) {
                    h.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Resuming at label 1 restores holder, and rm2.b0 runs on the delivered result; an
                // xu5 thrown there goes to the same ownership check as a first-pass timeout.
                holder = frame.`L$1` as sg4
                val savedBlock = frame.`L$0` as it1
                try {
                    rm2.b0(result)
                    return result
                } catch (e: xu5) {
                    e
                }
            }
            // A timeout whose c is not the coroutine stored in holder belongs to some other scope,
            // so it propagates instead of becoming null.
            if (timeoutError.c !== holder.element) {
                throw timeoutError
            }
            return null
        }

        /**
         * 0.5689655 is 66/116, the fy that lstarToArgb computes for L* 50; cubing it and
         * multiplying by 100 gives a Y of about 18.42.
         */
        @JvmStatic
        fun cubicThresholdY(): Float {
            return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0F
        }

        /**
         * Thin wrapper over viewHostWithCallbacks with no reset callback and a fixed no-op
         * release; its changed bits hold a 3-bit slot for each parameter: factory in 0xe, modifier
         * in 0x70, update in 0x380.
         */
        @JvmStatic
        fun viewHost(factory: vs1, modifier: p83, update: vs1, composer: bi0, changed: Int, defaults: Int) {
            val noOp = ob.I
            val impl = composer as hi0
            impl.f0(-1783766393)
            var dirty: Int
            // A slot the caller left as 0 is filled by comparing with the last call: 4, 32 or 256
            // when the value differs, and 2, 16 or 128 when it is the same. Defaulted slots are
            // set to 0x30 or 0x180 instead.
            if ((changed and 6) == 0) {
                dirty = (if (impl.h(factory)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 32 else 16)
            }
            val updateDefault = defaults and 4
            if (updateDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(update)) 256 else 128)
            }
            val usedModifier: p83
            val usedUpdate: vs1
            // The body is skipped only when dirty and 0x93 equals 0x92, meaning every slot reports
            // the same value and bit 0 is clear; a single changed slot, such as factory at 4,
            // clears bit 1 and forces the body to run.
            if (impl.T(dirty and 1, (dirty and 0x93) != 146)) {
                usedModifier = if (modifierDefault != 0) m83.a else modifier
                usedUpdate = if (updateDefault != 0) noOp else update
                // The bits are moved into the callee's layout: factory and modifier stay where
                // they are, the release slot is marked with 0xc00, and update moves from 0x180 to
                // 0x6000 by shifting left 6 (256 becomes 16384). Defaults 4 marks onReset as
                // defaulted.
                viewHostWithCallbacks(factory, usedModifier, null, noOp, usedUpdate, impl,
                    (dirty and 0xe) or 0xc00 or (dirty and 0x70) or (0xe000 and (dirty shl 6)), 4)
            } else {
                impl.W()
                usedModifier = modifier
                usedUpdate = update
            }
            val scope = impl.t()
            if (scope != null) {
                // The restart lambda keeps the original changed and defaults values, not the
                // computed dirty bits, so a restart goes back through the same default handling.
                scope.d = xi(factory, usedModifier, usedUpdate, changed, defaults)
            }
        }

        /**
         * Slots: factory 0xe, modifier 0x70, onReset 0x380, onRelease 0x1c00, update 0xe000;
         * defaults bits 2, 4, 8 and 0x10 mark modifier, onReset, onRelease and update as
         * defaulted.
         */
        @JvmStatic
        fun viewHostWithCallbacks(factory: vs1, modifier: p83, onReset: vs1?, onRelease: vs1, update: vs1, composer: bi0, changed: Int, defaults: Int) {
            val noOp = ob.I
            val impl = composer as hi0
            impl.f0(-180024211)
            val applier = impl.a
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.h(factory)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var usedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 32 else 16)
            }
            val resetDefault = defaults and 4
            var usedReset = onReset
            if (resetDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(onReset)) 256 else 128)
            }
            val releaseDefault = defaults and 8
            var usedRelease = onRelease
            if (releaseDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.h(onRelease)) 2048 else 1024)
            }
            val updateDefault = defaults and 0x10
            var usedUpdate = update
            if (updateDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.h(update)) 16384 else 8192)
            }
            // As in viewHost, but over five slots: the skip path is taken only when dirty and
            // 0x2493 equals 0x2492.
            if (impl.T(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (modifierDefault != 0) {
                    usedModifier = m83.a
                }
                if (resetDefault != 0) {
                    usedReset = null
                }
                if (releaseDefault != 0) {
                    usedRelease = noOp
                }
                if (updateDefault != 0) {
                    usedUpdate = noOp
                }
                val compositeKey = impl.T.hashCode()
                // The caller's modifier is extended with four fixed elements before va.N, so they
                // always follow whatever the caller supplied.
                val materialized = va.N(impl, usedModifier.d(in1.a).d(bp1.a).d(fp1.a).d(xo1.a))
                val density = impl.j(yi0.h) as n11
                val layoutDirection = impl.j(yi0.n) as jk2
                val localMap = impl.l()
                val lifecycleOwner = impl.j(qw2.a) as ys2
                val savedStateOwner = impl.j(lx2.a) as gu4
                // The node shape depends on whether a reset callback is present after defaulting:
                // with one, reset, update and release are written under yi.k, yi.t and yi.v;
                // without one, only update and release are written, under yi.w and yi.x, and each
                // branch uses its own group key.
                if (usedReset != null) {
                    impl.d0(1313917368)
                    // The factory is remembered before the node is started, so the remember slot
                    // stays ahead of the node group in the composer's order.
                    val nodeFactory = rememberViewFactory(factory, impl, dirty and 0xe)
                    // The applier has to be a tb6; with any other applier, m8.D() runs and a
                    // NullPointerException is thrown before any node is started.
                    if (applier !is tb6) {
                        m8.D()
                        throw NullPointerException()
                    }
                    impl.h0()
                    // When impl.S is true, a node is built through impl.k from nodeFactory;
                    // otherwise impl.r0 runs and the existing node's properties are updated in
                    // place.
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.r0()
                    }
                    // The shared properties are written first and the branch-specific callbacks
                    // after, in the same order every time, so the composer's slot layout stays
                    // stable from call to call.
                    setNodeProperties(impl, materialized, compositeKey, density, lifecycleOwner, savedStateOwner, layoutDirection, localMap)
                    i06.i(impl, yi.k, usedReset)
                    i06.i(impl, yi.t, usedUpdate)
                    i06.i(impl, yi.v, usedRelease)
                    impl.p(true)
                    impl.p(false)
                } else {
                    impl.d0(1314774735)
                    val nodeFactory = rememberViewFactory(factory, impl, dirty and 0xe)
                    if (applier !is tb6) {
                        m8.D()
                        throw NullPointerException()
                    }
                    impl.b0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.r0()
                    }
                    setNodeProperties(impl, materialized, compositeKey, density, lifecycleOwner, savedStateOwner, layoutDirection, localMap)
                    i06.i(impl, yi.w, usedUpdate)
                    i06.i(impl, yi.x, usedRelease)
                    impl.p(true)
                    impl.p(false)
                }
            } else {
                impl.W()
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = zi(factory, usedModifier, usedReset, usedRelease, usedUpdate, changed, defaults)
            }
        }

        /**
         * Flings with a decay spec and returns el(remaining, state), where remaining is the part
         * of available the scroller did not take. For example, 300 available with 240 consumed
         * gives 60.
         */
        @JvmStatic
        fun animateDecayScroll(scroller: bw4, available: Float, animationState: il, decaySpec: yx0, onConsumed: vs1, continuation: up0): Any? {
            val frame = if (continuation is aa5 && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                aa5(continuation)
            }
            val result = frame.result
            val label = frame.label
            var requested = available
            var state = animationState
            val consumed: pg4
            if (label != 0) {
                if (label != 1) {
                    h.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                requested = frame.`F$0`
                consumed = frame.`L$1` as pg4
                state = frame.`L$0` as il
                rm2.b0(result)
            } else {
                rm2.b0(result)
                consumed = pg4()
                // The animation counts as running when the state's current value is not exactly 0.
                val running = !((state.a() as Number).toFloat() == 0.0F)
                // z95 gets requested, the shared pg4 accumulator and mode 0; the consumed.element
                // read after the animation is the total passed in through it.
                val step = z95(requested, consumed, scroller, onConsumed, 0)
                frame.`L$0` = state
                frame.`L$1` = consumed
                frame.`F$0` = requested
                frame.label = 1
                val outcome = eq6.m(state, decaySpec, running, step, frame)
                val suspended = wr0.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            // On resume the accumulator comes back from frame.L$1, so the subtraction covers every
            // step, including those made before suspension.
            val remaining = requested - consumed.element
            return el(remaining, state)
        }

        /**
         * Animates toward target with spec; each step is given limit instead of target, and mode
         * 1.
         */
        @JvmStatic
        fun animateTargetScroll(scroller: bw4, target: Float, limit: Float, animationState: il, spec: qc5, onConsumed: vs1, continuation: up0): Any? {
            val frame = if (continuation is ba5 && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                ba5(continuation)
            }
            val result = frame.result
            val label = frame.label
            var requested = target
            val consumed: pg4
            val state: il
            val startValue: Float
            if (label != 0) {
                if (label != 1) {
                    h.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                startValue = frame.`F$1`
                requested = frame.`F$0`
                consumed = frame.`L$1` as pg4
                state = frame.`L$0` as il
                rm2.b0(result)
            } else {
                rm2.b0(result)
                consumed = pg4()
                // The value at the start is kept, and saved in F$1 across suspension, because it
                // serves as the bound for the final clamp.
                startValue = (animationState.a() as Number).toFloat()
                val boxedTarget: Float? = requested
                val running = !((animationState.a() as Number).toFloat() == 0.0F)
                val step = z95(limit, consumed, scroller, onConsumed, 1)
                frame.`L$0` = animationState
                frame.`L$1` = consumed
                frame.`F$0` = requested
                frame.`F$1` = startValue
                frame.label = 1
                val outcome = eq6.n(animationState, boxedTarget, spec, running, step, frame)
                val suspended = wr0.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                state = animationState
            }
            // The end value is held within the start value: a start of 800 turns a final 950 into
            // 800 but leaves 500 as it is, and a start of 0 forces 0. va.w then builds the settled
            // state from that value.
            val clampedValue = clampToLimit((state.a() as Number).toFloat(), startValue)
            val remaining = requested - consumed.element
            val settled = va.w(state, 0.0F, clampedValue, 29)
            return el(remaining, settled)
        }

        /**
         * Returns true only when ancestor sits strictly above child in its parent chain; child
         * compared with itself gives false.
         */
        @JvmStatic
        fun isAncestorView(ancestor: View, child: View): Boolean {
            // The first test uses equals, but the walk up the parents uses identity (===) for each
            // comparison.
            if (!child.equals(ancestor)) {
                var parent: ViewParent? = child.parent
                while (parent != null) {
                    if (parent === ancestor) {
                        return true
                    }
                    parent = parent.parent
                }
            }
            return false
        }

        /**
         * Returns layout.L when it is set; when it is null, the method throws whatever rb5.e
         * builds from the message.
         */
        @JvmStatic
        fun requireValue(layout: dl2): sh6 {
            val value = layout.L
            if (value == null) {
                throw rb5.e("Required value was null.")
            }
            return value
        }

        /**
         * Sets up a session scope, a connection and a tracker, waits for the ready flag, then runs
         * resumedSource.c. It always releases the connection, tracker, monitor job and session
         * scope before rethrowing any captured failure.
         */
        @JvmStatic
        fun runSession(scope: cv5, context: Context, source: q15, callback: bv5, jobProvider: c25, continuation: up0): Any? {
            val frame = if (continuation is j25 && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                j25(continuation)
            }
            val result = frame.result
            val label = frame.label
            val suspended = wr0.COROUTINE_SUSPENDED
            val connection: ji0
            val tracker: te2
            val sessionScope: bf4
            val monitorJob: rg2
            var failure: Throwable? = null
            var startRegistration = false
            lateinit var resumedScope: cv5
            lateinit var resumedContext: Context
            lateinit var resumedSource: q15
            lateinit var resumedCallback: bv5
            // Label 1 means the ready wait has finished, and all eight frame slots are restored.
            // Label 2 means registration has finished, and only the four release targets are
            // restored, in slots L$0 to L$3.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        h.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    connection = frame.`L$3` as ji0
                    sessionScope = frame.`L$2` as bf4
                    monitorJob = frame.`L$1` as rg2
                    tracker = frame.`L$0` as te2
                    try {
                        rm2.b0(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    connection = frame.`L$7` as ji0
                    sessionScope = frame.`L$6` as bf4
                    monitorJob = frame.`L$5` as rg2
                    tracker = frame.`L$4` as te2
                    resumedCallback = frame.`L$3` as bv5
                    resumedSource = frame.`L$2` as q15
                    resumedContext = frame.`L$1` as Context
                    resumedScope = frame.`L$0` as cv5
                    try {
                        rm2.b0(result)
                        // startRegistration becomes true only on paths where resumedScope,
                        // resumedContext, resumedSource and resumedCallback have all been
                        // assigned, so the lateinit reads in the registration block are covered.
                        startRegistration = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
            } else {
                rm2.b0(result)
                tracker = te2(scope)
                monitorJob = u6.H(scope, null, s25(2, null), 3)
                // buffer backs events, which the connection reads, while ready starts as false and
                // is the flag u43.q waits on below.
                val buffer = kn4(50)
                val ready = y33.h(false)
                val errorHandler = i25(scope, source, context)
                val parentJob = jobProvider.a() as rg2
                val scopeContext = (scope as fv5).c
                // When the scope's context already has a job under y7.o0, that job is given a q25
                // wrapping parentJob. The session context is the scope's context with parentJob
                // and errorHandler added.
                val outerJob = scopeContext.w().A(y7.o0) as rg2?
                if (outerJob != null) {
                    outerJob.D(q25(parentJob))
                }
                val sessionContext = scopeContext.w().z(parentJob).z(errorHandler)
                sessionScope = bf4(sessionContext)
                val events = bt(buffer)
                connection = qi0(sessionScope, events)
                try {
                    u6.H(scope, tracker, k25(connection, source, context, sessionScope, scope, null), 2)
                    resumedScope = scope
                    resumedContext = context
                    resumedSource = source
                    u6.H(scope, null, m25(sessionScope, source, ready, context, buffer, scope, callback, null), 3)
                    val awaitReady = n25(2, null)
                    frame.`L$0` = scope
                    frame.`L$1` = context
                    frame.`L$2` = source
                    resumedCallback = callback
                    frame.`L$3` = callback
                    frame.`L$4` = tracker
                    frame.`L$5` = monitorJob
                    frame.`L$6` = sessionScope
                    frame.`L$7` = connection
                    frame.label = 1
                    // Everything needed later is stored in the frame before label becomes 1; if
                    // the wait suspends, the method returns here and resumes through the label-1
                    // branch.
                    val outcome = u43.q(ready, awaitReady, frame)
                    if (outcome === suspended) {
                        return suspended
                    }
                    startRegistration = true
                } catch (e: Throwable) {
                    failure = e
                }
            }
            if (startRegistration) {
                try {
                    val onConnected = p25(resumedScope, resumedCallback, resumedSource, tracker)
                    frame.`L$0` = tracker
                    frame.`L$1` = monitorJob
                    frame.`L$2` = sessionScope
                    frame.`L$3` = connection
                    // Slots L$4 to L$7 are cleared so the frame holds only the four objects that
                    // still need releasing while it waits at label 2.
                    frame.`L$4` = null
                    frame.`L$5` = null
                    frame.`L$6` = null
                    frame.`L$7` = null
                    frame.label = 2
                    val outcome = resumedSource.c(resumedContext, onConnected, frame)
                    if (outcome === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // Release everything on both normal completion and failure.
            connection.a()
            tracker.a()
            monitorJob.d(null)
            sessionScope.x()
            // A failure is captured rather than thrown at once, so the release calls above run
            // before it is rethrown.
            if (failure != null) {
                throw failure
            }
            return ec6.a
        }

        /**
         * Feeds delta to the scroller and reports the amount consumed. A CancellationException
         * counts as 0 consumed and calls animation.a().
         */
        @JvmStatic
        fun updateWithCancel(animation: gl, scroller: bw4, onConsumed: vs1, delta: Float) {
            val consumed = try {
                scroller.a(delta)
            } catch (e: CancellationException) {
                animation.a()
                0.0F
            }
            onConsumed.g(consumed)
            // The animation is also stopped when more than half a unit is left over: delta 10 with
            // 9.7 consumed continues, but 4 consumed leaves 6 and stops it.
            if (Math.abs(delta - consumed) > 0.5F) {
                animation.a()
            }
        }

        /**
         * Clamps value to limit only on limit's side of zero: limit 5 turns 8 into 5 but leaves -3
         * as it is, and limit -5 turns -8 into -5.
         */
        @JvmStatic
        fun clampToLimit(value: Float, limit: Float): Float {
            if (limit == 0.0F) {
                return 0.0F
            }
            if (if (limit > 0.0F) value > limit else value < limit) {
                return limit
            }
            return value
        }

        @JvmStatic
        fun rememberViewFactory(factory: vs1, composer: bi0, changed: Int): ts1 {
            val impl = composer as hi0
            val compositeKey = impl.T.hashCode()
            val context = impl.j(AndroidCompositionLocals_androidKt.b) as Context
            val parentComposition = m8.N(impl)
            val stateRegistry = impl.j(tt4.a) as rt4
            val view = impl.j(AndroidCompositionLocals_androidKt.f) as View
            val contextChanged = impl.h(context)
            // The factory slot decides first: bits 4 mean changed, bits 2 mean unchanged, and 0
            // (where 0 xor 6 is 6, which is above 4) calls impl.f(factory). The other checks are
            // joined with the non-short-circuit or, so each impl.h or impl.d runs on every call.
            val invalid = ((((changed and 0xe) xor 6) > 4 && impl.f(factory)) || (changed and 6) == 4) or contextChanged or
                impl.h(parentComposition) or impl.h(stateRegistry) or impl.d(compositeKey) or impl.h(view)
            var remembered = impl.Q()
            // A new aj is created and stored with o0 when any input has changed or the slot still
            // holds ai0.a; otherwise the stored factory is returned as it is.
            if (invalid || remembered === ai0.a) {
                val created = aj(context, factory, parentComposition, stateRegistry, compositeKey, view)
                impl.o0(created)
                remembered = created
            }
            return remembered as ts1
        }

        /**
         * Checks run in this order: registry owner, store owner, key, then provider. The first one
         * missing decides which message is passed to h.j or h.o, and null follows.
         */
        @JvmStatic
        fun createSavedStateHandle2(extras: ks0): xt4? {
            val registryOwner = extras.a(SAVED_STATE_REGISTRY_OWNER_KEY) as gu4?
            var restored: Bundle? = null
            if (registryOwner != null) {
                val storeOwner = extras.a(VIEW_MODEL_STORE_OWNER_KEY) as ji6?
                if (storeOwner != null) {
                    var defaultArgs = extras.a(DEFAULT_ARGS_KEY) as Bundle?
                    val key = extras.a(w13.w) as String?
                    if (key != null) {
                        val provider = registryOwner.R().b()
                        val handlesProvider = if (provider is au4) provider else null
                        if (handlesProvider != null) {
                            val handles = getSavedStateHandlesVM(storeOwner).b
                            // Handles are cached per key in the SavedStateHandlesVM, so a second
                            // call with the same key returns the same instance.
                            val existing = handles.get(key) as xt4?
                            if (existing == null) {
                                handlesProvider.b()
                                val saved = handlesProvider.c
                                // A saved bundle is used only once: its key is removed after
                                // reading, and when the saved bundle is left empty, the provider's
                                // c is set to null. A null entry stored under the key becomes an
                                // empty bundle.
                                if (saved != null && saved.containsKey(key)) {
                                    restored = saved.getBundle(key)
                                    if (restored == null) {
                                        restored = c9.t(*Arrays.copyOf(arrayOf<vr3>(), 0))
                                    }
                                    saved.remove(key)
                                    if (saved.isEmpty) {
                                        handlesProvider.c = null
                                    }
                                }
                                // Restored state takes the place of DEFAULT_ARGS_KEY completely;
                                // the two are not merged.
                                if (restored != null) {
                                    defaultArgs = restored
                                }
                                val handle: xt4
                                if (defaultArgs == null) {
                                    handle = xt4()
                                } else {
                                    // The class loader is set before reading the values, and every
                                    // key is copied into a p23 map sized to the bundle, which is
                                    // then frozen with h() before the handle is built.
                                    val classLoader = xt4::class.java.classLoader
                                    defaultArgs.classLoader = classLoader
                                    val size = defaultArgs.size()
                                    val values = p23(size)
                                    for (name in defaultArgs.keySet()) {
                                        values.put(name, defaultArgs.get(name))
                                    }
                                    val frozen = values.h()
                                    handle = xt4(frozen)
                                }
                                handles.put(key, handle)
                                return handle
                            }
                            return existing
                        }
                        h.o("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
                        return null
                    }
                    h.j("CreationExtras must have a value by `VIEW_MODEL_KEY`")
                    return null
                }
                h.j("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
                return null
            }
            h.j("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
            return null
        }

        /**
         * Dot product of row row of left with column column of right, both 4x4 row-major: row 1,
         * column 2 multiplies left[4..7] by right[2], right[6], right[10] and right[14].
         */
        @JvmStatic
        fun dotRowColumn(left: FloatArray, right: FloatArray, row: Int, column: Int): Float {
            val offset = row * 4
            val first = left[offset] * right[column]
            val second = left[offset + 1] * right[4 + column] + first
            val third = left[offset + 2] * right[8 + column] + second
            return left[offset + 3] * right[12 + column] + third
        }

        /**
         * Has to be called before createSavedStateHandle2, which looks for the au4 provider
         * registered here. owner also has to implement ji6, or the cast below throws.
         */
        @JvmStatic
        fun enableSavedStateHandles2(owner: gu4) {
            val state = owner.m0().b()
            // Only lifecycle states INITIALIZED and CREATED are accepted; any other state goes to
            // h.j and nothing is registered.
            if (state != os2.INITIALIZED && state != os2.CREATED) {
                h.j("Failed requirement.")
                return
            }
            // A provider is registered and its observer added only when R().b() returns null, so a
            // repeated call registers nothing new.
            if (owner.R().b() == null) {
                val provider = au4(owner.R(), owner as ji6)
                owner.R().c("androidx.lifecycle.internal.SavedStateHandlesProvider", provider)
                owner.m0().a(ef4(provider, 4))
            }
        }

        /**
         * Prints the 64 bits as an unsigned decimal number; zero and positive values take the
         * ordinary paths.
         */
        @JvmStatic
        fun longToUnsignedString(value: Long): String {
            if (value == 0L) {
                return "0"
            }
            if (value > 0L) {
                return java.lang.Long.toString(value, 10)
            }
            // 64 characters is more than the 20 digits the largest unsigned value needs; digits
            // are filled from the end backward.
            val chars = CharArray(64)
            // Unsigned division by 10 for values with the top bit set.
            var quotient = (value ushr 1) / 5L
            // For -1, the quotient is 1844674407370955161; value minus quotient times 10 wraps to
            // 5, the last digit of 18446744073709551615, and the positive quotient then supplies
            // the rest.
            val lastDigit = Character.forDigit((value - quotient * 10L).toInt(), 10)
            var index = 63
            chars[63] = lastDigit
            while (quotient > 0L) {
                index--
                chars[index] = Character.forDigit((quotient % 10L).toInt(), 10)
                quotient /= 10L
            }
            return String(chars, index, 64 - index)
        }

        /**
         * Fetches, or has created, the view model stored under the fixed key shown, through the
         * oc6.c provider's dy5; its b map is the handle cache that createSavedStateHandle2 uses.
         */
        @JvmStatic
        fun getSavedStateHandlesVM(owner: ji6): bu4 {
            val provider = oc6.c(owner, m01(1), 4)
            val modelClass = ug4.a(bu4::class.java)
            return (provider.k as dy5).E(modelClass, "androidx.lifecycle.internal.SavedStateHandlesVM") as bu4
        }
    }
}
