package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The cutout editor's selection: value is the selected cutout's id (null for none), anchor a pick not made yet
 * (the editor clears it whenever the selection changes). It finds the cutout under a touch among the rects the
 * editor hands over by id, in drawing order (a later one lies on top; the selected one is drawn last). An empty
 * rect (a cutout outside the picture) is never hit.
 */
public final class CropState {
    public Integer value;
    public Integer anchor;

    /** The id of the cutout under (x, y): the selected one if it is there, else the topmost; null if none. */
    public Integer hitTest(float x, float y, LinkedHashMap<Integer, CropRect> rects) {
        for (Integer id : topFirst(rects)) {
            CropRect r = rects.get(id);
            if (r.width > 0f && r.height > 0f && x >= r.left && x <= r.getRight() && y >= r.top && y <= r.getBottom()) {
                return id;
            }
        }
        return null;
    }

    /**
     * The id of the cutout under (x, y), or else of the one nearest to it within radius (distance to its edge);
     * null if none is that close.
     */
    public Integer pickNearest(float x, float y, LinkedHashMap<Integer, CropRect> rects, float radius) {
        Integer hit = hitTest(x, y, rects);
        if (hit != null) {
            return hit;
        }
        Integer best = null;
        float bestDistance = radius;
        for (Integer id : topFirst(rects)) {
            CropRect r = rects.get(id);
            if (r.width <= 0f || r.height <= 0f) {
                continue;
            }
            float dx = Math.max(Math.max(r.left - x, 0f), x - r.getRight());
            float dy = Math.max(Math.max(r.top - y, 0f), y - r.getBottom());
            float distance = (float) Math.hypot(dx, dy);
            if (distance <= bestDistance && (best == null || distance < bestDistance)) {
                best = id;
                bestDistance = distance;
            }
        }
        return best;
    }

    private List<Integer> topFirst(LinkedHashMap<Integer, CropRect> rects) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Map.Entry<Integer, CropRect> entry : rects.entrySet()) {
            ids.add(0, entry.getKey());
        }
        if (value != null && ids.remove(value)) {
            ids.add(0, value);
        }
        return ids;
    }
}
