/*
 * Gathers many small static helpers: list construction, bundle and intent extras, coroutine error
 * forwarding, text selection edits, packed scroll offsets, duration encoding and a few Compose
 * components. The scroll helpers share one layout, two floats packed in a long with the first in
 * the high 32 bits and the second in the low 32 bits, which toOrientedOffset, toOrientedSize and
 * dispatchScrollDelta project onto one axis. The duration helpers store nanoseconds shifted left
 * with a low bit of 0 and milliseconds with a low bit of 1, saturating at ±4611686018427387903, a
 * bound that addSaturated also keeps. bannerItem draws one clickable row, and consoleBanner stacks
 * such rows with key navigation between them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.hardware.display.DeviceProductInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Display;
import android.view.inputmethod.HandwritingGesture;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bellarex.psplay.enumeration.IntentMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import psplay.grill.com.R;

/*
 * The rest of AppUtils: members whose names are not in the build yet. Each moves into AppUtils (src/main) once
 * what it needs compiles; this piece is deleted when all its lines stand there.
 */
public abstract class AppUtils {
    public static ImageVector leftPainter;
    public static ImageVector topPainter;
    public static ImageVector bottomPainter;
    public static ImageVector rightPainter;
    /**
     * putInputDeviceExtras reads this once into a local so that both extras come from the same
     * object; volatile makes a write from another thread visible to readers.
     */
    public static volatile InputDeviceInfo inputDeviceInfo;

    /**
     * Returns -1 for an empty list.
     */
    public static int lastIndex(List list) {
        list.getClass();
        return list.size() - 1;
    }

    /**
     * The key comes first and the bundle second. Before API 34 the value is read untyped and
     * returned only when it is a ParcelableValue; a value of any other type gives null.
     */
    public static Object getParcelableFromBundle(String string, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(string, bundle);
        }
        Class<ParcelableValue> superClass = ParcelableValue.class;
        Parcelable parcelable = bundle.getParcelable(string);
        if (superClass.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * A handler stored in the coroutine context under StaticRefs.exceptionHandlerKey gets the
     * first chance. Without one, or when that handler throws, the error goes to
     * CommonHelpers.handleUncaughtCoroutineException.
     */
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable throwable) {
        try {
            ErrorHandler handler = (ErrorHandler) coroutineContext.get(StaticRefs.exceptionHandlerKey);
            if (handler != null) {
                handler.handleException(coroutineContext, throwable);
                return;
            }
        } catch (Throwable handlerError) {
            // An exception from the handler that differs from the original becomes the cause of a
            // new RuntimeException, which also carries the original as suppressed, so neither is
            // lost; if the handler rethrew the same one, it is forwarded as is.
            if (throwable != handlerError) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                ExceptionUtils.addSuppressed(wrapped, throwable);
                throwable = wrapped;
            }
            CommonHelpers.handleUncaughtCoroutineException(coroutineContext, throwable);
            return;
        }
        CommonHelpers.handleUncaughtCoroutineException(coroutineContext, throwable);
    }

    public static final void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /**
     * An empty argument array gives a fresh empty ArrayList; otherwise a new growable list is
     * filled from an ArrayWrapper over the array.
     */
    public static ArrayList arrayListOf(Object ... objectArray) {
        ArrayList arrayList = objectArray.length == 0 ? new ArrayList() : new ArrayList(new ArrayWrapper(objectArray, true));
        return arrayList;
    }

    /**
     * Sizes 0 and 1 collapse to EmptyList.instance or an immutable singleton; larger lists are
     * returned as they are, not copied.
     */
    public static final List optimizeReadOnlyList(List list) {
        int n = list.size();
        if (n != 0) {
            if (n != 1) {
                return list;
            }
            return AppUtils.singletonList(list.get(0));
        }
        return EmptyList.instance;
    }

    /**
     * l holds the selection start in its high 32 bits and its end in the low 32. When bl is set
     * the range is first widened over whitespace; then the cursor is placed at the end and
     * getLength(l) characters before it are deleted, both sent as one CompositeAction.
     */
    public static void performWordSelection(long l, AutofillTextState autofillTextState, boolean bl, Action1 action1) {
        if (bl) {
            int zeroIndex = DpadDirection.zeroIndex;
            int n2 = (int)(l >> 32);
            int n3 = (int)(l & 0xFFFFFFFFL);
            // At the start of the text the code point before is taken as 10, and at the end of the
            // text the one after is 10 as well.
            int n4 = n2 > 0 ? Character.codePointBefore(autofillTextState, n2) : 10;
            int n5 = 10;
            if (n3 < autofillTextState.text.length()) {
                n5 = Character.codePointAt(autofillTextState, n3);
            }
            // Widen the range over whitespace that borders punctuation or symbols
            if (DurationHolder.isWhitespaceCodePoint(n4) && (DurationHolder.isPunctuationCodePoint(n5) || DurationHolder.isSymbolCodePoint(n5))) {
                // Steps the start back one code point at a time, using charCount so a surrogate
                // pair moves by 2, and stops at index 0 or at the first code point that is not
                // whitespace. For "go  word!" with the range on "word" (4 to 8), the start moves
                // back to 2 and "  word" is deleted.
                do {
                    n2 -= Character.charCount(n4);
                    if (n2 == 0) {
                        break;
                    }
                    n4 = Character.codePointBefore(autofillTextState, n2);
                } while (DurationHolder.isWhitespaceCodePoint(n4));
                l = MiscUtils.packTextRange(n2, n3);
            } else if (DurationHolder.isWhitespaceCodePoint(n5) && (DurationHolder.isPunctuationCodePoint(n4) || DurationHolder.isSymbolCodePoint(n4))) {
                // The mirror case: the end moves forward over whitespace until the text ends or a
                // code point that is not whitespace is found.
                while (true) {
                    n3 += Character.charCount(n5);
                    if (n3 != autofillTextState.text.length()) {
                        n5 = Character.codePointAt(autofillTextState, n3);
                        if (DurationHolder.isWhitespaceCodePoint(n5)) {
                            continue;
                        }
                    }
                    l = MiscUtils.packTextRange(n2, n3);
                    break;
                }
            }
        }
        // The cursor goes to the range end, so deleting length characters before it removes the
        // range.
        int n = (int)(l & 0xFFFFFFFFL);
        SelectionRange selectionRange = new SelectionRange(n, n);
        int length = DpadDirection.getLength(l);
        EditCommand[] commands = {selectionRange, new DeleteSurroundingTextCommand(length, 0)};
        action1.accept(new CompositeAction(commands));
    }

    /**
     * Axis 1 reads the high float of the position and axis 2 the low float; any other axis, or a
     * null orientation, returns the position untouched. The chosen float goes in the high half for
     * Horizontal and the low half otherwise, with 0 in the other half, so (3, 7) with axis 2 and
     * Horizontal becomes (7, 0).
     */
    public static final long toOrientedOffset(ScrollSample scrollSample, Orientation orientation, AxisInfo axisInfo) {
        if (orientation == null) {
            return scrollSample.position;
        }
        int n = axisInfo.axis;
        float f;
        if (n == 1) {
            f = Float.intBitsToFloat((int)(scrollSample.position >> 32));
        } else {
            if (n != 2) {
                return scrollSample.position;
            }
            f = Float.intBitsToFloat((int)(scrollSample.position & 0xFFFFFFFFL));
        }
        long low;
        long high;
        if (orientation == Orientation.Horizontal) {
            long bits = Float.floatToRawIntBits(f);
            low = Float.floatToRawIntBits(0.0f);
            high = bits << 32;
        } else {
            long bits = Float.floatToRawIntBits(0.0f);
            low = Float.floatToRawIntBits(f);
            high = bits << 32;
        }
        // Masking low stops the sign-extended bits of a negative float from overwriting the high
        // half.
        return high | 0xFFFFFFFFL & low;
    }

    /**
     * The same projection as toOrientedOffset, applied to the sample's delta instead of its
     * position.
     */
    public static final long toOrientedSize(ScrollSample scrollSample, Orientation orientation, AxisInfo axisInfo) {
        long l = scrollSample.delta;
        if (orientation == null) {
            return l;
        }
        int n = axisInfo.axis;
        float f;
        if (n == 1) {
            f = Float.intBitsToFloat((int)(l >> 32));
        } else {
            if (n != 2) {
                return l;
            }
            f = Float.intBitsToFloat((int)(l & 0xFFFFFFFFL));
        }
        if (orientation == Orientation.Horizontal) {
            return (long)Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
        }
        long zeroBits = Float.floatToRawIntBits(0.0f);
        return Float.floatToRawIntBits(f) & 0xFFFFFFFFL | zeroBits << 32;
    }

    /**
     * Returns when 0 <= n2 <= n; a negative n2, or one above n, is handed with a message to
     * DataLoadResult.illegalArgument or Logger3.throwRangeError.
     */
    public static final void checkRangeBounds(int n, int n2) {
        if (n2 >= 0) {
            if (n2 <= n) {
                return;
            }
            Logger3.throwRangeError(") is greater than size (", "toIndex (", n2, n);
            return;
        }
        DataLoadResult.illegalArgument(StringSupport.concat(n2, "fromIndex (0) is greater than toIndex (", ")."));
    }

    /**
     * The context lives in this call site's slot: the first composition creates it inside a
     * ScopeHolder and caches it, and later ones find the cached ScopeUpdate. Each call refreshes
     * the context's composition locals from the current map, so changed provided values reach it.
     * startGroupWithKey and end(false) must stay paired.
     */
    public static final CompositionContextImpl rememberComposableScope(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroupWithKey(206, ComposerKeys.referenceKey);
        if (composerImpl.inserting) {
            Sessions.markGroup(composerImpl.writer);
        }
        Object object = composerImpl.nextSlot();
        ScopeUpdate scopeUpdate;
        if (object instanceof ScopeUpdate) {
            scopeUpdate = (ScopeUpdate) object;
        } else {
            scopeUpdate = null;
        }
        if (scopeUpdate == null) {
            scopeUpdate = new ScopeHolder(new ScopeOwner(new CompositionContextImpl(composerImpl, composerImpl.compoundKeyHash,
                    composerImpl.collectingParameterInformation, composerImpl.collectingSourceInformation,
                    composerImpl.composition.observerHolder)), -1);
            composerImpl.updateCachedValue(scopeUpdate);
        }
        ScopeObserver observer = scopeUpdate.observer;
        observer.getClass();
        CompositionContextImpl context = ((ScopeOwner) observer).context;
        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
        context.compositionLocalScope.setValue(localMap);
        composerImpl.end(false);
        return context;
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * Reads one attribute of the platform Animation.Activity style and returns its resource id, or
     * -1 when it is unset; the TypedArray is recycled after the single read.
     */
    public static int getAnimationResourceId(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = array.getResourceId(0, -1);
        array.recycle();
        return resourceId;
    }

    /**
     * Returns whole seconds as nanoseconds shifted left by one: 2 seconds becomes 2,000,000,000 <<
     * 1 = 4,000,000,000. An int of seconds is at most about 2.1e18 nanoseconds, so the shift stays
     * within a long.
     */
    public static final long secondsToDuration(int seconds) {
        DurationUnit unit = DurationUnit.SECONDS;
        if (unit.compareTo(unit) <= 0) {
            long convert = DurationUnit.NANOSECONDS.toTimeUnit().convert(seconds, unit.toTimeUnit());
            SharedCompanion companion = DurationInfo.companion;
            int flag = DurationChecks.assertionsFlag;
            return convert << 1;
        }
        return AppUtils.toDuration(seconds, unit);
    }

    /**
     * Counts within 4611686018426999999 nanoseconds are stored as nanoseconds shifted left, with a
     * low bit of 0. Larger ones are stored in milliseconds through encodeValueToDuration, with a
     * low bit of 1, saturating at ±4611686018427387903.
     */
    public static final long toDuration(long value, DurationUnit unit) {
        TimeUnit timeUnit = unit.toTimeUnit();
        DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
        // maxInUnit is that nanosecond bound expressed in unit, so the range test can happen
        // before any conversion that might overflow.
        long maxInUnit = timeUnit.convert(4611686018426999999L, nanoseconds.toTimeUnit());
        if (-maxInUnit <= value && value <= maxInUnit) {
            long nanos = nanoseconds.toTimeUnit().convert(value, unit.toTimeUnit());
            SharedCompanion companion = DurationInfo.companion;
            int flag = DurationChecks.assertionsFlag;
            return nanos << 1;
        }
        DurationUnit milliseconds = DurationUnit.MILLISECONDS;
        // Units of a millisecond or more are multiplied into milliseconds by hand so that overflow
        // can be detected; smaller units are converted by TimeUnit and clamped.
        if (unit.compareTo(milliseconds) >= 0) {
            long sign = Long.signum(value);
            // Long.MIN_VALUE is raised by one before Math.abs, which would otherwise return it
            // unchanged and negative.
            long abs = Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value);
            int ordinal = unit.ordinal();
            long multiplier;
            if (ordinal == 2) {
                multiplier = 1L;
            } else if (ordinal == 3) {
                multiplier = 1000L;
            } else if (ordinal == 4) {
                multiplier = 60000L;
            } else if (ordinal == 5) {
                multiplier = 3600000L;
            } else if (ordinal == 6) {
                multiplier = 86400000L;
            } else {
                ErrorMessages.illegalArgumentWith(unit, "Wrong unit for millisMultiplier: ");
                return 0L;
            }
            // Multiply, saturating at the largest finite millisecond value
            long millis;
            if (abs == 0L) {
                millis = 0L;
            } else if (abs == 1L) {
                millis = multiplier <= 4611686018427387903L ? multiplier : 4611686018427387903L;
            } else if (multiplier == 1L) {
                millis = abs > 4611686018427387903L ? 4611686018427387903L : abs;
            } else {
                // bits is the sum of both operands' bit lengths, an upper bound on the product's
                // bit length: below 63 the product fits, at 63 it is computed and clamped, and
                // above 63 it saturates. For 10,000,000,000 seconds (34 bits) times 1000 (10
                // bits), bits is 44 and the result is exactly 10,000,000,000,000 ms.
                int bits = 128 - Long.numberOfLeadingZeros(abs) - Long.numberOfLeadingZeros(multiplier);
                if (bits < 63) {
                    millis = abs * multiplier;
                } else if (bits <= 63) {
                    millis = abs * multiplier;
                    if (millis > 4611686018427387903L) {
                        millis = 4611686018427387903L;
                    }
                } else {
                    millis = 4611686018427387903L;
                }
            }
            // sign restores the direction, so -10,000,000,000 seconds gives -10,000,000,000,000 ms
            // before encoding.
            return AppUtils.encodeValueToDuration(sign * millis);
        }
        // Sub-millisecond values beyond the nanosecond range are truncated to milliseconds and
        // clamped to the saturated range.
        return AppUtils.encodeValueToDuration(RangeUtils.coerceIn(milliseconds.toTimeUnit().convert(value, unit.toTimeUnit()),
                -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Rounds half up at one decimal and formats with String.valueOf: 2.345 scales to 23.45, floors
     * to 23 and gives 2.3, while -1.25 scales to -12.5, floors to -13, and its remainder of 0.5
     * rounds up to -12, giving -1.2. NaN and the infinities get fixed strings.
     */
    public static final String formatOneDecimal(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            if (f < 0.0f) {
                return "-Infinity";
            }
            return "Infinity";
        }
        int max = Math.max(1, 0);
        float scale = (float) Math.pow(10.0, max);
        float scaled = f * scale;
        int truncated = (int) Math.floor(scaled);
        float rounded = (scaled - truncated >= 0.5f ? truncated + 1 : truncated) / scale;
        if (max > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    /**
     * Below API 29 the call does nothing.
     */
    public static final void setTraceCounter(long value, String name) {
        if (Build.VERSION.SDK_INT >= 29) {
            TraceApi29.setCounter(value, name);
        }
    }

    // (appearanceSettingsScreen stands in src/main/java/unnamed/AppUtils.java.)

    public static final void backHandlerEntry(int changed, Composer composer, Callback onBack, boolean enabled) {
        // Passes enabled and onBack to CommonHelpers.backHandler. It records in dirty whether each
        // one changed (4 or 32) or stayed the same (2 or 16), unless the caller has already set
        // those bits.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1339183247);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        // Skips the call when neither argument changed and the composer allows skipping.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CommonHelpers.backHandler(enabled, onBack, composerImpl, dirty & 0x7e, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ToggleRestarter keeps the original arguments and flags so the scope can run this
            // call again.
            scope.updateBlock = new ToggleRestarter(enabled, onBack, changed, 1);
        }
    }

    /**
     * Draws text through BasicTextHelper.basicText with a pointer-input tap handler. The handler
     * reads the latest text layout from a remembered state, which the layout callback fills.
     * overflow 1, soft wrap and unlimited lines are always passed, whatever the arguments say.
     */
    public static final void clickableText(AutofillTextState text, UiModifier modifier, TextStyleSpec style, boolean softWrap, int overflow,
            int maxLines, ValueCallback onTextLayout, ValueCallback onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-246609449);
        // Only text, style and onClick are compared with the previous call; the remaining
        // parameters add fixed bits.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(style) ? 256 : 128) | 0x1b6c00
                | (composerImpl.changedInstance(onClick) ? 8388608 : 4194304);
        ValueCallback layoutCallback;
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object o = composerImpl.rememberedValue();
            EmptyMarker empty = Slots.empty;
            if (o == empty) {
                o = new NoOpCallback(11);
                composerImpl.updateRememberedValue(o);
            }
            layoutCallback = (ValueCallback) o;
            Object o1 = composerImpl.rememberedValue();
            if (o1 == empty) {
                o1 = SettingsDialogs.mutableStateOf(null);
                composerImpl.updateRememberedValue(o1);
            }
            MutableStateHolder layoutResult = (MutableStateHolder) o1;
            // clickChanged is 1 only when onClick's bits say it changed, so the tap handler is
            // rebuilt around the new callback while layoutResult stays the same state object.
            int clickChanged = (0x1c00000 & dirty) != 8388608 ? 0 : 1;
            Object o2 = composerImpl.rememberedValue();
            if (clickChanged != 0 || o2 == empty) {
                o2 = new TapHandler(0, layoutResult, onClick);
                composerImpl.updateRememberedValue(o2);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) o2;
            UiModifier pointerModifier = modifier.then(PointerInputs.pointerInput(EmptyModifier.instance, onClick, handler));
            Object o3 = composerImpl.rememberedValue();
            if (o3 == empty) {
                o3 = new LayoutResultCallback(layoutResult, layoutCallback, 0);
                composerImpl.updateRememberedValue(o3);
            }
            BasicTextHelper.basicText(text, pointerModifier, style, (ValueCallback) o3, 1, true, Integer.MAX_VALUE, 0, null, composerImpl,
                    dirty & 0xe38e | 0x1b0000, 0, 1920);
            // These locals are overwritten with the values actually passed to basicText, so the
            // restart block below repeats them.
            overflow = 1;
            softWrap = true;
            maxLines = Integer.MAX_VALUE;
        } else {
            composerImpl.skipToGroupEnd();
            layoutCallback = onTextLayout;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ClickableTextRestarter(text, modifier, style, softWrap, overflow, maxLines, layoutCallback, onClick, changed);
        }
    }

    /**
     * A clickable full-width row with a 24 dp icon and a label, both in the theme's onSurface
     * color, inside a 12 dp rounded clip with 16 by 14 dp padding. The same interaction source
     * feeds both the indication and the clickable, so the indication follows this row's presses.
     */
    public static final void bannerItem(String label, ImageVector icon, Callback onClick, UiModifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-103826352);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // The body is skipped only when every argument is known to be unchanged and skipping is
        // allowed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object o = composerImpl.rememberedValue();
            // Uses the remembered interaction source, or asks ComposeExtras for one while the slot
            // is still empty.
            InteractionSource interactionSource = (InteractionSource) (o == Slots.empty ? ComposeExtras.newInteractionSource(composerImpl) : o);
            RoundedShape shape = ShapeFactory.rounded(12.0F);
            UiModifier rowModifier = PaddingModifiers.paddingSymmetric(UiHelpers.clickableWithInteraction(
                    VisualHelpers.withIndication(DurationHolder.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), shape), interactionSource, shape,
                            composerImpl, 48), interactionSource, null, false, null, null, onClick, 28), 16.0F, 14.0F);
            VerticalAlignment alignment = StaticRefs.centerVertically;
            RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(16.0F, true, new AlignmentFn(2)), alignment,
                    composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            // Node emission order matters: startNode, create or reuse the node, set the measure
            // policy, locals, key hash and modifier, then the children, and end(true) closes the
            // node.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.setNodeValue(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
            ComposeNodes.setNodeValue(composerImpl, NodeSetters.setCompositionLocalMap, localMap);
            ComposeNodes.setNodeHash(composerImpl, hashCode, NodeSetters.setCompositeKeyHash);
            ComposeNodes.applyNodeHook(composerImpl, NodeSetters.applyCompositeKeyHash);
            ComposeNodes.setNodeValue(composerImpl, NodeSetters.setModifier, materialized);
            UiModifier iconModifier = SizeModifiers.size(EmptyModifier.instance, 24.0F);
            CompositionLocalKey colorsKey = ColorLocals.localColors;
            // dirty >> 3 & 0xe moves the icon's change bits into the first parameter slot of the
            // icon call.
            IconComposables.icon(icon, null, iconModifier, ((AppColors) composerImpl.consume(colorsKey)).onSurface, composerImpl,
                    dirty >> 3 & 0xe | 0x1b0, 0);
            TextStyleSpec labelStyle = ((AppTypography) composerImpl.consume(TypographyLocals.localTypography)).labelStyle;
            TextComposables.text(label, null, ((AppColors) composerImpl.consume(colorsKey)).onSurface, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    labelStyle, composerImpl, dirty & 0xe, 24960, 110586);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BannerItemRestarter(label, icon, onClick, modifier, changed);
        }
    }

    /**
     * Builds a console card: a title, with a close button in compact mode, then local and remote
     * rows and, outside compact mode, a settings row, linked by key navigation through three
     * remembered focus targets. Back presses go to onDismiss. A null console or callback fails at
     * once with NullPointerException.
     */
    public static final void consoleBanner(ConsoleInfo console, boolean compactHeader, Callback onDismiss, Callback onRemote, Callback onLocal,
            Callback onSettings, Composer composer, int changed) {
        console.getClass();
        onDismiss.getClass();
        onRemote.getClass();
        onLocal.getClass();
        onSettings.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1655827112);
        int dirty = changed | (composerImpl.changed(console) ? 4 : 2) | (composerImpl.changedBoolean(compactHeader) ? 32 : 16)
                | (composerImpl.changedInstance(onDismiss) ? 256 : 128) | (composerImpl.changedInstance(onRemote) ? 2048 : 1024)
                | (composerImpl.changedInstance(onLocal) ? 16384 : 8192) | (composerImpl.changedInstance(onSettings) ? 131072 : 65536);
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object o = composerImpl.rememberedValue();
            EmptyMarker empty = Slots.empty;
            FocusTarget remoteFocus = (FocusTarget) (o == empty ? FocusHelpers.newFocusTarget(composerImpl) : o);
            Object o1 = composerImpl.rememberedValue();
            FocusTarget localFocus = (FocusTarget) (o1 == empty ? FocusHelpers.newFocusTarget(composerImpl) : o1);
            Object o2 = composerImpl.rememberedValue();
            FocusTarget settingsFocus = (FocusTarget) (o2 == empty ? FocusHelpers.newFocusTarget(composerImpl) : o2);
            // shifted moves each parameter's change bits down one slot so they fit calls whose
            // parameter positions differ.
            int shifted = dirty >> 3;
            CommonHelpers.backHandler(false, onDismiss, composerImpl, shifted & 0x70, 1);
            String id = console.id;
            Boolean compact = compactHeader;
            Object o3 = composerImpl.rememberedValue();
            if (o3 == empty) {
                o3 = new FocusEffect(localFocus, null);
                composerImpl.updateRememberedValue(o3);
            }
            SuspendBlock effect = (SuspendBlock) o3;
            int compactBits = dirty & 0x70;
            // The effect built on localFocus runs again whenever the console id or compactHeader
            // changes.
            Effects.launchedEffect(id, compact, effect, composerImpl);
            // Screens narrower than 320 dp get the short remote and local labels.
            boolean narrow = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp < 320;
            String remoteLabel = narrow
                    ? StringSupport.stringResourceInGroup(composerImpl, -1045423416, R.string.banner_label_remote_short, composerImpl, false)
                    : StringSupport.stringResourceInGroup(composerImpl, -1045352023, R.string.banner_label_remote_long, composerImpl, false);
            String localLabel = narrow
                    ? StringSupport.stringResourceInGroup(composerImpl, -1045246871, R.string.banner_label_local_short, composerImpl, false)
                    : StringSupport.stringResourceInGroup(composerImpl, -1045176470, R.string.banner_label_local_long, composerImpl, false);
            String settingsLabel = MiscUtils.stringResource(R.string.settings, composerImpl);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            UiModifier columnModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 24.0F, 16.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, StaticRefs.startAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodes.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
            ComposeNodes.setNodeValue(composerImpl, setLocalMap, localMap);
            Integer hash = hashCode;
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            ComposeNodes.setNodeHash(composerImpl, hash, setHash);
            HashApplier applyHash = NodeSetters.applyCompositeKeyHash;
            ComposeNodes.applyNodeHook(composerImpl, applyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodes.setNodeValue(composerImpl, setModifier, materialized);
            // Compact mode puts the name and a close button in one row, with the name taking the
            // remaining width; otherwise only the name is shown.
            if (compactHeader) {
                composerImpl.startReplaceGroup(1025377204);
                UiModifier rowModifier = PaddingModifiers.paddingOnly(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                VerticalAlignment alignment = StaticRefs.centerVertically;
                RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spaceBetween, alignment, composerImpl, 48);
                int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodes.setNodeValue(composerImpl, setMeasurePolicy, rowPolicy);
                ComposeNodes.setNodeValue(composerImpl, setLocalMap, rowLocalMap);
                ComposeExtras.setCompositeKeyHash(rowHash, composerImpl, setHash, composerImpl, applyHash);
                ComposeNodes.setNodeValue(composerImpl, setModifier, rowMaterialized);
                String name = console.name;
                TextStyleSpec titleStyle = ((AppTypography) composerImpl.consume(TypographyLocals.localTypography)).titleStyle;
                TextComposables.text(name, PaddingModifiers.paddingOnly(new WeightModifier(1.0F, true), 0.0F, 0.0F, 4.0F, 0.0F, 11), 0L, 0L, null,
                        0L, null, 0L, 2, false, 2, 0, titleStyle, composerImpl, 0, 24960, 110588);
                UiMisc.iconButton(onDismiss, null, false, null, null, null, LayoutHelpers.closeButtonContent, composerImpl,
                        dirty >> 6 & 0xe | 0x180000, 62);
                // end(true) closes the row node and end(false) closes the replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1026308909);
                String name = console.name;
                TextStyleSpec titleStyle = ((AppTypography) composerImpl.consume(TypographyLocals.localTypography)).titleStyle;
                TextComposables.text(name, PaddingModifiers.paddingOnly(emptyModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, 0L, null, 0L, null, 0L, 2,
                        false, 2, 0, titleStyle, composerImpl, 48, 24960, 110588);
                composerImpl.end(false);
            }
            Spacers.spacer(composerImpl, SizeModifiers.height(emptyModifier, 8.0F));
            ImageVector localIcon = IconSet.localIcon();
            UiModifier localModifier = FocusModifiers.focusRequester(emptyModifier, localFocus);
            // compactBits is 32 when compactHeader changed, so the key handlers that capture it
            // are rebuilt then.
            int localChanged = compactBits == 32 ? 1 : 0;
            Object o4 = composerImpl.rememberedValue();
            if (localChanged != 0 || o4 == empty) {
                o4 = new KeyNavigation(remoteFocus, compactHeader, settingsFocus, 0);
                composerImpl.updateRememberedValue(o4);
            }
            // dirty >> 6 & 0x380 moves onLocal's change bits into bannerItem's onClick slot; the
            // remote and settings rows do the same with shifts of 3 and 9.
            bannerItem(localLabel, localIcon, onLocal, KeyModifiers.onPreviewKeyEvent(localModifier, (ValueCallback) o4), composerImpl,
                    dirty >> 6 & 0x380);
            LayoutHelpers.divider(PaddingModifiers.paddingSymmetricWithMask(emptyModifier, 0.0F, 4.0F, 1), 0.0F, 0L, composerImpl, 6, 6);
            ImageVector remoteIcon = VisualHelpers.remoteIcon();
            UiModifier remoteModifier = FocusModifiers.focusRequester(emptyModifier, remoteFocus);
            int remoteChanged = compactBits == 32 ? 1 : 0;
            Object o5 = composerImpl.rememberedValue();
            if (remoteChanged != 0 || o5 == empty) {
                o5 = new KeyNavigation(compactHeader, localFocus, settingsFocus);
                composerImpl.updateRememberedValue(o5);
            }
            bannerItem(remoteLabel, remoteIcon, onRemote, KeyModifiers.onPreviewKeyEvent(remoteModifier, (ValueCallback) o5), composerImpl,
                    shifted & 0x380);
            // The settings row and its divider exist only outside compact mode, and its key
            // handler refers only to the local and remote focus targets.
            if (!compactHeader) {
                composerImpl.startReplaceGroup(1027563107);
                LayoutHelpers.divider(PaddingModifiers.paddingSymmetricWithMask(emptyModifier, 0.0F, 4.0F, 1), 0.0F, 0L, composerImpl, 6, 6);
                ImageVector settingsIcon = MiscUtils.settingsIcon();
                UiModifier settingsModifier = FocusModifiers.focusRequester(emptyModifier, settingsFocus);
                Object o6 = composerImpl.rememberedValue();
                if (o6 == empty) {
                    o6 = new KeyNavigationUp(localFocus, remoteFocus, 0);
                    composerImpl.updateRememberedValue(o6);
                }
                bannerItem(settingsLabel, settingsIcon, onSettings, KeyModifiers.onPreviewKeyEvent(settingsModifier, (ValueCallback) o6),
                        composerImpl, dirty >> 9 & 0x380);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1028052256);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ConsoleBannerRestarter(console, compactHeader, onDismiss, onRemote, onLocal, onSettings, changed);
        }
    }

    /**
     * Sends a pointer sample to the scroll consumer as a delta from offset. A new press empties
     * the three-sample ring in buffer, and while the pointer keeps moving the position is the mean
     * of up to three recent samples. The press and release samples use their raw position. The
     * result is projected onto one axis as in toOrientedOffset, then offset is subtracted and
     * onScroll receives it with the sample id.
     */
    public static final void dispatchScrollDelta(ScrollDispatchScope scope, ScrollSample sample, Orientation orientation, AxisInfo axisInfo,
            SampleBuffer buffer, long offset) {
        ArrayList samples = buffer.samples;
        long position = sample.position;
        boolean pressed = sample.pressed;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (sample.position & 0xffffffffL));
        boolean previousPressed = sample.previousPressed;
        int index = 0;
        if (!previousPressed && pressed) {
            buffer.index = 0;
            samples.clear();
        }
        // Average the position over the last three samples
        if (!isReleased(sample) && (previousPressed || !pressed)) {
            // Samples are appended until three are held; after that buffer.index names the oldest
            // slot to overwrite, wrapping from 3 back to 0. With x values 1, 2 and 3 held, x
            // becomes 2.
            if (samples.size() == 3) {
                samples.set(buffer.index++, sample);
            } else {
                samples.add(sample);
            }
            if (buffer.index == 3) {
                buffer.index = 0;
            }
            ArrayList xs = new ArrayList<>(samples.size());
            int size = samples.size();
            for (int i = 0; i < size; i++) {
                xs.add(Float.valueOf(Float.intBitsToFloat((int) (((ScrollSample) samples.get(i)).position >> 32))));
            }
            x = (float) ListChunker.average(xs);
            ArrayList ys = new ArrayList<>(samples.size());
            int size1 = samples.size();
            for (; index < size1; index++) {
                ys.add(Float.valueOf(Float.intBitsToFloat((int) (((ScrollSample) samples.get(index)).position & 0xffffffffL))));
            }
            y = (float) ListChunker.average(ys);
        }
        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        if (orientation != null) {
            int axis = axisInfo.axis;
            float value;
            if (axis == 1) {
                value = Float.intBitsToFloat((int) (packed >> 32));
            } else {
                // An axis other than 1 or 2 sends the averaged two-axis position without
                // projection.
                if (axis != 2) {
                    long id = sample.id;
                    long delta = OffsetMath.minus(packed, offset);
                    ((ScrollConsumer) scope.consumer).onScroll(id, delta);
                    return;
                }
                value = Float.intBitsToFloat((int) (packed & 0xffffffffL));
            }
            if (orientation == Orientation.Horizontal) {
                packed = (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            } else {
                packed = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
            }
        }
        long id = sample.id;
        long delta = OffsetMath.minus(packed, offset);
        ((ScrollConsumer) scope.consumer).onScroll(id, delta);
    }

    /**
     * ±4611686018427387903 act as infinities. Two values inside that range are added and clamped,
     * and their sum fits in a long. An infinite other wins over a finite value, and an infinite
     * value stays when other is finite or has the same sign.
     */
    public static final long addSaturated(long value, long other) {
        if (value != 4611686018427387903L && value != -4611686018427387903L) {
            if (other != 4611686018427387903L && other != -4611686018427387903L) {
                return RangeUtils.coerceIn(value + other, -4611686018427387903L, 4611686018427387903L);
            }
            return other;
        }
        if (-4611686018427387903L < other && other < 4611686018427387903L || (other ^ value) >= 0L) {
            return value;
        }
        return 9223372036854759646L;
    }

    public static final boolean isReleased(ScrollSample sample) {
        return sample.previousPressed && !sample.pressed;
    }

    /**
     * With start 10 and end 30, not reversed, 15 gives 5 and 5 stays 5; reversed, 5 stays 5 and 25
     * gives 15. With start 20 and end 30, reversed, 15 gives end - start = 10. An empty range
     * (start >= end) gives 0 when reversed and end - start otherwise.
     */
    public static final int clampScrollOffset(int value, int start, int end, boolean reversed) {
        if (start >= end) {
            if (reversed) {
                return 0;
            }
            return end - start;
        }
        if (!reversed ? start <= value : end - start > value) {
            if (!reversed) {
                return value - start;
            }
        } else {
            if (reversed ? start > value : end - start <= value) {
                if (!reversed) {
                    return 0;
                }
                return end - start;
            }
            if (reversed) {
                return value - start;
            }
        }
        return value;
    }

    /**
     * Alpha 1 returns the modifier itself, so fully opaque content gets no graphics layer.
     */
    public static final UiModifier applyAlpha(UiModifier modifier, float alpha) {
        if (alpha == 1.0F) {
            return modifier;
        }
        return LayoutHelpers.graphicsLayer(modifier, 0.0F, 0.0F, alpha, 0.0F, null, 520187);
    }

    /**
     * Built the same way as arrayListOf.
     */
    public static ArrayList arrayListOfItems(Object ... objectArray) {
        ArrayList arrayList = objectArray.length == 0 ? new ArrayList() : new ArrayList(new ArrayWrapper(objectArray, true));
        return arrayList;
    }

    /**
     * Adds the device id and descriptor extras only when an intent is given and inputDeviceInfo is
     * set with a non-null descriptor; otherwise the intent is left as it is.
     */
    public static void putInputDeviceExtras(Intent intent) {
        InputDeviceInfo inputDeviceInfo = AppUtils.inputDeviceInfo;
        if (intent != null && inputDeviceInfo != null && inputDeviceInfo.descriptor != null) {
            intent.putExtra(IntentMsg.LAUNCH_INPUT_DEVICE_ID.toString(), inputDeviceInfo.deviceId);
            intent.putExtra(IntentMsg.LAUNCH_INPUT_DEVICE_DESCRIPTOR.toString(), inputDeviceInfo.descriptor);
        }
    }

    /**
     * Searches the whole list with compareValues, so the list must be sorted ascending by it. It
     * returns the index of a match, which may be any one of equal items, or -(insertion point +
     * 1): searching for 4 in [1, 3, 5] ends with low 2 and returns -3.
     */
    public static int binarySearchSorted(ArrayList list, Comparable comparable) {
        int size = list.size();
        list.getClass();
        AppUtils.checkRangeBounds(list.size(), size);
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // >>> 1 halves the sum as unsigned, so a sum past Integer.MAX_VALUE still gives the
            // right midpoint.
            int mid = low + high >>> 1;
            int comparison = AppUtilsKt.compareValues((Comparable) list.get(mid), comparable);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        low++;
        return -low;
    }

    /**
     * For every bit i set in mask, exchanges bit i of value with bit i + shift. The masked XOR
     * marks the pairs that differ, and XORing that mark in at both positions flips only those
     * pairs; shift 1 and mask 1 on 0b10 give 0b01.
     */
    public static long xorShiftMix(int shift, long value, long mask) {
        long swapped = mask & (value >>> shift ^ value);
        return swapped ^ swapped << shift ^ value;
    }

    public static BufferBuilder buildFromBuilder(BufferBuilder builder) {
        return builder.build();
    }

    /**
     * throwable is reused when it is already a CancellationException; otherwise one is built from
     * the fixed message and throwable.
     */
    public static final void cancelChannelConsumer(ChannelConsumer channelConsumer, Throwable throwable) {
        CancellationException cancellationException;
        if (throwable instanceof CancellationException) {
            cancellationException = (CancellationException) throwable;
        } else {
            cancellationException = null;
        }
        channelConsumer.cancel(cancellationException == null
                ? AppUtilsKt.cancellationException("Channel was consumed, consumer had failed", throwable) : cancellationException);
    }

    public static BufferBuilder createBuffer() {
        return new BufferBuilder(10);
    }

    /**
     * Millisecond form: the value is shifted left and the low bit set, so 1500 ms becomes 3001.
     */
    public static final long encodeValueToDuration(long l) {
        DurationInfo.companion.getClass();
        int flag = DurationChecks.assertionsFlag;
        return (l << 1) + 1L;
    }

    /**
     * Lengths must match; after that every pair of elements is compared, with no early exit.
     */
    public static boolean intArraysEqual(int[] nArray, int[] nArray2) {
        if (nArray.length != nArray2.length) {
            return false;
        }
        int n = nArray.length - 1;
        boolean equal = true;
        for (; n >= 0; n--) {
            equal &= nArray[n] == nArray2[n];
        }
        return equal;
    }

    /**
     * Without fallback text it returns 3 and sends nothing; otherwise it sends the text as a
     * HandwritingFallback and returns 5.
     */
    public static int handleFallbackGesture(HandwritingGesture handwritingGesture, Action1 action1) {
        String fallbackText = handwritingGesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        action1.accept(new HandwritingFallback(fallbackText, 1));
        return 5;
    }

    /**
     * Bit 1 is set for a weight at or above that of Flags.boldThreshold and bit 2 when n is 1, so
     * a heavy weight with n of 1 gives 3.
     */
    public static final int computeCropFlags(Flags flags, int n) {
        Flags threshold = Flags.boldThreshold;
        boolean heavy = UiMisc.compareValues(flags.weight, threshold.weight) >= 0;
        boolean italic = n == 1;
        if (italic && heavy) {
            return 3;
        }
        if (heavy) {
            return 1;
        }
        if (italic) {
            return 2;
        }
        return 0;
    }

    /**
     * Returns null for anonymous and local classes. A primitive array gets kotlinPrimitiveName of
     * its component plus "Array", and any other array, or a component with no such name, gives
     * "kotlin.Array". Other classes get kotlinPrimitiveName of their Java name, or their canonical
     * name when that is null.
     */
    public static final String getClassSimpleName(KClassHolder kClassHolder) {
        Map classNameMap = KClassHolder.classNameMap;
        Class clazz = kClassHolder.jClass;
        clazz.getClass();
        boolean anonymousClass = clazz.isAnonymousClass();
        String string2 = null;
        if (anonymousClass || clazz.isLocalClass()) {
            return null;
        }
        if (clazz.isArray()) {
            Class componentType = clazz.getComponentType();
            if (componentType.isPrimitive()) {
                String primitiveName = CommonHelpers.kotlinPrimitiveName(componentType.getName());
                if (primitiveName != null) {
                    string2 = primitiveName.concat("Array");
                }
            }
            if (string2 == null) {
                return "kotlin.Array";
            }
            return string2;
        }
        String primitiveName = CommonHelpers.kotlinPrimitiveName(clazz.getName());
        if (primitiveName == null) {
            return clazz.getCanonicalName();
        }
        return primitiveName;
    }

    public static final int getComposerHashCode(Composer composer) {
        composer.getClass();
        return Long.hashCode(((ComposerImpl) composer).compoundKeyHash);
    }

    public static final long getCompositionKey(Composer composer) {
        return ((ComposerImpl) composer).compoundKeyHash;
    }

    /**
     * Calls android.text.EmojiConsistency.getEmojiConsistencySet by reflection, so it also runs
     * where that class is absent. A null result, any element that is not int[], or any failure
     * gives the empty set.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Set set = (Set)Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (set == null) {
                return Collections.EMPTY_SET;
            }
            Iterator iterator2 = set.iterator();
            while (iterator2.hasNext()) {
                if (iterator2.next() instanceof int[]) continue;
                return Collections.EMPTY_SET;
            }
            return set;
        }
        catch (Throwable throwable) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Maps a primitive class to its box, such as int to Integer and void to Void; other classes
     * are returned unchanged.
     */
    public static final Class primitiveToWrapper(KClassHolder kClassHolder) {
        kClassHolder.getClass();
        Class clazz = kClassHolder.jClass;
        if (clazz.isPrimitive()) {
            switch (clazz.getName()) {
                case "double":
                    return Double.class;
                case "int":
                    return Integer.class;
                case "byte":
                    return Byte.class;
                case "char":
                    return Character.class;
                case "long":
                    return Long.class;
                case "void":
                    return Void.class;
                case "boolean":
                    return Boolean.class;
                case "float":
                    return Float.class;
                case "short":
                    return Short.class;
                default:
                    break;
            }
        }
        return clazz;
    }
}
