/*
 * Gathers helpers used across the app's Compose UI and its runtime support: theme color sets and
 * vector icons built on first use and then cached, a header writer, file and database cursor
 * lookups, coroutine creation and interception helpers, contour matching by center distance,
 * drawing of a GraphicsLayer on hardware and software canvases, accessibility page actions, and
 * many composables for focus borders, dialog back stacks, boxes, columns, images, cards, tooltips
 * and composition-local providers. The composables share one changed-flag scheme: each parameter
 * owns a 3-bit slot starting at bit 1, bit 0 forces execution, and a body may be skipped only when
 * the slots report unchanged and nothing is forced. Most of them end by registering a restart
 * object with endRestartGroup, so a single call can be replayed on its own.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.text.format.Formatter;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import psplay.grill.com.R;

/**
 * Besides the static helpers, it declares two abstract short operations that subclasses must
 * supply.
 */
public abstract class ByteUtils {

    /**
     * Null until getCloudIcon first runs, after which every call returns this same instance.
     */
    public static ImageVector cachedCloudIcon;

    /**
     * Null until getEditIcon first runs, after which every call returns this same instance.
     */
    public static ImageVector cachedEditIcon;

    public static ImageVector cachedMiscIcon;

    /**
     * Starts from the scheme's cached defaults and overrides some fields. j sets the checked box
     * and checked border, j2 sets the checked checkmark, and transparent sets the unchecked
     * checkmark, unchecked box and disabled unchecked box. Any chosen value equal to 16 falls back
     * to the matching default field; for example, j2 == 16 keeps
     * defaultTextStyle.checkedCheckmarkColor.
     */
    public static ColorDefaults mergeDefaultTextStyle(long j, long j2, Composer composer) {
        long j3 = ColorPalette.unspecified;
        LocalKey localColorScheme = ColorSchemeKt.localColorScheme;
        // The ColorScheme is read from localColorScheme in the current composition, so this must
        // be called while composing.
        ColorDefaults defaultTextStyle = getDefaultTextStyle((ColorScheme) ((ComposerImpl) composer).consume(localColorScheme));
        long j4 = ColorPalette.transparent;
        long j5 = j2 != 16L ? j2 : defaultTextStyle.checkedCheckmarkColor;
        long j6 = j4 != 16L ? j4 : defaultTextStyle.uncheckedCheckmarkColor;
        long j7 = j != 16L ? j : defaultTextStyle.checkedBoxColor;
        long j8 = j4 != 16L ? j4 : defaultTextStyle.uncheckedBoxColor;
        long j9 = j3;
        long j10;
        if (j9 != 16L) {
            j10 = j3;
        } else {
            j10 = j3;
            j3 = defaultTextStyle.disabledCheckedBoxColor;
        }
        long j11 = j4 == 16L ? defaultTextStyle.disabledUncheckedBoxColor : j4;
        long j12;
        if (j10 != 16L) {
            j12 = j10;
        } else {
            j12 = defaultTextStyle.disabledIndeterminateBoxColor;
        }
        long j13 = j != 16L ? j : defaultTextStyle.checkedBorderColor;
        long j14 = j10 != 16L ? j10 : defaultTextStyle.uncheckedBorderColor;
        long j15 = j9 != 16L ? j10 : defaultTextStyle.disabledBorderColor;
        long j16 = j10 != 16L ? j10 : defaultTextStyle.disabledUncheckedBorderColor;
        long j17 = j10 != 16L ? j10 : defaultTextStyle.disabledIndeterminateBorderColor;
        return new ColorDefaults(j5, j6, j7, j8, j3, j11, j12, j13, j14, j15, j16, j17);
    }

    /**
     * Builds the twelve colors only when colorScheme.cachedCheckboxColors is null and stores them
     * there. Later calls return that instance without reading the tokens again. The disabled
     * entries take their token colors at alpha 0.38.
     */
    public static ColorDefaults getDefaultTextStyle(ColorScheme colorScheme) {
        ColorDefaults colorDefaults = colorScheme.cachedCheckboxColors;
        if (colorDefaults == null) {
            long transparent;
            ColorToken containerToken;
            ColorToken disabledToken;
            // The assignments inside the argument list (transparent, containerToken,
            // disabledToken) let later arguments reuse values set by earlier ones. Java evaluates
            // arguments left to right, so moving them after their first use would leave the locals
            // unassigned.
            return colorScheme.cachedCheckboxColors = new ColorDefaults(
                    ColorSchemeKt.fromToken(colorScheme, ColorTokens.selectedIconColor),
                    transparent = ColorPalette.transparent,
                    ColorSchemeKt.fromToken(colorScheme, containerToken = ColorTokens.selectedContainerColor),
                    transparent,
                    ColorPalette.withAlpha(ColorSchemeKt.fromToken(colorScheme, disabledToken = ColorTokens.disabledColor), 0.38f),
                    transparent,
                    ColorPalette.withAlpha(ColorSchemeKt.fromToken(colorScheme, disabledToken), 0.38f),
                    ColorSchemeKt.fromToken(colorScheme, containerToken),
                    ColorSchemeKt.fromToken(colorScheme, ColorTokens.unselectedOutlineColor),
                    ColorPalette.withAlpha(ColorSchemeKt.fromToken(colorScheme, disabledToken), 0.38f),
                    ColorPalette.withAlpha(ColorSchemeKt.fromToken(colorScheme, ColorTokens.unselectedDisabledOutlineColor), 0.38f),
                    ColorPalette.withAlpha(ColorSchemeKt.fromToken(colorScheme, disabledToken), 0.38f));
        }
        return colorDefaults;
    }

    public abstract short transformShort(short value);

    public abstract short combineShorts(short value, short value2);

    /**
     * Returns the cached icon if one exists. Otherwise it builds a 24 by 24 vector with a solid
     * black fill, stores it in cachedCloudIcon and returns it.
     */
    public static final ImageVector getCloudIcon() {
        ImageVector cloudIcon = cachedCloudIcon;
        if (cloudIcon != null) {
            return cloudIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Cloud", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidFill solidFill = new SolidFill(ColorPalette.black);
        // The outline starts at (19.35, 10.04), runs through absolute curves across the top and
        // relative segments back along the bottom, and close() joins the end to the start.
        PathBuilder pathBuilder = RememberHelper.newPathAt(19.35f, 10.04f);
        pathBuilder.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
        pathBuilder.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
        pathBuilder.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
        pathBuilder.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
        pathBuilder.horizontalLineToRelative(13.0f);
        pathBuilder.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
        pathBuilder.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidFill);
        ImageVector imageVectorB = imageVectorBuilder.build();
        cachedCloudIcon = imageVectorB;
        return imageVectorB;
    }

    /**
     * Same lazy build-and-cache pattern as getCloudIcon, writing to cachedEditIcon.
     */
    public static final ImageVector getEditIcon() {
        ImageVector editIcon = cachedEditIcon;
        if (editIcon != null) {
            return editIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidFill solidFill = new SolidFill(ColorPalette.black);
        // One path holds two subpaths, the body and the tip. Each begins with its own moveTo and
        // ends with close(), so they do not join each other.
        PathBuilder pathBuilder = new PathBuilder(1);
        pathBuilder.moveTo(3.0f, 17.25f);
        pathBuilder.verticalLineTo(21.0f);
        pathBuilder.horizontalLineToRelative(3.75f);
        pathBuilder.lineTo(17.81f, 9.94f);
        pathBuilder.lineToRelative(-3.75f, -3.75f);
        pathBuilder.lineTo(3.0f, 17.25f);
        pathBuilder.close();
        pathBuilder.moveTo(20.71f, 7.04f);
        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder.lineToRelative(-2.34f, -2.34f);
        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.lineToRelative(-1.83f, 1.83f);
        pathBuilder.lineToRelative(3.75f, 3.75f);
        pathBuilder.lineToRelative(1.83f, -1.83f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidFill);
        ImageVector imageVectorB = imageVectorBuilder.build();
        cachedEditIcon = imageVectorB;
        return imageVectorB;
    }

    /**
     * Writes one "key: value\r\n" line per entry in ascending key order, so equal maps always give
     * equal bytes. Entries with a null value are skipped, and an empty map gives an empty array.
     * Example: {b=2, a=1} gives "a: 1\r\nb: 2\r\n".
     */
    public static byte[] serializeHeaders(HashMap map) {
        // TreeSet sorts the keys by String natural order. A null key throws NullPointerException
        // here, and a non-String key fails either while sorting or at the cast below.
        TreeSet treeSet = new TreeSet(map.keySet());
        ArrayList arrayList = new ArrayList();
        Iterator it = treeSet.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            String str2 = (String) map.get(str);
            if (str2 != null) {
                // Keys are encoded as US-ASCII, where any non-ASCII character becomes '?', and
                // values as UTF-8. Both are trimmed first, so parseHeaders, which splits at the
                // first ':' and trims, reads the same pairs back unless a key itself contains ':'.
                arrayList.add(concatByteArrays(str.trim().getBytes(StandardCharsets.US_ASCII), ": ".getBytes(), str2.trim().getBytes(StandardCharsets.UTF_8), "\r\n".getBytes()));
            }
        }
        return concatByteList(arrayList);
    }

    /**
     * toIndex equal to size passes, because the end index is exclusive. Only toIndex greater than
     * size is reported through IndexErrors.outOfRange.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        IndexErrors.outOfRange(") is greater than size (", "toIndex (", toIndex, size);
    }

    /**
     * Resolves name, passed through Preconditions.prefixed with "datastore/", against the
     * application context's files directory. The getClass() calls reject null arguments with
     * NullPointerException, and nothing is created on disk here.
     */
    public static final File dataStoreFile(Context context, String name) {
        context.getClass();
        name.getClass();
        return new File(context.getApplicationContext().getFilesDir(), Preconditions.prefixed(name, "datastore/"));
    }

    /** Looks a column up by its plain name first, then by its back-quoted name. */
    public static int getColumnIndexOrQuoted(Cursor cursor, String name) {
        // getColumnIndex returns -1 for an unknown column, so the back-quoted lookup runs only
        // then. getColumnIndexOrThrow throws IllegalArgumentException when the quoted form is
        // missing too.
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        return cursor.getColumnIndexOrThrow("`" + name + "`");
    }

    /**
     * Builds, without starting it, a continuation that will run binaryFunction with receiver and
     * report to completion. Nothing is dispatched here, which the name's "unintercepted" refers
     * to.
     */
    public static Continuation createCoroutineUnintercepted(Continuation receiver, Continuation completion, BinaryFunction binaryFunction) {
        binaryFunction.getClass();
        // A suspend lambda that extends BaseContinuationImpl creates its own state-machine
        // instance through create.
        if (binaryFunction instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) binaryFunction).create(completion, receiver);
        }
        CoroutineContext coroutineContext = completion.getContext();
        // Any other function is wrapped. The restricted wrapper is used only when completion
        // carries EmptyContext.instance, and every other context goes into StartContinuation.
        if (coroutineContext == EmptyContext.instance) {
            return new RestrictedStartContinuation(completion, receiver, binaryFunction);
        }
        return new StartContinuation(completion, coroutineContext, binaryFunction, receiver);
    }

    /**
     * Calls binaryFunction at once, on the current thread and with no dispatch, passing obj and a
     * wrapper around continuation. Its return value is passed straight back.
     */
    public static Object collectWith(BinaryFunction binaryFunction, Object obj, Continuation continuation) {
        binaryFunction.getClass();
        CoroutineContext coroutineContext = continuation.getContext();
        BaseContinuationImpl wrapper = coroutineContext == EmptyContext.instance
                ? new RestrictedWrapperContinuation(continuation)
                : new WrapperContinuation(continuation, coroutineContext);
        // The arity check for exactly two parameters runs before the call, so a function of
        // another shape fails before it starts.
        CommonUtils.checkArity(2, binaryFunction);
        return binaryFunction.invoke(obj, wrapper);
    }

    public static final boolean areEqualLongs(long j, long j2) {
        return j == j2;
    }

    /**
     * Packs the event's x into the high 32 bits and y into the low 32 bits, as raw float bits.
     */
    public static final long packOffset(DragStartEvent dragStartEvent) {
        float x = dragStartEvent.motionEvent.getX();
        float y = dragStartEvent.motionEvent.getY();
        // Masking y stops sign extension. For y = -1.0f, the int 0xBF800000 would otherwise widen
        // to 0xFFFFFFFFBF800000, and the OR would overwrite every bit of x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    /**
     * True only when the current window state's mode equals 2. The lookup goes through the
     * composition, so this must be called while composing.
     */
    public static final boolean isWindowExpanded(Composer composer) {
        LocalKey localWindowInfo = UiLocals.localWindowInfo;
        return ((WindowState) ((WindowInfoImpl) (WindowInfoHolder) ((ComposerImpl) composer).consume(localWindowInfo)).windowState.getValue()).mode == 2;
    }

    public static final void invalidateNode(ModifierNode modifierNode) {
        NodeUtils.requireLayoutNode(modifierNode).invalidate();
    }

    /**
     * Returns false only when paragraphData and its inner style are both present and that style's
     * code is 1. Missing paragraph data or a missing inner style gives true.
     */
    public static final boolean isNotEditable(TextStyle textStyle) {
        ParagraphStyleData paragraphStyleData = textStyle.paragraphData;
        ParagraphStyleData2 paragraphStyleData2;
        IntWrapper intWrapper;
        if (paragraphStyleData != null && (paragraphStyleData2 = paragraphStyleData.inner) != null) {
            int code = paragraphStyleData2.code;
            intWrapper = new IntWrapper(code);
        } else {
            intWrapper = null;
        }
        return !(intWrapper != null && intWrapper.value == 1);
    }

    /**
     * For a ContinuationImpl2, returns its cached intercepted continuation, creating it on first
     * use. That is a DispatchedContinuation when the context holds a CoroutineDispatcher under
     * JobKey.interceptorKey, otherwise the continuation itself. The result is stored, so later
     * calls return the same object. Any other continuation is returned unchanged.
     */
    public static final Continuation getOrCreateWrapper(Continuation continuation) {
        continuation.getClass();
        ContinuationImpl2 continuationImpl2;
        if (continuation instanceof ContinuationImpl2) {
            continuationImpl2 = (ContinuationImpl2) continuation;
        } else {
            continuationImpl2 = null;
        }
        if (continuationImpl2 != null) {
            continuation = continuationImpl2.intercepted;
            if (continuation == null) {
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) continuationImpl2.getContext().get(JobKey.interceptorKey);
                Continuation wrapped;
                if (coroutineDispatcher != null) {
                    wrapped = new DispatchedContinuation(coroutineDispatcher, continuationImpl2);
                } else {
                    wrapped = continuationImpl2;
                }
                continuationImpl2.intercepted = wrapped;
                return wrapped;
            }
        }
        return continuation;
    }

    /**
     * Each contour's center is the midpoint between its first point's start coordinates and its
     * last point's end. The result is the squared distance between the two centers: centers (2, 0)
     * and (2, 3) give 9, and no square root is taken.
     */
    public static final float squaredCenterDistance(ListTransform listTransform, ListTransform listTransform2) {
        listTransform.getClass();
        List list = listTransform.points;
        listTransform2.getClass();
        List list2 = listTransform2.points;
        // When both transforms are CornerShape with different kinds, the method returns
        // Float.MAX_VALUE, so such a pair loses to any real distance in the searches below.
        if (!(listTransform instanceof CornerShape) || !(listTransform2 instanceof CornerShape) || ((CornerShape) listTransform).kind == ((CornerShape) listTransform2).kind) {
            float f = ((Point) CollectionUtils.first(list)).coords[0];
            float f2 = (f + ((Point) CollectionUtils.last(list)).endX()) / 2;
            float f3 = ((Point) CollectionUtils.first(list)).coords[1];
            float fB = (f3 + ((Point) CollectionUtils.last(list)).endY()) / 2;
            float f4 = ((Point) CollectionUtils.first(list2)).coords[0];
            float fA = (f4 + ((Point) CollectionUtils.last(list2)).endX()) / 2;
            float f5 = ((Point) CollectionUtils.first(list2)).coords[1];
            float fB2 = (f5 + ((Point) CollectionUtils.last(list2)).endY()) / 2;
            float f6 = f2 - fA;
            float f7 = fB - fB2;
            return (f7 * f7) + (f6 * f6);
        }
        return Float.MAX_VALUE;
    }

    /** Picks, for every item of the first list, the nearest item of the second list, walking forward around it. */
    public static final ArrayList interpolateContours(MutableItemList mutableItemList, MutableItemList mutableItemList2) {
        // The first pick scans every index of the second list for the item nearest the first item
        // of the first list. Because the comparison uses >, ties keep the earlier index. An empty
        // second list gives an empty range, reaches noSuchElement and returns null.
        Iterator it = new MatchRange(0, mutableItemList2.size() - 1, 1).iterator();
        ProgressionIterator progressionIterator = (ProgressionIterator) it;
        if (progressionIterator.hasNextValue) {
            IntIterator intIterator = (IntIterator) it;
            int iNextInt = intIterator.nextInt();
            if (progressionIterator.hasNextValue) {
                float fSquaredCenterDistance = squaredCenterDistance(((ListTransformItem) mutableItemList.get(0)).transform, ((ListTransformItem) mutableItemList2.get(iNextInt)).transform);
                do {
                    int iNextInt2 = intIterator.nextInt();
                    float fSquaredCenterDistance2 = squaredCenterDistance(((ListTransformItem) mutableItemList.get(0)).transform, ((ListTransformItem) mutableItemList2.get(iNextInt2)).transform);
                    // Float.compare orders NaN above every other value, so a NaN distance never
                    // replaces a finite best.
                    if (Float.compare(fSquaredCenterDistance, fSquaredCenterDistance2) > 0) {
                        iNextInt = iNextInt2;
                        fSquaredCenterDistance = fSquaredCenterDistance2;
                    }
                } while (progressionIterator.hasNextValue);
            }
            // iA and iA2 are the two list sizes. The result starts with the first pick and gains
            // one item per remaining item of the first list.
            int iA = mutableItemList.getSize();
            int iA2 = mutableItemList2.getSize();
            ArrayList arrayListG = AppUtils.arrayListOf(new ListTransformItem[]{(ListTransformItem) mutableItemList2.get(iNextInt)});
            int i = iNextInt;
            // For item i1, the window runs from one past the previous pick (i) up to iNextInt -
            // (iA - i1). The upper end is shifted by iA2 when it would not lie after i, and the
            // list is read modulo iA2. Example: iA = 3, iA2 = 5, first pick 2. Item 1 searches
            // 3..5 (indices 3, 4, 0); if 3 wins, item 2 searches 4..6 (indices 4, 0, 1).
            for (int i1 = 1; i1 < iA; i1++) {
                int i3 = iNextInt - (iA - i1);
                if (i3 <= i) {
                    i3 += iA2;
                }
                Iterator it2 = new MatchRange(++i, i3, 1).iterator();
                ProgressionIterator progressionIterator2 = (ProgressionIterator) it2;
                // The window is empty when the first list has too many items for the second. With
                // iA = 3, iA2 = 2 and first pick 0, item 1 gets the range 1..0, so noSuchElement
                // is called and null is returned.
                if (!progressionIterator2.hasNextValue) {
                    CollectionErrors.noSuchElement();
                    return null;
                }
                IntIterator intIterator2 = (IntIterator) it2;
                // i keeps the unwrapped index, so the next window's bounds compare correctly. Only
                // the list lookups reduce it with % iA2.
                i = intIterator2.nextInt();
                if (progressionIterator2.hasNextValue) {
                    float fSquaredCenterDistance3 = squaredCenterDistance(((ListTransformItem) mutableItemList.get(i1)).transform, ((ListTransformItem) mutableItemList2.get(i % iA2)).transform);
                    do {
                        int iNextInt4 = intIterator2.nextInt();
                        float fSquaredCenterDistance4 = squaredCenterDistance(((ListTransformItem) mutableItemList.get(i1)).transform, ((ListTransformItem) mutableItemList2.get(iNextInt4 % iA2)).transform);
                        if (Float.compare(fSquaredCenterDistance3, fSquaredCenterDistance4) > 0) {
                            i = iNextInt4;
                            fSquaredCenterDistance3 = fSquaredCenterDistance4;
                        }
                    } while (progressionIterator2.hasNextValue);
                }
                // The pick is appended even when it is the same item as an earlier pick modulo
                // iA2, so the result always has exactly iA entries.
                arrayListG.add(mutableItemList2.get(i % iA2));
            }
            return arrayListG;
        }
        CollectionErrors.noSuchElement();
        return null;
    }

    /**
     * Draws layer into drawScope's canvas. Every canvas change made here, whether Z, save,
     * saveLayer or clip, is undone at the end in reverse order.
     */
    public static final void drawLayer(DrawScopeHolder drawScope, GraphicsLayer layer) {
        ComposeCanvas canvas = drawScope.getDrawContext().getCanvas();
        GraphicsLayer parentLayer = (GraphicsLayer) drawScope.getDrawContext().graphicsLayer;
        GraphicsLayerImpl impl = layer.impl;
        // A released layer is skipped entirely: nothing is drawn and nothing is registered with
        // the parent.
        if (!layer.released) {
            layer.recordIfNeeded();
            // A second, direct recording attempt runs when recordIfNeeded still left no display
            // list.
            if (!impl.hasDisplayList()) {
                try {
                    layer.impl.record(layer.density, layer.layoutDirection, layer, layer.drawBlock);
                } catch (Throwable e) {
                    // a failed recording leaves the layer empty
                }
            }
            int zEnabled;
            // Z ordering is switched on only for a positive shadow elevation and switched off
            // again after drawing, so later siblings start from the same canvas state.
            if (impl.getShadowElevation() > 0.0f) {
                zEnabled = 1;
            } else {
                zEnabled = 0;
            }
            if (zEnabled != 0) {
                canvas.enableZ();
            }
            Canvas nativeCanvas = CanvasConversions.nativeCanvas(canvas);
            boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
            // The steps in this block run only on a software canvas. On a hardware canvas,
            // position, alpha and matrix are applied through the display list.
            if (!hardwareAccelerated) {
                long topLeft = layer.topLeft;
                // topLeft and size each pack an int pair, x or width in the high 32 bits and y or
                // height in the low. topLeft (10, 20) with size (100, 50) gives the bounds 10, 20,
                // 110, 70.
                float left = (int) (topLeft >> 32);
                float top = (int) (topLeft & 4294967295L);
                long size = layer.size;
                float right = (int) (size >> 32) + left;
                float bottom = (int) (size & 4294967295L) + top;
                float alpha = impl.getAlpha();
                ColorFilter colorFilter = impl.getColorFilter();
                int blendMode = impl.getBlendMode();
                // A plain save is enough when no offscreen buffer is needed: alpha of at least 1,
                // blend mode 3, no color filter and a compositing strategy other than 1. Otherwise
                // saveLayer draws into a buffer whose paint carries the alpha, blend mode and
                // filter.
                if (!(alpha < 1.0f) && blendMode == 3 && colorFilter == null && impl.getCompositingStrategy() != 1) {
                    nativeCanvas.save();
                } else {
                    AndroidPaint paint = layer.softwarePaint;
                    // The paint is created on first need and kept on the layer, so later software
                    // draws reuse it instead of allocating.
                    if (paint == null) {
                        paint = Defaults.newPaint();
                        layer.softwarePaint = paint;
                    }
                    paint.setAlpha(alpha);
                    paint.setBlendMode(blendMode);
                    paint.setColorFilter(colorFilter);
                    nativeCanvas.saveLayer(left, top, right, bottom, (Paint) paint.nativePaint);
                }
                nativeCanvas.translate(left, top);
                nativeCanvas.concat(impl.getMatrix());
            }
            int clip;
            // Clipping to the outline is done here only on a software canvas, and only when
            // layer.clip is set.
            if (!hardwareAccelerated && layer.clip) {
                clip = 1;
            } else {
                clip = 0;
            }
            if (clip != 0) {
                canvas.save();
                Outline outline = layer.getOutline();
                // A rectangle clips directly. A rounded outline reuses layer.clipPath, reset each
                // time, instead of allocating a new path per draw.
                if (outline instanceof RectangleOutline) {
                    ComposeCanvas.clipRect(canvas, ((RectangleOutline) outline).rect);
                } else if (outline instanceof RoundedOutline) {
                    AndroidPath path = layer.clipPath;
                    if (path != null) {
                        path.reset();
                    } else {
                        path = PathFactory.create();
                        layer.clipPath = path;
                    }
                    AndroidPath.addRoundRect(path, ((RoundedOutline) outline).roundRect);
                    canvas.clipPath(path);
                } else {
                    if (!(outline instanceof GenericOutline)) {
                        BranchErrors.noWhenBranchMatched();
                        return;
                    }
                    canvas.clipPath(((GenericOutline) outline).path);
                }
            }
            // While a parent layer records, this layer is registered as its dependency. The first
            // child goes into tracker.layer, and a second one moves both into a new
            // MutableLayerSet. The parent must be in tracking mode, otherwise StateChecks.fail is
            // called.
            if (parentLayer != null) {
                ChildLayerTracker tracker = parentLayer.childTracker;
                if (!tracker.tracking) {
                    StateChecks.fail("Only add dependencies during a tracking");
                }
                MutableLayerSet layerSet = (MutableLayerSet) tracker.layerSet;
                if (layerSet != null) {
                    layerSet.add(layer);
                } else if ((GraphicsLayer) tracker.layer != null) {
                    MutableLayerSet emptySet = ScatterSets.empty;
                    MutableLayerSet newSet = new MutableLayerSet();
                    GraphicsLayer single = (GraphicsLayer) tracker.layer;
                    single.getClass();
                    newSet.add(single);
                    newSet.add(layer);
                    tracker.layerSet = newSet;
                    tracker.layer = null;
                } else {
                    tracker.layer = layer;
                }
                // Finding this layer among the previous recording's dependencies removes it there
                // and means it was already counted. Otherwise parentLayerUsages grows by one, so
                // each parent counts this layer only once.
                MutableLayerSet oldSet = (MutableLayerSet) tracker.oldLayerSet;
                boolean added;
                if (oldSet != null) {
                    added = !oldSet.remove(layer);
                } else if ((GraphicsLayer) tracker.oldLayer != layer) {
                    added = true;
                } else {
                    tracker.oldLayer = null;
                    added = false;
                }
                if (added) {
                    layer.parentLayerUsages++;
                }
            }
            // On a software canvas, the layer's own draw block runs through a cached
            // CanvasDrawScope. Its density, direction, canvas, size and layer are swapped in and
            // restored in finally, so an exception in drawContent still leaves the shared draw
            // context as it was.
            if (!((AndroidCanvas) canvas).internalCanvas.isHardwareAccelerated()) {
                CanvasDrawScope softwareDrawScope = layer.softwareDrawScope;
                if (softwareDrawScope == null) {
                    softwareDrawScope = new CanvasDrawScope();
                    layer.softwareDrawScope = softwareDrawScope;
                }
                DrawContext drawContext = softwareDrawScope.drawContext;
                Density density = layer.density;
                LayoutDirection layoutDirection = layer.layoutDirection;
                long layerSize = ComposeUtils.toSize(layer.size);
                DrawParams drawParams = ((CanvasDrawScope) drawContext.owner).drawParams;
                Density previousDensity = drawParams.density;
                LayoutDirection previousDirection = drawParams.layoutDirection;
                ComposeCanvas previousCanvas = drawContext.getCanvas();
                long previousSize = drawContext.getSize();
                GraphicsLayer previousLayer = (GraphicsLayer) drawContext.graphicsLayer;
                drawContext.setDensity(density);
                drawContext.setLayoutDirection(layoutDirection);
                drawContext.setCanvas(canvas);
                drawContext.setSize(layerSize);
                drawContext.graphicsLayer = layer;
                canvas.save();
                try {
                    layer.drawContent(softwareDrawScope);
                } finally {
                    canvas.restore();
                    drawContext.setDensity(previousDensity);
                    drawContext.setLayoutDirection(previousDirection);
                    drawContext.setCanvas(previousCanvas);
                    drawContext.setSize(previousSize);
                    drawContext.graphicsLayer = previousLayer;
                }
            } else {
                // On a hardware canvas, the recorded display list is drawn as it is.
                impl.draw(canvas);
            }
            // The restores mirror the setup in reverse order: clip first, then Z, then the native
            // save or saveLayer.
            if (clip != 0) {
                canvas.restore();
            }
            if (zEnabled != 0) {
                canvas.disableZ();
            }
            if (!hardwareAccelerated) {
                nativeCanvas.restore();
            }
        }
    }

    /**
     * Puts i in the high 32 bits and zero in the low 32. For example, i = 5 gives
     * 0x0000000500000000, which cornerRadiusToString reads with a y of 0.0f.
     */
    public static final long packCornerRadius(int i) {
        int marker = PackingConstants.initMarker;
        return (long) i << 32;
    }

    /**
     * The high half holds x's float bits and the low half holds y's.
     */
    public static String cornerRadiusToString(long l) {
        int xBits = (int) (l >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (l & 4294967295L);
        // Equal halves print as circular, otherwise as elliptical with both values. 0.0f and -0.0f
        // compare equal, so they print as circular. A NaN never equals itself, so it prints as
        // elliptical even when both halves hold NaN.
        if (x == Float.intBitsToFloat(yBits)) {
            return "CornerRadius.circular(" + AppUtils.formatFloat(Float.intBitsToFloat(xBits)) + ")";
        }
        return "CornerRadius.elliptical(" + AppUtils.formatFloat(Float.intBitsToFloat(xBits)) + ", " + AppUtils.formatFloat(Float.intBitsToFloat(yBits)) + ")";
    }

    /**
     * Accumulates items without allocating for zero or one item. null plus x gives x itself, a
     * second item creates an ArrayList of capacity 4, and later items are appended in place.
     * Callers must keep the returned object and pass it back each time. A first value that is
     * itself an ArrayList is taken as the list and appended to.
     */
    public static final Object appendToList(Object obj, Object obj2) {
        if (obj == null) {
            return obj2;
        }
        if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
            return obj;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(obj);
        arrayList.add(obj2);
        return arrayList;
    }

    /**
     * Adds platform accessibility actions for page up, page down, page left and page right. Each
     * is added only when the node's semantics define it, and it uses that definition's label.
     */
    public static final void addScrollPageActions(NodeInfoWrapper nodeInfo, SemanticsNodeRef node) {
        SemanticsConfig config = node.config;
        SemanticsMap map = config.map;
        SemanticsKey roleKey = SemanticsProperties.role;
        Object roleValue = config.map.get(roleKey);
        Object none = null;
        RoleValue role = (RoleValue) (roleValue == null ? null : roleValue);
        // Nothing is added for a node that CompositionKt.isEnabledNode rejects, or whose role
        // value is 8.
        if (CompositionKt.isEnabledNode(node) && (role == null || role.value != 8)) {
            Object pageUpValue = map.get(SemanticsActions.pageUp);
            AccessibilityActionValue pageUp = (AccessibilityActionValue) (pageUpValue == null ? null : pageUpValue);
            if (pageUp != null) {
                nodeInfo.addAction(new AccessibilityActionItem(android.R.id.accessibilityActionPageUp, pageUp.label));
            }
            Object pageDownValue = map.get(SemanticsActions.pageDown);
            AccessibilityActionValue pageDown = (AccessibilityActionValue) (pageDownValue == null ? null : pageDownValue);
            if (pageDown != null) {
                nodeInfo.addAction(new AccessibilityActionItem(android.R.id.accessibilityActionPageDown, pageDown.label));
            }
            Object pageLeftValue = map.get(SemanticsActions.pageLeft);
            AccessibilityActionValue pageLeft = (AccessibilityActionValue) (pageLeftValue == null ? null : pageLeftValue);
            if (pageLeft != null) {
                nodeInfo.addAction(new AccessibilityActionItem(android.R.id.accessibilityActionPageLeft, pageLeft.label));
            }
            Object pageRightValue = map.get(SemanticsActions.pageRight);
            AccessibilityActionValue pageRight = (AccessibilityActionValue) (pageRightValue != null ? pageRightValue : none);
            if (pageRight != null) {
                nodeInfo.addAction(new AccessibilityActionItem(android.R.id.accessibilityActionPageRight, pageRight.label));
            }
        }
    }

    /**
     * Adds a 2-unit border in ThemeColors.focusColor only while the interactions report focus and
     * the window is expanded. Otherwise it returns modifier2 combined with the empty companion
     * modifier.
     */
    public static final Modifier2 focusBorder(Modifier2 modifier2, FocusInteractions interactions, ProgressSpec2 shape, Composer composer, int i) {
        modifier2.getClass();
        interactions.getClass();
        shape.getClass();
        // i >> 3 & 14 moves the interactions argument's changed bits from slot 1 into slot 0, the
        // slot collectFocusState reads.
        boolean focused = (Boolean) LayoutKt.collectFocusState(interactions, composer, i >> 3 & 14).getValue();
        boolean z = false;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each branch has its own replace-group key, so the isWindowExpanded read keeps its own
        // slot range while focus toggles.
        if (focused) {
            composerImpl.startReplaceGroup(19697137);
            z = isWindowExpanded(composerImpl);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceGroup(610612484);
            composerImpl.end(false);
        }
        DefaultsHolder borderDefaults = BorderDefaults.holder;
        long focusColor = ThemeColors.focusColor;
        Modifier2 base = ModifierCompanion.INSTANCE;
        return modifier2.then(z ? LayoutKt.border(base, 2.0f, focusColor, shape) : base);
    }

    /**
     * Same rule as focusBorder, but with a fixed border color of white at alpha 0.92.
     */
    public static final Modifier2 focusHighlightBorder(Modifier2 modifier2, FocusInteractions interactions, ProgressSpec2 shape, Composer composer, int i) {
        modifier2.getClass();
        interactions.getClass();
        shape.getClass();
        boolean focused = (Boolean) LayoutKt.collectFocusState(interactions, composer, i >> 3 & 14).getValue();
        boolean z = false;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (focused) {
            composerImpl.startReplaceGroup(119970331);
            z = isWindowExpanded(composerImpl);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceGroup(-575885798);
            composerImpl.end(false);
        }
        // The color is derived on every call. It is only used when the border is drawn.
        long borderColor = ColorPalette.withAlpha(ColorPalette.white, 0.92f);
        Modifier2 border = ModifierCompanion.INSTANCE;
        if (z) {
            DefaultsHolder borderDefaults = BorderDefaults.holder;
            border = LayoutKt.border(border, 2.0f, borderColor, shape);
        }
        return modifier2.then(border);
    }

    /** Becomes true 100 ms after the interactions key was first seen. */
    public static final boolean rememberDelayedFocus(FocusInteractions interactions, Composer composer) {
        interactions.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The flag state is created once and kept across recompositions, so it survives while the
        // effect updates it.
        Object objQ = composerImpl.rememberedValue();
        EmptyValue emptyValue = ComposerConstants.empty;
        if (objQ == emptyValue) {
            objQ = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(objQ);
        }
        MutableFlag mutableFlag = (MutableFlag) objQ;
        // changedLong(100L) compares a constant, so the effect object is created on first
        // composition and only rebuilt if its slot is lost.
        boolean changed = composerImpl.changedLong(100L);
        Object objQ2 = composerImpl.rememberedValue();
        if (changed || objQ2 == emptyValue) {
            objQ2 = new wo1(100L, null, interactions, mutableFlag);
            composerImpl.updateRememberedValue(objQ2);
        }
        // interactions is passed as the effect's key, so switching to a different source restarts
        // the effect while the flag state keeps its current value.
        EffectKt.launchedEffect(composerImpl, (BinaryFunction) objQ2, interactions);
        return (Boolean) mutableFlag.getValue();
    }

    public static final void AnimatedVisibilityBlock(InteractionSource interactionSource, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(294589392);
        InteractionSource interactionSource2;
        // The body is skipped only when interactionSource is reported unchanged, the force bit is
        // clear and the composer allows skipping.
        if ((((composerImpl.changedInstance(interactionSource) ? 4 : 2) | i) & 3) != 2 || !composerImpl.getSkipping()) {
            SaveableRegistry saveableRegistry = ComposeUiHelpers2.rememberSaveableHolder(composerImpl);
            // The back stack is collected as state, so every push or pop recomposes this block.
            MutableState backStackState = SnapshotStateKt.collectAsState(interactionSource.state().backStack, composerImpl);
            Iterable backStack = (List) backStackState.getValue();
            boolean inspectionMode = (Boolean) composerImpl.consume(DebugFlags.inspectionMode);
            boolean zF = composerImpl.changed(backStack);
            Object objQ = composerImpl.rememberedValue();
            EmptyValue emptyValue = ComposerConstants.empty;
            // The shown entries are recomputed only when the back-stack list changes. They are the
            // entries whose lifecycle is at least STARTED, or every entry in inspection mode. They
            // are remembered in a ListHolder that FragmentsContainer receives together with the
            // full back stack.
            if (zF || objQ == emptyValue) {
                ListHolder startedEntries = new ListHolder();
                objQ = startedEntries;
                ArrayList arrayList = new ArrayList();
                for (Object obj : backStack) {
                    FragmentEntry fragmentEntry = (FragmentEntry) obj;
                    if (inspectionMode || fragmentEntry.lifecycleHolder.registry.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                        arrayList.add(obj);
                    }
                }
                startedEntries.addAll(arrayList);
                composerImpl.updateRememberedValue(objQ);
            }
            ListHolder listHolder = (ListHolder) objQ;
            // FragmentsContainer is composed before the dialogs, so the lifecycle effects for this
            // back stack are in place before any dialog content is composed.
            FragmentsContainer(listHolder, (List) backStackState.getValue(), composerImpl, 0);
            MutableState transitionsState = SnapshotStateKt.collectAsState(interactionSource.state().transitionsInProgress, composerImpl);
            Object objQ2 = composerImpl.rememberedValue();
            if (objQ2 == emptyValue) {
                objQ2 = new ListHolder();
                composerImpl.updateRememberedValue(objQ2);
            }
            ListHolder listHolder2 = (ListHolder) objQ2;
            composerImpl.startReplaceGroup(-367418626);
            // One dialog is shown per remembered entry, with that entry's dialog properties. The
            // dismiss action is remembered per entry and rebuilt when either the source or the
            // entry changes instance.
            ListIterator iterator = listHolder.listIterator();
            while (true) {
                StateListIterator stateListIterator = (StateListIterator) iterator;
                if (!stateListIterator.hasNext()) {
                    break;
                }
                FragmentEntry fragmentEntry = (FragmentEntry) stateListIterator.next();
                FragmentKey fragmentKey = fragmentEntry.destination;
                fragmentKey.getClass();
                // Each destination must be a NavigationEntry, otherwise this cast throws
                // ClassCastException.
                NavigationEntry navigationEntry = (NavigationEntry) fragmentKey;
                boolean zChanged = composerImpl.changedInstance(interactionSource) | composerImpl.changedInstance(fragmentEntry);
                Object objQ3 = composerImpl.rememberedValue();
                if (zChanged || objQ3 == emptyValue) {
                    objQ3 = new z3(12, interactionSource, fragmentEntry);
                    composerImpl.updateRememberedValue(objQ3);
                }
                ComposeUtils.dialog((Action) objQ3, navigationEntry.dialogProperties, ComposableLambdaHolder.rememberLambda(1129586364, new p21(fragmentEntry, interactionSource, saveableRegistry, listHolder2, navigationEntry), composerImpl), composerImpl, 384, 0);
            }
            interactionSource2 = interactionSource;
            composerImpl.end(false);
            // After the dialogs, an effect keyed on the in-progress transitions set and
            // listHolder2 runs again whenever that set changes. Its lambda is rebuilt when the
            // collected state or the source changes.
            Set set = (Set) transitionsState.getValue();
            boolean zF3 = composerImpl.changed(transitionsState) | composerImpl.changedInstance(interactionSource2);
            Object objQ4 = composerImpl.rememberedValue();
            if (zF3 || objQ4 == emptyValue) {
                objQ4 = new q21(transitionsState, interactionSource2, listHolder2, null);
                composerImpl.updateRememberedValue(objQ4);
            }
            EffectKt.launchedEffectTwoKeys(set, listHolder2, (BinaryFunction) objQ4, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
            interactionSource2 = interactionSource;
        }
        // The restart object replays this call with the same source and flags.
        ScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope = new jf(interactionSource2, i, 7);
        }
    }

    /**
     * Attaches one disposable effect per back-stack entry to that entry's lifecycle registry,
     * sharing the list of shown entries with AnimatedVisibilityBlock.
     */
    public static final void FragmentsContainer(List list, Collection collection, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1537894851);
        // 19 = 16 + 2 + 1 masks one bit of each of the two slots plus the force bit. 18 means list
        // and collection are both reported unchanged, and the body is skipped only then if the
        // composer allows skipping.
        if ((((composerImpl.changedInstance(list) ? 4 : 2) | i | (composerImpl.changedInstance(collection) ? 32 : 16)) & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean inspectionMode = (Boolean) composerImpl.consume(DebugFlags.inspectionMode);
            for (FragmentEntry fragmentEntry : (Collection<FragmentEntry>) collection) {
                LifecycleRef registry = fragmentEntry.lifecycleHolder.registry;
                // Each effect's lambda is rebuilt when inspection mode, the shown list or the
                // entry changes.
                boolean z = composerImpl.changedBoolean(inspectionMode) | composerImpl.changedInstance(list) | composerImpl.changedInstance(fragmentEntry);
                Object objQ = composerImpl.rememberedValue();
                if (z || objQ == ComposerConstants.empty) {
                    objQ = new o21(fragmentEntry, inspectionMode, list, 0);
                    composerImpl.updateRememberedValue(objQ);
                }
                EffectKt.disposableEffect(registry, (UnaryFunction) objQ, composerImpl);
            }
        }
        ScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope = new co(list, collection, i, 10);
        }
    }

    /**
     * Places content in a node whose modifier and alignment are set through NodeSetter.
     */
    public static final void ContentContainer(ActionSpec actionSpec, ContentSpec contentSpec, BinaryFunction binaryFunction, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1959221577);
        // i2 marks omitted arguments. Bit 1 means actionSpec defaults to Modifier3.INSTANCE, bit 2
        // means contentSpec defaults to ContentSpec.topStart, and bit 4 marks binaryFunction's
        // slot as known.
        int i3 = i2 & 1;
        int i4;
        if (i3 != 0) {
            i4 = i | 6;
        } else if ((i & 6) == 0) {
            i4 = i | (composerImpl.changed(actionSpec) ? 4 : 2);
        } else {
            i4 = i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= composerImpl.changed(contentSpec) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i4 |= 384;
        } else if ((i & 384) == 0) {
            i4 |= composerImpl.changed(binaryFunction) ? 256 : 128;
        }
        if ((i4 & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i3 != 0) {
                actionSpec = Modifier3.INSTANCE;
            }
            if (i5 != 0) {
                contentSpec = ContentSpec.topStart;
            }
            Fn3 fn3 = Fn3.INSTANCE;
            composerImpl.startReplaceableGroup(578571862);
            int i6 = i4 & 896;
            composerImpl.startReplaceableGroup(-548224868);
            // The node can only live under a NotifyingMutableList4 applier. Any other applier ends
            // in invalidApplier, which is followed by a throw.
            if (!(composerImpl.applier instanceof NotifyingMutableList4)) {
                AppUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and only its modifier and alignment are written again.
            if (composerImpl.inserting) {
                composerImpl.createNode(fn3);
            } else {
                composerImpl.useNode();
            }
            UpdaterKt.set(composerImpl, NodeSetter.setBoxModifier, actionSpec);
            UpdaterKt.set(composerImpl, NodeSetter.setBoxAlignment, contentSpec);
            // (i6 >> 6) & 14 moves binaryFunction's changed bits from slot 2 into slot 0 for the
            // child call.
            binaryFunction.invoke(composerImpl, (i6 >> 6) & 14);
            // The three end calls close the node and then the two replaceable groups, in reverse
            // of their start order.
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
        }
        ActionSpec actionSpec2 = actionSpec;
        ContentSpec contentSpec2 = contentSpec;
        ScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope = new s20(actionSpec2, contentSpec2, binaryFunction, i, i2);
        }
    }

    /**
     * Composes a box that shows a tooltip popup while the tooltip state is visible and always
     * shows the anchored content.
     */
    public static final void ConsoleSection(MutableValueHolder2 mutableValueHolder2, ComposableLambda tooltip, ValueHolder2 valueHolder2, ComposableLambda content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1221877520);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(mutableValueHolder2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(tooltip) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Bit 512 of i chooses changedInstance over changed when comparing valueHolder2.
            i2 |= ((i & 512) == 0 ? composerImpl.changed(valueHolder2) : composerImpl.changedInstance(valueHolder2)) ? 256 : 128;
        }
        // Slots 3 to 7 are filled from constants (the companion modifier, null and fixed
        // booleans), so they read as changed at most once, on first composition.
        int i3 = i & 3072;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        if (i3 == 0) {
            i2 |= composerImpl.changed(companion) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedInstance(null) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerImpl.changedBoolean(false) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerImpl.changedBoolean(true) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composerImpl.changedBoolean(false) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 67108864 : 33554432;
        }
        // 38347922 is the all-unchanged pattern across the nine slots: 2, 16, 128 and so on up to
        // 33554432. The body is skipped only for that pattern with bit 0 clear.
        if (composerImpl.shouldExecute(i2 & 1, (38347923 & i2) != 38347922)) {
            Object objQ = composerImpl.rememberedValue();
            EmptyValue emptyValue = ComposerConstants.empty;
            // The coroutine scope is created once and passed to TooltipWrapper, so actions started
            // from the popup share it across recompositions.
            if (objQ == emptyValue) {
                objQ = EffectKt.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(objQ);
            }
            CoroutineScope2 coroutineScope2 = (CoroutineScope2) objQ;
            Object objQ2 = composerImpl.rememberedValue();
            // This remembered flag is shared by TooltipWrapper and TooltipContent, so both see the
            // same value.
            if (objQ2 == emptyValue) {
                objQ2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objQ2);
            }
            MutableFlag mutableFlag = (MutableFlag) objQ2;
            MeasurePolicy measurePolicyD = BoxKt.boxMeasurePolicy(JobKey.topStart, false);
            int iW = AppUtils.compositeKeyHash(composerImpl);
            CompositionRef compositionRefL = composerImpl.currentCompositionLocalScope();
            Modifier2 materializedModifier = LayoutKt.materializeModifier(composerImpl, companion);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory nodeFactory = ComposeNodeFunctions.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterKt.set(composerImpl, ComposeNodeFunctions.setMeasurePolicy, measurePolicyD);
            UpdaterKt.set(composerImpl, ComposeNodeFunctions.setCompositionLocalMap, compositionRefL);
            NodeSetter nodeSetter = ComposeNodeFunctions.setCompositeKeyHash;
            // The composite key hash is written to the node only on insert, or when it differs
            // from the stored one.
            if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), iW)) {
                RenderEffectSpec.updateKeyHash(iW, composerImpl, iW, nodeSetter);
            }
            UpdaterKt.set(composerImpl, ComposeNodeFunctions.setModifier, materializedModifier);
            // valueHolder2 must be a TooltipStateImpl, otherwise the cast throws. The popup is
            // composed only while the state reports visible.
            TooltipStateImpl tooltipState = (TooltipStateImpl) valueHolder2;
            if (tooltipState.isVisible()) {
                composerImpl.startReplaceGroup(-1891243071);
                // The flag expression moves each shared argument's bits into TooltipWrapper's
                // slots. For example, i2 << 15 & 3670016 moves tooltip's slot-1 bits into slot 6,
                // and 196608 fills the flag's slot.
                TooltipWrapper(mutableValueHolder2, tooltipState, coroutineScope2, false, mutableFlag, tooltip, composerImpl,
                        i2 & 14 | 196608 | i2 >> 3 & 112 | i2 >> 6 & 896 | i2 << 15 & 3670016);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1890863476);
                composerImpl.end(false);
            }
            TooltipContent(tooltipState, mutableFlag, content, composerImpl,
                    i2 >> 18 & 14 | 384 | i2 >> 3 & 112 | i2 >> 12 & 7168 | 57344 & i2 << 3 | i2 >> 9 & 458752);
            composerImpl.end(true);
            // The cleanup effect's lambda is rebuilt when valueHolder2's slot reads changed (256),
            // or, for instance-compared states, when changedInstance reports a new object. The
            // effect itself is keyed on the state.
            int stateChanged = (i2 & 896) != 256 && ((i2 & 512) == 0 || !composerImpl.changedInstance(tooltipState)) ? 0 : 1;
            Object objQ3 = composerImpl.rememberedValue();
            if (stateChanged != 0 || objQ3 == emptyValue) {
                objQ3 = new k1(tooltipState, 6);
                composerImpl.updateRememberedValue(objQ3);
            }
            EffectKt.disposableEffect(tooltipState, (UnaryFunction) objQ3, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope = new p7(mutableValueHolder2, tooltip, valueHolder2, content, i);
        }
    }

    /**
     * Lays content out in a column node with the given horizontal and vertical alignment values.
     */
    public static final void ConsoleActionItem(ActionSpec actionSpec, int i, int i2, TernaryFunction content, Composer composer, int i3, int i4) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1883910253);
        // i4 marks omitted arguments. Bit 1 means actionSpec becomes Modifier3.INSTANCE, bits 2
        // and 4 mean i and i2 become 0, and bit 8 only marks content's slot as known.
        int i5 = i4 & 1;
        int i6;
        if (i5 != 0) {
            i6 = i3 | 6;
        } else if ((i3 & 6) == 0) {
            i6 = i3 | (composerImpl.changed(actionSpec) ? 4 : 2);
        } else {
            i6 = i3;
        }
        int i7 = i4 & 2;
        if (i7 != 0) {
            i6 |= 48;
        } else if ((i3 & 48) == 0) {
            i6 |= composerImpl.changedInt(i) ? 32 : 16;
        }
        int i8 = i4 & 4;
        if (i8 != 0) {
            i6 |= 384;
        } else if ((i3 & 384) == 0) {
            i6 |= composerImpl.changedInt(i2) ? 256 : 128;
        }
        if ((i4 & 8) != 0) {
            i6 |= 3072;
        } else if ((i3 & 3072) == 0) {
            i6 |= composerImpl.changed(content) ? 2048 : 1024;
        }
        if ((i6 & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                actionSpec = Modifier3.INSTANCE;
            }
            if (i7 != 0) {
                i = 0;
            }
            if (i8 != 0) {
                i2 = 0;
            }
            ContentBlock contentBlock = ContentBlock.INSTANCE;
            composerImpl.startReplaceableGroup(578571862);
            composerImpl.startReplaceableGroup(-548224868);
            if (!(composerImpl.applier instanceof NotifyingMutableList4)) {
                AppUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(contentBlock);
            } else {
                composerImpl.useNode();
            }
            // i2 is applied as the vertical alignment and i as the horizontal one, each wrapped in
            // its own holder. A new holder is created on every run, even when the int value is the
            // same.
            UpdaterKt.set(composerImpl, NodeSetter.setColumnModifier, actionSpec);
            IconHolder verticalAlignment = new IconHolder(i2);
            UpdaterKt.set(composerImpl, NodeSetter.setVerticalAlignment, verticalAlignment);
            LabelHolder horizontalAlignment = new LabelHolder(i);
            UpdaterKt.set(composerImpl, NodeSetter.setHorizontalAlignment, horizontalAlignment);
            // Content receives the FeatureEntry scope. i6 >> 6 & 112 moves content's slot-3 bits
            // into slot 1, and 6 fills the scope's slot 0.
            Integer changedFlags = i6 >> 6 & 112 | 6;
            content.invoke(FeatureEntry.INSTANCE, composerImpl, changedFlags);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
        }
        ActionSpec actionSpec2 = actionSpec;
        ScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope = new ae0(actionSpec2, i, i2, content, i3, i4);
        }
    }

    /**
     * Draws one of four status visuals chosen by contentSlot's ordinal.
     */
    public static final void StatusIndicatorSection(ContentSlot contentSlot, Modifier2 modifier2, boolean z, boolean z2, Composer composer, int i) {
        contentSlot.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-874650997);
        // z's slot is set to 128 without comparing, because z is replaced by a default below. z2's
        // slot is compared only when the caller left it empty.
        int i2 = ((i & 6) == 0 ? (composerImpl.changedInt(contentSlot.ordinal()) ? 4 : 2) | i : i) | 128;
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedBoolean(z2) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            composerImpl.startDefaults();
            int i3;
            // When the defaults were computed before and are still valid, the defaults group is
            // skipped and z keeps the passed value. Otherwise z is replaced by
            // LayoutKt.defaultStatusFlag. Either way, -897 clears z's slot (896 = 128 + 256 +
            // 512).
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                i3 = i2 & -897;
            } else {
                z = LayoutKt.defaultStatusFlag(composerImpl);
                i3 = i2 & -897;
            }
            composerImpl.endDefaults();
            // Ordinals 0 and 1 draw through ComposableLambdaHolder.statusContent, with 0 passing
            // z2 and its slot (i3 & 7168) and 1 passing false for both flags. Ordinals 2 and 3
            // draw Preconditions.statusIcon with true and false. Any other ordinal throws via
            // WidgetPrefs.unexpectedBranch.
            switch (contentSlot.ordinal()) {
                case 0:
                    composerImpl.startReplaceGroup(1273989457);
                    ComposableLambdaHolder.statusContent(modifier2, z, true, z2, null, null, composerImpl, 390 | i3 & 7168, 48);
                    composerImpl.end(false);
                    break;
                case 1:
                    composerImpl.startReplaceGroup(1273996009);
                    ComposableLambdaHolder.statusContent(modifier2, z, false, false, null, null, composerImpl, 390, 56);
                    composerImpl.end(false);
                    break;
                case 2:
                    composerImpl.startReplaceGroup(1274001351);
                    Preconditions.statusIcon(modifier2, z, true, composerImpl, 390, 0);
                    composerImpl.end(false);
                    break;
                case 3:
                    composerImpl.startReplaceGroup(1274006632);
                    Preconditions.statusIcon(modifier2, z, false, composerImpl, 390, 0);
                    composerImpl.end(false);
                    break;
                default:
                    throw WidgetPrefs.unexpectedBranch(composerImpl, 1273988317, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope = new h52(contentSlot, modifier2, z, z2, i, 0);
        }
    }

    /**
     * Draws painter into a layout node, with an optional accessibility description.
     */
    public static final void ImageBox(PainterRef painter, String contentDescription, Modifier2 modifier2, AlignmentSpec alignment, ContentScaleSpec contentScale, float alpha, ColorFilter colorFilter, Composer composer, int i, int i1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1142754848);
        int i2 = (composerImpl.changedInstance(painter) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(contentDescription) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(modifier2) ? 256 : 128;
        }
        // i1 marks omitted arguments: 8 means alignment becomes center, 16 means contentScale
        // becomes fit, 32 means alpha becomes 1.0, and 64 means colorFilter becomes null.
        int i3 = i1 & 8;
        int i4;
        AlignmentSpec alignment2;
        if (i3 != 0) {
            i4 = i2 | 3072;
            alignment2 = alignment;
        } else {
            alignment2 = alignment;
            i4 = i2 | (composerImpl.changed(alignment) ? 2048 : 1024);
        }
        int i5 = i1 & 16;
        ContentScaleSpec contentScale2;
        if (i5 != 0) {
            i4 |= 24576;
            contentScale2 = contentScale;
        } else if ((i & 24576) == 0) {
            contentScale2 = contentScale;
            i4 |= composerImpl.changed(contentScale) ? 16384 : 8192;
        } else {
            contentScale2 = contentScale;
        }
        int i6 = i1 & 32;
        int i7;
        if (i6 != 0) {
            i7 = i4 | 196608;
        } else {
            i7 = i4 | (composerImpl.changedFloat(alpha) ? 131072 : 65536);
        }
        int i8 = i1 & 64;
        ColorFilter colorFilter2;
        if (i8 != 0) {
            i7 |= 1572864;
            colorFilter2 = colorFilter;
        } else if ((1572864 & i) == 0) {
            colorFilter2 = colorFilter;
            i7 |= composerImpl.changed(colorFilter) ? 1048576 : 524288;
        } else {
            colorFilter2 = colorFilter;
        }
        if (composerImpl.shouldExecute(i7 & 1, (599187 & i7) != 599186)) {
            if (i3 != 0) {
                alignment2 = JobKey.center;
            }
            if (i5 != 0) {
                contentScale2 = ContentScales.fit;
            }
            if (i6 != 0) {
                alpha = 1.0f;
            }
            if (i8 != 0) {
                colorFilter2 = null;
            }
            Modifier2 semantics = ModifierCompanion.INSTANCE;
            EmptyValue emptyValue = ComposerConstants.empty;
            // A non-null description adds a semantics modifier carrying it. Its block is rebuilt
            // only when the description's slot reads changed ((i7 & 112) == 32). A null
            // description adds no semantics.
            if (contentDescription != null) {
                composerImpl.startReplaceGroup(1899222916);
                int descriptionChanged = (i7 & 112) == 32 ? 1 : 0;
                Object objQ = composerImpl.rememberedValue();
                if (descriptionChanged != 0 || objQ == emptyValue) {
                    objQ = new c00(contentDescription, 5);
                    composerImpl.updateRememberedValue(objQ);
                }
                semantics = SemanticsKt.semantics(semantics, false, (UnaryFunction) objQ);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1899381698);
                composerImpl.end(false);
            }
            // Order matters: semantics go onto the caller's modifier first, then the clip to
            // bounds, then the painter, so the drawing is clipped to the node's bounds.
            Modifier2 painted = CommonUtils.paint(ClipUtils.clipToBounds(modifier2.then(semantics)), painter, alignment2, contentScale2, alpha, colorFilter2, 2);
            Object objQ2 = composerImpl.rememberedValue();
            // The measure policy is a constant, so it is remembered once with no key.
            if (objQ2 == emptyValue) {
                objQ2 = ColorDefaults2.imagePolicy;
                composerImpl.updateRememberedValue(objQ2);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) objQ2;
            // The hash is derived from the composer's compound key and written through setKeyHash
            // after the modifier.
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            Modifier2 materializedModifier = LayoutKt.materializeModifier(composerImpl, painted);
            CompositionRef compositionRefL = composerImpl.currentCompositionLocalScope();
            ComposeNodeCompanion.instance.getClass();
            NodeFactory nodeFactory = ComposeNodeFunctions.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterKt.set(composerImpl, ComposeNodeFunctions.setMeasurePolicy, measurePolicy);
            UpdaterKt.set(composerImpl, ComposeNodeFunctions.setCompositionLocalMap, compositionRefL);
            UpdaterKt.applyUpdate(composerImpl, ComposeNodeFunctions.applyOnDeactivated);
            UpdaterKt.set(composerImpl, ComposeNodeFunctions.setModifier, materializedModifier);
            UpdaterKt.setKeyHash(composerImpl, iHashCode, ComposeNodeFunctions.setCompositeKeyHash);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope = new mo(painter, contentDescription, modifier2, alignment2, contentScale2, alpha, colorFilter2, i, i1);
        }
    }

    /**
     * Provides several composition-local values from stateDescriptorArr to the content composed
     * inside.
     */
    public static final void rememberStates(StateDescriptor[] stateDescriptorArr, BinaryFunction binaryFunction, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(415205898);
        RecomposeScope recomposeScopeX = composerImpl.providersInvalidStack;
        CompositionRef compositionRefL = composerImpl.currentCompositionLocalScope();
        composerImpl.startGroup(201, ComposerConstants2.providerKey);
        // On insert, the provider map is built from the descriptors on top of the parent scope and
        // marked as updated.
        boolean z = composerImpl.inserting;
        boolean z1 = true;
        CompositionRef compositionRefN0;
        boolean z2;
        if (z) {
            compositionRefN0 = composerImpl.updateProviderMapGroup(compositionRefL, CompositionKt.updateCompositionMap(stateDescriptorArr, compositionRefL, CompositionRef.empty));
            composerImpl.providerUpdated = true;
            z2 = false;
        } else {
            // On recomposition, the old parent scope and the old provider map are read from slots
            // 0 and 1 of the current group.
            SlotTable slotTable = composerImpl.reader;
            Object objH = slotTable.groupGet(slotTable.currentGroup, 0);
            objH.getClass();
            CompositionRef compositionRef = (CompositionRef) objH;
            SlotTable slotTable2 = composerImpl.reader;
            Object objH2 = slotTable2.groupGet(slotTable2.currentGroup, 1);
            objH2.getClass();
            CompositionRef compositionRef2 = (CompositionRef) objH2;
            CompositionRef compositionRefP = CompositionKt.updateCompositionMap(stateDescriptorArr, compositionRefL, compositionRef2);
            // If skipping is allowed, the node is not being reused and the rebuilt map equals the
            // old one, the whole group is skipped and the old scope is kept.
            if (composerImpl.getSkipping() && !composerImpl.reusing && compositionRef2.equals(compositionRefP)) {
                int i2 = composerImpl.groupNodeCount;
                composerImpl.groupNodeCount = composerImpl.reader.skipGroup() + i2;
                compositionRefN0 = compositionRef;
                z2 = false;
            } else {
                compositionRefN0 = composerImpl.updateProviderMapGroup(compositionRefL, compositionRefP);
                // z2 records that children see a different scope. It is true when reusing, or when
                // the new scope differs from the stored one.
                if (composerImpl.reusing || !Preconditions.areEqual(compositionRefN0, compositionRef)) {
                    z2 = true;
                } else {
                    z2 = false;
                }
            }
        }
        if (z2 && !composerImpl.inserting) {
            composerImpl.recordProviderUpdate(compositionRefN0);
        }
        // The outer providersInvalid is pushed, set to z2 while the content runs, and then
        // restored from the stack. Push and pop must stay paired, or later provider groups read
        // the wrong state.
        recomposeScopeX.push(composerImpl.providersInvalid ? 1 : 0);
        composerImpl.providersInvalid = z2;
        composerImpl.providerCache = compositionRefN0;
        // Group keys 201 and 202 must be the same on every composition, because recomposition
        // reads the stored maps from these groups.
        composerImpl.start(202, ComposerConstants2.providerValuesKey, compositionRefN0, 0);
        binaryFunction.invoke(composerImpl, (i >> 3) & 14);
        composerImpl.end(false);
        composerImpl.end(false);
        composerImpl.providersInvalid = recomposeScopeX.pop() == 0 ? false : z1;
        // providerCache is set only while the content runs and cleared afterward, so it never
        // holds a stale scope.
        composerImpl.providerCache = null;
        ScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope = new ul(stateDescriptorArr, binaryFunction, i, 4);
        }
    }

    /**
     * Provides one composition-local value from stateDescriptor to the content composed inside.
     */
    public static final void rememberStateHolder(StateDescriptor stateDescriptor, BinaryFunction binaryFunction, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-149765515);
        RecomposeScope recomposeScopeX = composerImpl.providersInvalidStack;
        CompositionRef compositionRefL = composerImpl.currentCompositionLocalScope();
        composerImpl.startGroup(201, ComposerConstants2.providerKey);
        // The remembered StateRecord is the last value this provider produced. updatedStateOf
        // derives the new one from it, and the result is stored again only when it differs.
        Object objQ = composerImpl.rememberedValue();
        StateRecord stateRecord;
        if (Preconditions.areEqual(objQ, ComposerConstants.empty)) {
            stateRecord = null;
        } else {
            objQ.getClass();
            stateRecord = (StateRecord) objQ;
        }
        StateHolder stateHolder = (StateHolder) stateDescriptor.local;
        StateRecord stateRecordC = stateHolder.updatedStateOf(stateDescriptor, stateRecord);
        boolean equals = stateRecordC.equals(stateRecord);
        if (!equals) {
            composerImpl.updateRememberedValue(stateRecordC);
        }
        boolean z = composerImpl.inserting;
        boolean z1 = true;
        boolean z2;
        if (z) {
            // Without canOverride, a value already present for stateHolder in the parent scope
            // wins, and the new record is not put into the scope.
            if (stateDescriptor.canOverride || !compositionRefL.containsKey(stateHolder)) {
                compositionRefL = compositionRefL.putValue(stateHolder, stateRecordC);
            }
            composerImpl.providerUpdated = true;
            z2 = false;
        } else {
            SlotTable slotTable = composerImpl.reader;
            Object objB = slotTable.slotValue(slotTable.currentGroup, slotTable.auxSlot);
            objB.getClass();
            CompositionRef compositionRef = (CompositionRef) objB;
            // The stored scope is kept when skipping with an unchanged record, or when an existing
            // value may not be overridden. Otherwise the new record is put into the current scope.
            if (composerImpl.getSkipping() && equals || !stateDescriptor.canOverride && compositionRefL.containsKey(stateHolder)) {
                if (equals && !composerImpl.providersInvalid || !composerImpl.providersInvalid) {
                    compositionRefL = compositionRef;
                }
            } else {
                compositionRefL = compositionRefL.putValue(stateHolder, stateRecordC);
            }
            if (composerImpl.reusing || compositionRef != compositionRefL) {
                z2 = true;
            } else {
                z2 = false;
            }
        }
        if (z2 && !composerImpl.inserting) {
            composerImpl.recordProviderUpdate(compositionRefL);
        }
        // Same paired push and pop of providersInvalid as in rememberStates.
        recomposeScopeX.push(composerImpl.providersInvalid ? 1 : 0);
        composerImpl.providersInvalid = z2;
        composerImpl.providerCache = compositionRefL;
        composerImpl.start(202, ComposerConstants2.providerValuesKey, compositionRefL, 0);
        binaryFunction.invoke(composerImpl, (i >> 3) & 14);
        composerImpl.end(false);
        composerImpl.end(false);
        composerImpl.providersInvalid = recomposeScopeX.pop() == 0 ? false : z1;
        composerImpl.providerCache = null;
        ScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope = new ul(stateDescriptor, binaryFunction, i, 5);
        }
    }

    /**
     * Composes content inside a single layout node that uses a constant measure policy.
     */
    public static final void ScreenScaffold(ComposableLambda composableLambda, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(812426685);
        // Skipped only when the content slot reads unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            Object objQ = composerImpl.rememberedValue();
            // The measure policy is constant, so it is remembered once with no key.
            if (objQ == ComposerConstants.empty) {
                objQ = ColorDefaults2.contentPolicy;
                composerImpl.updateRememberedValue(objQ);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) objQ;
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionRefL = composerImpl.currentCompositionLocalScope();
            Modifier2 materializedModifier = LayoutKt.materializeModifier(composerImpl, ModifierCompanion.INSTANCE);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory nodeFactory = ComposeNodeFunctions.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterKt.set(composerImpl, ComposeNodeFunctions.setMeasurePolicy, measurePolicy);
            UpdaterKt.set(composerImpl, ComposeNodeFunctions.setCompositionLocalMap, compositionRefL);
            UpdaterKt.setKeyHash(composerImpl, iHashCode, ComposeNodeFunctions.setCompositeKeyHash);
            UpdaterKt.applyUpdate(composerImpl, ComposeNodeFunctions.applyOnDeactivated);
            UpdaterKt.set(composerImpl, ComposeNodeFunctions.setModifier, materializedModifier);
            RememberHelper.invokeContent(6, composableLambda, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope = new q7(composableLambda, i, 1);
        }
    }

    /**
     * Draws a surface whose colors come from progressSpec3 and whose elevation starts from
     * progressSpec4.
     */
    public static final void ProgressIndicator(Modifier2 modifier2, ProgressSpec2 progressSpec2, ProgressSpec3 progressSpec3, ProgressSpec4 progressSpec4, BrushSpec brushSpec, ComposableLambda composableLambda, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1359693790);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(progressSpec2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changed(progressSpec3) ? 256 : 128;
        }
        ProgressSpec4 progressSpec42;
        if ((i & 3072) == 0) {
            int i4;
            // Bit 8 of i2 marks progressSpec4 as omitted. Its slot is then set to 1024, and
            // Defaults.cardElevation(63, 0.0f) supplies it below.
            if ((i2 & 8) == 0) {
                progressSpec42 = progressSpec4;
                if (composerImpl.changed(progressSpec4)) {
                    i4 = 2048;
                } else {
                    i4 = 1024;
                }
            } else {
                progressSpec42 = progressSpec4;
                i4 = 1024;
            }
            i3 |= i4;
        } else {
            progressSpec42 = progressSpec4;
        }
        // Bit 16 of i2 marks brushSpec as omitted. Its slot is set to 24576 and the brush becomes
        // null.
        int i5 = i2 & 16;
        BrushSpec brushSpec2;
        if (i5 != 0) {
            i3 |= 24576;
            brushSpec2 = brushSpec;
        } else if ((i & 24576) == 0) {
            brushSpec2 = brushSpec;
            i3 |= composerImpl.changed(brushSpec) ? 16384 : 8192;
        } else {
            brushSpec2 = brushSpec;
        }
        if ((196608 & i) == 0) {
            i3 |= composerImpl.changedInstance(composableLambda) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute(i3 & 1, (74899 & i3) != 74898)) {
            composerImpl.startDefaults();
            // When defaults were computed before and are still valid, the passed values are kept.
            // In both branches, -7169 clears slot 3's bits if progressSpec4 was omitted.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    i3 &= -7169;
                }
            } else {
                if ((i2 & 8) != 0) {
                    progressSpec42 = Defaults.cardElevation(63, 0.0f);
                    i3 &= -7169;
                }
                if (i5 != 0) {
                    brushSpec2 = null;
                }
            }
            composerImpl.endDefaults();
            // Container and content colors come from progressSpec3, and the starting elevation
            // from defaultElevation.
            long containerColor = progressSpec3.containerColor;
            long contentColor = progressSpec3.contentColor;
            float defaultElevation = progressSpec42.defaultElevation;
            composerImpl.startReplaceGroup(-1763481333);
            composerImpl.startReplaceGroup(167751211);
            Object objQ = composerImpl.rememberedValue();
            // The elevation state is created from defaultElevation on first composition and then
            // read from that state.
            if (objQ == ComposerConstants.empty) {
                objQ = SnapshotStateKt.mutableStateOf(new Height(defaultElevation));
                composerImpl.updateRememberedValue(objQ);
            }
            MutableState mutableState = (MutableFlag) objQ;
            composerImpl.end(false);
            composerImpl.end(false);
            // The surface receives the colors, 0.0f and the remembered elevation, the optional
            // brush, and content wrapped in a remembered lambda. The last flag argument, 16, is
            // passed unchanged.
            SurfaceKt.surface(modifier2, progressSpec2, containerColor, contentColor, 0.0f, ((Height) mutableState.getValue()).value, brushSpec2,
                    ComposableLambdaHolder.rememberLambda(-97109725, new r80(composableLambda, 0), composerImpl), composerImpl,
                    i3 & 14 | 12582912 | i3 & 112 | i3 << 6 & 3670016, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope = new ku(modifier2, progressSpec2, progressSpec3, progressSpec42, brushSpec2, composableLambda, i, i2);
        }
    }

    /**
     * Fills in shape and colors from the theme when omitted, then delegates to ProgressIndicator.
     */
    public static final void ProgressIndicatorDefault(Modifier2 modifier2, ProgressSpec2 progressSpec2, ProgressSpec3 progressSpec3, ProgressSpec4 progressSpec4, ComposableLambda composableLambda, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1464672362);
        int i3 = (i & 6) == 0 ? i | (composerImpl.changed(modifier2) ? 4 : 2) : i;
        int i4;
        ProgressSpec2 progressSpec22;
        // Bit 2 of i2 marks progressSpec2 as omitted (the card shape from the theme), and bit 4
        // marks progressSpec3 as omitted (card colors from the scheme). -113 and -897 clear their
        // slots.
        if ((i2 & 2) == 0) {
            progressSpec22 = progressSpec2;
            if (composerImpl.changed(progressSpec2)) {
                i4 = 32;
            } else {
                i4 = 16;
            }
        } else {
            progressSpec22 = progressSpec2;
            i4 = 16;
        }
        int i5 = i3 | i4;
        int i6;
        ProgressSpec3 progressSpec32;
        if ((i2 & 4) == 0) {
            progressSpec32 = progressSpec3;
            if (composerImpl.changed(progressSpec3)) {
                i6 = 256;
            } else {
                i6 = 128;
            }
        } else {
            progressSpec32 = progressSpec3;
            i6 = 128;
        }
        int i7 = i5 | i6 | (composerImpl.changed(progressSpec4) ? 2048 : 1024);
        if (composerImpl.shouldExecute(i7 & 1, (i7 & 9363) != 9362)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    i7 &= -113;
                }
                if ((i2 & 4) != 0) {
                    i7 &= -897;
                }
            } else {
                if ((i2 & 2) != 0) {
                    progressSpec22 = RememberStateKt.shapeFor(ShapeTokens.cardShape, composerImpl);
                    i7 &= -113;
                }
                if ((i2 & 4) != 0) {
                    progressSpec32 = Defaults.cardColors((ColorScheme) composerImpl.consume(ColorSchemeKt.localColorScheme));
                    i7 &= -897;
                }
            }
            composerImpl.endDefaults();
            // Calls ProgressIndicator with a null brush and i2 = 0, so nothing is defaulted there.
            // 24576 and 196608 mark the brush and content slots.
            ProgressIndicator(modifier2, progressSpec22, progressSpec32, progressSpec4, null, composableLambda, composerImpl,
                    i7 & 7168 | (i7 & 14 | 24576 | i7 & 112 | i7 & 896) | 196608, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope = new q80(modifier2, progressSpec22, progressSpec32, progressSpec4, composableLambda, i, i2);
        }
    }

    /**
     * Delegates to ProgressIndicator with shape, elevation and border taken from theme tokens.
     * Only modifier2, progressSpec3 and the content are taken from the caller.
     */
    public static final void ProgressBarWithColors(Modifier2 modifier2, ProgressSpec2 progressSpec2, ProgressSpec3 progressSpec3, ProgressSpec4 progressSpec4, BrushSpec brushSpec, ComposableLambda composableLambda, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1945643296);
        // The slots for progressSpec2, progressSpec4 and brushSpec are fixed at 16, 1024 and 8192
        // (9216 for the last two), because those arguments are replaced by defaults.
        int i3 = ((i & 6) == 0 ? i | (composerImpl.changed(modifier2) ? 4 : 2) : i) | 16 | (composerImpl.changed(progressSpec3) ? 256 : 128) | 9216;
        ProgressSpec2 progressSpec2NodeInfo;
        ProgressSpec4 progressSpec4NodeInfo;
        BrushSpec brushSpecNodeInfo;
        if (composerImpl.shouldExecute(i3 & 1, (74899 & i3) != 74898)) {
            composerImpl.startDefaults();
            int i2;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // -64625 clears slots 1, 3 and 4 (112 + 7168 + 57344 = 64624), the three arguments
                // that are replaced.
                i2 = i3 & (-64625);
                progressSpec2NodeInfo = progressSpec2;
                progressSpec4NodeInfo = progressSpec4;
                brushSpecNodeInfo = brushSpec;
            } else {
                // The shape comes from a card token and the elevation from
                // Preconditions.cardElevation, placed in one field of a new ProgressSpec4 with the
                // other fields at 0.
                progressSpec2NodeInfo = RememberStateKt.shapeFor(Preconditions.cardShapeToken, composerImpl);
                float elevation = Preconditions.cardElevation;
                progressSpec4NodeInfo = new ProgressSpec4(0.0f, 0.0f, 0.0f, 0.0f, elevation, 0.0f);
                composerImpl.startReplaceGroup(2106932974);
                long jE = ColorSchemeKt.colorFor(Preconditions.borderColorToken, composerImpl);
                composerImpl.end(false);
                // The border is remembered and rebuilt only when the resolved border color value
                // changes.
                boolean zE = composerImpl.changedLong(jE);
                Object objQ = composerImpl.rememberedValue();
                if (zE || objQ == ComposerConstants.empty) {
                    objQ = Defaults.border(jE, Preconditions.borderWidth);
                    composerImpl.updateRememberedValue(objQ);
                }
                brushSpecNodeInfo = (BrushSpec) objQ;
                i2 = i3 & (-64625);
            }
            composerImpl.endDefaults();
            // 524286 drops bit 0 and keeps slots 0 to 5, so a forced run here is not forced again
            // inside ProgressIndicator.
            ProgressIndicator(modifier2, progressSpec2NodeInfo, progressSpec3, progressSpec4NodeInfo, brushSpecNodeInfo, composableLambda, composerImpl, i2 & 524286, 0);
        } else {
            composerImpl.skipToGroupEnd();
            progressSpec2NodeInfo = progressSpec2;
            progressSpec4NodeInfo = progressSpec4;
            brushSpecNodeInfo = brushSpec;
        }
        ScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope = new p80(modifier2, progressSpec2NodeInfo, progressSpec3, progressSpec4NodeInfo, brushSpecNodeInfo, composableLambda, i, 0);
        }
    }

    /**
     * Shows the tooltip popup anchored to mutableValueHolder2, with a dismiss action and the
     * tooltip text.
     */
    public static final void TooltipWrapper(MutableValueHolder2 mutableValueHolder2, ValueHolder2 valueHolder2, CoroutineScope2 coroutineScope2, boolean z, MutableFlag mutableFlag, ComposableLambda composableLambda, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1413720282);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(mutableValueHolder2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composerImpl.changed(valueHolder2) : composerImpl.changedInstance(valueHolder2)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Slot 2 belongs to an argument fixed at null, compared with changedInstance(null).
            i2 |= composerImpl.changedInstance(null) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(coroutineScope2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedBoolean(z) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changed(mutableFlag) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerImpl.changedInstance(composableLambda) ? 1048576 : 524288;
        }
        if (composerImpl.shouldExecute(i2 & 1, (599187 & i2) != 599186)) {
            String strI = StringUtils.stringResource(R.string.tooltip_description, composerImpl);
            // The popup's action is rebuilt when valueHolder2, the null slot, the coroutine scope
            // or mutableFlag changes.
            boolean z1 = (i2 & 896) == 256;
            boolean zF2 = ((i2 & 112) == 32 || (i2 & 64) != 0 && composerImpl.changedInstance(valueHolder2)) | z1
                    | composerImpl.changedInstance(coroutineScope2) | ((458752 & i2) == 131072);
            Object objQ = composerImpl.rememberedValue();
            if (zF2 || objQ == ComposerConstants.empty) {
                objQ = new gw(valueHolder2, coroutineScope2, mutableFlag, 1);
                composerImpl.updateRememberedValue(objQ);
            }
            // The popup content wraps the tooltip description string and composableLambda in a
            // remembered lambda.
            PopupKt.tooltipPopup(mutableValueHolder2, (Action) objQ, new ny3(z, 14), ComposableLambdaHolder.rememberLambda(-1287705660, new d00(0, strI, composableLambda), composerImpl), composerImpl, i2 & 14 | 3072, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope = new a00(mutableValueHolder2, valueHolder2, coroutineScope2, z, mutableFlag, composableLambda, i);
        }
    }

    /**
     * Composes the tooltip's anchor box with gesture and accessibility modifiers around
     * composableLambda.
     */
    public static final void TooltipContent(ValueHolder2 valueHolder2, MutableFlag mutableFlag, ComposableLambda composableLambda, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1873232064);
        int i2;
        if ((i & 6) == 0) {
            // Slots 0 and 3 are filled from constant booleans, so they read as changed at most on
            // first composition.
            i2 = (composerImpl.changedBoolean(true) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composerImpl.changed(valueHolder2) : composerImpl.changedInstance(valueHolder2)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(mutableFlag) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedBoolean(false) ? 2048 : 1024;
        }
        int i3 = i & 24576;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        if (i3 == 0) {
            i2 |= composerImpl.changed(companion) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changedInstance(composableLambda) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute(i2 & 1, (74899 & i2) != 74898)) {
            Object objQ = composerImpl.rememberedValue();
            if (objQ == ComposerConstants.empty) {
                objQ = EffectKt.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(objQ);
            }
            CoroutineScope2 coroutineScope2 = (CoroutineScope2) objQ;
            String strI = StringUtils.stringResource(R.string.tooltip_label, composerImpl);
            // The anchor modifier is built in this order: two modifyWith layers over the
            // companion, a semantics element carrying the label, pointer input bound to the
            // remembered scope, then a semantics block with the state and flag. The box uses it as
            // its modifier with top-start alignment.
            Modifier2 modifier2D = ThemeDefaults.modifyWith(ThemeDefaults.modifyWith(companion, valueHolder2, new k00(valueHolder2, 0)), valueHolder2, new k00(valueHolder2, 1));
            a4 semanticsBlock = new a4(strI, coroutineScope2, valueHolder2, 3);
            Modifier2 modifier2C = ClipKt.semantics(SpaceKt.pointerInput(modifier2D.then(new ModifierElement(semanticsBlock)), new FlowCollectorAdapter(5, coroutineScope2, valueHolder2)), new p00(0, valueHolder2, mutableFlag));
            MeasurePolicy measurePolicyD = BoxKt.boxMeasurePolicy(JobKey.topStart, false);
            int iW = AppUtils.compositeKeyHash(composerImpl);
            CompositionRef compositionRefL = composerImpl.currentCompositionLocalScope();
            Modifier2 materializedModifier = LayoutKt.materializeModifier(composerImpl, modifier2C);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory nodeFactory = ComposeNodeFunctions.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterKt.set(composerImpl, ComposeNodeFunctions.setMeasurePolicy, measurePolicyD);
            UpdaterKt.set(composerImpl, ComposeNodeFunctions.setCompositionLocalMap, compositionRefL);
            NodeSetter nodeSetter = ComposeNodeFunctions.setCompositeKeyHash;
            if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), iW)) {
                RenderEffectSpec.updateKeyHash(iW, composerImpl, iW, nodeSetter);
            }
            UpdaterKt.set(composerImpl, ComposeNodeFunctions.setModifier, materializedModifier);
            // (i2 >> 15) & 14 moves the content slot's bits (slot 5) into slot 0 for the child
            // call.
            RememberHelper.invokeContent((i2 >> 15) & 14, composableLambda, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope = new wg(valueHolder2, mutableFlag, composableLambda, i);
        }
    }

}
