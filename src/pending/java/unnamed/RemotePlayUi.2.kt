package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.PowerManager
import android.os.StrictMode
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.platform.LocalContext
import com.bellarex.psplay.preference.PreferenceManager
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Random
import java.util.regex.Matcher
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class RemotePlayUi {
    companion object {
        /**
         * Two WaveParams presets of the kind that waveOffset, traceWave and renderWaveBitmaps
         * take; those functions read the fields by name.
         */
        @JvmField val wavePresets = arrayOf(
            WaveParams(0.6f, 0.085f, 0.03f, 0.15f, 1.15f, 0.9f, 2.1f, 14, 18.0f, 0.012f, 0.11f, 0.0f, true, 1.0f),
            WaveParams(0.68f, 0.06f, 0.022f, 0.09f, 0.8f, 2.4f, 0.7f, 10, -11.0f, 0.016f, 0.083f, 2.6f, false, 0.6f)
        )
        /**
         * Three SpotPreset entries, each built from five Float and three Double values.
         */
        @JvmField val spotPresets = arrayOf(
            SpotPreset(1.3f, 0.1f, -0.08f, 0.035f, 0.028f, 0.05, 0.041, 0.6),
            SpotPreset(1.1f, 0.96f, 1.02f, 0.03f, 0.022f, 0.033, 0.047, 2.2),
            SpotPreset(0.95f, 0.52f, 0.7f, 0.045f, 0.018f, 0.027, 0.037, 4.1),
        )
        @JvmField val titleTextStyle = TextStyleKey.TitleLarge
        /**
         * Object key shared by every group that rememberKeyedLambda opens, so only the rotated int
         * key tells those groups apart.
         */
        @JvmField val lambdaGroupKey = Any()
        /**
         * Singleton composable lambdas, built once with tracking off (third argument false).
         * rememberLambda and rememberKeyedLambda instead pass true and update the block on each
         * call.
         */
        @JvmField val composableLambdaE = ComposableLambda(-1963800169, SharedLambdas(0), false)
        @JvmField val composableLambdaF = ComposableLambda(45691208, StatusLambdas(23), false)
        @JvmField val composableLambdaG = ComposableLambda(-957528953, IconLambdas(1), false)
        @JvmField val composableLambdaH = ComposableLambda(-1284556574, TitleLambdas(23), false)
        @JvmField val composableLambdaI = ComposableLambda(-67522431, LabelLambdas(0), false)
        @JvmField val composableLambdaJ = ComposableLambda(7008817, TitleLambdas(27), false)
        @JvmField val composableLambdaK = ComposableLambda(378014880, LabelLambdas(3), false)
        @JvmField val composableLambdaL = ComposableLambda(-1944795445, TitleLambdas(28), false)
        @JvmField val composableLambdaM = ComposableLambda(-606088534, LabelLambdas(4), false)
        @JvmField val composableLambdaN = ComposableLambda(-233517078, TitleLambdas(29), false)
        @JvmField val composableLambdaO = ComposableLambda(1390702760, ActionLambdas(0), false)
        @JvmField val composableLambdaP = ComposableLambda(1105189833, LabelLambdas(6), false)
        @JvmField val composableLambdaQ = ComposableLambda(-284724871, ActionLambdas(1), false)
        @JvmField val composableLambdaR = ComposableLambda(-230183896, LabelLambdas(5), false)
        @JvmField val composableLambdaS = ComposableLambda(-431971476, LabelLambdas(7), false)
        @JvmField val composableLambdaT = ComposableLambda(-1192986169, ActionLambdas(2), false)
        @JvmField val composableLambdaU = ComposableLambda(-1478499096, LabelLambdas(8), false)
        @JvmField val composableLambdaV = ComposableLambda(-1105927640, ActionLambdas(3), false)
        @JvmField val composableLambdaW = ComposableLambda(518292198, ActionLambdas(4), false)
        @JvmField val composableLambdaX = ComposableLambda(232779271, LabelLambdas(9), false)
        @JvmField val composableLambdaY = ComposableLambda(189029970, LabelLambdas(10), false)
        @JvmField val composableLambdaZ = ComposableLambda(-1304382038, LabelLambdas(11), false)
        @JvmField val composableLambdaAa = ComposableLambda(-2065396731, TitleLambdas(24), false)
        @JvmField val composableLambdaBb = ComposableLambda(1944057638, LabelLambdas(1), false)
        @JvmField val composableLambdaCc = ComposableLambda(-267059835, TitleLambdas(25), false)
        @JvmField val composableLambdaDd = ComposableLambda(1071647076, LabelLambdas(2), false)
        @JvmField val composableLambdaEe = ComposableLambda(663122637, TitleLambdas(26), false)
        @JvmField val composableLambdaFf = ComposableLambda(562718721, DialogLambdas(14), false)
        @JvmField val composableLambdaGg = ComposableLambda(-111796369, ActionLambdas(18), false)
        @JvmField val composableLambdaHh = ComposableLambda(2034718182, ActionLambdas(19), false)
        @JvmField val composableLambdaIi = ComposableLambda(-1657844144, PairingLambdas(11), false)
        @JvmField val composableLambdaJj = ComposableLambda(-875440104, PairingLambdas(12), false)
        @JvmField val composableLambdaKk = ComposableLambda(-1501301568, HintLambdas(10), false)
        @JvmField val composableLambdaLl = ComposableLambda(-300160225, HintLambdas(11), false)
        @JvmField val composableLambdaMm = ComposableLambda(900981118, HintLambdas(12), false)
        /**
         * Marker found in a segment's next link once the list is closed; findSegment returns it in
         * place of a segment.
         */
        @JvmField val closedState = MarkerSymbol("CLOSED", 5)
        @JvmField val sharedMeasure = WidgetMeasure()
        @JvmField val emptyStringArray = arrayOf<String>()
        @JvmField val surfaceContainerHighestColor = ColorToken.SurfaceContainerHighest
        @JvmField val surfaceVariantColor = ColorToken.SurfaceVariant
        @JvmField val disabledOverlayAlpha = 0.38f
        @JvmField val sliderTrackHeight = 6.0f
        @JvmField val defaultScale = 1.0f
        @JvmField val styleDefaults = StyleDefaults()
        @JvmField val indexComparator = IndexComparator(6)
        @JvmField val onSurfaceColor = ColorToken.OnSurface
        @JvmField val disabledContentAlpha = 0.38f
        @JvmField val lowEmphasisAlpha = 0.12f
        @JvmField val labelLargeTextStyle = TextStyleKey.LabelLarge
        @JvmField val outlineColor = ColorToken.Outline
        @JvmField val fullOpacity = 1.0f
        @JvmField val secondaryContainerColor = ColorToken.SecondaryContainer
        @JvmField val onSecondaryContainerColor = ColorToken.OnSecondaryContainer
        @JvmField val cornerFullShape = ShapeToken.CornerFull
        @JvmField val onSurfaceContentColor = onSurfaceColor
        @JvmField val cornerRadiusDp = 18.0f
        @JvmField val imageShadowMarker = PointerIconType(1000)

        init {
            PointerIconType(1007)
        }

        @JvmField val warningMarker = PointerIconType(1008)
        @JvmField val linkMarker = PointerIconType(1002)
        /**
         * This chain and the two colours after it all resolve to ColorToken.OnSurface, through
         * onSurfaceContentColor and onSurfaceColor.
         */
        @JvmField val contentColorPrimary = onSurfaceContentColor
        @JvmField val contentColorSecondary = contentColorPrimary
        @JvmField val paddingDp = 20.0f
        @JvmField val primaryColor = ColorToken.Primary
        @JvmField val spacingDp = 40.0f
        @JvmField val onSurfaceVariantColor = ColorToken.OnSurfaceVariant
        @JvmField val contentColorTertiary = contentColorSecondary
        @JvmField val surfaceColor = ColorToken.Surface
        @JvmField val emptyLongArray = LongArray(0)
        @JvmField val placeholderU = Any()
        @JvmField val placeholderV = Any()
        @JvmField val placeholderW = Any()
        @JvmField val placeholderX = Any()
        @JvmField val placeholderY = Any()

        // Walks the segment list until it reaches one whose id is at least [id], creating missing ones.
        @JvmStatic
        fun findSegment(start: SegmentNode, id: Long, createNext: BinaryAction): Any {
            // Advances past segments whose id is too small, and past removed segments even when
            // their id is large enough, so the result is the first live segment with id >= target.
            // Example: starting at id 3 with target 5, the walk reaches 4 and then 5, creating
            // each one that is missing.
            var segment = start
            while (segment.id < id || segment.isRemoved()) {
                val updater = LinkedNode.nextUpdater
                val next = updater.get(segment)
                if (next === closedState) {
                    return closedState
                }
                var nextSegment = next as SegmentNode?
                if (nextSegment == null) {
                    // Builds the next segment with id + 1, but links it only if the next pointer
                    // is still null.
                    val created = createNext.invoke(segment.id + 1L, segment) as SegmentNode
                    var linked = false
                    do {
                        // Compare-and-set publishes the new segment. If this segment was removed
                        // in the meantime, remove() is called on it again now that it has a
                        // successor.
                        if (updater.compareAndSet(segment, null, created)) {
                            if (segment.isRemoved()) {
                                segment.remove()
                            }
                            linked = true
                            break
                        }
                    } while (updater.get(segment) == null)
                    if (!linked) {
                        continue
                    }
                    nextSegment = created
                }
                segment = nextSegment
            }
            return segment
        }

        @JvmStatic
        fun keyOfEvent(event: KeyEvent): Long {
            return KeyHelpers.keyOf(event.keyCode)
        }

        @JvmStatic
        fun eventTypeOf(event: KeyEvent): Int {
            // ACTION_DOWN (0) gives 2, ACTION_UP (1) gives 1, and any other action, such as
            // ACTION_MULTIPLE, gives 0.
            val action = event.action
            if (action != 0) {
                if (action != 1) {
                    return 0
                }
                return 1
            }
            return 2
        }

        @JvmStatic
        fun solveHorizontal(level: Int, measurer: WidgetMeasurer, widget: LayoutWidget, isRtl: Boolean) {
            if (!widget.horizontalPassDone) {
                // A widget that can be measured now is measured before its anchors are read, so
                // the widths used below are current; containers are excluded.
                if (widget !is WidgetContainer && widget.needsMeasure() && canMeasure(widget)) {
                    WidgetContainer.measureWidget(widget, measurer, WidgetMeasure())
                }
                val left = widget.anchorOf(2)
                val right = widget.anchorOf(4)
                // Both values are read before any hasFinalValue check; each loop below runs only
                // when its own anchor is resolved.
                val leftValue = left.finalValue()
                val rightValue = right.finalValue()
                val leftDependents = left.dependents
                if (leftDependents != null && left.hasFinalValue) {
                    // Each dependent is an anchor of another widget whose target is this left
                    // anchor.
                    for (anchor in leftDependents) {
                        val child = anchor.owner
                        val nextLevel = level + 1
                        val measurable = canMeasure(child)
                        val childLeft = child.leftAnchor
                        val childRight = child.rightAnchor
                        if (child.needsMeasure() && measurable) {
                            WidgetContainer.measureWidget(child, measurer, WidgetMeasure())
                        }
                        val rightTarget = childRight.target
                        val leftTarget = childLeft.target
                        // True when the child is attached on both sides and its other side's
                        // target is already resolved, for example its left anchor to us and its
                        // right anchor to a widget that is already placed.
                        val bothSidesResolved = if (anchor === childLeft && rightTarget != null && rightTarget.hasFinalValue) {
                            true
                        } else {
                            anchor === childRight && leftTarget != null && leftTarget.hasFinalValue
                        }
                        val behaviour = child.dimensionBehaviours[0]
                        // Behaviour 3 that cannot be measured up front is sized by
                        // solveHorizontalMatch only when all of these hold: min and max are
                        // non-negative, visibility is 8 or widthDefault is 0 with no ratio, the
                        // child is in no chain or virtual layout, and both sides are resolved.
                        // Otherwise the child is skipped here.
                        if (behaviour == 3 && !measurable) {
                            if (behaviour == 3 && child.matchMaxWidth >= 0 && child.matchMinWidth >= 0
                                && (child.visibility == 8 || child.widthDefault == 0 && child.dimensionRatio == 0.0f)
                                && !child.isInHorizontalChain() && !child.inVirtualLayout && bothSidesResolved
                                && !child.isInHorizontalChain()) {
                                solveHorizontalMatch(nextLevel, widget, measurer, child, isRtl)
                            }
                            continue
                        }
                        // Children still waiting for a measure are not placed in this pass.
                        if (child.needsMeasure()) {
                            continue
                        }
                        // Attached on the left only: the child starts at this anchor plus its
                        // margin. An anchor at 100, margin 8 and width 50 give 108..158.
                        if (anchor === childLeft && childRight.target == null) {
                            val start = childLeft.margin() + leftValue
                            child.setFinalHorizontal(start, child.width() + start)
                            solveHorizontal(nextLevel, measurer, child, isRtl)
                            continue
                        }
                        // The child's right side hangs on this left anchor, so the child ends one
                        // margin before it: 100 - 8 = 92, and with width 50 it spans 42..92.
                        if (anchor === childRight && childLeft.target == null) {
                            val end = leftValue - childRight.margin()
                            child.setFinalHorizontal(end - child.width(), end)
                            solveHorizontal(nextLevel, measurer, child, isRtl)
                            continue
                        }
                        // Both sides attached and resolved: the child is placed by its bias
                        // between them.
                        if (bothSidesResolved && !child.isInHorizontalChain()) {
                            solveHorizontalCentered(nextLevel, measurer, child, isRtl)
                        }
                    }
                }
                // A GuideWidget pushes positions only from its left anchor, and this code never
                // sets its horizontalPassDone.
                if (widget !is GuideWidget) {
                    val rightDependents = right.dependents
                    // Same cases as the left loop, measured from the right anchor's value.
                    if (rightDependents != null && right.hasFinalValue) {
                        for (anchor in rightDependents) {
                            val child = anchor.owner
                            val nextLevel = level + 1
                            val measurable = canMeasure(child)
                            val childLeft = child.leftAnchor
                            val childRight = child.rightAnchor
                            if (child.needsMeasure() && measurable) {
                                WidgetContainer.measureWidget(child, measurer, WidgetMeasure())
                            }
                            val rightTarget = childRight.target
                            val leftTarget = childLeft.target
                            val bothSidesResolved = if (anchor === childLeft && rightTarget != null && rightTarget.hasFinalValue) {
                                true
                            } else {
                                anchor === childRight && leftTarget != null && leftTarget.hasFinalValue
                            }
                            val behaviour = child.dimensionBehaviours[0]
                            if (behaviour == 3 && !measurable) {
                                if (behaviour == 3 && child.matchMaxWidth >= 0 && child.matchMinWidth >= 0
                                    && ((child.visibility == 8 || child.widthDefault == 0 && child.dimensionRatio == 0.0f)
                                            && !child.isInHorizontalChain() && !child.inVirtualLayout && bothSidesResolved
                                            && !child.isInHorizontalChain())) {
                                    solveHorizontalMatch(nextLevel, widget, measurer, child, isRtl)
                                }
                                continue
                            }
                            if (child.needsMeasure()) {
                                continue
                            }
                            if (anchor === childLeft && childRight.target == null) {
                                val start = childLeft.margin() + rightValue
                                child.setFinalHorizontal(start, child.width() + start)
                                solveHorizontal(nextLevel, measurer, child, isRtl)
                                continue
                            }
                            if (anchor === childRight && childLeft.target == null) {
                                val end = rightValue - childRight.margin()
                                child.setFinalHorizontal(end - child.width(), end)
                                solveHorizontal(nextLevel, measurer, child, isRtl)
                                continue
                            }
                            if (bothSidesResolved && !child.isInHorizontalChain()) {
                                solveHorizontalCentered(nextLevel, measurer, child, isRtl)
                            }
                        }
                    }
                    // Set only after both anchor lists are handled, so a recursive call that
                    // reaches this widget before then walks it again.
                    widget.horizontalPassDone = true
                }
            }
        }

        @JvmStatic
        fun launchTrampolineTarget(activity: Activity, intent: Intent) {
            val parcelableExtra = intent.getParcelableExtra<Parcelable>("ACTION_INTENT")
            if (parcelableExtra != null) {
                val targetIntent = parcelableExtra as Intent
                // The extra is copied only when present, so the target never receives a CHECKED
                // value taken from the false default.
                if (intent.hasExtra("android.widget.extra.CHECKED")) {
                    targetIntent.putExtra("android.widget.extra.CHECKED",
                        intent.getBooleanExtra("android.widget.extra.CHECKED", false))
                }
                val actionType = intent.getStringExtra("ACTION_TYPE")
                if (actionType != null) {
                    val options = intent.getBundleExtra("ACTIVITY_OPTIONS")
                    val launcher = TrampolineLauncher(actionType, activity, targetIntent, options)
                    // The current VM policy is swapped for a relaxed one just around the launch
                    // and restored right after. From API 31 the current policy is copied and
                    // permitUnsafeLaunch is added to it; below 31 an empty policy with no checks
                    // is used.
                    val vmPolicy = StrictMode.getVmPolicy()
                    val policy: StrictMode.VmPolicy
                    if (Build.VERSION.SDK_INT >= 31) {
                        val builder = StrictMode.VmPolicy.Builder(vmPolicy)
                        policy = StrictModeApi31.INSTANCE.permitUnsafeLaunch(builder).build()
                    } else {
                        policy = StrictMode.VmPolicy.Builder().build()
                    }
                    StrictMode.setVmPolicy(policy)
                    launcher.launch()
                    StrictMode.setVmPolicy(vmPolicy)
                    activity.finish()
                    return
                }
                Failures.fail("List adapter activity trampoline invoked without trampoline type")
                return
            }
            Failures.fail("List adapter activity trampoline invoked without specifying target intent.")
        }

        @JvmStatic
        fun withNestedScroll(modifier: UiModifier, connection: ScrollConnection, dispatcher: ScrollDispatcher?): UiModifier {
            return modifier.then(ScrollConnectionElement(connection, dispatcher))
        }

        @JvmStatic
        fun rememberLambda(key: Int, block: ComposableBlock, composer: UiComposer): ComposableLambda {
            val impl = composer as UiComposerImpl
            var value = impl.rememberedValue()
            if (value === ComposerState.empty) {
                value = ComposableLambda(key, block, true)
                impl.updateRememberedValue(value)
            }
            val lambda = value as ComposableLambda
            lambda.update(block)
            return lambda
        }

        @JvmStatic
        fun rememberAnimationsEnabled(composer: UiComposer): StateHolder {
            val contextLocal = LocalContext
            val impl = composer as UiComposerImpl
            val applicationContext = (impl.current(contextLocal) as Context).applicationContext
            val owner = impl.current(OwnerLocals.localOwner) as ScreenOwner
            val contextChanged = impl.changed(applicationContext)
            var value = impl.rememberedValue()
            val empty = ComposerState.empty
            if (contextChanged || value === empty) {
                value = StateFactory.stateOf(areAnimationsEnabled(applicationContext))
                impl.updateRememberedValue(value)
            }
            val enabled = value as StateHolder
            val observerChanged = impl.changed(enabled) or impl.changedInstance(applicationContext) or impl.changedInstance(owner)
            var observer = impl.rememberedValue()
            if (observerChanged || observer === empty) {
                val watcher = AnimationSettingWatcher(applicationContext, owner, enabled, 1, false)
                impl.updateRememberedValue(watcher)
                observer = watcher
            }
            RuntimeHelpers.observeLifecycle(applicationContext, owner, observer as UnaryAction, impl)
            return enabled
        }

        @JvmStatic
        fun waveOffset(params: WaveParams, lane: Float, x: Float, period: Float, scale: Float): Float {
            val phase = x * 6.283185307179586 / period
            val secondary = params.secondaryAmplitude.toDouble()
            val primaryWave = Math.sin(phase) * secondary
            val tertiary = params.tertiaryAmplitude.toDouble()
            val doublePhase = 2.0 * phase
            val baseWave = Math.sin(params.travel + doublePhase) * tertiary + primaryWave
            // Lanes -0.5 and 0.5 shift the curve by equal and opposite amounts, which gives the
            // band its two edges.
            val laneSpread = (params.tightCrestMix * lane).toDouble()
            val step = params.baseStep
            val cos = Math.cos(phase + step)
            return ((baseWave + (Math.sin(step * 0.5 + doublePhase) * 0.35 + cos) * laneSpread) * scale).toFloat()
        }

        // Stores the text around the selection, trimmed to at most 2048 characters.
        @JvmStatic
        fun setInitialSurroundingText(info: EditorInfo, text: CharSequence) {
            val sdk = Build.VERSION.SDK_INT
            // From API 30 the platform setter stores the text; the code below writes the compat
            // extras instead.
            if (sdk >= 30) {
                SurroundingTextApi30.setInitialText(info, text)
                return
            }
            if (sdk >= 30) {
                SurroundingTextApi30.setInitialText(info, text)
                return
            }
            var selectionEnd = info.initialSelStart
            val initialEnd = info.initialSelEnd
            val selectionStart: Int
            // Orders the selection so that selectionStart <= selectionEnd whichever way round the
            // caller set it; 12 and 5 become 5..12.
            if (selectionEnd > initialEnd) {
                selectionStart = initialEnd
            } else {
                selectionStart = selectionEnd
            }
            if (selectionEnd <= initialEnd) {
                selectionEnd = initialEnd
            }
            val length = text.length
            // An unset (negative) selection, or one past the text's end, stores null text with
            // head and end both 0.
            if (selectionStart >= 0 && selectionEnd <= length) {
                val variation = info.inputType and 0xfff
                // The inputType variations 129, 225 and 18 also get null text.
                if (variation != 129 && variation != 225 && variation != 18) {
                    // Text up to 2048 characters is stored whole, with the selection unchanged.
                    if (length <= 2048) {
                        putSurroundingText(info, text, selectionStart, selectionEnd)
                        return
                    }
                    val selectionLength = selectionEnd - selectionStart
                    val keptSelection: Int
                    // A selection longer than 1024 characters is left out of the stored text: only
                    // the context around it is kept, and the selection collapses to a caret.
                    if (selectionLength > 1024) {
                        keptSelection = 0
                    } else {
                        keptSelection = selectionLength
                    }
                    val afterAvailable = text.length - selectionEnd
                    val budget = 2048 - keptSelection
                    // Up to 80 % of the budget goes before the selection and the rest after it,
                    // and room one side cannot use goes to the other. Example: length 5000 and
                    // selection 3000..3100 give kept 100, budget 1948, after = min(1900, 1948 -
                    // 1558) = 390 and before = 1558, so the stored text is 1442..3490 with
                    // selection 1558..1658.
                    var after = Math.min(afterAvailable, budget - Math.min(selectionStart, (budget * 0.8).toInt()))
                    var before = Math.min(selectionStart, budget - after)
                    var beforeStart = selectionStart - before
                    // The cut edges must not split a surrogate pair, so a low surrogate at the
                    // start and a high surrogate at the end are dropped.
                    if (Character.isLowSurrogate(text[beforeStart])) {
                        beforeStart++
                        before--
                    }
                    if (Character.isHighSurrogate(text[selectionEnd + after - 1])) {
                        after--
                    }
                    val newSelectionEnd = before + keptSelection
                    val total = newSelectionEnd + after
                    // With the selection dropped, the text before and after it are joined;
                    // otherwise one contiguous slice holds the before part, the selection and the
                    // after part.
                    putSurroundingText(info, if (keptSelection != selectionLength)
                        TextUtils.concat(text.subSequence(beforeStart, beforeStart + before),
                            text.subSequence(selectionEnd, after + selectionEnd))
                    else text.subSequence(beforeStart, total + beforeStart), before, newSelectionEnd)
                    return
                }
                putSurroundingText(info, null, 0, 0)
                return
            }
            putSurroundingText(info, null, 0, 0)
        }

        @JvmStatic
        fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
            if (Build.VERSION.SDK_INT >= 35) {
                HandwritingApi35.setEnabled(info, enabled)
            }
            if (info.extras == null) {
                info.extras = Bundle()
            }
            info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
        }

        @JvmStatic
        fun putSurroundingText(info: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            if (info.extras == null) {
                info.extras = Bundle()
            }
            val builder = if (text != null) SpannableStringBuilder(text) else null
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        @JvmStatic
        fun solveHorizontalCentered(level: Int, measurer: WidgetMeasurer, widget: LayoutWidget, isRtl: Boolean) {
            var bias = widget.horizontalBias
            val left = widget.leftAnchor
            var start = left.target.finalValue()
            val right = widget.rightAnchor
            var end = right.target.finalValue()
            val startWithMargin = left.margin() + start
            val endWithMargin = end - right.margin()
            // When both targets resolve to the same point, the margins are ignored and the widget
            // is centred on that point: width 30 gives point - 15 .. point + 15.
            if (start == end) {
                bias = 0.5f
            } else {
                start = startWithMargin
                end = endWithMargin
            }
            val width = widget.width()
            var space = end - start - width
            // When start lies past end, the free space is measured the other way and the widget's
            // second edge is set at position - width.
            if (start > end) {
                space = start - end - width
            }
            // The + 0.5 rounds positive space to the nearest pixel; negative space truncates
            // toward zero.
            val position = (if (space > 0) bias * space + 0.5f else bias * space).toInt() + start
            widget.setFinalHorizontal(position, if (start > end) position - width else position + width)
            solveHorizontal(level + 1, measurer, widget, isRtl)
        }

        @JvmStatic
        fun solveHorizontalMatch(level: Int, container: LayoutWidget, measurer: WidgetMeasurer, widget: LayoutWidget, isRtl: Boolean) {
            val bias = widget.horizontalBias
            val left = widget.leftAnchor
            val leftTarget = left.target.finalValue()
            val start = left.margin() + leftTarget
            val right = widget.rightAnchor
            val end = right.target.finalValue() - right.margin()
            if (end >= start) {
                var width = widget.width()
                if (widget.visibility != 8) {
                    // widthDefault 0 fills the gap, 2 takes horizontalBias * 0.5 of the
                    // container's (or parent's) width, and any other value keeps the measured
                    // width. The result is raised to matchMinWidth and capped by matchMaxWidth
                    // when that is positive: a gap of 10..90 in mode 0 with max 60 gives width 60.
                    // A widget with visibility 8 keeps its width.
                    val mode = widget.widthDefault
                    if (mode == 2) {
                        val parentWidth = if (container is WidgetContainer) container.width() else container.parent.width()
                        width = (widget.horizontalBias * 0.5f * parentWidth).toInt()
                    } else if (mode == 0) {
                        width = end - start
                    }
                    width = Math.max(widget.matchMinWidth, width)
                    val maxWidth = widget.matchMaxWidth
                    if (maxWidth > 0) {
                        width = Math.min(maxWidth, width)
                    }
                }
                // The leftover space is split by bias: 10 + (0.5 * (80 - 60) + 0.5).toInt() = 20,
                // so the widget spans 20..80.
                val position = start + (bias * (end - start - width) + 0.5f).toInt()
                widget.setFinalHorizontal(position, width + position)
                solveHorizontal(level + 1, measurer, widget, isRtl)
            }
        }

        @JvmStatic
        fun solveVerticalCentered(level: Int, measurer: WidgetMeasurer, widget: LayoutWidget) {
            var bias = widget.verticalBias
            val top = widget.topAnchor
            var start = top.target.finalValue()
            val bottom = widget.bottomAnchor
            var end = bottom.target.finalValue()
            val startWithMargin = top.margin() + start
            val endWithMargin = end - bottom.margin()
            if (start == end) {
                bias = 0.5f
            } else {
                start = startWithMargin
                end = endWithMargin
            }
            val height = widget.height()
            var space = end - start - height
            if (start > end) {
                space = start - end - height
            }
            val offset = (if (space > 0) bias * space + 0.5f else bias * space).toInt()
            var finalTop = start + offset
            var finalBottom = finalTop + height
            if (start > end) {
                finalTop = start - offset
                finalBottom = finalTop - height
            }
            widget.setFinalVertical(finalTop, finalBottom)
            solveVertical(level + 1, measurer, widget)
        }

        @JvmStatic
        fun solveVerticalMatch(level: Int, container: LayoutWidget, measurer: WidgetMeasurer, widget: LayoutWidget) {
            val bias = widget.verticalBias
            val top = widget.topAnchor
            val topTarget = top.target.finalValue()
            val start = top.margin() + topTarget
            val bottom = widget.bottomAnchor
            val end = bottom.target.finalValue() - bottom.margin()
            if (end >= start) {
                var height = widget.height()
                if (widget.visibility != 8) {
                    val mode = widget.heightDefault
                    if (mode == 2) {
                        height = (bias * 0.5f * (if (container is WidgetContainer) container.height() else container.parent.height())).toInt()
                    } else if (mode == 0) {
                        height = end - start
                    }
                    height = Math.max(widget.matchMinHeight, height)
                    val maxHeight = widget.matchMaxHeight
                    if (maxHeight > 0) {
                        height = Math.min(maxHeight, height)
                    }
                }
                val position = start + (bias * (end - start - height) + 0.5f).toInt()
                widget.setFinalVertical(position, height + position)
                solveVertical(level + 1, measurer, widget)
            }
        }

        @JvmStatic
        fun areAnimationsEnabled(context: Context): Boolean {
            val systemService = context.getSystemService("power")
            val manager: PowerManager?
            if (systemService is PowerManager) {
                manager = systemService
            } else {
                manager = null
            }
            if (manager != null && manager.isPowerSaveMode) {
                return false
            }
            return Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f) > 0.0f
        }

        @JvmStatic
        fun toImmutableList(list: ArrayList<*>): List<*> {
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    return Collections.unmodifiableList(ArrayList<Any?>(list))
                }
                return Collections.singletonList(CollectionHelpers.firstOfList(list))
            }
            return EmptyListObject.INSTANCE
        }

        @JvmStatic
        fun toImmutableMap(map: Map<*, *>): Map<*, *> {
            val size = map.size
            if (size != 0) {
                if (size != 1) {
                    return Collections.unmodifiableMap(LinkedHashMap<Any?, Any?>(map))
                }
                val entry = CollectionHelpers.firstOf(map.entries) as Map.Entry<*, *>
                return Collections.singletonMap(entry.key, entry.value)
            }
            return EmptyMapObject.INSTANCE
        }

        @JvmStatic
        fun itemsInRange(first: Int, last: Int, items: ArrayList<*>, pinned: List<*>): List<*> {
            if (items.isEmpty()) {
                return EmptyListObject.INSTANCE
            }
            val result = ArrayList<Any?>(pinned)
            val size = items.size
            for (position in 0 until size) {
                val item = items[position] as IndexedItem
                val index = item.getIndex()
                if (first <= index && index <= last) {
                    result.add(item)
                }
            }
            ListSorting.sortWith(result, indexComparator)
            return result
        }

        @JvmStatic
        fun solveVertical(level: Int, measurer: WidgetMeasurer, widget: LayoutWidget) {
            if (!widget.verticalPassDone) {
                if (widget !is WidgetContainer && widget.needsMeasure() && canMeasure(widget)) {
                    WidgetContainer.measureWidget(widget, measurer, WidgetMeasure())
                }
                val top = widget.anchorOf(3)
                val bottom = widget.anchorOf(5)
                val topValue = top.finalValue()
                val bottomValue = bottom.finalValue()
                val topDependents = top.dependents
                if (topDependents != null && top.hasFinalValue) {
                    for (anchor in topDependents) {
                        val child = anchor.owner
                        val nextLevel = level + 1
                        val measurable = canMeasure(child)
                        val childTop = child.topAnchor
                        val childBottom = child.bottomAnchor
                        if (child.needsMeasure() && measurable) {
                            WidgetContainer.measureWidget(child, measurer, WidgetMeasure())
                        }
                        val bottomTarget = childBottom.target
                        val topTarget = childTop.target
                        val bothSidesResolved = if (anchor === childTop && bottomTarget != null && bottomTarget.hasFinalValue) {
                            true
                        } else {
                            anchor === childBottom && topTarget != null && topTarget.hasFinalValue
                        }
                        val behaviour = child.dimensionBehaviours[1]
                        if (behaviour == 3 && !measurable) {
                            if (behaviour == 3 && child.matchMaxHeight >= 0 && child.matchMinHeight >= 0
                                && (child.visibility == 8 || child.heightDefault == 0 && child.dimensionRatio == 0.0f)
                                && !child.isInVerticalChain() && !child.inVirtualLayout && bothSidesResolved
                                && !child.isInVerticalChain()) {
                                solveVerticalMatch(nextLevel, widget, measurer, child)
                            }
                            continue
                        }
                        if (child.needsMeasure()) {
                            continue
                        }
                        if (anchor === childTop && childBottom.target == null) {
                            val start = childTop.margin() + topValue
                            child.setFinalVertical(start, child.height() + start)
                            solveVertical(nextLevel, measurer, child)
                            continue
                        }
                        if (anchor === childBottom && childTop.target == null) {
                            val end = topValue - childBottom.margin()
                            child.setFinalVertical(end - child.height(), end)
                            solveVertical(nextLevel, measurer, child)
                            continue
                        }
                        if (bothSidesResolved && !child.isInVerticalChain()) {
                            solveVerticalCentered(nextLevel, measurer, child)
                        }
                    }
                }
                if (widget !is GuideWidget) {
                    val bottomDependents = bottom.dependents
                    if (bottomDependents != null && bottom.hasFinalValue) {
                        for (anchor in bottomDependents) {
                            val child = anchor.owner
                            val nextLevel = level + 1
                            val measurable = canMeasure(child)
                            val childTop = child.topAnchor
                            val childBottom = child.bottomAnchor
                            if (child.needsMeasure() && measurable) {
                                WidgetContainer.measureWidget(child, measurer, WidgetMeasure())
                            }
                            val bottomTarget = childBottom.target
                            val topTarget = childTop.target
                            val bothSidesResolved = if (anchor === childTop && bottomTarget != null && bottomTarget.hasFinalValue) {
                                true
                            } else {
                                anchor === childBottom && topTarget != null && topTarget.hasFinalValue
                            }
                            val behaviour = child.dimensionBehaviours[1]
                            if (behaviour == 3 && !measurable) {
                                if (behaviour == 3 && child.matchMaxHeight >= 0 && child.matchMinHeight >= 0
                                    && (child.visibility == 8 || child.heightDefault == 0 && child.dimensionRatio == 0.0f)
                                    && !child.isInVerticalChain() && !child.inVirtualLayout && bothSidesResolved
                                    && !child.isInVerticalChain()) {
                                    solveVerticalMatch(nextLevel, widget, measurer, child)
                                }
                                continue
                            }
                            if (child.needsMeasure()) {
                                continue
                            }
                            if (anchor === childTop && childBottom.target == null) {
                                val start = childTop.margin() + bottomValue
                                child.setFinalVertical(start, child.height() + start)
                                solveVertical(nextLevel, measurer, child)
                                continue
                            }
                            if (anchor === childBottom && childTop.target == null) {
                                val end = bottomValue - childBottom.margin()
                                child.setFinalVertical(end - child.height(), end)
                                solveVertical(nextLevel, measurer, child)
                                continue
                            }
                            if (bothSidesResolved && !child.isInVerticalChain()) {
                                solveVerticalCentered(nextLevel, measurer, child)
                            }
                        }
                    }
                    // Baseline children: the child's baseline lands at the anchor's value plus
                    // margin, and its top is that value minus baselineDistance. Baseline 200,
                    // margin 0, distance 30 and height 60 give top 170 and bottom 230.
                    val baseline = widget.anchorOf(6)
                    if (baseline.dependents != null && baseline.hasFinalValue) {
                        val baselineValue = baseline.finalValue()
                        for (anchor in baseline.dependents) {
                            val child = anchor.owner
                            val nextLevel = level + 1
                            val measurable = canMeasure(child)
                            val childBaseline = child.baselineAnchor
                            if (child.needsMeasure() && measurable) {
                                WidgetContainer.measureWidget(child, measurer, WidgetMeasure())
                            }
                            // Skips behaviour-3 heights that cannot be measured, children still
                            // waiting for a measure, and dependents attached through some other
                            // anchor.
                            if (child.dimensionBehaviours[1] == 3 && !measurable || child.needsMeasure() || anchor !== childBaseline) {
                                continue
                            }
                            val position = anchor.margin() + baselineValue
                            // Without hasBaseline the child is not moved, but the walk still
                            // recurses into it.
                            if (child.hasBaseline) {
                                val childTop = position - child.baselineDistance
                                val childBottomValue = child.heightValue + childTop
                                child.yValue = childTop
                                child.topAnchor.setFinalValue(childTop)
                                child.bottomAnchor.setFinalValue(childBottomValue)
                                childBaseline.setFinalValue(position)
                                child.verticalResolved = true
                            }
                            solveVertical(nextLevel, measurer, child)
                        }
                    }
                    widget.verticalPassDone = true
                }
            }
        }

        @JvmStatic
        fun animatedWaves(modifier: UiModifier, mirrored: Boolean, showDriver: Boolean, paused: Boolean,
                          tapHandler: WaveTapHandler?, onTap: Action?, composer: UiComposer, changed: Int, defaults: Int) {
            var pausedValue = paused
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-799677734)
            var dirty: Int
            // Parameter n's state sits in bits 3n+1 to 3n+3 (see shiftedFlag). In slot 0, 2 means
            // unchanged and 4 changed, and a defaulted parameter's slot is filled with the static
            // state, for example 0xc00 for paused.
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedBoolean(mirrored)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedBoolean(showDriver)) 256 else 128)
            }
            val pausedDefault = defaults and 8
            if (pausedDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedBoolean(pausedValue)) 2048 else 1024)
            }
            val handlerDefault = defaults and 0x10
            var handler = tapHandler
            if (handlerDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(tapHandler)) 16384 else 8192)
            }
            val tapDefault = defaults and 0x20
            var tapAction = onTap
            if (tapDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onTap)) 131072 else 65536)
            }
            // 0x12493 against 74898 (0x12492) is the all-unchanged test over the six slots plus
            // bit 0.
            if (impl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                impl.startDefaults()
                val empty = ComposerState.empty
                // On a forced recomposition with valid defaults, the default expressions are not
                // run again and the parameters keep the values passed in.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                } else {
                    if (pausedDefault != 0) {
                        pausedValue = false
                    }
                    if (handlerDefault != 0) {
                        handler = null
                    }
                    if (tapDefault != 0) {
                        var noOp = impl.rememberedValue()
                        if (noOp === empty) {
                            noOp = NoOpActions(17)
                            impl.updateRememberedValue(noOp)
                        }
                        tapAction = noOp as Action
                    }
                }
                impl.endDefaults()
                val density = (impl.current(UiLocals.localDensity) as DensityRef).density()
                val isRtl = impl.current(UiLocals.localLayoutDirection) === LayoutDir.Rtl
                // The layout state depends on mirrored and on density. When mirrored's slot is
                // uncertain the composer is asked, and when the slot reads changed (32) the state
                // is rebuilt outright.
                val layoutChanged = ((((dirty and 0x70) xor 0x30) > 32 && impl.changedBoolean(mirrored)) || (dirty and 0x30) == 32) or
                        impl.changedFloat(density)
                var layoutValue = impl.rememberedValue()
                if (layoutChanged || layoutValue === empty) {
                    layoutValue = WaveLayoutState(density, mirrored)
                    impl.updateRememberedValue(layoutValue)
                }
                val layoutState = layoutValue as WaveLayoutState
                // Remembered without keys, so the animation state lives as long as this call stays
                // in composition.
                var animationValue = impl.rememberedValue()
                if (animationValue === empty) {
                    animationValue = WaveAnimationState()
                    impl.updateRememberedValue(animationValue)
                }
                val animationState = animationValue as WaveAnimationState
                var sizeValue = impl.rememberedValue()
                if (sizeValue === empty) {
                    // PixelSize(0) packs 0 x 0, so there are no dimensions until the first size
                    // change.
                    sizeValue = StateFactory.stateOf(PixelSize(0L))
                    impl.updateRememberedValue(sizeValue)
                }
                val size = sizeValue as StateHolder
                var bitmapsValue = impl.rememberedValue()
                if (bitmapsValue === empty) {
                    bitmapsValue = StateFactory.stateOf(null)
                    impl.updateRememberedValue(bitmapsValue)
                }
                val bitmaps = bitmapsValue as StateHolder
                var progressValue = impl.rememberedValue()
                if (progressValue === empty) {
                    progressValue = UiHelpers.animatableOf(0.0f)
                    impl.updateRememberedValue(progressValue)
                }
                val progress = progressValue as FloatAnimatable
                val dimensions: WaveDimensions?
                if (((size.value as PixelSize).packed shr 32).toInt() > 0 && ((size.value as PixelSize).packed and 0xffffffffL).toInt() > 0) {
                    dimensions = WaveDimensions(((size.value as PixelSize).packed shr 32).toInt(),
                        ((size.value as PixelSize).packed and 0xffffffffL).toInt(), density, mirrored)
                } else {
                    dimensions = null
                }
                // The render effect is launched with dimensions as its key, so a new size starts
                // another render; before a size is known it runs with null.
                val dimensionsChanged = impl.changed(dimensions) or impl.changedInstance(progress)
                var renderEffect = impl.rememberedValue()
                if (dimensionsChanged || renderEffect === empty) {
                    renderEffect = WaveRenderEffect(dimensions, progress, bitmaps, null)
                    impl.updateRememberedValue(renderEffect)
                }
                RuntimeHelpers.launchEffect(impl, renderEffect as BinaryAction, dimensions)
                // SizeRecorder writes each measured size into the size state, and since this
                // composition reads that state, the write brings the dimensions check above into
                // play again.
                val filled = modifier.then(SizeModifiers.fillAll)
                var sizeRecorder = impl.rememberedValue()
                if (sizeRecorder === empty) {
                    sizeRecorder = SizeRecorder(size, 0)
                    impl.updateRememberedValue(sizeRecorder)
                }
                val measured = UiHelpers.onSizeChanged(filled, sizeRecorder as UnaryAction)
                // The drawer is rebuilt when a remembered state, the layout direction or the
                // handler or tap action changes; for those two, slot values 16384 and 131072 mean
                // changed.
                val drawChanged = impl.changedInstance(layoutState) or impl.changedInstance(animationState) or
                        impl.changedInstance(progress) or ((dirty and 0xe000) == 16384) or impl.changedBoolean(isRtl) or
                        ((dirty and 0x70000) == 131072)
                var drawer = impl.rememberedValue()
                if (drawChanged || drawer === empty) {
                    drawer = WaveDrawer(layoutState, animationState, progress, handler, isRtl, tapAction, bitmaps)
                    impl.updateRememberedValue(drawer)
                }
                // The box has no children; all painting happens in the draw modifier.
                LayoutBoxes.emptyBox(impl, DrawModifiers.drawWith(measured, drawer as UnaryAction))
                if (showDriver) {
                    impl.startReplaceGroup(986608319)
                    // (dirty shr 6) and 0x70 moves paused's slot (bits 10 to 12) into slot 1, the
                    // driver's paused parameter, and leaves the state's slot uncertain so that the
                    // driver compares it itself.
                    waveAnimationDriver(animationState, pausedValue, impl, (dirty shr 6) and 0x70)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(986678472)
                    impl.endGroup(false)
                }
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart block receives the values after defaulting together with the
                // original defaults mask, so the defaults are applied again on restart.
                scope.updateBlock = AnimatedWavesRestart(modifier, mirrored, showDriver, pausedValue, handler, tapAction, changed, defaults)
            }
        }

        @JvmStatic
        fun waveAnimationDriver(state: WaveAnimationState, paused: Boolean, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(694397990)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedBoolean(paused)) 32 else 16)
            }
            // (dirty and 0x13) != 18 is the unchanged test for the two slots' low bits plus bit 0.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val owner = impl.current(OwnerLocals.localOwner) as ScreenOwner
                val windowInfo = impl.current(UiLocals.localWindowInfo) as WindowInfoRef
                val latestPaused = StateFactory.rememberUpdatedBoolean(paused, impl)
                val animationsEnabled = rememberAnimationsEnabled(impl)
                val lifecycleState = StateFactory.rememberUpdated(owner.lifecycle().currentState(), impl)
                val keysChanged = impl.changed(latestPaused) or impl.changed(animationsEnabled) or impl.changed(windowInfo) or
                        impl.changed(lifecycleState) or impl.changedInstance(owner) or impl.changedInstance(state)
                var loop = impl.rememberedValue()
                if (keysChanged || loop === ComposerState.empty) {
                    loop = WaveAnimationLoop(owner, state, windowInfo, latestPaused, animationsEnabled, lifecycleState, null)
                    impl.updateRememberedValue(loop)
                }
                RuntimeHelpers.launchEffectWith(state, owner, windowInfo, loop as BinaryAction, impl)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = WaveDriverRestart(state, paused, changed)
            }
        }

        @JvmStatic
        fun dialogButton(filled: Boolean, onClick: Action, content: TernaryBlock, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1811015016)
            val dirty = (if ((changed and 6) == 0) (if (impl.changedBoolean(filled)) 4 else 2) or changed else changed) or
                    (if (impl.changedInstance(onClick)) 32 else 16)
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (filled) {
                    impl.startReplaceGroup(-1430675570)
                    FilledButtons.button(onClick, EmptyModifier.INSTANCE, false, 0L, 0L, content, impl,
                        ((dirty shr 3) and 0xe) or 0x30000, 28)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(-1430502342)
                    ComposeHelpers.textButton(onClick, null, false, null, null, null, null, content, impl,
                        ((dirty shr 3) and 0xe) or 0x30000000, 510)
                    impl.endGroup(false)
                }
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DialogButtonRestart(filled, onClick, content, changed)
            }
        }

        @JvmStatic
        fun appearanceSettings(navigator: SettingsNavigator, modifier: UiModifier, listState: ListStateRef,
                               appearance: AppearanceViewModel, settings: SettingsViewModel?, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-980272116)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(navigator)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(listState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(appearance)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // settings' slot is always marked unchanged (0x2000) rather than compared.
                dirty = dirty or 0x2000
            }
            var settingsModel: SettingsViewModel?
            if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                impl.startDefaults()
                val effectiveDirty: Int
                // On a forced recomposition with valid defaults, the passed settings is reused.
                // Otherwise the view model comes from the owner, using the owner's default extras
                // when it offers them and EmptyExtras otherwise.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    effectiveDirty = dirty and 0xe000.inv()
                    settingsModel = settings
                } else {
                    val owner = StoreOwnerLocal.current(impl)
                    if (owner == null) {
                        Failures.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = if (owner is DefaultExtrasOwner) owner.defaultExtras() else EmptyExtras.INSTANCE
                    settingsModel = SharedComposables.obtainViewModel(SettingsViewModel::class, owner, null, null, extras, impl) as SettingsViewModel
                    effectiveDirty = dirty and 0xe000.inv()
                }
                impl.endDefaults()
                val context = impl.current(LocalContext) as Context
                // Both flows are collected as State, so each new emission recomposes this
                // function.
                val appearanceState = FlowStates.collect(appearance.uiState, impl)
                val messages = FlowStates.collect(settingsModel!!.messages, impl)
                MessageHost.show(settingsModel, impl, 0)
                val resetDoneText = StringLoader.load(psplay.grill.com.R.string.successfullyReset, impl)
                var resetValue = impl.rememberedValue()
                val empty = ComposerState.empty
                if (resetValue === empty) {
                    resetValue = StateFactory.stateOf(false)
                    impl.updateRememberedValue(resetValue)
                }
                val showResetDialog = resetValue as StateHolder
                var actionValue = impl.rememberedValue()
                if (actionValue === empty) {
                    actionValue = StateFactory.stateOf(false)
                    impl.updateRememberedValue(actionValue)
                }
                val showActionDialog = actionValue as StateHolder
                var linkConsoleValue = impl.rememberedValue()
                if (linkConsoleValue === empty) {
                    linkConsoleValue = StateFactory.stateOf(false)
                    impl.updateRememberedValue(linkConsoleValue)
                }
                val showLinkConsoleDialog = linkConsoleValue as StateHolder
                var backgroundValue = impl.rememberedValue()
                if (backgroundValue === empty) {
                    backgroundValue = StateFactory.stateOf(false)
                    impl.updateRememberedValue(backgroundValue)
                }
                val showBackgroundDialog = backgroundValue as StateHolder
                val currentAction: String = (appearanceState.value as AppearanceState).remotePlayAction
                // Any value other than AUTOMATIC_PSN or MANUAL_IP shows the always-ask label.
                val actionLabel = StringLoader.load(if (currentAction == "AUTOMATIC_PSN") psplay.grill.com.R.string.automatic_psn
                else if (currentAction == "MANUAL_IP") psplay.grill.com.R.string.manual_ip
                else psplay.grill.com.R.string.settings_appearance_default_remote_play_action_always_ask, impl)
                val filled = modifier.then(SizeModifiers.fillAll)
                var semanticsSetter = impl.rememberedValue()
                if (semanticsSetter === empty) {
                    semanticsSetter = SemanticsSetter(23)
                    impl.updateRememberedValue(semanticsSetter)
                }
                val listModifier = SemanticsModifiers.semantics(filled, semanticsSetter as UnaryAction)
                val listSpacing = ListDefaults.spacing
                val padding = EdgePadding(50.0f, 28.0f, 50.0f, 60.0f)
                val arrangement = SpacedArrangement(12.0f, true, SharedLambdas(2))
                // The list content is rebuilt when the navigator's slot reads changed (4) or when
                // a captured state, label or model changes.
                val contentChanged = ((effectiveDirty and 0xe) == 4) or impl.changed(appearanceState) or impl.changedInstance(appearance) or
                        impl.changed(actionLabel) or impl.changed(messages) or impl.changedInstance(settingsModel)
                var listContent = impl.rememberedValue()
                if (contentChanged || listContent === empty) {
                    listContent = AppearanceListContent(navigator, appearance, actionLabel, appearanceState, showLinkConsoleDialog,
                        showBackgroundDialog, showActionDialog, messages, settingsModel, showResetDialog)
                    impl.updateRememberedValue(listContent)
                }
                ListComposables.lazyList(listModifier, listState, padding, arrangement, null, null, false, null,
                    listContent as UnaryAction, impl, ((effectiveDirty shr 3) and 0x70) or 0x6000, 488)
                // Each dialog sits in its own replace group; a hidden dialog leaves an empty
                // group, so the groups after it keep their positions.
                if (showLinkConsoleDialog.value as Boolean) {
                    impl.startReplaceGroup(-1798557400)
                    // The stored values. The labels are built in the same order, so labels[i]
                    // names modeValues[i]: OFF and ON get their own labels, and AUTO falls to the
                    // auto label.
                    val modeValues = arrayOf("AUTO", "OFF", "ON")
                    val title = StringLoader.load(psplay.grill.com.R.string.settings_appearance_show_link_console_title, impl)
                    impl.startReplaceGroup(-1443480000)
                    val labelList = ArrayList<String>(3)
                    for (position in 0 until 3) {
                        val mode = modeValues[position]
                        labelList.add(StringLoader.load(if (mode == "OFF")
                            psplay.grill.com.R.string.settings_appearance_show_link_console_value_off
                        else if (mode == "ON") psplay.grill.com.R.string.settings_appearance_show_link_console_value_on
                        else psplay.grill.com.R.string.settings_appearance_show_link_console_value_auto, impl))
                    }
                    impl.endGroup(false)
                    val labels = labelList.toTypedArray()
                    val currentMode = (appearanceState.value as AppearanceState).linkConsoleMode
                    var dismiss = impl.rememberedValue()
                    if (dismiss === empty) {
                        // Dismissal goes through DialogToggles holding this dialog's own flag, and
                        // a selection calls AppearanceViewModel.setLinkConsoleCardMode with the
                        // chosen value.
                        dismiss = DialogToggles(showLinkConsoleDialog, 13)
                        impl.updateRememberedValue(dismiss)
                    }
                    val dismissAction = dismiss as Action
                    val appearanceChanged = impl.changedInstance(appearance)
                    var select = impl.rememberedValue()
                    if (appearanceChanged || select === empty) {
                        val reference = BoundFunctionRef(1, appearance, AppearanceViewModel::class.java, "setLinkConsoleCardMode",
                            "setLinkConsoleCardMode(Ljava/lang/String;)V", 0, 11)
                        impl.updateRememberedValue(reference)
                        select = reference
                    }
                    SharedComposables.choiceDialog(title, labels, modeValues, currentMode, dismissAction, select as UnaryAction, impl, 24576)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(-1797928906)
                    impl.endGroup(false)
                }
                if (showBackgroundDialog.value as Boolean) {
                    impl.startReplaceGroup(-1797878159)
                    val title = StringLoader.load(psplay.grill.com.R.string.settings_appearance_background_title, impl)
                    impl.startReplaceGroup(-1443463727)
                    // Entries map by ordinal to the classic, static and modern labels, in
                    // declaration order.
                    val styles = BackgroundStyle.entries
                    val labelList = styles.map { style ->
                        val labelRes: Int
                        when (style.ordinal) {
                            0 -> labelRes = psplay.grill.com.R.string.settings_appearance_background_value_classic
                            1 -> labelRes = psplay.grill.com.R.string.settings_appearance_background_value_static
                            2 -> labelRes = psplay.grill.com.R.string.settings_appearance_background_value_modern
                            else -> {
                                Failures.noBranch()
                                return
                            }
                        }
                        StringLoader.load(labelRes, impl)
                    }
                    impl.endGroup(false)
                    val labels = labelList.toTypedArray()
                    // Keys come from BackgroundStyleKeys in the same order, and the current style
                    // is turned into its key the same way, so the dialog can mark the current
                    // choice.
                    val keys = styles.map { style -> BackgroundStyleKeys.keyOf(style) }.toTypedArray()
                    val background = (appearanceState.value as AppearanceState).background
                    val currentKey = BackgroundStyleKeys.keyOf(background)
                    var dismiss = impl.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = DialogToggles(showBackgroundDialog, 14)
                        impl.updateRememberedValue(dismiss)
                    }
                    val dismissAction = dismiss as Action
                    val appearanceChanged = impl.changedInstance(appearance)
                    var select = impl.rememberedValue()
                    if (appearanceChanged || select === empty) {
                        select = AppearanceSetters(appearance, 3)
                        impl.updateRememberedValue(select)
                    }
                    SharedComposables.choiceDialog(title, labels, keys, currentKey, dismissAction, select as UnaryAction, impl, 24576)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(-1797289066)
                    impl.endGroup(false)
                }
                if (showActionDialog.value as Boolean) {
                    impl.startReplaceGroup(-1797216960)
                    val title = StringLoader.load(psplay.grill.com.R.string.settings_appearance_default_remote_play_action_title, impl)
                    val labels = arrayOf(
                        StringLoader.load(psplay.grill.com.R.string.settings_appearance_default_remote_play_action_always_ask, impl),
                        StringLoader.load(psplay.grill.com.R.string.automatic_psn, impl),
                        StringLoader.load(psplay.grill.com.R.string.manual_ip, impl))
                    // The values line up with the labels above: always ask, automatic PSN, manual
                    // IP.
                    val values = arrayOf("ALWAYS_ASK", "AUTOMATIC_PSN", "MANUAL_IP")
                    val selectedAction = (appearanceState.value as AppearanceState).remotePlayAction
                    var dismiss = impl.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = DialogToggles(showActionDialog, 15)
                        impl.updateRememberedValue(dismiss)
                    }
                    val dismissAction = dismiss as Action
                    val appearanceChanged = impl.changedInstance(appearance)
                    var select = impl.rememberedValue()
                    if (appearanceChanged || select === empty) {
                        select = AppearanceSetters(appearance, 4)
                        impl.updateRememberedValue(select)
                    }
                    SharedComposables.choiceDialog(title, labels, values, selectedAction, dismissAction, select as UnaryAction, impl, 24576)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(-1796365514)
                    impl.endGroup(false)
                }
                // The reset dialog is always composed and receives its visibility as a parameter,
                // unlike the three dialogs above.
                val resetVisible = showResetDialog.value as Boolean
                var resetDismiss = impl.rememberedValue()
                if (resetDismiss === empty) {
                    resetDismiss = DialogToggles(showResetDialog, 16)
                    impl.updateRememberedValue(resetDismiss)
                }
                val resetDismissAction = resetDismiss as Action
                val resetChanged = impl.changedInstance(appearance) or impl.changedInstance(context) or impl.changed(resetDoneText)
                var resetConfirm = impl.rememberedValue()
                if (resetChanged || resetConfirm === empty) {
                    // ResetConfirmAction holds the appearance model, the context, the success text
                    // and the flag, and is rebuilt when any of the first three changes.
                    val confirmAction = ResetConfirmAction(appearance, context, resetDoneText, showResetDialog, 1)
                    impl.updateRememberedValue(confirmAction)
                    resetConfirm = confirmAction
                }
                SharedComposables.resetDialog(resetVisible, resetDismissAction, resetConfirm as Action, impl, 48)
            } else {
                impl.skipToGroupEnd()
                settingsModel = settings
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AppearanceSettingsRestart(navigator, modifier, listState, appearance, settingsModel, changed)
            }
        }

        @JvmStatic
        fun pagerScrollbar(boxScope: BoxScopeRef, pagerState: PagerStateRef, modifier: UiModifier?, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(171739052)
            val base: Int
            if ((changed and 6) == 0) {
                base = changed or (if (impl.changed(boxScope)) 4 else 2)
            } else {
                base = changed
            }
            val dirty = (if ((changed and 0x30) == 0) base or (if (impl.changed(pagerState)) 32 else 16) else base) or 0x180
            val usedModifier: UiModifier?
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val pageCount = pagerState.pageSource.pageCount()
                val root = EmptyModifier.INSTANCE
                // The early return must still end the restart group and register a restart block,
                // so the composer's group stack stays balanced and the scroll bar can reappear
                // once pages exist.
                if (pageCount <= 0) {
                    val earlyScope = impl.endRestartGroup()
                    if (earlyScope != null) {
                        earlyScope.updateBlock = PagerScrollbarRestart(boxScope, pagerState, root, changed, 0)
                        return
                    }
                    return
                }
                val colorsLocal = ColorLocals.localColors
                val thumbColor = ColorMath.withAlpha((impl.current(colorsLocal) as ColorSet).thumbBase, 0.6f)
                val trackColor = ColorMath.withAlpha((impl.current(colorsLocal) as ColorSet).trackBase, 0.7f)
                // A strip 10 dp wide at full height, aligned centre-end, with 4 dp of end padding.
                val padded = LayoutScopes.padding(boxScope.align(SizeModifiers.width(SizeModifiers.fillHeight, 10.0f), Alignments.centerEnd),
                    0.0f, 0.0f, 4.0f, 0.0f, 11)
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.localMap()
                val materialized = ComposeHelpers.materialize(impl, padded)
                val factory = NodeSetters.constructor
                // startNode, then createNode on first insertion or useNode on recomposition, then
                // the setters, is the order for emitting a layout node; endGroup(true) below
                // closes the node.
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                SharedComposables.setNodeValue(impl, NodeSetters.setMeasurePolicy, measurePolicy)
                SharedComposables.setNodeValue(impl, NodeSetters.setLocals, locals)
                SharedComposables.setNodeHash(impl, keyHash, NodeSetters.setKeyHash)
                SharedComposables.initNode(impl, NodeSetters.applyDefaults)
                SharedComposables.setNodeValue(impl, NodeSetters.setModifier, materialized)
                val fillModifier = SizeModifiers.fillAll
                val stateChanged = (dirty and 0x70) == 32
                // The drawer is rebuilt when either colour changes or when the pager state's slot
                // reads changed (32).
                val drawChanged = impl.changedLong(thumbColor) or stateChanged or impl.changedLong(trackColor)
                var drawer = impl.rememberedValue()
                if (drawChanged || drawer === ComposerState.empty) {
                    val scrollbar = ScrollbarDrawer(pagerState, thumbColor, trackColor, 2)
                    impl.updateRememberedValue(scrollbar)
                    drawer = scrollbar
                }
                ComposeWidgets.canvas(fillModifier, drawer as UnaryAction, impl, 6)
                impl.endGroup(true)
                usedModifier = root
            } else {
                impl.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = impl.endRestartGroup() ?: return
            scope.updateBlock = PagerScrollbarRestart(boxScope, pagerState, usedModifier, changed, 1)
        }

        @JvmStatic
        fun gridScrollbar(boxScope: BoxScopeRef, gridState: GridStateRef, modifier: UiModifier?, thumbColor: Long, trackColor: Long,
                          composer: UiComposer, changed: Int, defaults: Int) {
            var thumb = thumbColor
            var track = trackColor
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(65597073)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(boxScope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(gridState)) 32 else 16)
            }
            val modifierDefault = defaults and 2
            var usedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && impl.changedLong(thumb)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && impl.changedLong(track)) 16384 else 8192)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                impl.startDefaults()
                // On a forced recomposition with valid defaults, the defaulted colour slots are
                // cleared so that they read as uncertain.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        usedModifier = EmptyModifier.INSTANCE
                    }
                    if ((defaults and 4) != 0) {
                        thumb = ColorMath.withAlpha((impl.current(ColorLocals.localColors) as ColorSet).thumbBase, 0.6f)
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 8) != 0) {
                        track = ColorMath.withAlpha((impl.current(ColorLocals.localColors) as ColorSet).trackBase, 0.7f)
                        dirty = dirty and 0xe000.inv()
                    }
                }
                impl.endDefaults()
                val layoutInfo = gridState.layoutInfo()
                val visibleItems = layoutInfo.visibleItems
                val totalCount = layoutInfo.totalCount
                // Three early exits each close the restart group with their own restart block:
                // nothing visible or a zero count, every row fitting on screen, and an empty
                // viewport.
                if (visibleItems.isEmpty() || totalCount == 0) {
                    val earlyScope = impl.endRestartGroup()
                    if (earlyScope != null) {
                        earlyScope.updateBlock = GridScrollbarRestart(boxScope, gridState, usedModifier, thumb, track, changed, defaults, 0)
                        return
                    }
                    return
                }
                val iterator = visibleItems.iterator()
                if (!iterator.hasNext()) {
                    CollectionFailures.noSuchElement()
                    return
                }
                var maxColumn = (iterator.next() as GridItem).column
                while (iterator.hasNext()) {
                    val column = (iterator.next() as GridItem).column
                    if (maxColumn < column) {
                        maxColumn = column
                    }
                }
                var columns = maxColumn + 1
                if (columns < 1) {
                    columns = 1
                }
                // For example, 50 items over 3 columns give (50 + 2) / 3 = 17 rows.
                val totalRows = (totalCount + columns - 1) / columns
                val first = CollectionHelpers.firstOfList(visibleItems) as GridItem
                val last = CollectionHelpers.lastOfList(visibleItems) as GridItem
                val firstRow = first.row
                // Counts visible rows from the first to the last visible row inclusive: rows 4 to
                // 8 give 5.
                var visibleRows = last.row - firstRow + 1
                if (visibleRows < 1) {
                    visibleRows = 1
                }
                if (totalRows <= visibleRows) {
                    val earlyScope = impl.endRestartGroup()
                    if (earlyScope != null) {
                        earlyScope.updateBlock = GridScrollbarRestart(boxScope, gridState, usedModifier, thumb, track, changed, defaults, 1)
                        return
                    }
                    return
                }
                if (layoutInfo.viewportEnd - layoutInfo.viewportStart <= 0.0f) {
                    val earlyScope = impl.endRestartGroup()
                    if (earlyScope != null) {
                        earlyScope.updateBlock = GridScrollbarRestart(boxScope, gridState, usedModifier, thumb, track, changed, defaults, 2)
                        return
                    }
                    return
                }
                // The low 32 bits of the packed size and offset are their vertical parts, and the
                // row height is floored at 1 px so the division below never divides by zero.
                val itemHeight = (first.size and 0xffffffffL).toInt().toFloat()
                val rowHeight = if (itemHeight < 1.0f) 1.0f else itemHeight
                // Fractional rows scrolled: the first row's index plus how far that row has slid
                // up. Row 4 at offset -50 with height 200 gives 4.25, which over 12 hidden rows is
                // 0.354, while the thumb covers 5 / 17 = 0.294 of the track.
                val scrolledRows = firstRow + -(first.offset and 0xffffffffL).toInt() / rowHeight
                val hiddenRows = totalRows - visibleRows
                val scrollFraction = ValueHelpers.clamp(scrolledRows / (if (hiddenRows < 1) 1 else hiddenRows), 0.0f, 1.0f)
                val thumbFraction = ValueHelpers.clamp(visibleRows.toFloat() / totalRows, 0.0f, 1.0f)
                val padded = LayoutScopes.padding(boxScope.align(SizeModifiers.width(usedModifier!!.then(SizeModifiers.fillHeight), 10.0f),
                    Alignments.centerEnd), 0.0f, 0.0f, 4.0f, 0.0f, 11)
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.localMap()
                val materialized = ComposeHelpers.materialize(impl, padded)
                val factory = NodeSetters.constructor
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                SharedComposables.setNodeValue(impl, NodeSetters.setMeasurePolicy, measurePolicy)
                SharedComposables.setNodeValue(impl, NodeSetters.setLocals, locals)
                SharedComposables.setNodeHash(impl, keyHash, NodeSetters.setKeyHash)
                SharedComposables.initNode(impl, NodeSetters.applyDefaults)
                SharedComposables.setNodeValue(impl, NodeSetters.setModifier, materialized)
                val fillModifier = SizeModifiers.fillAll
                // The drawer is rebuilt when either fraction changes, when a colour slot is
                // uncertain and the composer sees a new value, or when a colour slot reads
                // changed.
                val drawChanged = impl.changedFloat(thumbFraction) or impl.changedFloat(scrollFraction) or
                        ((((dirty and 0x1c00) xor 0xc00) > 2048 && impl.changedLong(thumb)) || (dirty and 0xc00) == 2048) or
                        ((((0xe000 and dirty) xor 0x6000) > 16384 && impl.changedLong(track)) || (dirty and 0x6000) == 16384)
                var drawer = impl.rememberedValue()
                if (drawChanged || drawer === ComposerState.empty) {
                    drawer = GridScrollbarDrawer(thumbFraction, scrollFraction, thumb, track)
                    impl.updateRememberedValue(drawer)
                }
                ComposeWidgets.canvas(fillModifier, drawer as UnaryAction, impl, 6)
                impl.endGroup(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup() ?: return
            scope.updateBlock = GridScrollbarRestart(boxScope, gridState, usedModifier, thumb, track, changed, defaults, 3)
        }

        @JvmStatic
        suspend fun collectScrollEvents(events: ScrollEvents) {
            LayoutScopes.withScope(ScrollCollector(events, 2))
        }

        @JvmStatic
        fun gradientColors(red: Int, green: Int, blue: Int, startAlpha: Float, middleAlpha: Float): IntArray {
            return intArrayOf(colorWithAlpha(startAlpha, red, green, blue), colorWithAlpha(middleAlpha, red, green, blue),
                colorWithAlpha(0.0f, red, green, blue))
        }

        @JvmStatic
        fun traceWave(path: Path, params: WaveParams, lane: Float, startX: Float, endX: Float, step: Float, period: Float,
                      minSide: Float, scale: Float, top: Float, reversed: Boolean) {
            val segments = Math.ceil(((endX - startX) / step).toDouble()).toFloat().toInt()
            val points = segments + 1
            for (index in 0 until points) {
                val x = (if (reversed) segments - index else index) * step + startX
                val y = waveOffset(params, lane, x, period, minSide)
                if (index == 0 && !reversed) {
                    path.moveTo(x * scale, (y - top) * scale)
                } else {
                    path.lineTo(x * scale, (y - top) * scale)
                }
            }
        }

        @JvmStatic
        fun colorWithAlpha(alpha: Float, red: Int, green: Int, blue: Int): Int {
            return Color.argb(RuntimeHelpers.roundFloat(alpha * 255.0f), red, green, blue)
        }

        // Suspends until no pointer of the current event is pressed.
        @JvmStatic
        suspend fun awaitAllReleased(scope: PointerScope, pass: EventPass) {
            // The event already at hand is checked first, so the function returns at once when
            // nothing is pressed.
            var changes: List<*> = scope.host.currentEvent.changes
            while (true) {
                var anyPressed = false
                for (index in 0 until changes.size) {
                    if ((changes[index] as PointerChange).pressed) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                changes = (scope.awaitEvent(pass) as PointerEventData).changes
            }
        }

        @JvmStatic
        suspend fun runPointerInput(scope: PointerInputScopeRef, block: BinaryAction) {
            val context = coroutineContext
            val runner = PointerBlockRunner(context, block, null)
            (scope as PointerInputNodeImpl).runBlock(runner)
        }

        @JvmStatic
        fun backgroundBrush(modifier: UiModifier, brush: BrushRef): UiModifier {
            val shape = RuntimeHelpers.rectangleShape
            return modifier.then(BackgroundElement(0L, brush, shape, 1))
        }

        @JvmStatic
        fun backgroundColor(modifier: UiModifier, color: Long, shape: ShapeRef): UiModifier {
            return modifier.then(BackgroundElement(color, null, shape, 2))
        }

        @JvmStatic
        fun shiftedFlag(value: Int, slot: Int): Int {
            return value shl (slot % 10 * 3 + 1)
        }

        // Draws the sharp wave lines and a blurred glow layer at a reduced resolution.
        @JvmStatic
        fun renderWaveBitmaps(params: WaveParams, dimensions: WaveDimensions, colors: WaveColors): WaveBitmaps {
            val width = dimensions.width.toFloat()
            val minSide = Math.min(width, dimensions.height.toFloat())
            val density = dimensions.density
            val waveLength = params.slopeGain * width
            // Caps the bitmap at about 4000 px wide: a wave length of 2000 keeps scale 1, while
            // 10000 gives scale 0.4.
            val scale = Math.min(1.0f, 4000.0f / waveLength)
            // The width is rounded to a multiple of 4 so that the glow bitmap is exactly a quarter
            // as wide. period is then recomputed from that width, so one bitmap spans exactly one
            // wave period: 10000 * 0.4 / 4 = 1000, giving width 4000 and period 10000.
            val bitmapWidth = Math.max(1, RuntimeHelpers.roundFloat(waveLength * scale / 4.0f)) * 4
            val period = bitmapWidth / scale
            val step = density * 6.0f
            var minOffset = Float.MAX_VALUE
            var maxOffset = -3.4028235E38f
            var x = 0.0f
            // Samples both outer lanes every 6 dp over one period to find the band's vertical
            // extent.
            while (x < period) {
                val lower = waveOffset(params, -0.5f, x, period, minSide)
                val upper = waveOffset(params, 0.5f, x, period, minSide)
                minOffset = Math.min(minOffset, Math.min(lower, upper))
                maxOffset = Math.max(maxOffset, Math.max(lower, upper))
                x += step
            }
            val margin = 3.0f * density
            val top = minOffset - margin
            val range = maxOffset - minOffset
            // The height covers that extent plus a 3 dp margin on each side, scaled, and is at
            // least 1 px.
            val bitmapHeight = Math.max(1, Math.ceil(((2.0f * margin + range) * scale).toDouble()).toFloat().toInt())
            // An ALPHA_8 bitmap stores coverage only, so the colours given to the paints below
            // contribute just their alpha.
            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ALPHA_8)
            val canvas = Canvas(bitmap)
            val startX = -margin
            val endX = margin + period
            val path = Path()
            val fill = params.matched
            val lineCount = params.spikeHarmonic
            var line: Int
            // When matched is true, the band between lanes -0.5 and 0.5 is filled with a vertical
            // alpha gradient running from topAlpha to bottomAlpha.
            if (fill) {
                line = 0
                traceWave(path, params, -0.5f, startX, endX, step, period, minSide, scale, top, false)
                traceWave(path, params, 0.5f, startX, endX, step, period, minSide, scale, top, true)
                path.close()
                val fillPaint = Paint(1)
                fillPaint.style = Paint.Style.FILL
                fillPaint.shader = LinearGradient(0.0f, (minOffset - top) * scale, 0.0f, (maxOffset - top) * scale,
                    colorWithAlpha(colors.topAlpha, 0, 0, 0), colorWithAlpha(colors.bottomAlpha, 0, 0, 0), Shader.TileMode.CLAMP)
                canvas.drawPath(path, fillPaint)
            } else {
                line = 0
            }
            val strokePaint = Paint(1)
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeWidth = 1.1f * density * scale
            strokePaint.strokeJoin = Paint.Join.ROUND
            while (line < lineCount) {
                // Lanes are spread evenly from -0.5 to 0.5, and 5 lines give -0.5, -0.25, 0, 0.25
                // and 0.5. Alpha peaks at 255 on the centre lane and falls to 0.22 * 255, rounded
                // to 56, at the edges.
                val lane = line / (lineCount - 1.0f) - 0.5f
                strokePaint.alpha = RuntimeHelpers.roundDouble((Math.pow((1.0f - Math.abs(2.0f * lane)).toDouble(), 1.4) * 0.78 + 0.22) * 255.0)
                path.rewind()
                traceWave(path, params, lane, startX, endX, step, period, minSide, scale, top, false)
                canvas.drawPath(path, strokePaint)
                line++
            }
            // WaveLayer records the bitmap with its top in wave coordinates and its height
            // converted back to unscaled units.
            val sharpLayer = WaveLayer(bitmap, top, bitmapHeight / scale)
            // The glow layer uses a quarter of the resolution and an 80 dp margin, with one
            // centre-lane stroke 44 dp wide blurred by 27 dp, all scaled to that resolution.
            val glowScale = scale / 4.0f
            val glowWidth = bitmapWidth / 4
            val glowMargin = density * 80.0f
            val glowTop = minOffset - glowMargin
            val glowHeight = Math.max(1, Math.ceil(((2.0f * glowMargin + range) * glowScale).toDouble()).toFloat().toInt())
            val glowBitmap = Bitmap.createBitmap(glowWidth, glowHeight, Bitmap.Config.ALPHA_8)
            val glowPath = Path()
            traceWave(glowPath, params, 0.0f, -glowMargin, period + glowMargin, step, period, minSide, glowScale, glowTop, false)
            val glowPaint = Paint(1)
            glowPaint.style = Paint.Style.STROKE
            glowPaint.strokeWidth = density * 44.0f * glowScale
            glowPaint.strokeCap = Paint.Cap.ROUND
            glowPaint.strokeJoin = Paint.Join.ROUND
            glowPaint.maskFilter = BlurMaskFilter(density * 27.0f * glowScale, BlurMaskFilter.Blur.NORMAL)
            Canvas(glowBitmap).drawPath(glowPath, glowPaint)
            val glowLayer = WaveLayer(glowBitmap, glowTop, glowHeight / glowScale)
            return WaveBitmaps(period, glowLayer, sharpLayer)
        }

        @JvmStatic
        fun canMeasure(widget: LayoutWidget): Boolean {
            val behaviours = widget.dimensionBehaviours
            val horizontal = behaviours[0]
            val vertical = behaviours[1]
            val parentWidget = widget.parent
            val container: LayoutWidget?
            if (parentWidget != null) {
                container = parentWidget as WidgetContainer
            } else {
                container = null
            }
            if (container != null) {
                val parentHorizontal = container.dimensionBehaviours[0]
            }
            if (container != null) {
                val parentVertical = container.dimensionBehaviours[1]
            }
            val horizontalFixed = horizontal == 1 || widget.isHorizontallyResolved() || horizontal == 2
                    || (horizontal == 3 && widget.widthDefault == 0 && widget.dimensionRatio == 0.0f && widget.hasDanglingDimension(0))
                    || (horizontal == 3 && widget.widthDefault == 1 && widget.hasResolvedTargets(0, widget.width()))
            val verticalFixed = vertical == 1 || widget.isVerticallyResolved() || vertical == 2
                    || (vertical == 3 && widget.heightDefault == 0 && widget.dimensionRatio == 0.0f && widget.hasDanglingDimension(1))
                    || (vertical == 3 && widget.heightDefault == 1 && widget.hasResolvedTargets(1, widget.height()))
            return widget.dimensionRatio > 0.0f && (horizontalFixed || verticalFixed) || horizontalFixed && verticalFixed
        }

        @JvmStatic
        fun rememberKeyedLambda(composer: UiComposer, key: Int, block: LambdaBody): ComposableLambda {
            val rotateLeft = Integer.rotateLeft(key, 1)
            val impl = composer as UiComposerImpl
            impl.startKeyedGroup(rotateLeft, lambdaGroupKey)
            val value = impl.rememberedValue()
            val lambda: ComposableLambda
            if (value === ComposerState.empty) {
                lambda = ComposableLambda(key, block, true)
                impl.updateRememberedValue(lambda)
            } else {
                lambda = value as ComposableLambda
                lambda.update(block)
            }
            impl.endGroup(false)
            return lambda
        }

        @JvmStatic
        fun actionUri(context: WidgetActionContext, viewId: Int, type: Int, extraData: String): Uri {
            val builder = Uri.Builder()
            builder.scheme("glance-action")
            val typeName: String
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type != 5) {
                                throw NullPointerException()
                            }
                            typeName = "CALLBACK"
                        } else {
                            typeName = "FOREGROUND_SERVICE"
                        }
                    } else {
                        typeName = "SERVICE"
                    }
                } else {
                    typeName = "BROADCAST"
                }
            } else {
                typeName = "ACTIVITY"
            }
            builder.path(typeName)
            builder.appendQueryParameter("appWidgetId", context.appWidgetId.toString())
            builder.appendQueryParameter("viewId", viewId.toString())
            builder.appendQueryParameter("viewSize", SizeFormat.format(context.layoutSize))
            builder.appendQueryParameter("extraData", extraData)
            if (context.isLazyItem) {
                builder.appendQueryParameter("lazyCollection", context.collectionViewId.toString())
                builder.appendQueryParameter("lazeViewItem", (-1).toString())
            }
            return builder.build()
        }

        @JvmStatic
        fun randomParticle(random: Random, bright: Boolean, size: Double, x: Double, y: Double, speed: Double): Particle {
            return Particle(bright, size.toFloat(), x, y, speed, random.nextDouble(), random.nextDouble(),
                random.nextDouble() * 0.06 + 0.03, random.nextDouble() * 2.0 * 3.141592653589793,
                random.nextDouble() * 0.22 + 0.08, random.nextDouble() * 2.0 * 3.141592653589793)
        }
    }
}
