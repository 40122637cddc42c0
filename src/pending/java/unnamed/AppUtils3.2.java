/*
 * Static helpers for UI and input handling: rotating motion axes to the display orientation,
 * smoothing float arrays against earlier values, restyling text across a view tree, mapping haptic
 * intensity to an amplitude scale, turning connection error codes into localized messages, and
 * requesting pointer capture according to the platform level. The methods share no state with one
 * another; each works only from its arguments.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.media.MediaCodecInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.TypedValue;
import android.view.InputDevice;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.bellarex.psplay.enumeration.DualSenseMappingType;
import com.bellarex.psplay.enumeration.HapticFeedbackVibrationIntensity;
import com.bellarex.psplay.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Locale;

import psplay.grill.com.R;

public abstract class AppUtils3 {
    public static Context appContext;

    // Swaps and negates the x/y axes according to the display rotation.
    public static float[] remapAxes(int surfaceRotation, float[] axes) {
        // Each row is {sign for x, sign for y, source index for x, source index for y} and is
        // selected by surfaceRotation, which must be 0 to 3. Example: rotation 1 gives {-1, -1, 1,
        // 0}, so the result is {-axes[1], -axes[0], axes[2]}; rotation 0 gives {axes[0], -axes[1],
        // axes[2]}.
        int[] mapping = (new int[][]{{1, -1, 0, 1}, {-1, -1, 1, 0}, {-1, 1, 0, 1}, {1, 1, 1, 0}})[surfaceRotation];
        // The third component passes through unchanged, so axes needs at least three entries.
        return new float[]{mapping[0] * axes[mapping[2]], mapping[1] * axes[mapping[3]], axes[2]};
    }

    /**
     * Sets every TextView in the tree to 20 sp, since unit 2 is TypedValue.COMPLEX_UNIT_SP;
     * subclasses such as Button are TextViews, so they are resized too.
     */
    public static void applyLargeTextSize(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(2, 20.0F);
            return;
        }
        // Containers are walked depth-first, so text nested at any level is reached.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                applyLargeTextSize(group.getChildAt(index));
            }
        }
    }

    /**
     * Any intensity other than the three named cases falls to the 0.5 default.
     */
    public static double getHapticFeedbackAmplitudeScale(PreferenceManager manager) {
        HapticFeedbackVibrationIntensity hapticFeedbackVibrationIntensity = manager.remotePreferenceModel.getHapticFeedbackVibrationIntensity();
        switch (hapticFeedbackVibrationIntensity) {
            case WEAK:
                return 0.15;
            case STRONG:
                return 0.75;
            case VERY_STRONG:
                return 2.0;
            default:
                return 0.5;
        }
    }


    /**
     * Known response codes, most of them hex strings plus two plain phrases, map to localized
     * text, and several messages insert the console's name from ConsoleInfo.nameOf; an
     * unrecognised code is returned unchanged as the message.
     */
    public static String getErrorMessage(Context context, String code, ConsoleInfo consoleInfo) {
        switch (code) {
            case "0xGET_SESSION_IO_EXCEPTION":
                return context.getString(R.string.connectionErrorIoExceptionExplanation);
            case "0xSTILL_CONNECTED":
                return context.getString(R.string.stillConnected);
            case "80108b02":
                return context.getString(R.string.responseCodeWrongPSNAccountDetailsText);
            case "80108b09":
                return context.getString(R.string.responseCodeRegisterFailedText);
            case "80108b10":
                return context.getString(R.string.responseAnotherUserIsConnected, ConsoleInfo.nameOf(consoleInfo));
            case "80108b11":
                return context.getString(R.string.responseCodeMustUpdate, ConsoleInfo.nameOf(consoleInfo));
            case "80108b12":
                return context.getString(R.string.remotePlayDisabled);
            case "80108b13":
                return context.getString(R.string.notAllowedRemotePlayActivity, ConsoleInfo.nameOf(consoleInfo));
            case "80108b15":
                return context.getString(R.string.responseCodeCrashText, ConsoleInfo.nameOf(consoleInfo));
            case "80108bff":
                return context.getString(R.string.wrongPSRemotePlayCredentials, ConsoleInfo.nameOf(consoleInfo));
            case "PlayStation NAT Type 3":
                return context.getString(R.string.psNatType3);
            default:
                return code;
        }
    }


    // Blends the new values into the previous ones; out-of-range factors fall back to 0.6.
    public static float[] smoothValues(float alpha, float[] values, float[] previous) {
        // With no earlier values the new array itself is returned, not a copy, so on the next call
        // it can come back as previous.
        if (previous == null) {
            return values;
        }
        double alphaValue = alpha;
        // The negated comparisons make NaN fail as well and fall back to 0.6; for example alpha
        // 0.05 or 1.5 becomes 0.6, while 0.09 and 1.0 are kept.
        if (!(alphaValue >= 0.09) || !(alphaValue <= 1.0)) {
            alpha = 0.6F;
        }
        // previous is overwritten in place and returned, so it must be at least as long as values.
        for (int index = 0; index < values.length; index++) {
            float last = previous[index];
            previous[index] = MathUtil.blend(values[index], last, alpha, last);
        }
        return previous;
    }

    public static void capturePointer(View view) {
        // From API level 37 on, the overload that takes an int argument is used; earlier levels
        // call the form with no argument.
        if (Build.VERSION.SDK_INT >= 37) {
            view.requestPointerCapture(1);
            return;
        }
        view.requestPointerCapture();
    }

    /**
     * Uses the same depth-first walk as applyLargeTextSize and gives every TextView in the tree
     * one colour.
     */
    public static void applyTextColor(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                applyTextColor(group.getChildAt(index), color);
            }
        }
    }
}
