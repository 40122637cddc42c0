/*
 * Acts as one of two callbacks, fixed by variant and by the constructor used. Variant 0 draws a
 * rounded square, filled when its two colors match and filled and bordered otherwise, plus a
 * three-point mark whose shape and drawn length follow two animated values. Variant 1 handles a
 * tap at a text offset. It finds the first tagged range covering the offset and either shows the
 * EULA, loading its text first if absent, or opens the privacy URL. The eight Object fields are
 * reused with different types per variant and cast back in invoke.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class SplashAnimationAction implements ValueMapper {
    public final int variant;

    /**
     * Slot meaning depends on variant; each constructor and its invoke branch must agree on which
     * value sits in which slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Declared as he5, so variant 1 can store its MutableValueHolder here only because that type
     * is assignable to he5.
     */
    public final he5 sixth;
    public final Object seventh;
    public final Object eighth;

    public SplashAnimationAction(he5 mutableState, he5 mutableState2, StrokeStyle strokeStyle, he5 mutableState3, ty5 floatState, ty5 floatState2, StrokeStyle strokeStyle2, PathMeasureHolder pathMeasureHolder) {
        this.variant = 0;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = strokeStyle;
        this.fourth = mutableState3;
        this.fifth = floatState;
        this.sixth = floatState2;
        this.seventh = strokeStyle2;
        this.eighth = pathMeasureHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        ec6 unit = ec6.INSTANCE;
        switch (this.variant) {
            case 0: {
                he5 startColorState = (he5) this.first;
                he5 endColorState = (he5) this.second;
                StrokeStyle borderStroke = (StrokeStyle) this.third;
                he5 checkColorState = (he5) this.fourth;
                he5 progressState = (he5) this.fifth;
                StrokeStyle checkStroke = (StrokeStyle) this.seventh;
                PathMeasureHolder pathMeasureHolder = (PathMeasureHolder) this.eighth;
                // The argument must match the variant, a g81 for variant 0 and an Integer for
                // variant 1, or a ClassCastException follows.
                g81 drawScope = (g81) obj;
                long packedValue = ((ColorSource) startColorState.getValue()).value;
                long packedValue2 = ((ColorSource) endColorState.getValue()).value;
                float px = drawScope.toPx(2.0f);
                float strokeWidth = borderStroke.width;
                float halfStroke = strokeWidth / 2.0f;
                // The high 32 bits of the packed size hold the width. It is used for both
                // dimensions, so the box is always drawn square.
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                boolean sameColor = ColorSource.colorsEqual(packedValue, packedValue2);
                FillStyle fill = FillStyle.INSTANCE;
                // With matching colors, one filled square at the origin with corner radius px
                // covers the whole box.
                if (sameColor) {
                    g81.drawRoundRect(drawScope, packedValue, 0L, (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(width)) & 4294967295L), (((long) Float.floatToRawIntBits(px)) << 32) | (((long) Float.floatToRawIntBits(px)) & 4294967295L), fill, 226);
                } else {
                    // Otherwise the fill is inset by the full stroke width and the border is drawn
                    // on a path inset by half of it, so the stroke stays inside the bounds. For
                    // width 48 and stroke 4: fill at (4,4) size 40, border path at (2,2) size 44,
                    // covering 0 to 4 at each edge.
                    long innerTopLeft = (((long) Float.floatToRawIntBits(strokeWidth)) << 32) | (((long) Float.floatToRawIntBits(strokeWidth)) & 4294967295L);
                    float innerSize = width - (strokeWidth * 2.0f);
                    long innerSizePacked = (((long) Float.floatToRawIntBits(innerSize)) << 32) | (((long) Float.floatToRawIntBits(innerSize)) & 4294967295L);
                    // Clamped at 0 so a stroke wider than px gives no negative corner radius: px 5
                    // with stroke 4 gives 1, and with stroke 6 gives 0.
                    float innerRadius = Math.max(0.0f, px - strokeWidth);
                    long innerRadiusPacked = (((long) Float.floatToRawIntBits(innerRadius)) << 32) | (((long) Float.floatToRawIntBits(innerRadius)) & 4294967295L);
                    g81.drawRoundRect(drawScope, packedValue, innerTopLeft, innerSizePacked, innerRadiusPacked, fill, 224);
                    float borderSize = width - strokeWidth;
                    float borderRadius = px - halfStroke;
                    g81.drawRoundRect(drawScope, packedValue2, (((long) Float.floatToRawIntBits(halfStroke)) << 32) | (((long) Float.floatToRawIntBits(halfStroke)) & 4294967295L), (((long) Float.floatToRawIntBits(borderSize)) << 32) | (((long) Float.floatToRawIntBits(borderSize)) & 4294967295L), (((long) Float.floatToRawIntBits(borderRadius)) << 32) | (((long) Float.floatToRawIntBits(borderRadius)) & 4294967295L), borderStroke, 224);
                }
                long packedValue3 = ((ColorSource) checkColorState.getValue()).value;
                float progress = ((Number) progressState.getValue()).floatValue();
                float fraction = ((Number) this.sixth.getValue()).floatValue();
                float width2 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                // The first lerp arguments give a bent mark through (0.2,0.5), (0.4,0.7) and
                // (0.8,0.3) of the width. The second arguments flatten it to a straight line at
                // half height, and fraction moves between the two.
                float midX = PsnAuthUtils.lerp(0.4f, 0.5f, fraction);
                float midY = PsnAuthUtils.lerp(0.7f, 0.5f, fraction);
                float startY = PsnAuthUtils.lerp(0.5f, 0.5f, fraction);
                float endY = PsnAuthUtils.lerp(0.3f, 0.5f, fraction);
                // The path is rebuilt on every draw, so it is reset before the new points are
                // added.
                pathMeasureHolder.path.reset();
                PathData pathData = pathMeasureHolder.path;
                pathData.path.moveTo(0.2f * width2, startY * width2);
                pathData.lineTo(midX * width2, midY * width2);
                pathData.lineTo(0.8f * width2, width2 * endY);
                MeasureHandle measureHandle = pathMeasureHolder.pathMeasure;
                measureHandle.measure.setPath(pathData != null ? pathData.path : null, false);
                PathData pathData2 = pathMeasureHolder.tempPath;
                pathData2.reset();
                // Only the first progress share of the path's length is copied into tempPath,
                // which is cleared just before. Progress 0.5 draws half the mark, and progress 0
                // gives an empty segment.
                measureHandle.segment(0.0f, measureHandle.measure.getLength() * progress, pathData2);
                g81.drawPath(drawScope, pathMeasureHolder.tempPath, packedValue3, checkStroke, 52);
                return unit;
            }
            default: {
                AutofillTextState textState = (AutofillTextState) this.first;
                BrowserLauncher browserLauncher = (BrowserLauncher) this.second;
                String privacyUrl = (String) this.fourth;
                HasState scope = (HasState) this.fifth;
                MutableValueHolder eulaText = (MutableValueHolder) this.sixth;
                MutableValueHolder showEula = (MutableValueHolder) this.third;
                String eulaUrl = (String) this.seventh;
                Context context = (Context) this.eighth;
                // The tapped character offset; a range matches when overlaps(offset, offset,
                // start, end) holds.
                int offset = (Integer) obj;
                List ranges = textState.ranges;
                List list;
                if (ranges != null) {
                    ArrayList arrayList = new ArrayList(ranges.size());
                    list = arrayList;
                    int size = ranges.size();
                    for (int i = 0; i < size; i++) {
                        Range range = (Range) ranges.get(i);
                        Object item = range.item;
                        int end = range.end;
                        int start = range.start;
                        // Only ranges whose item is a TextItem are kept, rebuilt with the item's
                        // string value in place of the item.
                        if (item instanceof TextItem && RangeUtils.overlaps(offset, offset, start, end)) {
                            String value = ((TextItem) range.item).value;
                            String tag = range.tag;
                            arrayList.add(new Range(value, tag, start, end));
                        }
                    }
                } else {
                    list = id1.INSTANCE;
                }
                // When several ranges cover the offset, the earliest in textState.ranges wins;
                // with no match, nothing happens.
                Range range3 = (Range) CollectionUtils.firstOrNull(list);
                if (range3 != null) {
                    String tag = range3.tag;
                    if (UiComposables.equalsNullSafe(tag, "eula")) {
                        // Text that is already loaded shows the EULA at once. Otherwise
                        // EulaTextLoader is started on xy0.MAIN with the URL, the context and both
                        // holders.
                        if (((String) eulaText.getValue()) != null) {
                            showEula.setValue(Boolean.TRUE);
                        } else {
                            CoroutineDispatcher2 coroutineDispatcher2 = DispatchersIo.INSTANCE;
                            AppUtils2.startCoroutine(scope, xy0.MAIN, new EulaTextLoader(eulaUrl, context, eulaText, showEula, null), 2);
                        }
                    } else if (UiComposables.equalsNullSafe(tag, "privacy")) {
                        // Any tag other than eula or privacy is ignored.
                        browserLauncher.openUrl(privacyUrl);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Slot order: the second holder goes to third, the first holder to sixth and str to fourth.
     * invoke reads them back as showEula, eulaText and privacyUrl.
     */
    public SplashAnimationAction(AutofillTextState autofillTextState, BrowserLauncher browserLauncher, String str, HasState hasState, MutableValueHolder mutableValueHolder, MutableValueHolder mutableValueHolder2, String str2, Context context) {
        this.variant = 1;
        this.first = autofillTextState;
        this.second = browserLauncher;
        this.fourth = str;
        this.fifth = hasState;
        this.sixth = mutableValueHolder;
        this.third = mutableValueHolder2;
        this.seventh = str2;
        this.eighth = context;
    }
}
