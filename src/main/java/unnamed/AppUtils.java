package unnamed;

import android.graphics.Point;
import android.hardware.display.DeviceProductInfo;
import android.os.Build;
import android.view.Display;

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
            Integer type = DisplayTypeReader.getType(display);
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
}
