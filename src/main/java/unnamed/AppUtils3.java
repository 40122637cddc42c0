package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaCodecInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.view.InputDevice;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;

import com.bellarex.psplay.enumeration.DualSenseMappingType;

import java.util.ArrayList;
import java.util.Locale;

import psplay.grill.com.R;

/**
 * The app's device helpers that the start path needs (split from the bundle: the other helpers stand in
 * src/pending AppUtils3.2.java until their names compile).
 */
public abstract class AppUtils3 {
    /**
     * A null context counts as not a TV. Checks run in order: the leanback feature, television UI
     * mode (4), then leanback_only.
     */
    public static boolean isTelevision(Context context) {
        if (context == null) {
            return false;
        }
        if (context.getPackageManager().hasSystemFeature("android.software.leanback")) {
            return true;
        }
        UiModeManager uiModeManager = context.getSystemService(UiModeManager.class);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == 4) {
            return true;
        }
        return context.getPackageManager().hasSystemFeature("android.software.leanback_only");
    }

    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // From API 29 only cellular (0), Wi-Fi (1) and Ethernet (3) transports count. Any
                // other transport returns false.
                if (Build.VERSION.SDK_INT >= 29) {
                    if (connectivityManager != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        if (networkCapabilities != null) {
                            if (networkCapabilities.hasTransport(0)) {
                                return true;
                            }
                            if (networkCapabilities.hasTransport(1)) {
                                return true;
                            }
                            if (networkCapabilities.hasTransport(3)) {
                                return true;
                            }
                        }
                    }
                } else {
                    // Older levels rely only on whether the active network reports isConnected.
                    NetworkInfo activeNetworkInfo;
                    if (connectivityManager != null) {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } else {
                        activeNetworkInfo = null;
                    }
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        return true;
                    }
                }
            } catch (Exception e) {}
        }
        return false;
    }

    /**
     * A null type throws. Any constant other than the two listed maps to 1.
     */
    public static int getDualSenseMappingCode(DualSenseMappingType type) {
        switch (type) {
            case MAPPING_ONE:
                return 2;
            case MAPPING_TWO:
                return 3;
            default:
                return 1;
        }
    }

    /**
     * Matches on vendor and product ID only, so any attached USB device of the same model counts.
     * Any exception yields false.
     */
    public static boolean isUsbDevice(Context context, InputDevice device) {
        try {
            UsbManager usbManager = (UsbManager) context.getSystemService("usb");
            if (usbManager != null) {
                ArrayList list = new ArrayList<>(usbManager.getDeviceList().values());
                int size = list.size();
                int index = 0;
                while (index < size) {
                    Object entry = list.get(index);
                    index++;
                    UsbDevice usbDevice = (UsbDevice) entry;
                    int usbProductId = usbDevice.getProductId();
                    int usbVendorId = usbDevice.getVendorId();
                    int inputProductId = device.getProductId();
                    int inputVendorId = device.getVendorId();
                    if (usbProductId == inputProductId && usbVendorId == inputVendorId) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {}
        return false;
    }

    public static void sleepQuietly(int millis) {
        try {
            // An interrupt ends the sleep early and is swallowed. Its flag is left cleared, so
            // callers cannot detect it.
            Thread.sleep(millis);
        } catch (InterruptedException e) {}
    }

    /**
     * Adding 0.5 before truncating rounds to nearest: 3dp at density 2.625 is 7.875, which gives
     * 8. Negative results truncate toward zero instead.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    // the stream settings screen's device checks (moved from AppUtils3.2.java)
    /**
     * Any exception yields false (CodecSupport, the code's StreamingMediaCodecHelper, needs no initialisation).
     */
    public static boolean isHevcDecoderSupported(ContextWrapper wrapper) {
        try {
            MediaCodecInfo info;
            // Tries the preferred decoder first, then any decoder. A lookup that throws goes
            // straight to the fallback.
            try {
                info = CodecSupport.selectDecoder(-1, "video/hevc");
                if (info == null) {
                    info = CodecSupport.selectDecoderFallback(-1, "video/hevc");
                }
            } catch (Exception e) {
                info = CodecSupport.selectDefaultDecoder("video/hevc");
            }
            // A null result gets one more fallback lookup before returning false.
            if ((info == null ? CodecSupport.selectDefaultDecoder("video/hevc") : info) != null) {
                return true;
            }
        } catch (Exception e) {}
        return false;
    }

    // the TV stream preferences' HDR check (the first commit's i_2.q, in no file)
    /**
     * The default display shows HDR10 (API 24 and later). Any exception yields false.
     */
    public static boolean isHdrSupported(Context context) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return false;
            }
            android.view.Display display = ((android.hardware.display.DisplayManager)
                    context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(android.view.Display.DEFAULT_DISPLAY);
            android.view.Display.HdrCapabilities caps = display == null ? null : display.getHdrCapabilities();
            if (caps != null) {
                for (int type : caps.getSupportedHdrTypes()) {
                    if (type == android.view.Display.HdrCapabilities.HDR_TYPE_HDR10) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {}
        return false;
    }

    /** The navigation bars and the display cutout (TvProfileFragment's list padding in landscape). */
    public static int navigationBarsAndCutout() {
        return androidx.core.view.WindowInsetsCompat.Type.navigationBars() | androidx.core.view.WindowInsetsCompat.Type.displayCutout();
    }

    // Detects the Windows Subsystem for Android.
    public static boolean isWindowsSubsystem() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null) {
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps lowercasing independent of the device language. The trailing
            // spaces require another word to follow.
            if (manufacturer.toLowerCase(locale).contains("microsoft ")) {
                String model = Build.MODEL;
                if (model != null && model.toLowerCase(locale).contains("subsystem ")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both the accelerometer and the gyroscope must be present.
     */
    public static boolean hasMotionSensors(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.sensor.accelerometer")
                && context.getPackageManager().hasSystemFeature("android.hardware.sensor.gyroscope");
    }

    /**
     * The analog stick settings' accelerometer (the first commit's DeviceCapabilities.isFeatureAvailable, called
     * without arguments; its body is missing): the sticks' tilt input (input mode accelerometer or mixed) needs it.
     */
    public static boolean isFeatureAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.sensor.accelerometer");
    }

    /**
     * Does nothing unless running on a TV and the dialog is non-null.
     */
    public static void styleTvAlertDialog(Context context, AlertDialog dialog) {
        if (isTelevision(context) && dialog != null) {
            int color = context.getColor(R.color.tv_alert_dialog_on_dark_surface);
            TextView title = (TextView) dialog.findViewById(R.id.alertTitle);
            if (title != null) {
                title.setTextColor(color);
            }
            TextView message = (TextView) dialog.findViewById(android.R.id.message);
            if (message != null) {
                message.setTextColor(color);
            }
            // Positive, negative and neutral dialog buttons
            int[] buttonTypes = {-1, -2, -3};
            for (int index = 0; index < 3; index++) {
                int buttonType = buttonTypes[index];
                Button button = dialog.getButton(buttonType);
                if (button != null) {
                    // Clearing the state animator and the tint lets the custom background drawable
                    // show with no elevation or tint changes.
                    button.setStateListAnimator(null);
                    if (button instanceof MaterialButton) {
                        MaterialButton materialButton = (MaterialButton) button;
                        materialButton.setBackgroundTintList(null);
                        materialButton.setStrokeWidth(0);
                    }
                    button.setBackground(context.getDrawable(R.drawable.tv_alert_dialog_action_button_background));
                    button.setTextColor(context.getColor(android.R.color.white));
                    button.setAllCaps(false);
                    // Unit 1 is dp, so the button is at least 48dp tall, with 20dp horizontal and
                    // 12dp vertical padding.
                    button.setMinHeight((int) TypedValue.applyDimension(1, 48.0F,
                            context.getResources().getDisplayMetrics()));
                    int horizontalPadding = (int) TypedValue.applyDimension(1, 20.0F, context.getResources().getDisplayMetrics());
                    int verticalPadding = (int) TypedValue.applyDimension(1, 12.0F, context.getResources().getDisplayMetrics());
                    button.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                }
            }
            View buttonPanel = dialog.findViewById(R.id.buttonPanel);
            if (buttonPanel != null) {
                // Transparent, so the dialog background shows behind the buttons.
                buttonPanel.setBackgroundColor(0);
            }
            View dialogView = dialog.findViewById(R.id.contentPanel);
            if (dialogView != null) {
                // Posted, so the color is applied on a later UI-thread pass rather than during
                // this call.
                dialogView.post(new ViewColorRunnable(dialogView, color, 1));
            }
        }
    }

    // Detects ChromeOS ("cheets") devices that are not in television mode.
    public static boolean isChromeOsDevice(Context context) {
        // Without a context the TV check is skipped and only Build.DEVICE decides.
        if (context != null) {
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService("uimode");
            if (uiModeManager != null && uiModeManager.getCurrentModeType() == 4) {
                return false;
            }
        }
        String device = Build.DEVICE;
        // matches() needs the whole name to match, so a bare "cheets" is not recognised.
        return device != null && device.matches(".+_cheets|cheets_.+");
    }
}
