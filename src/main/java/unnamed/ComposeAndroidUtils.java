/*
 * Geometry helpers for an axis-aligned crop rectangle, plus a tolerant JSON reader. The methods
 * move a rect inside bounds, resize it from a drag handle with or without a fixed aspect ratio,
 * fit a rect to a source area, and snap its centre onto the centre lines of the bounds. Each
 * returns a new CropRect and leaves its arguments as they were. clampOrMin is the shared clamp:
 * every position or size passes through it, so a rect larger than its bounds is pinned to the
 * minimum instead of making the clamp throw.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import kotlin.ranges.RangesKt;

import org.tinylog.Logger;

public abstract class ComposeAndroidUtils {
    /**
     * The left edge stays within [bounds.left, bounds.right - width]. Example: bounds left 0 and
     * width 100, rect left 60 and width 30, deltaX 20 gives 80, which is clamped to 70. A rect
     * wider than the bounds gives max < min, so it is pinned to bounds.left.
     */
    public static CropRect moveRectWithinBounds(CropRect rect, float deltaX, float deltaY, CropRect bounds) {
        return new CropRect(
                clampOrMin(rect.left + deltaX, bounds.left, bounds.getRight() - rect.width),
                clampOrMin(rect.top + deltaY, bounds.top, bounds.getBottom() - rect.height),
                rect.width,
                rect.height
        );
    }

    /**
     * f is the width/height ratio, since the height is later taken as width / ratio. When f is
     * null or not positive, each edge the handle moves is dragged on its own.
     */
    public static CropRect resizeAnchoredRect(CropRect rect, CropHandle handle, float deltaX, float deltaY, CropRect bounds, float minW, float minH, Float f) {
        float newW, newH, clampedW, left = rect.left, top = rect.top, right = rect.getRight(), bottom = rect.getBottom(), rootLeft = bounds.left, rootTop = bounds.top;
        if (f == null || f <= 0f) {
            if (handle.movesLeft()) {
                // The inner min keeps at least minW between left and right. The outer max applies
                // last, so if right - minW lies left of bounds, bounds.left wins and the minimum
                // width gives way.
                left = Math.max(rootLeft, Math.min(left + deltaX, right - minW));
            }

            if (handle.movesRight()) {
                // This uses left as already updated above. For the right edge, the minimum width
                // wins over the bounds, because Math.max is taken last.
                right = Math.max(left + minW, Math.min(right + deltaX, bounds.getRight()));
            }

            if (handle.movesTop()) {
                top = Math.max(rootTop, Math.min(top + deltaY, bottom - minH));
            }

            if (handle.movesBottom()) {
                bottom = Math.max(top + minH, Math.min(bottom + deltaY, bounds.getBottom()));
            }

            return new CropRect(left, top, right - left, bottom - top);
        }

        float ratio = f;
        CropHandle anchorHandle;
        // The remapped anchorHandle is used only through movesLeft and movesTop. Those decide
        // which side of the rect stays fixed and whether a positive delta grows or shrinks the
        // size.
        switch (handle.ordinal()) {
            case 1:
                anchorHandle = CropHandle.TOP_RIGHT;
                break;
            case 3:
            case 5:
                anchorHandle = CropHandle.BOTTOM_RIGHT;
                break;
            case 7:
                anchorHandle = CropHandle.BOTTOM_LEFT;
                break;
            default:
                anchorHandle = handle;
        }

        // The anchor is the edge that does not move: the right or bottom edge when the handle
        // drags the left or top, otherwise the current left or top.
        float anchorX = anchorHandle.movesLeft() ? rect.getRight() : left;
        float anchorY = anchorHandle.movesTop() ? rect.getBottom() : top;

        // Dragging a left or top edge by a negative delta grows the size, so the delta is
        // subtracted there.
        float proposedW = anchorHandle.movesLeft() ? rect.width - deltaX : rect.width + deltaX;
        float proposedH = anchorHandle.movesTop() ? rect.height - deltaY : rect.height + deltaY;

        // For corners, the width is chosen so that (w, w / ratio) lies closest to the dragged
        // (proposedW, proposedH) in least squares. Example: ratio 1, proposedW 120, proposedH 80
        // gives (120 + 80) / 2 = 100.
        if (handle.isCorner()) {
            float r_corners = (ratio * ratio) + 1;
            float numerator = (ratio * ratio * proposedW) + (ratio * proposedH);
            newW = numerator / r_corners;
        } else if (handle.movesLeft() || handle.movesRight()) {
            newW = proposedW;
        } else {
            newW = ratio * proposedH;
        }

        // This is the room from the anchor to the bounds on the side the rect grows towards. maxW
        // is the widest rect whose ratio-derived height also fits there.
        float availW = anchorHandle.movesLeft() ? anchorX - rootLeft : bounds.getRight() - anchorX;
        float availH = anchorHandle.movesTop() ? anchorY - rootTop : bounds.getBottom() - anchorY;
        float maxW = Math.max(0f, Math.min(availW, availH * ratio));
        // The minimum width honours both minW and minH * ratio, but it is capped at maxW so the
        // clamp never sees min > max. When the space is too small, maxW wins over the minimum
        // sizes.
        float minBoundW = Math.min(Math.max(minW, minH * ratio), maxW);
        clampedW = clampOrMin(newW, minBoundW, maxW);
        newH = clampedW / ratio;

        float finalX = anchorHandle.movesLeft() ? anchorX - clampedW : left;
        float finalY = anchorHandle.movesTop() ? anchorY - newH : top;

        return new CropRect(finalX, finalY, clampedW, newH);
    }

    /**
     * Kotlin's coerceIn throws IllegalArgumentException when min > max. Returning min in that case
     * gives a defined result for rects larger than their range.
     */
    public static float clampOrMin(float value, float min, float max) {
        return max < min ? min : RangesKt.coerceIn(value, min, max);
    }

    /**
     * With a ratio, w is the widest size that fits the source at that ratio. The current width is
     * kept within [min(content-derived minimum, w), w], and the height follows. Example: source
     * 400x300 with f = 2 gives w = 400, so a current width of 500 becomes 400x200. The start
     * position is then clamped so the result stays inside the source.
     */
    public static CropRect computeFittedSize(CropRect currentRect, CropRect sourceSize, float contentWidth, float contentHeight, Float f) {
        float targetW, targetH;
        if (f != null && f > 0f) {
            float w = Math.min(sourceSize.width, sourceSize.height * f);

            targetW = clampOrMin(currentRect.width, Math.min(Math.max(contentWidth, contentHeight * f), w), w);
            targetH = targetW / f;
        } else {
            targetW = clampOrMin(currentRect.width, Math.min(contentWidth, sourceSize.width), sourceSize.width);
            targetH = clampOrMin(currentRect.height, Math.min(contentHeight, sourceSize.height), sourceSize.height);
        }

        float startX = clampOrMin(currentRect.left, sourceSize.left, sourceSize.getRight() - targetW);
        float startY = clampOrMin(currentRect.top, sourceSize.top, sourceSize.getBottom() - targetH);
        return new CropRect(startX, startY, targetW, targetH);
    }

    /**
     * A rect being moved snaps its centre onto the centre lines of bounds when it comes within threshold of them;
     * the flags say which line it sits on.
     */
    public static Snap snapToEdges(CropRect rect, CropRect bounds, float threshold) {
        // dx and dy are the centre offsets. Adding one to left or top moves the rect's centre
        // exactly onto the bounds' centre line, and the threshold test is inclusive.
        float dx = (bounds.left + bounds.width / 2f) - (rect.left + rect.width / 2f);
        float dy = (bounds.top + bounds.height / 2f) - (rect.top + rect.height / 2f);
        boolean onVertical = Math.abs(dx) <= threshold;
        boolean onHorizontal = Math.abs(dy) <= threshold;
        return new Snap(new CropRect(onVertical ? rect.left + dx : rect.left, onHorizontal ? rect.top + dy : rect.top,
                rect.width, rect.height), onVertical, onHorizontal);
    }

    /**
     * The result must be cast by the caller. Null comes back both for null input and for a syntax
     * error, and the log shows the JSON as received, before the replacement.
     */
    public static Object fromJson(Class clazz, String json) {
        if (json != null) {
            try {
                // an empty "localPeerAddr" value is not valid JSON, so it is replaced with an empty object
                String handledPeerAddr = json.replace("\"localPeerAddr\":,", "\"localPeerAddr\":{},");
                return new Gson().fromJson(handledPeerAddr, clazz);
            } catch (JsonSyntaxException e) {
                Logger.warn("JsonUtil could not parse JSON to class {}. Json: {}", clazz, json);
                return null;
            }
        }
        return null;
    }
}
