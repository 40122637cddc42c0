/*
 * Collects display facts, lays out crop cells and composes the appearance settings screen.
 * readDisplayInfo classifies a Display, finds its largest physical resolution, and keeps maker,
 * product, year or name only for displays that are not built in, returning them in a DisplayInfo
 * with the longer side first. layoutCellsForPattern splits an inset rectangle into up to five
 * CropRect cells by one of four patterns, with singletonList, listOfArgs and throwIndexOverflow as
 * list helpers. appearanceSettingsScreen reads a HomeSettingsViewModel, shows the settings
 * content, and opens one of five remembered dialogs whose choices go back through the view model.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DeviceProductInfo;
import android.os.Build;
import android.view.Display;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import org.tinylog.Logger;

import psplay.grill.com.R;

/**
 * Holds only static members.
 */
public abstract class AppUtils {
    /**
     * Every platform call that may fail is wrapped, so a field that cannot be read becomes 0 or
     * null instead of an exception. Maker and product are dropped for built-in displays, and the
     * name is used only when neither of them survives.
     */
    public static DisplayInfo readDisplayInfo(Display display) {
        display.getClass();
        int displayId = display.getDisplayId();
        DisplayType internalType = DisplayType.INTERNAL;
        DisplayType defaultType = DisplayType.DEFAULT;
        DisplayType displayType;
        // Display id 0 is treated as the default display without asking
        // SecondaryDisplayController.
        if (displayId == 0) {
            displayType = defaultType;
        } else {
            Integer type = SecondaryDisplayController.getDisplayType(display);
            // Codes 1 to 5 from SecondaryDisplayController map to INTERNAL, EXTERNAL, WIFI,
            // OVERLAY and VIRTUAL in that order; null or any other code gives UNKNOWN.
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
                // Areas are compared as long so that width times height of a large mode cannot
                // overflow int; for modes 1920x1080 and 3840x2160 the second wins and width and
                // height become 3840 and 2160.
                if ((long) mode.getPhysicalWidth() * mode.getPhysicalHeight() > (long) width * height) {
                    width = mode.getPhysicalWidth();
                    height = mode.getPhysicalHeight();
                }
            }
        } catch (Throwable throwable) {
            // A failure is only logged, and width and height keep whatever the loop had reached,
            // possibly 0.
            Logger.warn(throwable, "[STREAM CUTOUTS]: Reading the modes of display {} failed", display.getDisplayId());
        }
        // Falls back to the real size when no mode gave a positive area, including when the mode
        // query threw; a failure here leaves the zeros in place.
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
        // DeviceProductInfo exists only from API 31, so older devices keep manufacturer, product
        // and year null.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                DeviceProductInfo deviceProductInfo = display.getDeviceProductInfo();
                if (deviceProductInfo != null) {
                    manufacturerPnpId = deviceProductInfo.getManufacturerPnpId();
                    try {
                        productId = deviceProductInfo.getProductId();
                        int modelYear = deviceProductInfo.getModelYear();
                        // A positive model year wins; otherwise a positive manufacture year is
                        // used, and if both are 0 or less the year stays null.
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
                // A failure getting the product info or its manufacturer id leaves
                // manufacturerPnpId null.
                manufacturerPnpId = null;
            }
        }
        String name = null;
        try {
            name = display.getName();
        } catch (Throwable throwable) {}
        // Default and internal displays count as built in; their maker, product and name are
        // dropped below.
        boolean builtIn = displayType == defaultType || displayType == internalType;
        String manufacturer;
        // Values that are empty or only whitespace become null after trimming.
        if (manufacturerPnpId == null || (manufacturer = StringsKt.trim(manufacturerPnpId).toString()) == null || builtIn
                || manufacturer.length() <= 0) {
            manufacturer = null;
        }
        String product;
        if (productId == null || (product = StringsKt.trim(productId).toString()) == null || builtIn || product.length() <= 0) {
            product = null;
        }
        boolean hasProductInfo = manufacturer != null || product != null;
        // The longer side always comes first and the shorter second, each floored at 0, so a
        // 1080x2400 display is reported as 2400, 1080.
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
            // A year with neither manufacturer nor product is discarded.
            if (!hasProductInfo || intValue <= 0) {
                year = null;
            }
        }
        String displayName;
        // The display name is kept only for a display that is not built in and has no maker or
        // product info.
        if (name == null || (displayName = StringsKt.trim(name).toString()) == null || builtIn || hasProductInfo
                || displayName.length() <= 0) {
            displayName = null;
        }
        return new DisplayInfo(displayType, max, min, manufacturer, product, year, displayName);
    }

    /**
     * Wraps Collections.singletonList, so the result is immutable and holds exactly one element,
     * which may be null.
     */
    public static List singletonList(Object object) {
        List list = Collections.singletonList(object);
        list.getClass();
        return list;
    }

    /**
     * With arguments this returns a fixed-size list backed by the array, so writes through it
     * reach the caller's array; with none it returns the shared immutable empty list.
     */
    public static List listOfArgs(Object ... objectArray) {
        if (objectArray.length > 0) {
            List list = Arrays.asList(objectArray);
            list.getClass();
            return list;
        }
        return Collections.emptyList();
    }

    /**
     * Called when a running index has gone negative, which only happens after it wraps past
     * Integer.MAX_VALUE.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Splits cropRect into at most five cells by the ordinal of cropPattern and returns them as a
     * new list. An n above 5 is capped at 5; an n of 0 or less, or a width or height of zero or
     * below, gives the empty list. An ordinal above 3 throws NoWhenBranchMatchedException.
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
            // The margin is 1% of the shorter side: for a 1000x500 rectangle inset is 5, the
            // usable area shrinks by 5 on each side, and each cell shrinks by 5 again at the end,
            // leaving 10 between neighbouring cells.
            float inset = Math.min(width, height) * 0.02f / 2.0f;
            CropRect usable = cropRect.inset(inset);
            float top = usable.top;
            float left = usable.left;
            float usableHeight = usable.height;
            float usableWidth = usable.width;
            // Tall rectangles swap the layout axes in patterns 0 to 2.
            boolean tall = height > width;
            int ordinal = cropPattern.ordinal();
            List cells;
            if (ordinal == 0) {
                // Cells per row (or column when tall), centered along the other axis
                Integer three = 3;
                List rows;
                // Row sizes by count: 1, 2 and 3 fit in one row, 4 becomes two rows of 2, and 5
                // becomes a row of 3 above a row of 2.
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
                // The largest row size sets one common cell width so that cells in shorter rows
                // match the others; for 5 cells maxPerRow is 3.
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
                        // With usableWidth 990 and rows [3, 2], cellWidth is 330, the first row
                        // starts at left and the second at left plus (990 - 660) / 2 = 165.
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
                        // For tall rectangles each list entry is a column, centered along the
                        // height in the same way.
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
                    // A single cell takes the whole usable area.
                    cells = AppUtils.singletonList(usable);
                } else {
                    int sideCount = count - 1;
                    if (!tall) {
                        // The main cell takes two thirds of the width and the rest is split among
                        // count - 1 side cells stacked on its right; for 4 cells on a width of 900
                        // the main cell is 600 wide and three side cells are 300 wide and a third
                        // of the height each.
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
                        // Side cells come first in the returned list and the main cell last.
                        cells = CollectionsKt.plus(side, main);
                    } else {
                        // For tall rectangles the main cell takes the top two thirds and the side
                        // cells sit in a row beneath it.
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
                    // Each strip spans the full height, so 3 strips across a width of 900 are 300
                    // wide each.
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
                // Each pair is (column, row) in a 3x3 grid: top-left, top-right, bottom-left,
                // bottom-right, then center. A smaller count takes a prefix of this order.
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
            // The second inset on every cell opens the gaps between cells, and the result keeps
            // the order of cells.
            ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cells, 10));
            Iterator iterator = cells.iterator();
            while (iterator.hasNext()) {
                result.add(((CropRect) iterator.next()).inset(inset));
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * The cast to ComposerImpl means it must run in a composition backed by ComposerImpl. When the
     * caller does not pass defaults, it fetches HomeSettingsViewModel from the current
     * ViewModelStoreOwner and throws IllegalStateException when none is provided.
     */
    public static final void appearanceSettingsScreen(Function0 onBack, HomeSettingsViewModel viewModel, Composer composer, int changed) {
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-454593224);
        int dirty;
        // When the caller has not already set the low bits for onBack, the composer is asked and 4
        // (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | 0x10 : dirty;
        HomeSettingsViewModel currentViewModel;
        // When nothing changed and the composer allows skipping, the whole body is skipped and the
        // earlier output is kept.
        if (composerImpl.shouldExecute((dirty2 & 0x13) != 18, dirty2 & 1)) {
            composerImpl.startDefaults();
            int dirty3;
            // Bit 1 of changed, with valid defaults, means the caller's viewModel is reused and
            // the default block is skipped.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty3 = dirty2 & ~0x70;
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                currentViewModel = (HomeSettingsViewModel) ViewModelKt.viewModel(
                        Reflection.getOrCreateKotlinClass(HomeSettingsViewModel.class), owner, null, null, extras, composerImpl, 0, 0);
                dirty3 = dirty2 & ~0x70;
            }
            composerImpl.endDefaults();
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // uiState follows settingsFlow, so each new settings value recomposes this function
            // and the dialogs read their current selections from it.
            State uiState = SnapshotStateKt.collectAsState(currentViewModel.settingsFlow, null, composerImpl, 0, 1);
            String resetMessage = StringResources_androidKt.stringResource(R.string.successfullyReset, composerImpl, 0);
            ScrollState scrollPosition = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            // Five remembered flags, all starting false, control the reset, background, layout,
            // remote play and link console dialogs. These rememberedValue calls must keep the same
            // order on every composition because slots are matched by position.
            Object o = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                o = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o);
            }
            MutableState resetDialogVisible = (MutableState) o;
            Object o1 = composerImpl.rememberedValue();
            if (o1 == empty) {
                o1 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o1);
            }
            MutableState backgroundDialogVisible = (MutableState) o1;
            Object o2 = composerImpl.rememberedValue();
            if (o2 == empty) {
                o2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o2);
            }
            MutableState layoutDialogVisible = (MutableState) o2;
            Object o3 = composerImpl.rememberedValue();
            if (o3 == empty) {
                o3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o3);
            }
            MutableState remotePlayDialogVisible = (MutableState) o3;
            Object o4 = composerImpl.rememberedValue();
            if (o4 == empty) {
                o4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o4);
            }
            MutableState linkConsoleDialogVisible = (MutableState) o4;
            // The section content receives every dialog flag so that its rows can open the dialogs
            // below.
            AppearanceSettingsContent content = new AppearanceSettingsContent(scrollPosition, currentViewModel, context, uiState,
                    linkConsoleDialogVisible, backgroundDialogVisible, layoutDialogVisible, remotePlayDialogVisible, resetDialogVisible);
            State state = uiState;
            SettingsComponents.OptionalSection(R.string.settings_appearance_title, onBack,
                    ComposableLambdaKt.rememberComposableLambda(1538128271, true, content, composerImpl, 54), composerImpl,
                    dirty3 << 3 & 0x70 | 0x180);
            // Each dialog branch opens a replace group, and the hidden branch opens an empty one
            // with another key, so the group structure stays balanced when a flag flips.
            if ((Boolean) linkConsoleDialogVisible.getValue()) {
                composerImpl.startReplaceGroup(-747595786);
                String[] values = {"AUTO", "OFF", "ON"};
                String title = StringResources_androidKt.stringResource(R.string.settings_appearance_show_link_console_title, composerImpl, 0);
                composerImpl.startReplaceGroup(1222821484);
                ArrayList labels = new ArrayList<>(3);
                // Labels are built in the order of values, so labelArray[i] describes values[i];
                // any value other than OFF or ON gets the auto label.
                for (int index = 0; index < 3; index++) {
                    String value = values[index];
                    labels.add(StringResources_androidKt.stringResource(Intrinsics.areEqual(value, "OFF") ? R.string.settings_appearance_show_link_console_value_off
                            : Intrinsics.areEqual(value, "ON") ? R.string.settings_appearance_show_link_console_value_on
                            : R.string.settings_appearance_show_link_console_value_auto, composerImpl, 0));
                }
                composerImpl.endReplaceGroup();
                String[] labelArray = (String[]) labels.toArray(new String[0]);
                String selected = ((AppearanceSettingsState) state.getValue()).linkConsoleCardMode;
                // The dismiss callback captures only the flag and is created once, while the
                // select callback is rebuilt whenever the view model instance changes so that it
                // writes to the current one.
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new SettingDefaultSupplier(linkConsoleDialogVisible, 23);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                boolean viewModelChanged = composerImpl.changedInstance(currentViewModel);
                Object select = composerImpl.rememberedValue();
                if (viewModelChanged || select == empty) {
                    // Setter index 3 is used for the link console choice; the other dialogs use 0,
                    // 1 and 2 on the same ViewModelSetter type.
                    select = new ViewModelSetter(currentViewModel, 3);
                    composerImpl.updateRememberedValue(select);
                }
                AppearanceSettings.choiceDialog(title, labelArray, values, selected, onDismiss, (Function1) select, null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-746961526);
                composerImpl.endReplaceGroup();
            }
            if ((Boolean) backgroundDialogVisible.getValue()) {
                composerImpl.startReplaceGroup(-746900983);
                String title = StringResources_androidKt.stringResource(R.string.settings_appearance_background_title, composerImpl, 0);
                composerImpl.startReplaceGroup(1222838700);
                // Labels, names and summaries are each built by walking BackgroundStyle entries in
                // the same order, so the three arrays line up by index; an entry past ordinal 3
                // throws NoWhenBranchMatchedException.
                List<BackgroundStyle> entries = BackgroundStyle.getEntries();
                ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                Iterator labelIterator = entries.iterator();
                while (labelIterator.hasNext()) {
                    int ordinal = ((BackgroundStyle) labelIterator.next()).ordinal();
                    int resId;
                    if (ordinal == 0) {
                        resId = R.string.settings_appearance_background_value_modern;
                    } else if (ordinal == 1) {
                        resId = R.string.settings_appearance_background_value_static;
                    } else if (ordinal == 2) {
                        resId = R.string.settings_appearance_background_value_classic;
                    } else if (ordinal == 3) {
                        resId = R.string.settings_appearance_background_value_minimal;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    labels.add(StringResources_androidKt.stringResource(resId, composerImpl, 0));
                }
                composerImpl.endReplaceGroup();
                String[] labelArray = (String[]) labels.toArray(new String[0]);
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                Iterator nameIterator = entries.iterator();
                BackgroundStyle.Companion companion;
                while (true) {
                    boolean hasNext = nameIterator.hasNext();
                    companion = BackgroundStyle.Companion;
                    if (!hasNext) {
                        break;
                    }
                    BackgroundStyle style = (BackgroundStyle) nameIterator.next();
                    companion.getClass();
                    names.add(BackgroundStyle.nameOf(style));
                }
                String[] nameArray = (String[]) names.toArray(new String[0]);
                BackgroundStyle background = ((AppearanceSettingsState) state.getValue()).background;
                companion.getClass();
                // The current background is turned into its name with nameOf, so it can match an
                // element of nameArray.
                String selected = BackgroundStyle.nameOf(background);
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new SettingDefaultSupplier(backgroundDialogVisible, 23);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                boolean viewModelChanged = composerImpl.changedInstance(currentViewModel);
                Object select = composerImpl.rememberedValue();
                if (viewModelChanged || select == empty) {
                    select = new ViewModelSetter(currentViewModel, 0);
                    composerImpl.updateRememberedValue(select);
                }
                Function1 onSelect = (Function1) select;
                composerImpl.startReplaceGroup(1222853550);
                ArrayList summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                Iterator summaryIterator = entries.iterator();
                while (summaryIterator.hasNext()) {
                    int ordinal = ((BackgroundStyle) summaryIterator.next()).ordinal();
                    int resId;
                    if (ordinal == 0) {
                        resId = R.string.settings_appearance_background_value_modern_summary;
                    } else if (ordinal == 1) {
                        resId = R.string.settings_appearance_background_value_static_summary;
                    } else if (ordinal == 2) {
                        resId = R.string.settings_appearance_background_value_classic_summary;
                    } else if (ordinal == 3) {
                        resId = R.string.settings_appearance_background_value_minimal_summary;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    summaries.add(StringResources_androidKt.stringResource(resId, composerImpl, 0));
                }
                composerImpl.endReplaceGroup();
                AppearanceSettings.choiceDialog(title, labelArray, nameArray, selected, onDismiss, onSelect,
                        (String[]) summaries.toArray(new String[0]), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-746161974);
                composerImpl.endReplaceGroup();
            }
            if ((Boolean) layoutDialogVisible.getValue()) {
                composerImpl.startReplaceGroup(-746087543);
                // Labels and values are written in matching order: auto, single card, legacy.
                String[] labels = {StringResources_androidKt.stringResource(R.string.settings_appearance_console_card_layout_value_auto, composerImpl, 0),
                        StringResources_androidKt.stringResource(R.string.settings_appearance_console_card_layout_value_single_card, composerImpl, 0),
                        StringResources_androidKt.stringResource(R.string.settings_appearance_console_card_layout_value_legacy, composerImpl, 0)};
                String[] values = {"AUTO", "SINGLE_CARD", "LEGACY"};
                String title = StringResources_androidKt.stringResource(R.string.settings_appearance_console_card_layout_title, composerImpl, 0);
                LayoutMode layout = ((AppearanceSettingsState) state.getValue()).consoleCardLayout;
                LayoutMode.Companion.getClass();
                String selected = LayoutMode.nameOf(layout);
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new SettingDefaultSupplier(layoutDialogVisible, 23);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                boolean viewModelChanged = composerImpl.changedInstance(currentViewModel);
                Object select = composerImpl.rememberedValue();
                if (viewModelChanged || select == empty) {
                    select = new ViewModelSetter(currentViewModel, 1);
                    composerImpl.updateRememberedValue(select);
                }
                AppearanceSettings.choiceDialog(title, labels, values, selected, onDismiss, (Function1) select, null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-744979510);
                composerImpl.endReplaceGroup();
            }
            if ((Boolean) remotePlayDialogVisible.getValue()) {
                composerImpl.startReplaceGroup(-744904428);
                // ALWAYS_ASK, AUTOMATIC_PSN and MANUAL_IP line up with the three labels in that
                // order.
                String[] labels = {StringResources_androidKt.stringResource(R.string.settings_appearance_default_remote_play_action_always_ask, composerImpl, 0),
                        StringResources_androidKt.stringResource(R.string.automatic_psn, composerImpl, 0), StringResources_androidKt.stringResource(R.string.manual_ip, composerImpl, 0)};
                String[] values = {"ALWAYS_ASK", "AUTOMATIC_PSN", "MANUAL_IP"};
                String title = StringResources_androidKt.stringResource(R.string.settings_appearance_default_remote_play_action_title, composerImpl, 0);
                String selected = ((AppearanceSettingsState) state.getValue()).defaultRemotePlayAction;
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new SettingDefaultSupplier(remotePlayDialogVisible, 23);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                boolean viewModelChanged = composerImpl.changedInstance(currentViewModel);
                Object select = composerImpl.rememberedValue();
                if (viewModelChanged || select == empty) {
                    select = new ViewModelSetter(currentViewModel, 2);
                    composerImpl.updateRememberedValue(select);
                }
                AppearanceSettings.choiceDialog(title, labels, values, selected, onDismiss, (Function1) select, null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-743960726);
                composerImpl.endReplaceGroup();
            }
            // Unlike the other dialogs, the reset confirmation is always composed and is told
            // whether it is visible.
            boolean resetVisible = (Boolean) resetDialogVisible.getValue();
            Object dismiss = composerImpl.rememberedValue();
            if (dismiss == empty) {
                dismiss = new SettingDefaultSupplier(resetDialogVisible, 23);
                composerImpl.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            // The confirm action captures the view model, context and reset message, so it is
            // rebuilt when any of them changes. The non-short-circuit | makes all three change
            // checks run, which keeps the composer's slot reads in step.
            boolean inputsChanged = composerImpl.changedInstance(currentViewModel) | composerImpl.changedInstance(context)
                    | composerImpl.changed(resetMessage);
            Object confirm = composerImpl.rememberedValue();
            if (inputsChanged || confirm == empty) {
                confirm = new ResetSettingsAction(currentViewModel, context, resetMessage, resetDialogVisible, 0);
                composerImpl.updateRememberedValue(confirm);
            }
            SettingsRows.confirmReset(resetVisible, onDismiss, (Function0) confirm, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        // When the composer returns a restart scope, the lambda calls this function again with the
        // same onBack and the view model used in this pass.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            HomeSettingsViewModel restartViewModel = currentViewModel;
            scope.updateScope((c, i) -> {
                appearanceSettingsScreen(onBack, restartViewModel, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
