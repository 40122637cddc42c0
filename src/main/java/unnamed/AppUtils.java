package unnamed;

import android.graphics.Point;
import android.hardware.display.DeviceProductInfo;
import android.os.Build;
import android.view.Display;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import org.tinylog.Logger;

public abstract class AppUtils {
    public static DisplayInfo readDisplayInfo(Display display) {
        display.getClass();
        int displayId = display.getDisplayId();
        DisplayType internalType = DisplayType.INTERNAL;
        DisplayType defaultType = DisplayType.DEFAULT;
        DisplayType displayType;
        // Display 0 is always DEFAULT, without asking for a type.
        if (displayId == 0) {
            displayType = defaultType;
        } else {
            Integer type = SecondaryDisplayController.getDisplayType(display);
            // Types 1 to 5 map to INTERNAL, EXTERNAL, WIFI, OVERLAY and VIRTUAL, and null or any
            // other value gives UNKNOWN.
            displayType = type == null || type.intValue() != 1
                    ? type == null || type.intValue() != 2
                    ? type == null || type.intValue() != 3
                    ? type == null || type.intValue() != 4
                    ? type == null || type.intValue() != 5 ? DisplayType.UNKNOWN : DisplayType.VIRTUAL : DisplayType.OVERLAY : DisplayType.WIFI
                    : DisplayType.EXTERNAL : internalType;
        }
        // Largest physical resolution among the supported modes
        int width = 0;
        int height = 0;
        try {
            Display.Mode[] supportedModes = display.getSupportedModes();
            supportedModes.getClass();
            for (Display.Mode mode : supportedModes) {
                // The areas are compared as long so the product cannot overflow int. Among equal
                // areas the first mode is kept.
                if ((long) mode.getPhysicalWidth() * mode.getPhysicalHeight() > (long) width * height) {
                    width = mode.getPhysicalWidth();
                    height = mode.getPhysicalHeight();
                }
            }
        } catch (Throwable throwable) {
            Logger.warn(throwable, "[STREAM CUTOUTS]: Reading the modes of display {} failed", display.getDisplayId());
        }
        // When no mode could be read or none reported a size, the real size of the display is used
        // instead.
        if (width <= 0 || height <= 0) {
            try {
                Point point = new Point();
                display.getRealSize(point);
                width = point.x;
                height = point.y;
            } catch (Throwable throwable) {}
        }
        String manufacturerPnpId = null;
        String productId = null;
        Integer year = null;
        // getDeviceProductInfo exists from API 31. On older releases manufacturer, product and
        // year stay null.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                DeviceProductInfo deviceProductInfo = display.getDeviceProductInfo();
                if (deviceProductInfo != null) {
                    manufacturerPnpId = deviceProductInfo.getManufacturerPnpId();
                    try {
                        productId = deviceProductInfo.getProductId();
                        // A positive model year wins, then a positive manufacture year. A value of
                        // 0 or less counts as unknown.
                        int modelYear = deviceProductInfo.getModelYear();
                        if (modelYear > 0) {
                            year = modelYear;
                        } else {
                            int manufactureYear = deviceProductInfo.getManufactureYear();
                            if (manufactureYear > 0) {
                                year = manufactureYear;
                            }
                        }
                    } catch (Throwable throwable) {}
                }
            } catch (Throwable throwable) {
                // If reading the product info fails entirely, the manufacturer is dropped. A
                // failure after the manufacturer was read keeps it, along with whatever product
                // and year were read.
                manufacturerPnpId = null;
            }
        }
        String name = null;
        try {
            name = display.getName();
        } catch (Throwable throwable) {}
        // Built-in displays (DEFAULT or INTERNAL) never report a manufacturer, product or name,
        // whatever the platform returns.
        boolean builtIn = displayType == defaultType || displayType == internalType;
        String manufacturer;
        if (manufacturerPnpId == null || (manufacturer = StringsKt.trim(manufacturerPnpId).toString()) == null || builtIn
                || manufacturer.length() <= 0) {
            manufacturer = null;
        }
        String product;
        if (productId == null || (product = StringsKt.trim(productId).toString()) == null || builtIn || product.length() <= 0) {
            product = null;
        }
        // The year is reported only alongside a manufacturer or product, and the display name only
        // when neither is known.
        boolean hasProductInfo = manufacturer != null || product != null;
        // Sizes are stored as long side and short side, so portrait and landscape readings come
        // out equal. Example: 1080 × 2400 gives max 2400 and min 1080.
        int max = Math.max(width, height);
        if (max < 0) {
            max = 0;
        }
        int min = Math.min(width, height);
        if (min < 0) {
            min = 0;
        }
        if (year != null) {
            int intValue = year.intValue();
            if (!hasProductInfo || intValue <= 0) {
                year = null;
            }
        }
        String displayName;
        if (name == null || (displayName = StringsKt.trim(name).toString()) == null || builtIn || hasProductInfo
                || displayName.length() <= 0) {
            displayName = null;
        }
        return new DisplayInfo(displayType, max, min, manufacturer, product, year, displayName);
    }

    public static List singletonList(Object object) {
        List list = Collections.singletonList(object);
        list.getClass();
        return list;
    }

    /**
     * No arguments give the shared empty list. Otherwise the result is a fixed-size view backed by
     * the argument array.
     */
    public static List listOfArgs(Object ... objectArray) {
        if (objectArray.length > 0) {
            List list = Arrays.asList(objectArray);
            list.getClass();
            return list;
        }
        return Collections.emptyList();
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * count is capped at 5. A count of 0 or less, or a non-positive width or height, yields the
     * shared empty list.
     */
    public static List layoutCellsForPattern(CutoutMode cropPattern, int n, CropRect cropRect) {
        Integer two = 2;
        Integer one = 1;
        cropPattern.getClass();
        float height = cropRect.height;
        float width = cropRect.width;
        int count = 5;
        if (n <= 5) {
            count = n;
        }
        if (count > 0 && !(width <= 0.0f) && !(height <= 0.0f)) {
            // The inset is 1% of the shorter side, e.g. 6 for a 1000 × 600 rect. The outer rect
            // and, at the end, every cell are inset by this same amount.
            float inset = Math.min(width, height) * 0.02f / 2.0f;
            CropRect usable = cropRect.inset(inset);
            float top = usable.top;
            float left = usable.left;
            float usableHeight = usable.height;
            float usableWidth = usable.width;
            // Direction follows the original rect, so a square is laid out as wide.
            boolean tall = height > width;
            int ordinal = cropPattern.ordinal();
            List cells;
            if (ordinal == 0) {
                // Cells per row (or column when tall), centered along the other axis
                Integer three = 3;
                // Row sizes per count are 1→[1], 2→[2], 3→[3], 4→[2, 2] and 5→[3, 2]. The largest
                // entry fixes the cell size for every row.
                List rows;
                if (count == 1) {
                    rows = AppUtils.singletonList(one);
                } else if (count == 2) {
                    rows = AppUtils.singletonList(two);
                } else if (count == 3) {
                    rows = AppUtils.singletonList(three);
                } else if (count == 4) {
                    rows = AppUtils.listOfArgs(new Integer[]{two, two});
                } else {
                    rows = AppUtils.listOfArgs(new Integer[]{three, two});
                }
                Iterator iterator = rows.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable largest = (Comparable) iterator.next();
                while (iterator.hasNext()) {
                    Comparable candidate = (Comparable) iterator.next();
                    if (largest.compareTo(candidate) < 0) {
                        largest = candidate;
                    }
                }
                int maxPerRow = ((Number) largest).intValue();
                ArrayList grid = new ArrayList<>(count);
                if (!tall) {
                    float rowHeight = usableHeight / rows.size();
                    float cellWidth = usableWidth / maxPerRow;
                    Iterator rowIterator = rows.iterator();
                    int rowIndex = 0;
                    while (rowIterator.hasNext()) {
                        Object row = rowIterator.next();
                        int nextIndex = rowIndex + 1;
                        if (rowIndex < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        int cellsInRow = ((Number) row).intValue();
                        // Example: 5 cells in a 900 × 600 usable area give rows [3, 2] and 300 ×
                        // 300 cells, and the second row starts 150 in from left.
                        float start = (usableWidth - cellsInRow * cellWidth) / 2.0f + left;
                        for (int cell = 0; cell < cellsInRow; cell++) {
                            grid.add(new CropRect(cell * cellWidth + start, rowIndex * rowHeight + top, cellWidth, rowHeight));
                        }
                        rowIndex = nextIndex;
                    }
                } else {
                    float columnWidth = usableWidth / rows.size();
                    float cellHeight = usableHeight / maxPerRow;
                    Iterator columnIterator = rows.iterator();
                    int columnIndex = 0;
                    while (columnIterator.hasNext()) {
                        Object column = columnIterator.next();
                        int nextIndex = columnIndex + 1;
                        if (columnIndex < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        int cellsInColumn = ((Number) column).intValue();
                        float start = (usableHeight - cellsInColumn * cellHeight) / 2.0f + top;
                        for (int cell = 0; cell < cellsInColumn; cell++) {
                            grid.add(new CropRect(columnIndex * columnWidth + left, cell * cellHeight + start, columnWidth, cellHeight));
                        }
                        columnIndex = nextIndex;
                    }
                }
                cells = grid;
            } else if (ordinal == 1) {
                // One large cell plus a strip of smaller ones
                if (count == 1) {
                    // A single cell fills the whole usable area.
                    cells = AppUtils.singletonList(usable);
                } else {
                    int sideCount = count - 1;
                    if (!tall) {
                        // The main cell takes two thirds of the longer axis, and the remaining
                        // third is split evenly among the count - 1 side cells. Example: usable
                        // width 900 and count 4 give a 600-wide main cell and three 300-wide side
                        // cells, each a third of the height.
                        float mainWidth = usableWidth * 2.0f / 3.0f;
                        float sideWidth = usableWidth - mainWidth;
                        float sideHeight = usableHeight / sideCount;
                        List main = AppUtils.singletonList(new CropRect(left, top, mainWidth, usableHeight));
                        IntRange range = RangesKt.until(0, sideCount);
                        ArrayList side = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                        Iterator iterator = range.iterator();
                        while (iterator.hasNext()) {
                            int index = ((IntIterator) iterator).nextInt();
                            side.add(new CropRect(left + mainWidth, index * sideHeight + top, sideWidth, sideHeight));
                        }
                        cells = CollectionsKt.plus(side, main);
                    } else {
                        float mainHeight = usableHeight * 2.0f / 3.0f;
                        float sideHeight = usableHeight - mainHeight;
                        float sideWidth = usableWidth / sideCount;
                        List main = AppUtils.singletonList(new CropRect(left, top, usableWidth, mainHeight));
                        IntRange range = RangesKt.until(0, sideCount);
                        ArrayList side = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                        Iterator iterator = range.iterator();
                        while (iterator.hasNext()) {
                            int index = ((IntIterator) iterator).nextInt();
                            side.add(new CropRect(index * sideWidth + left, top + mainHeight, sideWidth, sideHeight));
                        }
                        cells = CollectionsKt.plus(side, main);
                    }
                }
            } else if (ordinal == 2) {
                // Equal strips along the longer axis
                if (!tall) {
                    float cellWidth = usableWidth / count;
                    IntRange range = RangesKt.until(0, count);
                    ArrayList strips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator iterator = range.iterator();
                    while (iterator.hasNext()) {
                        int index = ((IntIterator) iterator).nextInt();
                        strips.add(new CropRect(index * cellWidth + left, top, cellWidth, usableHeight));
                    }
                    cells = strips;
                } else {
                    float cellHeight = usableHeight / count;
                    IntRange range = RangesKt.until(0, count);
                    ArrayList strips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator iterator = range.iterator();
                    while (iterator.hasNext()) {
                        int index = ((IntIterator) iterator).nextInt();
                        strips.add(new CropRect(left, index * cellHeight + top, usableWidth, cellHeight));
                    }
                    cells = strips;
                }
            } else if (ordinal == 3) {
                // Corners of a 3x3 grid, then its center
                float cellWidth = usableWidth / 3.0f;
                float cellHeight = usableHeight / 3.0f;
                // The (column, row) positions are, in order, top-left, top-right, bottom-left,
                // bottom-right and center. Only the first count are used, so 3 cells fill three
                // corners.
                Pair[] positions = new Pair[5];
                Integer zero = 0;
                positions[0] = new Pair(zero, zero);
                positions[1] = new Pair(two, zero);
                positions[2] = new Pair(zero, two);
                positions[3] = new Pair(two, two);
                positions[4] = new Pair(one, one);
                Iterable picked = CollectionsKt.take(AppUtils.listOfArgs(positions), count);
                ArrayList placed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(picked, 10));
                for (Pair entry : (Iterable<Pair>) picked) {
                    int column = ((Number) entry.getFirst()).intValue();
                    int row = ((Number) entry.getSecond()).intValue();
                    placed.add(new CropRect(column * cellWidth + left, row * cellHeight + top, cellWidth, cellHeight));
                }
                cells = placed;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cells, 10));
            Iterator iterator = cells.iterator();
            while (iterator.hasNext()) {
                result.add(((CropRect) iterator.next()).inset(inset));
            }
            return result;
        }
        return Collections.emptyList();
    }
}
