/*
 * Gathers shared pieces of the app's Compose screens and home-screen widget, written directly
 * against the composer. Each composable opens a restart group, builds a dirty word from the
 * caller's change bits and its own comparisons, then runs the body or skips to the group end and
 * registers a restart lambda. Bodies keep remembered objects in fixed slot order. Layout nodes get
 * their measure policy, locals, key hash and modifier in set order. The companion also holds
 * constants, held lambdas and helpers for arrays, stack traces, images and comparisons. The class
 * declares abstract compare-and-set hooks over pending-result nodes.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

import com.bellarex.psplay.RemoteActivity
import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.remoteplay.registration.PSRegistrationModel

import java.util.Arrays

import psplay.grill.com.R

/**
 * In this file the class adds abstract hooks beside its companion; each compareAndSet takes an
 * owner, an expected value and an update and returns a Boolean, and the two node hooks return
 * nothing.
 */
abstract class UiComposables {

    abstract fun linkNext(node: WaitingNode?, next: WaitingNode?)

    abstract fun attachThread(node: WaitingNode?, thread: Thread?)

    abstract fun compareAndSetListener(owner: PendingResult?, expected: CallbackNode?, update: CallbackNode?): Boolean

    abstract fun compareAndSetValue(owner: PendingResult?, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetNode(owner: PendingResult?, expected: WaitingNode?, update: WaitingNode?): Boolean

    companion object {
        @JvmField
        val emptyTypedEntries = arrayOfNulls<TypedEntry>(0)

        /**
         * toObjectArray returns this one zero-length array for every empty input, so callers share
         * it instead of getting a new array each time.
         */
        @JvmField
        val emptyObjects = arrayOfNulls<Any>(0)

        /**
         * Each holder pairs a fixed key with one entry of a lambda set and is built once when the
         * class loads, so every use passes the same instance.
         */
        @JvmField
        val composableLambda540891111 = ComposableLambdaHolder(540891111, ContentLambdaSet(25), false)

        @JvmField
        val composableLambda1912838279 = ComposableLambdaHolder(1912838279, ContentLambdaSet(28), false)

        @JvmField
        val composableLambdaNeg1162447761 = ComposableLambdaHolder(-1162447761, SlotLambdaSet(19), false)

        @JvmField
        val composableLambdaNeg1556967695 = ComposableLambdaHolder(-1556967695, SlotLambdaSet(20), false)

        @JvmField
        val composableLambdaNeg1272982157 = ComposableLambdaHolder(-1272982157, SlotLambdaSet(21), false)

        /**
         * Passed as the fifth and sixth content arguments of the first confirmation dialog in
         * profileSettingsScreen, together with the next holder.
         */
        @JvmField
        val composableLambda247009848 = ComposableLambdaHolder(247009848, ContentLambdaSet(29), false)

        @JvmField
        val composableLambdaNeg1758481031 = ComposableLambdaHolder(-1758481031, BodyLambdaSet(0), false)

        @JvmField
        val composableLambdaNeg440147814 = ComposableLambdaHolder(-440147814, SlotLambdaSet(22), false)

        @JvmField
        val composableLambda1887014556 = ComposableLambdaHolder(1887014556, SlotLambdaSet(17), false)

        /**
         * The fifth and sixth content arguments of the second confirmation dialog in
         * profileSettingsScreen, with the next holder.
         */
        @JvmField
        val composableLambdaNeg1984516575 = ComposableLambdaHolder(-1984516575, ContentLambdaSet(26), false)

        @JvmField
        val composableLambdaNeg820935390 = ComposableLambdaHolder(-820935390, ContentLambdaSet(27), false)

        /**
         * Content of the button drawn by outlinedProfileButton.
         */
        @JvmField
        val composableLambdaNeg289351224 = ComposableLambdaHolder(-289351224, SlotLambdaSet(18), false)

        @JvmField
        val composableLambda1011167170 = ComposableLambdaHolder(1011167170, PartLambdaSet(20), false)

        @JvmField
        val composableLambdaNeg896704197 = ComposableLambdaHolder(-896704197, PartLambdaSet(21), false)

        @JvmField
        val composableLambdaNeg651452032 = ComposableLambdaHolder(-651452032, PartLambdaSet(22), false)

        @JvmField
        val composableLambda908975683 = ComposableLambdaHolder(908975683, PieceLambdaSet(17), false)

        @JvmField
        val composableLambdaNeg1781483235 = ComposableLambdaHolder(-1781483235, BlockLambdaSet(6), false)

        @JvmField
        val composableLambdaNeg1743084017 = ComposableLambdaHolder(-1743084017, BlockLambdaSet(7), false)

        @JvmField
        val composableLambda1020315180 = ComposableLambdaHolder(1020315180, BlockLambdaSet(8), false)

        @JvmField
        val composableLambdaNeg337622370 = ComposableLambdaHolder(-337622370, SectionLambdaSet(8), false)

        @JvmField
        val composableLambdaNeg1952729872 = ComposableLambdaHolder(-1952729872, FragmentLambdaSet(6), false)

        @JvmField
        val composableLambdaNeg127963879 = ComposableLambdaHolder(-127963879, FragmentLambdaSet(7), false)

        @JvmField
        val composableLambda309722351 = ComposableLambdaHolder(309722351, SectionLambdaSet(9), false)

        /**
         * A bare object that is equal only to itself, since Any compares by identity.
         */
        @JvmField
        val sentinel = Any()

        @JvmField
        val primaryColor: ColorRole = ColorRole.Primary

        @JvmField
        val labelLargeStyle: TypographyRole = TypographyRole.LabelLarge

        @JvmField
        val surfaceContainerHighColor: ColorRole = ColorRole.SurfaceContainerHigh

        @JvmField
        val extraLargeShape: ShapeRole = ShapeRole.CornerExtraLarge

        @JvmField
        val onSurfaceColor: ColorRole = ColorRole.OnSurface

        @JvmField
        val headlineSmallStyle: TypographyRole = TypographyRole.HeadlineSmall

        @JvmField
        val onSurfaceVariantColor: ColorRole = ColorRole.OnSurfaceVariant

        @JvmField
        val bodyMediumStyle: TypographyRole = TypographyRole.BodyMedium

        @JvmField
        val secondaryColor: ColorRole = ColorRole.Secondary

        /**
         * Refers to the same role object as primaryColor. It must stay below it, because companion
         * initializers run top to bottom and a field read before its initializer runs is still
         * null.
         */
        @JvmField
        val primaryColorAlias: ColorRole = primaryColor

        @JvmField
        val onSurfaceColorAlias: ColorRole = onSurfaceColor

        @JvmField
        val lowAlpha = 0.1f

        @JvmField
        val onSurfaceVariantColorAlias: ColorRole = onSurfaceVariantColor

        @JvmField
        val mediumAlpha = 0.38f

        @JvmField
        val fullAlpha = 1.0f

        @JvmField
        val onPrimaryColor: ColorRole = ColorRole.OnPrimary

        @JvmField
        val emptySlotEntries = arrayOfNulls<SlotEntry>(0)

        @JvmField
        val noOwnerSymbol = NamedSymbol("NO_OWNER", 5)

        @JvmField
        val surfaceColor: ColorRole = ColorRole.Surface

        @JvmField
        val mediumShape: ShapeRole = ShapeRole.CornerMedium

        @JvmField
        val sizeSix = 6.0f

        @JvmField
        val outlineVariantColor: ColorRole = ColorRole.OutlineVariant

        @JvmField
        val sizeOne = 1.0f

        @JvmField
        val emptyStackTrace = arrayOfNulls<StackTraceElement>(0)

        /**
         * Panel image shared by widgetLabel and widgetLayout as their background.
         */
        @JvmField
        val panelBackground = ResourceImage(R.drawable.pxplay_widget_panel_background)

        @JvmField
        val surfaceContainerLowColor: ColorRole = ColorRole.SurfaceContainerLow

        @JvmField
        val extraLargeTopShape: ShapeRole = ShapeRole.CornerExtraLargeTop

        /**
         * An alias of an alias that resolves to onSurfaceVariantColor, so it also relies on
         * declaration order.
         */
        @JvmField
        val secondOnSurfaceVariantAlias: ColorRole = onSurfaceVariantColorAlias

        @JvmField
        val sizeFour = 4.0f

        @JvmField
        val sizeThirtyTwo = 32.0f

        @JvmField
        val secondSizeOne = 1.0f

        /**
         * Each ConverterPair takes two lambda objects chosen by index; converter17 is the one that
         * mixes a ConvertLambda with a ConvertBackLambda.
         */
        @JvmField
        val converter17 = ConverterPair(ConvertLambda(17), ConvertBackLambda(4))

        @JvmField
        val converter18 = ConverterPair(ConvertLambda(18), ConvertLambda(19))

        @JvmField
        val converter20 = ConverterPair(ConvertLambda(20), ConvertLambda(21))

        @JvmField
        val converter22 = ConverterPair(ConvertLambda(22), ConvertLambda(23))

        @JvmField
        val converter24 = ConverterPair(ConvertLambda(24), ConvertLambda(25))

        @JvmField
        val converter26 = ConverterPair(ConvertLambda(26), ConvertLambda(27))

        @JvmField
        val converter28 = ConverterPair(ConvertLambda(28), ConvertLambda(29))

        @JvmField
        val backConverter0 = ConverterPair(ConvertBackLambda(0), ConvertBackLambda(1))

        @JvmField
        val backConverter2 = ConverterPair(ConvertBackLambda(2), ConvertBackLambda(3))

        /**
         * Focus is always enabled. Bit 2 of mask means source was left at its default, null: mask
         * 2 with a source gives focusableIf(modifier, true, null), while mask 0 keeps the source.
         */
        @JvmStatic
        fun focusableDefault(modifier: UiModifier, source: InteractionTracker?, mask: Int): UiModifier {
            return focusableIf(modifier, true, if (mask and 2 != 0) null else source)
        }

        @JvmStatic
        fun mapOfEntries(vararg entries: EntrySource): MapHolder {
            val list = ArrayList<ValuePair>(entries.size)
            if (entries.isNotEmpty()) {
                val first = entries[0]
                throw NullPointerException()
            }
            val pairs = list.toTypedArray()
            val copied = Arrays.copyOf(pairs, pairs.size)
            // An insertion-ordered map sized by MapHelpers.mapCapacity for the pair count; with no
            // entries it stays empty.
            val map = LinkedHashMap<Any?, Any?>(MapHelpers.mapCapacity(copied.size))
            MapHelpers.putPairs(map, copied)
            return MapHolder(map)
        }

        /**
         * Cuts the trace so it starts just after the last frame whose class is className. Frames
         * [A, X, X, B] with className X keep [B]. With no match lastIndex stays −1, becomes 0 and
         * the whole trace is kept. If the final frame matches, the trace ends up empty.
         */
        @JvmStatic
        fun sanitizeStackTrace(exception: RuntimeException, className: String) {
            val stackTrace = exception.stackTrace
            val length = stackTrace.size
            var lastIndex = -1
            for (index in 0 until length) {
                if (className == stackTrace[index].className) {
                    lastIndex = index
                }
            }
            lastIndex++
            exception.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex, length)
        }

        /**
         * Clips to the axis shape first and then adds the gesture element. Any orientation other
         * than Vertical, null included, takes the horizontal clip. The element's constructor takes
         * the values in its own order, not this method's parameter order, with a trailing false.
         */
        @JvmStatic
        fun scrollableModifier(
            modifier: UiModifier,
            state: ScrollStateHolder?,
            orientation: ScrollOrientation?,
            overscroll: OverscrollHandler?,
            enabled: Boolean,
            fling: FlingConfig?,
            interactions: InteractionSink?,
            bringIntoView: BringIntoViewHandler?
        ): UiModifier {
            val vertical = ScrollOrientation.Vertical
            val empty = EmptyModifier.instance
            return modifier.then(
                if (orientation == vertical) ClipModifiers.clip(empty, ScrollClipShapes.vertical)
                else ClipModifiers.clip(empty, ScrollClipShapes.horizontal)
            ).then(
                ScrollGestureElement(overscroll, bringIntoView, fling, interactions, orientation, state, enabled, false)
            )
        }

        @JvmStatic
        fun specElement(spec: ModifierSpec?): UiModifier {
            return SpecElement(spec)
        }

        /**
         * Kotlin's plus on a nullable String writes a null prefix as the text null: (5, "id=")
         * gives "id=5" and (5, null) gives "null5".
         */
        @JvmStatic
        fun prefixedString(value: Any?, prefix: String?): String {
            return prefix + value
        }

        /**
         * Builds the usual lateinit message and drops every frame up to the last one from
         * UiComposables before throwing, so the trace begins after this class.
         */
        @JvmStatic
        fun throwUninitialized(propertyName: String?) {
            val message = ComposeInternals.concat3("lateinit property ", propertyName, " has not been initialized")
            val error = UninitializedPropertyError(message)
            sanitizeStackTrace(error, UiComposables::class.java.name)
            throw error
        }

        /**
         * Copies a collection into a new Object array, treating size only as a first guess: the
         * loop grows or trims the array to the number of elements the iterator actually yields.
         */
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            val empty = emptyObjects
            // Empty input returns the shared emptyObjects rather than a new array.
            if (size == 0) {
                return empty
            }
            val iterator = collection.iterator()
            // size was non-zero but the iterator is already exhausted, as when the collection
            // shrank in between.
            if (!iterator.hasNext()) {
                return empty
            }
            var result = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                // The array is full: stop if iteration is done, otherwise grow.
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Growth is about 1.5×: next 4 gives 13 ushr 1 = 6. If the multiplication
                    // overflows, grown is no larger than next and the length is pinned at
                    // 2147483645; already at that length, it throws OutOfMemoryError.
                    var grown = (next * 3 + 1) ushr 1
                    if (grown <= next) {
                        grown = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, grown)
                } else if (!iterator.hasNext()) {
                    // The iterator ended before the array filled, so exactly next elements are
                    // copied out: size 3 with only two elements yields a length-2 array.
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }

        /**
         * Writes into target when it is long enough, otherwise into a new array of target's
         * component type, growing or trimming as in toObjectArray. When target is used and has
         * room left, the slot after the last element is set to null.
         */
        @JvmStatic
        fun toTargetArray(collection: Collection<*>, target: Array<Any?>): Array<Any?> {
            val size = collection.size
            var index = 0
            // Empty collection: target comes back with slot 0 nulled, if it has a slot 0.
            if (size == 0) {
                if (target.isNotEmpty()) {
                    target[0] = null
                    return target
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result: Array<Any?>
                    // A collection of 3 and a target of 5 fill target in place and leave index 3
                    // null.
                    if (size <= target.size) {
                        result = target
                    } else {
                        // The new array uses target's runtime component type, so the result can
                        // still be stored as the caller's array type.
                        @Suppress("UNCHECKED_CAST")
                        result = java.lang.reflect.Array.newInstance(target.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // After growing, result is no longer target, so an early end returns a
                            // trimmed copy rather than a null-marked target.
                            var grown = (next * 3 + 1) ushr 1
                            if (grown <= next) {
                                grown = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = Arrays.copyOf(result, grown)
                        } else if (!iterator.hasNext()) {
                            // Iteration ended while still writing into target: mark the end with
                            // null instead of copying.
                            if (result === target) {
                                target[next] = null
                                return target
                            }
                            return Arrays.copyOf(result, next)
                        }
                        index = next
                    }
                }
                // size was non-zero but the iterator yielded nothing, so the result is target with
                // slot 0 nulled.
                if (target.isNotEmpty()) {
                    target[0] = null
                }
            }
            return target
        }

        /**
         * Draws bitmap onto a new ARGB_8888 bitmap of the same size through a rounded-rectangle
         * clip of radius pixels, so the corners outside the curve stay transparent. The clip is
         * set before the draw; the source bitmap is only read.
         */
        @JvmStatic
        fun roundCorners(bitmap: Bitmap, radius: Float): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            val rounded = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(rounded)
            val paint = Paint(1)
            val bounds = RectF(0.0f, 0.0f, width.toFloat(), height.toFloat())
            val path = Path()
            path.addRoundRect(bounds, radius, radius, Path.Direction.CW)
            canvas.clipPath(path)
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
            return rounded
        }

        /**
         * Fills the modifier's area with a two-colour gradient on a canvas, with an optional
         * overlay canvas on top, inside a box node aligned top-start. Bit 2 of defaults means
         * darkTheme was not passed and is read through ComposeSupport.isDarkTheme; bit 4 means
         * showOverlay was not passed and becomes true.
         */
        @JvmStatic
        fun gradientBackground(
            modifier: UiModifier,
            darkTheme: Boolean,
            showOverlay: Boolean,
            composer: ComposerApi,
            changed: Int,
            defaults: Int
        ) {
            var isDark = darkTheme
            var withOverlay = showOverlay
            val runtime = composer as ComposerRuntime
            runtime.startRestartGroup(-1627014407)
            var dirty: Int
            if (changed and 6 == 0) {
                dirty = (if (runtime.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (changed and 0x30 == 0) {
                // A defaulted darkTheme is marked unchanged (16) without comparing, since its
                // value comes from the theme below.
                val darkBits = if (defaults and 2 == 0 && runtime.changedBoolean(isDark)) 32 else 16
                dirty = dirty or darkBits
            }
            val overlayDefault = defaults and 4
            if (overlayDefault != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x180 == 0) {
                dirty = dirty or (if (runtime.changedBoolean(withOverlay)) 256 else 128)
            }
            // 146 (2 | 16 | 128) under mask 0x93 means all three slots unchanged and no forced
            // run, so anything else runs the body.
            if (runtime.shouldExecute(dirty and 1, dirty and 0x93 != 146)) {
                runtime.startDefaults()
                // With changed bit 0 set and defaults still valid, the arguments already hold
                // their resolved defaults, so the defaults block is skipped and the passed values
                // stand.
                if (changed and 1 != 0 && !runtime.defaultsInvalid()) {
                    runtime.skipToGroupEnd()
                } else {
                    if (defaults and 2 != 0) {
                        isDark = ComposeSupport.isDarkTheme(runtime)
                    }
                    if (overlayDefault != 0) {
                        withOverlay = true
                    }
                }
                runtime.endDefaults()
                // The colours are chosen by isDark; as longs they key the remembered gradient
                // drawer through changedLong.
                val startColor = if (isDark) AppPalette.darkGradientStart else AppPalette.lightGradientStart
                val endColor = if (isDark) AppPalette.darkGradientEnd else AppPalette.lightGradientEnd
                val fillMax = SizeModifiers.fillMaxSize
                val filled = modifier.then(fillMax)
                val measurePolicy = BoxLayouts.boxPolicy(Alignments.topStart, false)
                val keyHash = java.lang.Long.hashCode(runtime.compoundKeyHash)
                val localMap = runtime.currentLocalMap()
                val materialized = ComposeSupport.materializeModifier(runtime, filled)
                val nodeConstructor = NodeSetters.nodeConstructor
                // Starts the layout node, created on first insertion and reused afterwards. Its
                // properties are set in fixed order (measure policy, locals, key hash,
                // initialiser, modifier) before any child is emitted.
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(nodeConstructor)
                } else {
                    runtime.useNode()
                }
                NodeAndDialogs.setProperty(runtime, NodeSetters.measurePolicySetter, measurePolicy)
                NodeAndDialogs.setProperty(runtime, NodeSetters.localMapSetter, localMap)
                NodeAndDialogs.setHash(runtime, keyHash, NodeSetters.hashSetter)
                NodeAndDialogs.initNode(runtime, NodeSetters.nodeInitializer)
                NodeAndDialogs.setProperty(runtime, NodeSetters.modifierSetter, materialized)
                val gradientChanged = runtime.changedLong(startColor) or runtime.changedLong(endColor)
                var gradientDraw = runtime.rememberedValue()
                val empty = ComposerMarkers.empty
                if (gradientChanged || gradientDraw === empty) {
                    gradientDraw = GradientDrawLambda(startColor, endColor)
                    runtime.updateRememberedValue(gradientDraw)
                }
                DialogsAndCanvas.canvas(fillMax, gradientDraw as Action1, runtime, 6)
                // The overlay branch and the empty branch each have their own replace-group key
                // and close with endGroup(false); endGroup(true) below closes the node itself.
                if (withOverlay) {
                    runtime.startReplaceGroup(-696706244)
                    val overlayColor = if (isDark) AppPalette.darkOverlay else AppPalette.lightOverlay
                    val overlayChanged = runtime.changedLong(overlayColor)
                    var overlayDraw = runtime.rememberedValue()
                    if (overlayChanged || overlayDraw === empty) {
                        overlayDraw = OverlayDrawLambda(1, overlayColor)
                        runtime.updateRememberedValue(overlayDraw)
                    }
                    DialogsAndCanvas.canvas(fillMax, overlayDraw as Action1, runtime, 6)
                    runtime.endGroup(false)
                } else {
                    runtime.startReplaceGroup(-695642417)
                    runtime.endGroup(false)
                }
                runtime.endGroup(true)
            } else {
                runtime.skipToGroupEnd()
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                scope.block = GradientBackgroundRestart(modifier, isDark, withOverlay, changed, defaults)
            }
        }

        /**
         * Hosts the home screen. It keeps the console, the selection, the IP dialog flag, the
         * pending host and model and the typed passcode in remembered state, and registers an
         * activity-result launcher. It then starts one launched effect with all of these, draws
         * the background and, when due, shows an alert asking for an IP address.
         */
        @JvmStatic
        fun homeScreen(
            manager: PreferenceManager,
            darkTheme: Boolean,
            navigator: ConsoleNavigator?,
            connector: ConsoleConnector?,
            onEvent: Action0,
            composer: ComposerApi,
            changed: Int
        ) {
            val runtime = composer as ComposerRuntime
            runtime.startRestartGroup(1171599691)
            var dirty: Int
            // Five slots take bits 1–3 through 13–15; each is compared only when the caller left
            // it at zero, with connector compared by equality and the others by instance.
            if (changed and 6 == 0) {
                dirty = (if (runtime.changedInstance(manager)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (runtime.changedBoolean(darkTheme)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (runtime.changedInstance(navigator)) 256 else 128)
            }
            if (changed and 0xc00 == 0) {
                dirty = dirty or (if (runtime.changed(connector)) 2048 else 1024)
            }
            if (changed and 0x6000 == 0) {
                dirty = dirty or (if (runtime.changedInstance(onEvent)) 16384 else 8192)
            }
            // 0x2493 keeps the force bit and each slot's low bit; 9362 (2 | 16 | 128 | 1024 |
            // 8192) means all five are unchanged.
            if (runtime.shouldExecute(dirty and 1, dirty and 0x2493 != 9362)) {
                val context = runtime.consume(LocalContext) as Context
                val applicationContext = context.applicationContext
                val noInputs = arrayOfNulls<Any>(0)
                var consoleFactory = runtime.rememberedValue()
                val empty = ComposerMarkers.empty
                if (consoleFactory === empty) {
                    consoleFactory = StateFactoryLambda(7)
                    runtime.updateRememberedValue(consoleFactory)
                }
                // Each factory is remembered first, so rememberSaved gets the same factory
                // instance on every pass.
                val savedConsole = LayoutAndSaveable.rememberSaved(noInputs, consoleFactory as Action0, runtime, 48) as MutableValue
                val noSelectionInputs = arrayOfNulls<Any>(0)
                var selectionFactory = runtime.rememberedValue()
                if (selectionFactory === empty) {
                    selectionFactory = StateFactoryLambda(8)
                    runtime.updateRememberedValue(selectionFactory)
                }
                val savedSelection =
                    LayoutAndSaveable.rememberSaved(noSelectionInputs, selectionFactory as Action0, runtime, 48) as MutableValue
                // Plain remembered states for the IP dialog: its visible flag, the pending host,
                // the pending model and the typed passcode, starting at false, null, null and an
                // empty string.
                var dialogHolder = runtime.rememberedValue()
                if (dialogHolder === empty) {
                    dialogHolder = StateFactory.mutableState(java.lang.Boolean.FALSE)
                    runtime.updateRememberedValue(dialogHolder)
                }
                val dialogVisible = dialogHolder as MutableValue
                var hostHolder = runtime.rememberedValue()
                if (hostHolder === empty) {
                    hostHolder = StateFactory.mutableState(null)
                    runtime.updateRememberedValue(hostHolder)
                }
                val pendingHost = hostHolder as MutableValue
                var modelHolder = runtime.rememberedValue()
                if (modelHolder === empty) {
                    modelHolder = StateFactory.mutableState(null)
                    runtime.updateRememberedValue(modelHolder)
                }
                val pendingModel = modelHolder as MutableValue
                var passcodeHolder = runtime.rememberedValue()
                if (passcodeHolder === empty) {
                    passcodeHolder = StateFactory.mutableState("")
                    runtime.updateRememberedValue(passcodeHolder)
                }
                val passcodeInput = passcodeHolder as MutableValue
                val enterIpText = ResourceStrings.string(R.string.enterIpAddress, runtime)
                val connectLabel = ResourceStrings.string(R.string.manual_ip_connect, runtime)
                val cancelLabel = ResourceStrings.string(R.string.cancel, runtime)
                val invalidIpMessage = ResourceStrings.string(R.string.enterValidIpAddress, runtime)
                val contract = ResultContractSpec(false, 2)
                // The result callback is rebuilt when the connector slot reads changed (bits
                // 0x1c00 equal 2048), when the console state, context or navigator differ, or when
                // onEvent changed (bits 0xe000 equal 16384).
                val callbackInputsChanged = (dirty and 0x1c00 == 2048) or runtime.changed(savedConsole) or
                    runtime.changedInstance(context) or runtime.changedInstance(navigator)
                val eventBits = dirty and 0xe000
                val callbackChanged = callbackInputsChanged or (eventBits == 16384)
                var resultCallback = runtime.rememberedValue()
                if (callbackChanged || resultCallback === empty) {
                    resultCallback = ResultCallbackLambda(connector, context, navigator, onEvent, savedConsole, 2)
                    runtime.updateRememberedValue(resultCallback)
                }
                // The launcher is built from the remembered callback.
                val launcher = LauncherSupport.rememberLauncher(contract, resultCallback as Action1, runtime)
                // The effect also keys on the selection, manager, the application context,
                // darkTheme (slot bits 0x70 equal 32) and the launcher. It is launched with
                // UnitMarker.instance as its only key.
                val effectChanged = runtime.changed(savedSelection) or (eventBits == 16384) or
                    runtime.changedInstance(manager) or runtime.changedInstance(applicationContext) or
                    (dirty and 0x70 == 32) or runtime.changed(savedConsole) or runtime.changedInstance(launcher)
                var effect = runtime.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = HomeEffectLambda(
                        onEvent, savedSelection, manager, applicationContext, darkTheme, launcher, savedConsole,
                        pendingHost, pendingModel, passcodeInput, dialogVisible, null
                    )
                    runtime.updateRememberedValue(effect)
                }
                ComposeUtilities.launchedEffect(runtime, effect as Action2, UnitMarker.instance)
                val fillMax = SizeModifiers.fillMaxSize
                val measurePolicy = BoxLayouts.boxPolicy(Alignments.topStart, false)
                val keyHash = java.lang.Long.hashCode(runtime.compoundKeyHash)
                val localMap = runtime.currentLocalMap()
                val materialized = ComposeSupport.materializeModifier(runtime, fillMax)
                val nodeConstructor = NodeSetters.nodeConstructor
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(nodeConstructor)
                } else {
                    runtime.useNode()
                }
                NodeAndDialogs.setProperty(runtime, NodeSetters.measurePolicySetter, measurePolicy)
                NodeAndDialogs.setProperty(runtime, NodeSetters.localMapSetter, localMap)
                NodeAndDialogs.setHash(runtime, keyHash, NodeSetters.hashSetter)
                NodeAndDialogs.initNode(runtime, NodeSetters.nodeInitializer)
                NodeAndDialogs.setProperty(runtime, NodeSetters.modifierSetter, materialized)
                // In dark mode gradientBackground gets defaults 6 (bits 2 and 4), so the two false
                // arguments are ignored: dark comes from the theme and the overlay is on. changed
                // 6 fills the modifier slot, so it is used without comparing.
                if (darkTheme) {
                    runtime.startReplaceGroup(25258325)
                    gradientBackground(fillMax, false, false, runtime, 6, 6)
                    runtime.endGroup(false)
                } else {
                    runtime.startReplaceGroup(25346985)
                    var backgroundStyle = runtime.rememberedValue()
                    // The light background style is read from the manager once, when the slot is
                    // empty; a later change to homeBackgroundStyle is not picked up while this
                    // slot lives.
                    if (backgroundStyle === empty) {
                        val homeBackgroundStyle = manager.homeBackgroundStyle
                        backgroundStyle = BackgroundStyles.fromName(homeBackgroundStyle)
                        runtime.updateRememberedValue(backgroundStyle)
                    }
                    CommonComposables.animatedBackground(backgroundStyle as BackgroundStyle, fillMax, false, true, runtime, 3126)
                    runtime.endGroup(false)
                }
                runtime.endGroup(true)
                // The IP dialog needs all three: the flag, a host and a registration model.
                // Otherwise an empty group with its own key stands in.
                if ((dialogVisible.value as Boolean) && (pendingHost.value as String?) != null &&
                    (pendingModel.value as PSRegistrationModel?) != null
                ) {
                    runtime.startReplaceGroup(-2064495703)
                    val host = pendingHost.value as String
                    val model = pendingModel.value as PSRegistrationModel
                    // Among the keys, dismiss depends only on onEvent; the three states it touches
                    // are remembered objects that keep their identity.
                    val dismissChanged = eventBits == 16384
                    var dismiss = runtime.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = DismissDialogLambda(onEvent, dialogVisible, pendingHost, pendingModel, 1)
                        runtime.updateRememberedValue(dismiss)
                    }
                    // The confirm lambda receives what it needs to check the address and start a
                    // session, and the cancel lambda receives onEvent and the three dialog states.
                    DialogsAndCanvas.alertDialog(
                        dismiss as Action0,
                        ModifierAndLambdas.rememberLambda(
                            -972529512,
                            ConfirmIpLambda(
                                darkTheme, context, invalidIpMessage, manager, host, applicationContext, model,
                                savedConsole, savedSelection, launcher, passcodeInput, dialogVisible, pendingHost,
                                pendingModel, connectLabel
                            ),
                            runtime
                        ),
                        null,
                        ModifierAndLambdas.rememberLambda(
                            -842664934,
                            CancelIpLambda(onEvent, darkTheme, dialogVisible, pendingHost, pendingModel, cancelLabel),
                            runtime
                        ),
                        ModifierAndLambdas.rememberLambda(-712800356, TextContentLambda(enterIpText, 1), runtime),
                        ModifierAndLambdas.rememberLambda(1499615581, StateBoundLambda(passcodeInput, 1), runtime),
                        null, 0L, 0L, 0L, 0L, null, runtime, 1772592, 0, 16276
                    )
                    runtime.endGroup(false)
                } else {
                    runtime.startReplaceGroup(-2060669001)
                    runtime.endGroup(false)
                }
            } else {
                runtime.skipToGroupEnd()
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                scope.block = HomeScreenRestart(manager, darkTheme, navigator, connector, onEvent, changed)
            }
        }

        /**
         * Records the console about to be opened (PS5 when the model says so, PS4 otherwise),
         * turns the loading flag on and launches intent. Only an intent whose component is
         * RemoteActivity gets the extra flags, added to the caller's Intent object itself. A null
         * component compares as null and skips them.
         */
        @JvmStatic
        fun launchRemoteSession(
            launcher: ActivityLauncher,
            selectedConsole: MutableValue,
            loadingVisible: MutableValue,
            host: String?,
            model: PSRegistrationModel,
            intent: Intent
        ) {
            val consoleType = if (model.isPS5()) ConsoleType.PS5 else ConsoleType.PS4
            selectedConsole.value = ConsoleEntry(host, consoleType, ConsoleStatus.Other)
            loadingVisible.value = java.lang.Boolean.TRUE
            val name = RemoteActivity::class.java.name
            val component: ComponentName? = intent.component
            if (name == component?.className) {
                intent.addFlags(604110848)
            }
            launcher.launch(intent)
        }

        /**
         * Ordinal 0 gives the PSN-link label and link icon, ordinal 1 the refresh-tokens label and
         * refresh icon. Any other ordinal stops at GroupHelpers.unmatchedBranch. Colours come from
         * the theme's primary and onPrimary.
         */
        @JvmStatic
        fun profileActionButton(
            action: ProfileAction,
            onClick: Action0?,
            interactions: InteractionTracker?,
            shape: ShapeSpec?,
            modifier: UiModifier?,
            composer: ComposerApi,
            changed: Int
        ) {
            val runtime = composer as ComposerRuntime
            runtime.startRestartGroup(1284433587)
            var dirty = (if (runtime.changedInt(action.ordinal)) 4 else 2) or changed or
                (if (runtime.changedInstance(onClick)) 32 else 16) or (if (runtime.changed(shape)) 2048 else 1024)
            if (changed and 0x6000 == 0) {
                dirty = dirty or (if (runtime.changed(modifier)) 16384 else 8192)
            }
            if (runtime.shouldExecute(dirty and 1, dirty and 0x2493 != 9362)) {
                val ordinal = action.ordinal
                val label: String
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw GroupHelpers.unmatchedBranch(runtime, 1685070218, false)
                    }
                    label = GroupHelpers.groupString(runtime, 1685076040, R.string.edit_profiles_refresh_tokens, runtime, false)
                } else {
                    label = GroupHelpers.groupString(runtime, 1685072450, R.string.edit_profiles_link_psn, runtime, false)
                }
                val iconOrdinal = action.ordinal
                val icon: IconAsset
                if (iconOrdinal != 0) {
                    if (iconOrdinal != 1) {
                        Failures.noWhenBranchMatched()
                        return
                    }
                    icon = ModifierAndIcons.refreshIcon()
                } else {
                    icon = ResourceStrings.linkIcon()
                }
                // The bits move to interactiveModifier's slot order: shr 12 brings modifier's slot
                // (bits 13–15) to slot 0, and shifted brings shape (bits 10–12) to slot 2 at
                // 0x380. 0x30 fills slot 1.
                val shifted = dirty shr 3
                val buttonModifier = CommonComposables.interactiveModifier(
                    modifier, interactions, shape, runtime,
                    ((dirty shr 12) and 0xe) or 0x30 or (shifted and 0x380)
                )
                val contentPadding = ButtonDefaultsHolder.contentPadding
                val schemeLocal = ColorSchemes.localScheme
                val container = (runtime.consume(schemeLocal) as ThemeColors).primary
                val content = (runtime.consume(schemeLocal) as ThemeColors).onPrimary
                val unspecified = ColorValue.unspecified
                val scheme = runtime.consume(schemeLocal) as ThemeColors
                // The base button colours are built once per ThemeColors from scheme tokens, with
                // the disabled container at 0.12 and disabled content at 0.38 alpha, and cached on
                // it. Each call copies them with primary and onPrimary and passes unspecified for
                // the other two.
                var colors = scheme.cachedButtonColors
                if (colors == null) {
                    colors = ButtonColorSet(
                        ColorSchemes.fromToken(scheme, ComposeUtilities.containerToken),
                        ColorSchemes.fromToken(scheme, ComposeUtilities.contentToken),
                        ColorValue.withAlpha(ColorSchemes.fromToken(scheme, ComposeUtilities.disabledContainerToken), 0.12f),
                        ColorValue.withAlpha(ColorSchemes.fromToken(scheme, ComposeUtilities.disabledContentToken), 0.38f)
                    )
                    scheme.cachedButtonColors = colors
                }
                ComposeSupport.filledButton(
                    onClick, buttonModifier, false, shape,
                    colors.copyWith(container, content, unspecified, unspecified),
                    null, null, interactions,
                    ModifierAndLambdas.rememberLambda(2022247969, ProfileButtonContent(icon, label, 0), runtime),
                    runtime,
                    (dirty and 0x1c00) or (0x30000000 or (shifted and 0xe)) or 0x6000000
                )
            } else {
                runtime.skipToGroupEnd()
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                scope.block = ProfileButtonRestart(action, onClick, interactions, shape, modifier, changed, 0)
            }
        }

        /**
         * Shows a scaffold with a back button and the profile list, plus two confirmation dialogs
         * driven by two remembered flags. onConfirmFirst belongs to the dialog shown by
         * firstDialogVisible and onConfirmSecond to secondDialogVisible; the list content receives
         * both flags.
         */
        @JvmStatic
        fun profileSettingsScreen(
            profiles: ProfileList,
            onBack: Action0,
            onSelect: Action1,
            onAdd: Action0,
            onConfirmFirst: Action0,
            onConfirmSecond: Action0,
            modifier: UiModifier?,
            composer: ComposerApi,
            changed: Int
        ) {
            val runtime = composer as ComposerRuntime
            runtime.startRestartGroup(611355239)
            // 0x180000 marks the modifier slot unchanged without comparing. Below, 0x92493 keeps
            // the force bit and seven low slot bits, and 599186 (0x92492) means all seven are
            // unchanged.
            val dirty = changed or (if (runtime.changedInstance(profiles)) 4 else 2) or
                (if (runtime.changedInstance(onBack)) 32 else 16) or
                (if (runtime.changedInstance(onSelect)) 256 else 128) or
                (if (runtime.changedInstance(onAdd)) 2048 else 1024) or
                (if (runtime.changedInstance(onConfirmFirst)) 16384 else 8192) or
                (if (runtime.changedInstance(onConfirmSecond)) 131072 else 65536) or 0x180000
            val resultModifier: UiModifier?
            if (runtime.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                // The first remembered slot holds the state named secondDialogVisible and the
                // second the one named firstDialogVisible. Slot order, not the names, ties each
                // state to its position, so swapping these blocks swaps stored values.
                var firstHolder = runtime.rememberedValue()
                val empty = ComposerMarkers.empty
                if (firstHolder === empty) {
                    firstHolder = StateFactory.mutableState(java.lang.Boolean.FALSE)
                    runtime.updateRememberedValue(firstHolder)
                }
                val secondDialogVisible = firstHolder as MutableValue
                var secondHolder = runtime.rememberedValue()
                if (secondHolder === empty) {
                    secondHolder = StateFactory.mutableState(java.lang.Boolean.FALSE)
                    runtime.updateRememberedValue(secondHolder)
                }
                val firstDialogVisible = secondHolder as MutableValue
                LayoutAndSaveable.scaffold(
                    SizeModifiers.fillMaxSize,
                    ModifierAndLambdas.rememberLambda(-1687068125, BackButtonLambda(onBack, 1, 0.toByte()), runtime),
                    null, null, null, 0, 0L, 0L, null,
                    ModifierAndLambdas.rememberLambda(
                        1534682040,
                        ProfileListContent(profiles, onSelect, onAdd, firstDialogVisible, secondDialogVisible),
                        runtime
                    ),
                    runtime, 805306416, 508
                )
                // Each dialog has a branch with content and an empty branch, each under its own
                // key, so opening the first dialog does not shift the second dialog's slots.
                if (firstDialogVisible.value as Boolean) {
                    runtime.startReplaceGroup(-2064268150)
                    var hide = runtime.rememberedValue()
                    if (hide === empty) {
                        hide = HideDialogLambda(firstDialogVisible, 14)
                        runtime.updateRememberedValue(hide)
                    }
                    DialogsAndCanvas.alertDialog(
                        hide as Action0,
                        ModifierAndLambdas.rememberLambda(
                            -320961228, ConfirmActionLambda(onConfirmFirst, firstDialogVisible, 2), runtime
                        ),
                        null,
                        ModifierAndLambdas.rememberLambda(-36975690, StateBoundLambda(firstDialogVisible, 6), runtime),
                        composableLambda247009848, composableLambdaNeg1758481031,
                        null, 0L, 0L, 0L, 0L, null, runtime, 1772598, 0, 16276
                    )
                    runtime.endGroup(false)
                } else {
                    runtime.startReplaceGroup(-2063513765)
                    runtime.endGroup(false)
                }
                if (secondDialogVisible.value as Boolean) {
                    runtime.startReplaceGroup(-2063457004)
                    var hide = runtime.rememberedValue()
                    if (hide === empty) {
                        hide = HideDialogLambda(secondDialogVisible, 15)
                        runtime.updateRememberedValue(hide)
                    }
                    DialogsAndCanvas.alertDialog(
                        hide as Action0,
                        ModifierAndLambdas.rememberLambda(
                            1951093277, ConfirmActionLambda(onConfirmSecond, secondDialogVisible, 3), runtime
                        ),
                        null,
                        ModifierAndLambdas.rememberLambda(-16711649, StateBoundLambda(secondDialogVisible, 7), runtime),
                        composableLambdaNeg1984516575, composableLambdaNeg820935390,
                        null, 0L, 0L, 0L, 0L, null, runtime, 1772598, 0, 16276
                    )
                    runtime.endGroup(false)
                } else {
                    runtime.startReplaceGroup(-2062558469)
                    runtime.endGroup(false)
                }
                // After a run the restart lambda gets the default modifier, after a skip the
                // caller's.
                resultModifier = EmptyModifier.instance
            } else {
                runtime.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                scope.block = ProfileSettingsRestart(
                    profiles, onBack, onSelect, onAdd, onConfirmFirst, onConfirmSecond, resultModifier, changed, 0
                )
            }
        }

        /**
         * Only shape and modifier are compared here; onClick and interactions keep the bits the
         * caller sent. 0x493 keeps the force bit and four low slot bits, and 1170 (0x492) means
         * all four are unchanged.
         */
        @JvmStatic
        fun outlinedProfileButton(
            onClick: Action0?,
            interactions: InteractionTracker?,
            shape: ShapeSpec?,
            modifier: UiModifier?,
            composer: ComposerApi,
            changed: Int
        ) {
            val runtime = composer as ComposerRuntime
            runtime.startRestartGroup(-905063850)
            var dirty = (if (runtime.changed(shape)) 256 else 128) or changed
            if (changed and 0xc00 == 0) {
                dirty = dirty or (if (runtime.changed(modifier)) 2048 else 1024)
            }
            // (dirty shr 9) and 0xe moves modifier's slot (bits 10–12) to slot 0 of
            // interactiveModifier, and dirty and 0x380 keeps shape in slot 2.
            if (runtime.shouldExecute(dirty and 1, dirty and 0x493 != 1170)) {
                ComposeSupport.outlinedButton(
                    onClick,
                    CommonComposables.interactiveModifier(
                        modifier, interactions, shape, runtime,
                        ((dirty shr 9) and 0xe) or 0x30 or (dirty and 0x380)
                    ),
                    false, shape, null, null, null, interactions, composableLambdaNeg289351224, runtime,
                    ((dirty shl 3) and 0x1c00) or 0x36000006, 244
                )
            } else {
                runtime.skipToGroupEnd()
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                scope.block = OutlinedButtonRestart(onClick, interactions, shape, modifier, changed, 2)
            }
        }

        /**
         * Resolves defaults for an icon button and hands off to roundIconButtonLayout. Bit 2 of
         * defaults stands for modifier and bit 16 for interactions. In the defaults block the
         * colours are built from the current content colour and the shape comes from SizeTokens.
         */
        @JvmStatic
        fun roundIconButton(
            onClick: Action0?,
            modifier: UiModifier?,
            enabled: Boolean,
            colors: IconButtonPalette?,
            interactions: InteractionTracker?,
            shape: ShapeSpec?,
            content: Action2?,
            composer: ComposerApi,
            changed: Int,
            defaults: Int
        ) {
            var isEnabled = enabled
            val runtime = composer as ComposerRuntime
            runtime.startRestartGroup(1413012038)
            var dirty: Int
            if (changed and 6 == 0) {
                dirty = (if (runtime.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if (changed and 0x30 == 0) {
                dirty = dirty or (if (runtime.changed(modifier)) 32 else 16)
            }
            // enabled's slot (bits 7–9) is always marked unchanged. When the caller left them at
            // zero, the colours slot (0x400) and the shape slot (0x10000, bits 16–18) are marked
            // unchanged too, without comparing.
            var flags = dirty or 0x180
            if (changed and 0xc00 == 0) {
                flags = dirty or 0x580
            }
            val sourceDefault = defaults and 0x10
            var currentSource = interactions
            if (sourceDefault != 0) {
                flags = flags or 0x6000
            } else if (changed and 0x6000 == 0) {
                flags = flags or (if (runtime.changed(interactions)) 16384 else 8192)
            }
            if (0x30000 and changed == 0) {
                flags = flags or 0x10000
            }
            if (0x180000 and changed == 0) {
                flags = flags or (if (runtime.changedInstance(content)) 1048576 else 524288)
            }
            // Below, 599186 under mask 0x92493 means the force bit is clear and all seven slots
            // are unchanged.
            val resolvedShape: ShapeSpec?
            val resolvedColors: IconButtonPalette?
            if (runtime.shouldExecute(flags and 1, (0x92493 and flags) != 599186)) {
                runtime.startDefaults()
                val cleared: Int
                if (changed and 1 != 0 && !runtime.defaultsInvalid()) {
                    runtime.skipToGroupEnd()
                    // Clearing 0x71c00 empties the colours and shape slots, which this method
                    // resolves itself, before the bits are remapped.
                    cleared = flags and 0x71c00.inv()
                    resolvedColors = colors
                    resolvedShape = shape
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = EmptyModifier.instance
                    }
                    val tint = (runtime.consume(ContentColorLocal.local) as ColorValue).value
                    val scheme = runtime.consume(ColorSchemes.localScheme) as ThemeColors
                    var defaultColors = scheme.cachedIconButtonColors
                    if (defaultColors == null) {
                        val transparent = ColorValue.transparent
                        val created = IconButtonPalette(transparent, tint, transparent, ColorValue.withAlpha(tint, 0.38f))
                        scheme.cachedIconButtonColors = created
                        defaultColors = created
                    }
                    val currentContent = defaultColors.contentColor
                    var chosen: IconButtonPalette = defaultColors
                    // The cached palette is used only while its content colour equals the current
                    // tint; otherwise a palette with the tint is built here and not cached.
                    if (!ColorValue.sameColor(currentContent, tint)) {
                        val disabledTint = ColorValue.withAlpha(tint, 0.38f)
                        val container = defaultColors.containerColor
                        val disabledContainer = defaultColors.disabledContainerColor
                        // 16 marks an unspecified color, which keeps the default value.
                        val contentColor = if (tint != 16L) tint else currentContent
                        val disabledContent = if (disabledTint != 16L) disabledTint else defaultColors.disabledContentColor
                        chosen = IconButtonPalette(container, contentColor, disabledContainer, disabledContent)
                    }
                    resolvedColors = chosen
                    currentSource = if (sourceDefault != 0) null else currentSource
                    resolvedShape = ShapeTokens.resolve(SizeTokens.shapeToken, runtime)
                    cleared = flags and 0x71c00.inv()
                    isEnabled = true
                }
                runtime.endDefaults()
                // The slots are remapped to the layout's parameter order: modifier moves from bits
                // 4–6 to 1–3, onClick from 1–3 to 4–6, and interactions from 13–15 to 16–18.
                // enabled and content stay in place. Shape and colours stay zero, so the layout
                // compares them itself.
                val shifted = cleared shl 3
                roundIconButtonLayout(
                    currentModifier, onClick, isEnabled, resolvedShape, resolvedColors, currentSource, content, runtime,
                    ((cleared shr 3) and 0xe) or (shifted and 0x70) or (cleared and 0x380) or
                        (shifted and 0x70000) or (cleared and 0x380000)
                )
            } else {
                runtime.skipToGroupEnd()
                resolvedColors = colors
                resolvedShape = shape
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                scope.block = IconButtonRestart(
                    onClick, currentModifier, isEnabled, resolvedColors, currentSource, resolvedShape, content,
                    changed, defaults
                )
            }
        }

        /**
         * Draws the button: a box sized from the icon token plus an inset on each side, clipped to
         * shape, filled with the enabled or disabled container colour and clickable with a ripple.
         * content runs with ContentColorLocal set to the matching content colour. modifier and
         * colors are read with !!, so a null throws NullPointerException.
         */
        @JvmStatic
        fun roundIconButtonLayout(
            modifier: UiModifier?,
            onClick: Action0?,
            enabled: Boolean,
            shape: ShapeSpec?,
            colors: IconButtonPalette?,
            interactions: InteractionTracker?,
            content: Action2?,
            composer: ComposerApi,
            changed: Int
        ) {
            var source = interactions
            val runtime = composer as ComposerRuntime
            runtime.startRestartGroup(-1134296466)
            var flags: Int
            if (changed and 6 == 0) {
                flags = (if (runtime.changed(modifier)) 4 else 2) or changed
            } else {
                flags = changed
            }
            if (changed and 0x30 == 0) {
                flags = flags or (if (runtime.changedInstance(onClick)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                flags = flags or (if (runtime.changedBoolean(enabled)) 256 else 128)
            }
            if (changed and 0xc00 == 0) {
                flags = flags or (if (runtime.changed(shape)) 2048 else 1024)
            }
            if (changed and 0x6000 == 0) {
                flags = flags or (if (runtime.changed(colors)) 16384 else 8192)
            }
            if (0x30000 and changed == 0) {
                flags = flags or (if (runtime.changed(interactions)) 131072 else 65536)
            }
            val dirty = if (0x180000 and changed == 0) {
                flags or (if (runtime.changedInstance(content)) 1048576 else 524288)
            } else {
                flags
            }
            if (runtime.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                // Without a caller source, one is taken from the remembered slot or created
                // through ComposeInternals; each branch keeps its own group key.
                if (interactions == null) {
                    runtime.startReplaceGroup(977045485)
                    val remembered = runtime.rememberedValue()
                    source = (if (remembered === ComposerMarkers.empty) ComposeInternals.createInteractionSource(runtime)
                    else remembered) as InteractionTracker
                    runtime.endGroup(false)
                } else {
                    runtime.startReplaceGroup(862800938)
                    runtime.endGroup(false)
                }
                val ripple = RippleDefaults.ripple
                val withTouchTarget = modifier!!.then(TouchTargetElement.instance)
                val inset = SizeTokens.edgeInset
                val size = ComposeSupport.sizeOf(SizeTokens.iconSize + (inset + inset), 40.0f)
                val wrapContent = SizeModifiers.wrapContentSize
                val clickable = ModifierExtras.markInteractive(
                    ClickAndVisibility.clickable(
                        ModifierAndLambdas.backgroundColor(
                            ClipModifiers.clip(
                                SizeModifiers.size(withTouchTarget, DpSizes.width(size), DpSizes.height(size)),
                                shape
                            ),
                            if (enabled) colors!!.containerColor else colors!!.disabledContainerColor,
                            shape
                        ),
                        source, RippleFactory.create(0.0f, 7, 0L, false), enabled, null, RoleSpec(0), onClick, 8
                    )
                )
                val measurePolicy = BoxLayouts.boxPolicy(Alignments.center, false)
                val keyHash = KeysAndLists.compositeKeyHash(runtime)
                val localMap = runtime.currentLocalMap()
                val materialized = ComposeSupport.materializeModifier(runtime, clickable)
                val nodeConstructor = NodeSetters.nodeConstructor
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(nodeConstructor)
                } else {
                    runtime.useNode()
                }
                NodeAndDialogs.setProperty(runtime, NodeSetters.measurePolicySetter, measurePolicy)
                NodeAndDialogs.setProperty(runtime, NodeSetters.localMapSetter, localMap)
                val hashSetter = NodeSetters.hashSetter
                // The hash is written only on insertion or when the stored value differs, so a
                // reused node with the same hash skips the update.
                if (runtime.inserting || !areEqual(runtime.rememberedValue(), keyHash)) {
                    ComposeInternals.updateHash(keyHash, runtime, keyHash, hashSetter)
                }
                NodeAndDialogs.setProperty(runtime, NodeSetters.modifierSetter, materialized)
                val tint = if (enabled) colors.contentColor else colors.disabledContentColor
                // (dirty shr 15) and 0x70 moves content's slot (bits 19–21) to slot 1 of
                // provideLocal.
                CommonComposables.provideLocal(
                    ContentColorLocal.local.provide(ColorValue(tint)), content, runtime,
                    ((dirty shr 15) and 0x70) or 8
                )
                runtime.endGroup(true)
            } else {
                runtime.skipToGroupEnd()
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                scope.block = IconButtonLayoutRestart(modifier, onClick, enabled, shape, colors, interactions, content, changed)
            }
        }

        /**
         * Shows widget text centred on the shared panel image, with corner radius 12, filling the
         * widget. The restart lambda reuses TextContentLambda with text and the original changed
         * bits.
         */
        @JvmStatic
        fun widgetLabel(text: String?, composer: ComposerApi, changed: Int) {
            val runtime = composer as ComposerRuntime
            runtime.startRestartGroup(-915707153)
            val dirty = (if (runtime.changed(text)) 4 else 2) or changed
            if (runtime.shouldExecute(dirty and 1, dirty and 3 != 2)) {
                val boxModifier = ModifierAndIcons.cornerRadius(
                    ClipModifiers.withBackgroundImage(
                        LayoutAndSaveable.fillWidgetSize(WidgetModifierRoot.instance), panelBackground
                    ),
                    12.0f
                )
                val labelContent = ModifierAndLambdas.rememberLambda(478557005, TextContentLambda(text, 18), runtime)
                CommonComposables.widgetBox(boxModifier, WidgetAlignment.center, labelContent, runtime, 384, 0)
            } else {
                runtime.skipToGroupEnd()
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                scope.block = TextContentLambda(text, changed, 19)
            }
        }

        /**
         * Shows the stream settings list plus three dialogs: a reset confirmation, and one choice
         * dialog each for the buffered frame rate and the background timeout, picked by the string
         * in selectedDialog.
         */
        @JvmStatic
        fun streamSettingsScreen(
            host: SettingsHost,
            modifier: UiModifier,
            listState: ListScrollState?,
            viewModel: StreamSettingsViewModel,
            composer: ComposerApi,
            changed: Int
        ) {
            val runtime = composer as ComposerRuntime
            runtime.startRestartGroup(-2080751547)
            var flags: Int
            if (changed and 6 == 0) {
                flags = (if (runtime.changed(host)) 4 else 2) or changed
            } else {
                flags = changed
            }
            if (changed and 0x30 == 0) {
                flags = flags or (if (runtime.changed(modifier)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                flags = flags or (if (runtime.changed(listState)) 256 else 128)
            }
            val dirty = if (changed and 0xc00 == 0) {
                flags or (if (runtime.changedInstance(viewModel)) 2048 else 1024)
            } else {
                flags
            }
            if (runtime.shouldExecute(dirty and 1, dirty and 0x493 != 1170)) {
                runtime.startDefaults()
                // There are no defaults to resolve, but the defaults group is still opened and
                // closed, so the group structure is the same on every pass.
                if (changed and 1 != 0 && !runtime.defaultsInvalid()) {
                    runtime.skipToGroupEnd()
                }
                runtime.endDefaults()
                val context = runtime.consume(LocalContext) as Context
                val settingsState = FlowStates.collectState(viewModel.settingsFlow, runtime)
                val resetMessage = ResourceStrings.string(R.string.successfullyReset, runtime)
                var selectionHolder = runtime.rememberedValue()
                val empty = ComposerMarkers.empty
                if (selectionHolder === empty) {
                    selectionHolder = StateFactory.mutableState(null)
                    runtime.updateRememberedValue(selectionHolder)
                }
                val selectedDialog = selectionHolder as MutableValue
                var resetHolder = runtime.rememberedValue()
                if (resetHolder === empty) {
                    resetHolder = StateFactory.mutableState(java.lang.Boolean.FALSE)
                    runtime.updateRememberedValue(resetHolder)
                }
                val resetDialogVisible = resetHolder as MutableValue
                // Labels and values are loaded in pairs and passed together to choiceDialog with
                // the current value as a string.
                val frameRateLabels = ResourceStrings.stringArray(R.array.buffered_video_frame_rate_preference, runtime)
                val frameRateValues = ResourceStrings.stringArray(R.array.buffered_video_frame_rate_values, runtime)
                val timeoutLabels = ResourceStrings.stringArray(R.array.background_stream_timeout_list_preference, runtime)
                val timeoutValues =
                    ResourceStrings.stringArray(R.array.background_stream_timeout_list_preference_values, runtime)
                val filled = modifier.then(SizeModifiers.fillMaxSize)
                var modifierBlock = runtime.rememberedValue()
                if (modifierBlock === empty) {
                    modifierBlock = ModifierBlockLambda(22)
                    runtime.updateRememberedValue(modifierBlock)
                }
                val listModifier = LauncherSupport.withModifierBlock(filled, modifierBlock as Action1)
                val sectionSpacing = SpacingTokens.spacing
                val padding = PaddingSpec(50.0f, 28.0f, 50.0f, 60.0f)
                val arrangement = SpacedArrangement(12.0f, true, ContentLambdaSet(2))
                // The list content is rebuilt when the collected state, the view model, the host
                // slot (bits 0xe equal 4) or any of the four arrays changes.
                val contentChanged = runtime.changed(settingsState) or runtime.changedInstance(viewModel) or
                    (dirty and 0xe == 4) or runtime.changedInstance(timeoutValues) or
                    runtime.changedInstance(timeoutLabels) or runtime.changedInstance(frameRateValues) or
                    runtime.changedInstance(frameRateLabels)
                var listContent = runtime.rememberedValue()
                if (contentChanged || listContent === empty) {
                    listContent = SettingsListContent(
                        viewModel, host, timeoutValues, timeoutLabels, frameRateValues, frameRateLabels,
                        settingsState, selectedDialog, resetDialogVisible
                    )
                    runtime.updateRememberedValue(listContent)
                }
                ListsAndCoroutines.lazyList(
                    listModifier, listState, padding, arrangement, null, null, false, null, listContent as Action1,
                    runtime, ((dirty shr 3) and 0x70) or 0x6000, 488
                )
                val resetVisible = resetDialogVisible.value as Boolean
                var hideReset = runtime.rememberedValue()
                if (hideReset === empty) {
                    hideReset = HideStateLambda(resetDialogVisible, 6)
                    runtime.updateRememberedValue(hideReset)
                }
                // The reset confirmation is rebuilt when the view model, the context or the
                // success message changes.
                val confirmChanged = runtime.changedInstance(viewModel) or runtime.changedInstance(context) or
                    runtime.changed(resetMessage)
                var confirmReset = runtime.rememberedValue()
                if (confirmChanged || confirmReset === empty) {
                    val created = ResetConfirmLambda(viewModel, context, resetMessage, resetDialogVisible, 5)
                    runtime.updateRememberedValue(created)
                    confirmReset = created
                }
                NodeAndDialogs.resetDialog(resetVisible, hideReset as Action0, confirmReset as Action0, runtime, 48)
                // A null selection shows no choice dialog. "buffer" and "background_stream" each
                // open their own dialog. The two checks are separate, so each keeps its own group
                // whether or not the other matched, and any other string leaves both groups empty.
                val selected = selectedDialog.value as String?
                if (selected == null) {
                    runtime.startReplaceGroup(1600178285)
                    runtime.endGroup(false)
                } else {
                    runtime.startReplaceGroup(1600178286)
                    if (selected == "buffer") {
                        runtime.startReplaceGroup(-1708238194)
                        val title = ResourceStrings.string(R.string.videoFrameRateBufferTitle, runtime)
                        val current = (settingsState.value as StreamSettings).bufferedFrameRate.toString()
                        var dismiss = runtime.rememberedValue()
                        if (dismiss === empty) {
                            dismiss = HideStateLambda(selectedDialog, 7)
                            runtime.updateRememberedValue(dismiss)
                        }
                        val onDismiss = dismiss as Action0
                        val viewModelChanged = runtime.changedInstance(viewModel)
                        var onChoice = runtime.rememberedValue()
                        if (viewModelChanged || onChoice === empty) {
                            onChoice = PreferenceChangeLambda(viewModel, 7)
                            runtime.updateRememberedValue(onChoice)
                        }
                        NodeAndDialogs.choiceDialog(
                            title, frameRateLabels, frameRateValues, current, onDismiss, onChoice as Action1, runtime, 24576
                        )
                        runtime.endGroup(false)
                    } else {
                        runtime.startReplaceGroup(-1707822081)
                        runtime.endGroup(false)
                    }
                    if (selected == "background_stream") {
                        runtime.startReplaceGroup(-1707761879)
                        val title = ResourceStrings.string(R.string.backgroundStreamTitle, runtime)
                        val current = (settingsState.value as StreamSettings).backgroundTimeout.toString()
                        var dismiss = runtime.rememberedValue()
                        if (dismiss === empty) {
                            dismiss = HideStateLambda(selectedDialog, 8)
                            runtime.updateRememberedValue(dismiss)
                        }
                        val onDismiss = dismiss as Action0
                        val viewModelChanged = runtime.changedInstance(viewModel)
                        var onChoice = runtime.rememberedValue()
                        if (viewModelChanged || onChoice === empty) {
                            onChoice = PreferenceChangeLambda(viewModel, 8)
                            runtime.updateRememberedValue(onChoice)
                        }
                        NodeAndDialogs.choiceDialog(
                            title, timeoutLabels, timeoutValues, current, onDismiss, onChoice as Action1, runtime, 24576
                        )
                        runtime.endGroup(false)
                    } else {
                        runtime.startReplaceGroup(-1707310209)
                        runtime.endGroup(false)
                    }
                    runtime.endGroup(false)
                }
            } else {
                runtime.skipToGroupEnd()
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                scope.block = StreamSettingsRestart(host, modifier, listState, viewModel, changed, 0)
            }
        }

        /**
         * Lays out a widget column on the panel image, with corner radius 10, and passes every
         * argument on to the row content. When active is true, the dimmed day and night colours
         * (alpha 0.38 by day, 0.55 by night) replace the normal pair.
         */
        @JvmStatic
        fun widgetLayout(
            primaryText: String?,
            secondaryText: String?,
            highlighted: Boolean,
            compact: Boolean,
            icon: WidgetIcon?,
            mainIntent: Intent?,
            secondaryIntent: Intent?,
            actionIntent: Intent?,
            active: Boolean,
            actionVisible: Boolean,
            extraIntent: Intent?,
            extraVisible: Boolean,
            composer: ComposerApi,
            changed: Int
        ) {
            val runtime = composer as ComposerRuntime
            runtime.startRestartGroup(1504043601)
            val base = changed or (if (runtime.changed(primaryText)) 4 else 2)
            val dirty = base or (if (runtime.changed(secondaryText)) 32 else 16) or
                (if (runtime.changedBoolean(highlighted)) 256 else 128) or
                (if (runtime.changedBoolean(compact)) 2048 else 1024) or
                (if (runtime.changedInstance(icon)) 16384 else 8192) or
                (if (runtime.changedInstance(mainIntent)) 131072 else 65536) or
                (if (runtime.changedInstance(secondaryIntent)) 1048576 else 524288) or
                (if (runtime.changedInstance(actionIntent)) 8388608 else 4194304) or
                (if (runtime.changedBoolean(active)) 67108864 else 33554432) or
                (if (runtime.changedBoolean(actionVisible)) 536870912 else 268435456)
            // The last two parameters spill into a second change word whose force bit is zero, so
            // comparing its 0x13 bits with 18 (2 | 16) asks only whether either of them changed.
            val extraDirty = (if (!runtime.changedInstance(extraIntent)) 2 else 4) or
                (if (runtime.changedBoolean(extraVisible)) 32 else 16)
            // 0x12492493 keeps the force bit and ten low slot bits of the first word, and
            // 306783378 means all ten are unchanged.
            if (runtime.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (extraDirty and 0x13) != 18)) {
                val context = runtime.consume(WidgetLocals.context) as Context
                val baseColor = AppPalette.widgetBase
                val dayColor = FixedColor(baseColor)
                val nightBase = ColorValue.nightBase
                val normalColors = DialogsAndCanvas.dayNightColors(dayColor, FixedColor(nightBase), runtime)
                val dimmedDay = ColorValue.withAlpha(baseColor, 0.38f)
                val dimmedDayColor = FixedColor(dimmedDay)
                val dimmedNight = ColorValue.withAlpha(nightBase, 0.55f)
                val dimmedColors = DialogsAndCanvas.dayNightColors(dimmedDayColor, FixedColor(dimmedNight), runtime)
                val colors = if (active) dimmedColors else normalColors
                val iconModifier = LayoutAndSaveable.withHeight(LayoutAndSaveable.widthOf(44.0f), 44.0f)
                CommonComposables.widgetColumn(
                    ModifierAndIcons.cornerRadius(
                        ClipModifiers.withBackgroundImage(
                            LayoutAndSaveable.fillWidgetSize(WidgetModifierRoot.instance), panelBackground
                        ),
                        10.0f
                    ),
                    0, 0,
                    ModifierAndLambdas.rememberLambda(
                        -841391161,
                        WidgetRowContent(
                            active, actionIntent, actionVisible, extraIntent, extraVisible, compact, icon,
                            iconModifier, primaryText, highlighted, secondaryText, context, mainIntent, colors,
                            secondaryIntent
                        ),
                        runtime
                    ),
                    runtime, 3072, 6
                )
            } else {
                runtime.skipToGroupEnd()
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                scope.block = WidgetLayoutRestart(
                    primaryText, secondaryText, highlighted, compact, icon, mainIntent, secondaryIntent,
                    actionIntent, active, actionVisible, extraIntent, extraVisible, changed
                )
            }
        }

        /**
         * Draws a chip with corner radius 20 and the day colour as its background, padded by 10 on
         * both axes. When clickable is true, a tap starts intent.
         */
        @JvmStatic
        fun widgetActionChip(
            label: String?,
            intent: Intent?,
            modifier: WidgetModifier,
            colors: DayNightColor,
            clickable: Boolean,
            composer: ComposerApi,
            changed: Int
        ) {
            val runtime = composer as ComposerRuntime
            runtime.startRestartGroup(-854290241)
            val dirty = (if (runtime.changed(label)) 4 else 2) or changed or
                (if (runtime.changedInstance(intent)) 32 else 16) or
                (if (runtime.changed(modifier)) 256 else 128) or
                (if (runtime.changed(colors)) 2048 else 1024) or
                (if (runtime.changedBoolean(clickable)) 16384 else 8192)
            if (runtime.shouldExecute(dirty and 1, dirty and 0x2493 != 9362)) {
                val rounded: WidgetModifier = CornerModifier(CornerSpec(20.0f))
                val background = colors.dayColor
                val withBackground = rounded.then(ColorBackground(background))
                val padded = ModifierAndIcons.padding(
                    modifier.then(
                        if (clickable) ClickAndVisibility.onWidgetClick(withBackground, IntentActions.startActivity(intent))
                        else withBackground
                    ),
                    10.0f, 10.0f
                )
                val chipContent = ModifierAndLambdas.rememberLambda(295188641, ChipContentLambda(23, colors, label), runtime)
                CommonComposables.widgetBox(padded, WidgetAlignment.center, chipContent, runtime, 384, 0)
            } else {
                runtime.skipToGroupEnd()
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                scope.block = ActionChipRestart(label, intent, modifier, colors, clickable, changed)
            }
        }

        /**
         * Draws a 40 × 40 circle (radius 20 is half the side) over a translucent overlay, alpha
         * 0.4 when active and 0.16 otherwise. Only an active button starts intent on tap. The
         * styled modifier goes to the content lambda, while the outer box is a plain 40 × 40.
         */
        @JvmStatic
        fun widgetCircleButton(intent: Intent?, active: Boolean, composer: ComposerApi, changed: Int) {
            val runtime = composer as ComposerRuntime
            runtime.startRestartGroup(-1852289812)
            val dirty = (if (runtime.changedInstance(intent)) 4 else 2) or changed or
                (if (runtime.changedBoolean(active)) 32 else 16)
            if (runtime.shouldExecute(dirty and 1, dirty and 0x13 != 18)) {
                val overlay = if (active) ColorValue.withAlpha(ColorValue.overlayBase, 0.4f)
                else ColorValue.withAlpha(ColorValue.overlayBase, 0.16f)
                val circle = LayoutAndSaveable.withHeight(LayoutAndSaveable.widthOf(40.0f), 40.0f)
                    .then(CornerModifier(CornerSpec(20.0f)))
                val fill = FixedColor(overlay)
                val filled = circle.then(ColorBackground(fill))
                val target = if (active) ClickAndVisibility.onWidgetClick(filled, IntentActions.startActivity(intent)) else filled
                val outer = LayoutAndSaveable.withHeight(LayoutAndSaveable.widthOf(40.0f), 40.0f)
                val buttonContent = ModifierAndLambdas.rememberLambda(-18646966, CircleButtonLambda(4, target, active), runtime)
                CommonComposables.widgetBox(outer, WidgetAlignment.center, buttonContent, runtime, 384, 0)
            } else {
                runtime.skipToGroupEnd()
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                scope.block = CircleButtonLambda(intent, active, changed, 5)
            }
        }

        /**
         * ':' follows '9' and 'g' follows 'f', so the accepted ranges are 0–9, a–f and A–F. 'c'
         * gives 99 − 87 = 12 and 'C' gives 67 − 55 = 12; any other character throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            if ('0' <= c && c < ':') {
                return c.code - 48
            }
            if ('a' <= c && c < 'g') {
                return c.code - 87
            }
            if ('A' > c || c >= 'G') {
                throw IllegalArgumentException("Unexpected hex digit: " + c)
            }
            return c.code - 55
        }

        /**
         * Fetches the console image at up to 512 × 512 and rounds its corners by 12 units
         * converted with the display metrics. A null or blank URL, a drawable that is not a
         * BitmapDrawable, a recycled bitmap or any exception falls back to the console type's
         * drawable.
         */
        @JvmStatic
        suspend fun loadConsoleImage(context: Context, imageUrl: String?, consoleType: ConsoleType): ImageOutcome {
            var url = imageUrl
            if (url == null || TextChecks.isBlank(url)) {
                url = null
            }
            if (url != null) {
                try {
                    val builder = ImageFetchRequestBuilder(context)
                    builder.data = url
                    builder.size(512, 512)
                    val request = builder.build()
                    val loader = Alignments.imageLoader(context)
                    val result = loader.execute(request)
                    val drawable: Drawable? = (result as LoadResult).drawable()
                    val bitmapDrawable: BitmapDrawable? = if (drawable is BitmapDrawable) drawable else null
                    var bitmap: Bitmap? = null
                    if (bitmapDrawable != null) {
                        bitmap = bitmapDrawable.bitmap
                    }
                    if (bitmap != null && !bitmap.isRecycled) {
                        val radius = TypedValue.applyDimension(1, 12.0f, context.resources.displayMetrics)
                        // Bitmap.Config.HARDWARE exists only from API 26, so older versions never
                        // take the copy path.
                        val isHardware = Build.VERSION.SDK_INT >= 26 && bitmap.config == Bitmap.Config.HARDWARE
                        if (isHardware) {
                            // Hardware bitmaps cannot be drawn onto a software canvas.
                            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                            if (bitmap == null) {
                                return ImageOutcome(ResourceImage(consoleIconRes(consoleType)))
                            }
                        }
                        val rounded = roundCorners(bitmap, radius)
                        // bitmap now refers to the temporary software copy, so only that copy is
                        // recycled, not the bitmap the loader returned.
                        if (isHardware) {
                            bitmap.recycle()
                        }
                        return ImageOutcome(BitmapImage(rounded))
                    }
                } catch (e: Exception) {
                    // Falls back to the console icon below.
                }
            }
            return ImageOutcome(ResourceImage(consoleIconRes(consoleType)))
        }

        /**
         * A null other never matches; otherwise the floats are compared by IEEE rules, so NaN
         * differs from NaN and 0.0 equals −0.0.
         */
        @JvmStatic
        fun floatEquals(value: Float, other: Float?): Boolean {
            return other != null && value == other
        }

        /**
         * Two nulls are equal, a null and a non-null are not, and otherwise first.equals decides.
         */
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            if (first == null) {
                return second == null
            }
            return first.equals(second)
        }

        /**
         * (3, 5) gives −1, (5, 5) gives 0 and (7, 5) gives 1; no subtraction is involved, so
         * extreme values cannot overflow.
         */
        @JvmStatic
        fun compareInts(first: Int, second: Int): Int {
            if (first < second) {
                return -1
            }
            if (first == second) {
                return 0
            }
            return 1
        }

        @JvmStatic
        fun compareLongs(first: Long, second: Long): Int {
            if (first < second) {
                return -1
            }
            if (first == second) {
                return 0
            }
            return 1
        }

        /**
         * Ordinal 0 maps to the PS5 icon and ordinal 1 to the PS4 icon.
         */
        @JvmStatic
        fun consoleIconRes(consoleType: ConsoleType): Int {
            val ordinal = consoleType.ordinal
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return R.drawable.ic_console_ps4
                }
                Failures.noWhenBranchMatched()
                return 0
            }
            return R.drawable.ic_console_ps5
        }

        @JvmStatic
        fun focusGroup(modifier: UiModifier): UiModifier {
            return modifier.then(FocusGroupingElement.instance)
        }

        /**
         * When disabled, the empty modifier is appended, which adds no behaviour to the chain.
         */
        @JvmStatic
        fun focusableIf(modifier: UiModifier, enabled: Boolean, source: InteractionTracker?): UiModifier {
            return modifier.then(if (enabled) FocusSupportElement(source) else EmptyModifier.instance)
        }
    }
}
