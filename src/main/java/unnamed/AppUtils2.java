package unnamed;

import com.bellarex.psplay.preference.cutout.CutoutLayoutModel;
import com.bellarex.psplay.preference.cutout.CutoutPairModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class AppUtils2 {
    /**
     * Returns f2 only when it is finite. NaN fails the comparison and both infinities exceed
     * Float.MAX_VALUE, so all three give null, as does a null input.
     */
    public static Float finiteOrNull(Float f2) {
        if (f2 != null) {
            if (Math.abs(f2.floatValue()) <= Float.MAX_VALUE) {
                return f2;
            }
        }
        return null;
    }

    /**
     * Turns a stored layout into a CutoutLayout. Returns null when layout is null or its id or
     * name is unusable. Invalid cutout entries are dropped without failing the layout.
     */
    public static CutoutLayout buildCutoutConfig(CutoutLayoutModel layout, boolean fallback) {
        Object template = null;
        if (layout != null) {
            String id;
            String name;
            // fallback ignores the stored id and name: id becomes "standard" and name stays null.
            if (fallback) {
                id = "standard";
                name = null;
            } else {
                String rawId = layout.getId();
                if (rawId == null) {
                    return null;
                }
                id = StringsKt.trim(rawId).toString();
                if (id == null) {
                    return null;
                }
                // An empty id or "off" rejects the whole layout.
                if (id.length() <= 0 || id.equals("off")) {
                    id = null;
                }
                if (id == null) {
                    return null;
                }
                String rawName = layout.getName();
                if (rawName == null) {
                    return null;
                }
                String trimmedName = StringsKt.trim(rawName).toString();
                if (trimmedName == null) {
                    return null;
                }
                // The name is cut to 15 characters, and an empty result rejects the layout.
                name = StringsKt.take(trimmedName, 15);
                if (name.length() <= 0) {
                    name = null;
                }
                if (name == null) {
                    return null;
                }
            }
            Iterable cutouts = layout.getCutouts();
            // A missing cutout list is read as Collections.emptyList().
            Iterable source = cutouts == null ? Collections.emptyList() : cutouts;
            ArrayList pairs = new ArrayList<>();
            for (CutoutPairModel pairModel : (Iterable<CutoutPairModel>) source) {
                CropShape pair;
                if (pairModel != null) {
                    Integer n = pairModel.getN();
                    if (n != null) {
                        int index = n;
                        // Only indexes 1 to 5 are accepted. Any other index, a null entry or a
                        // null index drops the entry.
                        if (1 <= index && index < 6) {
                            Float sx = pairModel.getSx();
                            Float sy = pairModel.getSy();
                            Float sw = pairModel.getSw();
                            Float sh = pairModel.getSh();
                            // All of sx, sy, sw and sh must be finite, otherwise the entry is
                            // dropped.
                            Float finiteX = finiteOrNull(sx);
                            float dy = 0.0F;
                            NormRect rect;
                            if (finiteX != null) {
                                float x = finiteX;
                                Float finiteY = finiteOrNull(sy);
                                if (finiteY != null) {
                                    float y = finiteY;
                                    Float finiteW = finiteOrNull(sw);
                                    if (finiteW != null) {
                                        // Width and height are given the range 0.005 to 1. Left
                                        // and top get 0 to 1 minus the size, so the bound on left
                                        // is 0.7 for a width of 0.3.
                                        float width = RangesKt.coerceIn((float) finiteW, 0.005F, 1.0F);
                                        Float finiteH = finiteOrNull(sh);
                                        if (finiteH != null) {
                                            float height = RangesKt.coerceIn((float) finiteH, 0.005F, 1.0F);
                                            float left = RangesKt.coerceIn(x, 0.0F, 1.0F - width);
                                            float top = RangesKt.coerceIn(y, 0.0F, 1.0F - height);
                                            rect = new NormRect(left, top, width, height);
                                        } else {
                                            rect = null;
                                        }
                                    } else {
                                        rect = null;
                                    }
                                } else {
                                    rect = null;
                                }
                            } else {
                                rect = null;
                            }
                            if (rect != null) {
                                Float finiteDw = finiteOrNull(pairModel.getDw());
                                // Missing or non-finite offsets default to dw 0.33333334 (1/3 as a
                                // float), dx 0 and dy 0. Values that are present are clamped
                                // to 0.02 to 1 for dw and 0 to 1 for dx and dy.
                                float dw = finiteDw != null ? RangesKt.coerceIn(finiteDw.floatValue(), 0.02F, 1.0F) : 0.33333334F;
                                Float finiteDx = finiteOrNull(pairModel.getDx());
                                float dx = finiteDx != null ? RangesKt.coerceIn(finiteDx.floatValue(), 0.0F, 1.0F) : 0.0F;
                                Float finiteDy = finiteOrNull(pairModel.getDy());
                                if (finiteDy != null) {
                                    dy = RangesKt.coerceIn((float) finiteDy, 0.0F, 1.0F);
                                }
                                ShapeTemplate offset = new ShapeTemplate(dx, dy, dw);
                                String shape = pairModel.getShape();
                                // Takes the first ShapeType whose name matches the shape, ignoring
                                // case. If none matches, RECT is used.
                                Iterator shapes = ShapeType.entries.iterator();
                                Object candidate;
                                do {
                                    if (!shapes.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = shapes.next();
                                } while (!StringsKt.equals(((ShapeType) candidate).name(), shape != null ? StringsKt.trim(shape).toString() : null,
                                        true));
                                ShapeType shapeType = (ShapeType) candidate;
                                if (shapeType == null) {
                                    shapeType = ShapeType.RECT;
                                }
                                pair = new CropShape(index, shapeType, rect, offset);
                            } else {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            // Among duplicate indexes, the first entry in list order is kept. Since only indexes 1
            // to 5 survive, at most five entries remain.
            HashSet seen = new HashSet<>();
            ArrayList unique = new ArrayList<>();
            int size = pairs.size();
            int i = 0;
            while (i < size) {
                Object pair = pairs.get(i);
                i++;
                if (seen.add(((CropShape) pair).id)) {
                    unique.add(pair);
                }
            }
            // Sorted by id, then cut to the first five.
            List trimmed = CollectionsKt.take(CollectionsKt.sortedWith(unique, new SortComparator(13)), 5);
            String templateStr = layout.getTemplate();
            // template is matched against CutoutMode names the same way as shapes. If none
            // matches, CutoutMode.DEFAULT is used.
            Iterator modes = CutoutMode.entries.iterator();
            while (modes.hasNext()) {
                Object next;
                Object current = next = modes.next();
                if (StringsKt.equals(((CutoutMode) next).name(), templateStr != null ? StringsKt.trim(templateStr).toString() : null, true)) {
                    template = current;
                    break;
                }
            }
            CutoutMode found = (CutoutMode) template;
            CutoutMode mode = found == null ? CutoutMode.DEFAULT : found;
            return new CutoutLayout(id, name, mode, trimmed);
        }
        return null;
    }
}
