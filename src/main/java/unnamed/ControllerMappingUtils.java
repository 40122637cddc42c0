/*
 * Turns an Android InputDevice into a ControllerProfile, then uses that profile to translate the
 * controller's input and drive its outputs. detectControllerKind computes a kind code from the
 * same values, such as 9, 11 and 12, that buildDeviceInfo tests in gamepadBitflag. buildDeviceInfo
 * picks trigger, right-stick and hat axes, a trigger deadzone, vibration hardware, motion sensors
 * and a light controller. The per-event helpers then read the profile: remapKeyCode rewrites key
 * codes from scan codes, shouldForwardKey filters keys, getHatDirection and the d-pad resolvers
 * produce HAT directions, and the mask and report builders pack buttons and values into bytes or
 * ints, while applyRumble, rumble and closeVibrationController act on the hardware kept in the
 * profile. Two HAT numberings are used, motion-event (0 up, 1 left, 2 right, 3 down, 4 centred,
 * 5-8 diagonals) and key-based (0 up, 1 right, 2 down, 3 left, 4-7 diagonals), and convertHatIndex
 * maps the first onto the second.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.CombinedVibration;
import android.os.VibrationAttributes;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;

import org.tinylog.Logger;

/**
 * Abstract with only static members, so its helpers are called without an instance; the
 * swapped-descriptor set is the only state it holds.
 */
public abstract class ControllerMappingUtils {

    /** Tracks which controllers we've already warned about being read with a swapped layout. */
    public static final Set<String> loggedSwappedDescriptors = Collections.newSetFromMap(
            new ConcurrentHashMap<>());


    /**
     * Converts a HAT index (0 up, 1 left, 2 right, 3 down) into the matching d-pad key code.
     *
     * @param key: the HAT index
     * @return: the d-pad key code, or -1 for any other index
     */
    public static int hatIndexToKeyCode(int key) {
        // Uses the motion-event numbering shared with getHatDirection and combineDpadDirections;
        // centred (4) and the diagonals 5-8 fall to -1 because no single d-pad key stands for
        // them.
        switch (key) {
            case 0:
                return KeyEvent.KEYCODE_DPAD_UP;
            case 1:
                return KeyEvent.KEYCODE_DPAD_LEFT;
            case 2:
                return KeyEvent.KEYCODE_DPAD_RIGHT;
            case 3:
                return KeyEvent.KEYCODE_DPAD_DOWN;
            default:
                return -1;
        }
    }

    /**
     * Builds a controller profile from the device's ids, name, axes, vibrators and sensors.
     *
     * @param gamepadBitflag:            the detected controller kind
     * @param inputDevice:               the gamepad {@link InputDevice}
     * @param gamepadTouchpadAsTwoStick: option handed on to the profile
     * @param gamepadColourAsTwoStick:   whether to set up the light controller (API 31+)
     * @return: the built gamepad information with {@link ControllerProfile}
     */
    public static ControllerProfile buildDeviceInfo(int gamepadBitflag, InputDevice inputDevice, boolean gamepadTouchpadAsTwoStick, boolean gamepadColourAsTwoStick) {
        // Stays empty unless the API 29+ branch below reads the name, so a device with a null name
        // matches none of the substring checks made there.
        String deviceName = "";
        // Keeps 10 unless one of the vendor, product or name matches below sets a value from 1 to
        // 9; later matches overwrite earlier ones.
        int deviceFlag = 10;
        int defaultRightStickVerticalAxis;
        int rightStickHorizontalAxis;
        int rightStickVerticalAxis;
        int leftTriggerAxis;
        int rightTriggerAxis;

        int hatAxisX;
        int hatAxisY;

        // Used whenever no usable trigger flat value is found, and also the lower bound a flat
        // value must reach to replace it.
        float standardDeadzone = 0.13f;
        float triggerDeadzone;

        boolean swapTriggersAndRightStick;

        VibratorManager vibratorManager;
        Vibrator vibrator;

        ConsoleManager sensorManager;

        DeviceLightController controller = null;

        // Three-way split on gamepadBitflag: with neither flag 9 nor flag 11 the triggers come
        // from whichever trigger axis pair exists; flag 9 always reads the triggers from RX/RY;
        // the last two branches are reached only when flag 11 holds and decide by vendor/product
        // id and by whether Z and RZ exist.
        if (!BitFlags.hasFlag(9, gamepadBitflag) && !BitFlags.hasFlag(11, gamepadBitflag)) {
            String name = inputDevice.getName() == null ? "" : inputDevice.getName();

            InputDevice.MotionRange motionRangeLeftTrigger = getMotionRangeForAxis(inputDevice,
                    MotionEvent.AXIS_LTRIGGER);
            InputDevice.MotionRange motionRangeRightTrigger = getMotionRangeForAxis(inputDevice,
                    MotionEvent.AXIS_RTRIGGER);
            InputDevice.MotionRange motionRangeBrake = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_BRAKE);
            InputDevice.MotionRange motionRangeGas = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_GAS);
            InputDevice.MotionRange motionRangeThrottle = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_THROTTLE);

            // Trigger pairs are tried in order, LTRIGGER/RTRIGGER, then BRAKE/GAS, then
            // BRAKE/THROTTLE; with none complete both triggers stay -1, which later makes the
            // deadzone fall back to the default.
            if (motionRangeLeftTrigger != null && motionRangeRightTrigger != null) {
                // With flag 8 the LTRIGGER/RTRIGGER ranges exist but the triggers are read from
                // Z/RZ, and the right-stick lookup below takes LTRIGGER/RTRIGGER for the stick
                // instead.
                if (!BitFlags.hasFlag(8, gamepadBitflag)) {
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    // On Microsoft subsystem builds the trigger axes come swapped
                    if (manufacturer != null && manufacturer.toLowerCase(Locale.ROOT).contains("microsoft ")
                            && model != null && model.toLowerCase(Locale.ROOT).contains("subsystem ")) {
                        leftTriggerAxis = MotionEvent.AXIS_RTRIGGER;
                        rightTriggerAxis = MotionEvent.AXIS_LTRIGGER;
                    } else {
                        leftTriggerAxis = MotionEvent.AXIS_LTRIGGER;
                        rightTriggerAxis = MotionEvent.AXIS_RTRIGGER;
                    }
                } else {
                    leftTriggerAxis = MotionEvent.AXIS_Z;
                    rightTriggerAxis = MotionEvent.AXIS_RZ;
                }
            } else if (motionRangeBrake == null || motionRangeGas == null) {
                // Reached when the LTRIGGER/RTRIGGER pair is incomplete and BRAKE or GAS is
                // missing; BRAKE with THROTTLE is the last pair tried.
                if (motionRangeBrake != null && motionRangeThrottle != null) {
                    leftTriggerAxis = MotionEvent.AXIS_BRAKE;
                    rightTriggerAxis = MotionEvent.AXIS_THROTTLE;
                } else {
                    leftTriggerAxis = -1;
                    rightTriggerAxis = -1;
                }
            } else if (!BitFlags.hasFlag(4, gamepadBitflag)) {
                // Both BRAKE and GAS exist here, yet flag 4 still takes Z/RZ for the triggers.
                leftTriggerAxis = MotionEvent.AXIS_BRAKE;
                rightTriggerAxis = MotionEvent.AXIS_GAS;
            } else {
                leftTriggerAxis = MotionEvent.AXIS_Z;
                rightTriggerAxis = MotionEvent.AXIS_RZ;
            }

            // Very specific behaviour on the Victrix Pro BFG Gamepad
            if (name.toLowerCase(Locale.ROOT).contains("victrix pro bfg")) {
                // Runs after the pair selection, so a name match replaces whichever trigger pair
                // was chosen with RX/RY and sets deviceFlag 9; the name is lower-cased first, so
                // letter case in the device name does not matter.
                deviceFlag = 9;
                leftTriggerAxis = MotionEvent.AXIS_RX;
                rightTriggerAxis = MotionEvent.AXIS_RY;
            }
            // No right-stick default in this branch: the lookup below must find the Z/RZ (or
            // LTRIGGER/RTRIGGER) pair or the RX/RY pair, otherwise both stick axes end up -1.
            defaultRightStickVerticalAxis = -1;
            rightStickHorizontalAxis = -1;
        } else if (BitFlags.hasFlag(9, gamepadBitflag)) {
            // Two vendor/product pairs are told apart first: the first gets deviceFlag 2 and no
            // stick default, the second deviceFlag 3 with Z and RZ as stick defaults; any other
            // device gets deviceFlag 9 only on the name match. All of them read the triggers from
            // RX/RY.
            String name = inputDevice.getName() == null ? "" : inputDevice.getName();

            if (inputDevice.getVendorId() == 3853 && inputDevice.getProductId() == 238) {
                rightStickHorizontalAxis = -1;
                defaultRightStickVerticalAxis = -1;
                deviceFlag = 2;
            } else if (inputDevice.getVendorId() == 1103 && inputDevice.getProductId() == 53262) {
                defaultRightStickVerticalAxis = MotionEvent.AXIS_RZ;
                rightStickHorizontalAxis = MotionEvent.AXIS_Z;
                deviceFlag = 3;
            } else {
                if (name.toLowerCase(Locale.ROOT).contains("victrix pro bfg")) {
                    deviceFlag = 9;
                }
                rightStickHorizontalAxis = -1;
                defaultRightStickVerticalAxis = -1;
            }
            leftTriggerAxis = MotionEvent.AXIS_RX;
            rightTriggerAxis = MotionEvent.AXIS_RY;
        } else if (inputDevice.getVendorId() == 11720 && inputDevice.getProductId() == 8448) {
            // One vendor/product pair gets deviceFlag 1, a Z/RZ stick and RX/RY triggers; other
            // flag-11 devices use Z/RZ as triggers when both exist, else have no triggers, and
            // take RX/RY as the stick.
            defaultRightStickVerticalAxis = MotionEvent.AXIS_RZ;
            rightStickHorizontalAxis = MotionEvent.AXIS_Z;
            leftTriggerAxis = MotionEvent.AXIS_RX;
            rightTriggerAxis = MotionEvent.AXIS_RY;
            deviceFlag = 1;
        } else if (getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_Z) != null &&
                getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_RZ) != null) {
            rightTriggerAxis = MotionEvent.AXIS_RZ;
            leftTriggerAxis = MotionEvent.AXIS_Z;
            defaultRightStickVerticalAxis = MotionEvent.AXIS_RY;
            rightStickHorizontalAxis = MotionEvent.AXIS_RX;
        } else {
            defaultRightStickVerticalAxis = MotionEvent.AXIS_RY;
            leftTriggerAxis = -1;
            rightStickHorizontalAxis = MotionEvent.AXIS_RX;
            rightTriggerAxis = -1;
        }

        // Look for the right stick axes
        if (!BitFlags.hasFlag(11, gamepadBitflag)) {
            InputDevice.MotionRange motionRange1;
            InputDevice.MotionRange motionRange2;

            // The probed pair depends on flag 8; when it exists, flag 8 or flag 4 maps the stick
            // to LTRIGGER/RTRIGGER even if the probe was Z/RZ, and any other device gets Z/RZ.
            if (BitFlags.hasFlag(8, gamepadBitflag)) {
                motionRange1 = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_LTRIGGER);
                motionRange2 = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_RTRIGGER);
            } else {
                motionRange1 = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_Z);
                motionRange2 = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_RZ);
            }

            if (motionRange1 != null && motionRange2 != null) {
                if (BitFlags.hasFlag(8, gamepadBitflag) || BitFlags.hasFlag(4, gamepadBitflag)) {
                    rightStickHorizontalAxis = MotionEvent.AXIS_LTRIGGER;
                    rightStickVerticalAxis = MotionEvent.AXIS_RTRIGGER;
                } else {
                    rightStickVerticalAxis = MotionEvent.AXIS_RZ;
                    rightStickHorizontalAxis = MotionEvent.AXIS_Z;
                }
            } else {
                // Try again with RX and RY
                InputDevice.MotionRange motionRange3 = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_RX);
                // The vertical axis is set to RY before the check and replaced by the default when
                // RX or RY is missing; in that case the horizontal axis keeps whatever the first
                // branches gave it.
                rightStickVerticalAxis = MotionEvent.AXIS_RY;
                InputDevice.MotionRange motionRange4 = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_RY);

                if (motionRange3 != null && motionRange4 != null) {
                    rightStickHorizontalAxis = MotionEvent.AXIS_RX;
                } else {
                    rightStickVerticalAxis = defaultRightStickVerticalAxis;
                }
            }
        } else {
            rightStickVerticalAxis = defaultRightStickVerticalAxis;
        }

        // The hat axes are used only as a complete pair; with either one missing both are -1.
        InputDevice.MotionRange hatRangeX = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_HAT_X);
        InputDevice.MotionRange hatRangeY = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_HAT_Y);
        if (hatRangeX != null && hatRangeY != null) {
            hatAxisY = MotionEvent.AXIS_HAT_Y;
            hatAxisX = MotionEvent.AXIS_HAT_X;
        } else {
            hatAxisX = -1;
            hatAxisY = -1;
        }

        // Example: trigger flats 0.05 and 0.2 give 0.2. Flats 0.4 and 0.1 give a largest value of
        // 0.4, which lies outside [0.13, 0.3], so the default 0.13 is used rather than 0.3.
        if (leftTriggerAxis != -1) {
            InputDevice.MotionRange leftTrigger = getMotionRangeForAxis(inputDevice, leftTriggerAxis);
            InputDevice.MotionRange rightTrigger = getMotionRangeForAxis(inputDevice, rightTriggerAxis);

            if (leftTrigger != null && rightTrigger != null) {
                // Use the largest trigger flat value as the trigger deadzone
                float ltFlatValue = Math.abs(leftTrigger.getFlat());
                float rtFlatValue = Math.abs(rightTrigger.getFlat());
                float largestFlatValue = Math.max(ltFlatValue, rtFlatValue);

                // Don't go less than 13% or more than 30%.
                if (largestFlatValue >= 0.13f && largestFlatValue <= 0.3f) {
                    triggerDeadzone = largestFlatValue;
                } else {
                    triggerDeadzone = standardDeadzone;
                }
            } else {
                triggerDeadzone = standardDeadzone;
            }
        } else {
            triggerDeadzone = standardDeadzone;
        }

        // The API 29+ rewrite runs only when gamepadBitflag has flag 12; depending on vendor id,
        // product id and name substrings it replaces gamepadBitflag itself (with 1, 2, 3, 5 or 6)
        // or only deviceFlag (4 to 8).
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.Q && BitFlags.hasFlag(12, gamepadBitflag)) {
            if (inputDevice.getName() != null) {
                deviceName = inputDevice.getName();
            }

            // Vendor 1356 is split by product: 3302 becomes 2, 3570 becomes 3 before API 34 and 6
            // from API 34 on, and any other product becomes 1.
            if (inputDevice.getVendorId() == 1356 && inputDevice.getProductId() == 3302) {
                gamepadBitflag = 2;
            } else if (inputDevice.getVendorId() == 1356 && inputDevice.getProductId() == 3570) {
                if (sdk < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    gamepadBitflag = 3;
                } else {
                    gamepadBitflag = 6;
                }
            } else if (inputDevice.getVendorId() == 1356) {
                gamepadBitflag = 1;
            } else if (inputDevice.getVendorId() != 8224 && !deviceName.contains("Odin")) {
                // Vendor ids other than 8224, whose name also lacks the substring tested above,
                // get a deviceFlag by vendor id or name; the checks run in order and the first
                // match wins, and a device matching none keeps its earlier deviceFlag.
                if (inputDevice.getVendorId() == 1452 || deviceName.contains("Gamesir-X2")) {
                    deviceFlag = 5;
                } else if (inputDevice.getVendorId() == 1452 || deviceName.contains("GameSir-X2 Pro")) {
                    deviceFlag = 6;
                } else if (inputDevice.getVendorId() == 10232 || deviceName.contains("Razer Kishi")) {
                    deviceFlag = 7;
                } else if (inputDevice.getVendorId() == 1133 || deviceName.contains("GR0006")) {
                    deviceFlag = 8;
                }
            } else {
                // Vendor 8224 or a name with that substring lands here, and the name decides:
                // without either lower-case substring deviceFlag becomes 4, with only the shorter
                // one gamepadBitflag becomes 5, and with the longer one gamepadBitflag becomes 3
                // before API 34 and 6 from API 34 on.
                if (!deviceName.toLowerCase(Locale.ROOT).contains("dualsense edge")) {
                    if (deviceName.toLowerCase(Locale.ROOT).contains("dualsense")) {
                        gamepadBitflag = 5;
                    } else {
                        deviceFlag = 4;
                    }
                } else if (sdk < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // On API 33 exactly, the whole profile is built again with gamepadBitflag 4
                    // and that result is returned directly, so nothing below runs for this call.
                    if (sdk == Build.VERSION_CODES.TIRAMISU) {
                        return buildDeviceInfo(4, inputDevice, gamepadTouchpadAsTwoStick, gamepadColourAsTwoStick);
                    }
                    gamepadBitflag = 3;
                } else {
                    gamepadBitflag = 6;
                }
            }
        } else if (BitFlags.hasFlag(12, gamepadBitflag) && inputDevice.getVendorId() == 1356) {
            // Reached below API 29 when flag 12 is set and the vendor is 1356; every product of
            // that vendor then becomes 9.
            gamepadBitflag = 9;
        }

        // Sony controllers with motion sensors and all four of these axes report the right stick
        // and the triggers on each other's axes
        if (sdk >= Build.VERSION_CODES.S && inputDevice.getVendorId() == 1356
                && (inputDevice.getProductId() == 3302 || inputDevice.getProductId() == 3570)
                && inputDevice.hasKeys(KeyEvent.KEYCODE_BUTTON_1)[0]
                && hasMotionSensors(inputDevice.getSensorManager())
                && getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_LTRIGGER) != null
                && getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_RTRIGGER) != null
                && getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_Z) != null
                && getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_RZ) != null) {
            swapTriggersAndRightStick = true;
        } else {
            swapTriggersAndRightStick = false;
        }

        // The condition above tests the API level before calling getSensorManager, which needs API
        // 31. When the swap applies, it is logged once per descriptor and then overrides all four
        // stick and trigger axes chosen earlier; the hat axes are left as they are.
        if (swapTriggersAndRightStick) {
            // String.valueOf turns a null descriptor into the text "null", so every device without
            // a descriptor shares one log entry.
            String descriptor = String.valueOf(inputDevice.getDescriptor());
            if (loggedSwappedDescriptors.add(descriptor)) {
                Logger.warn("{} is laid out for another driver, reading its right stick and triggers swapped",
                        inputDevice.getName());
            }
            rightStickHorizontalAxis = MotionEvent.AXIS_LTRIGGER;
            rightStickVerticalAxis = MotionEvent.AXIS_RTRIGGER;
            leftTriggerAxis = MotionEvent.AXIS_Z;
            rightTriggerAxis = MotionEvent.AXIS_RZ;
        }

        // At most one of the two is kept: the manager when it has two amplitude-controlled
        // vibrators (API 31+ only), otherwise the device vibrator if it has one; applyRumble
        // checks them in the same order.
        if (sdk >= Build.VERSION_CODES.S && hasDualAmplitudeVibrators(inputDevice.getVibratorManager())) {
            vibratorManager = inputDevice.getVibratorManager();
            vibrator = null;
        } else if (inputDevice.getVibrator().hasVibrator()) {
            vibrator = inputDevice.getVibrator();
            vibratorManager = null;
        } else {
            vibratorManager = null;
            vibrator = null;
        }

        // get(0) below always finds an element, because hasMotionSensors required each sensor list
        // to hold exactly one entry.
        if (sdk >= Build.VERSION_CODES.S && hasMotionSensors(inputDevice.getSensorManager())) {
            SensorManager sensorService = inputDevice.getSensorManager();

            Sensor accel = sensorService.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
            Sensor gyro = sensorService.getSensorList(Sensor.TYPE_GYROSCOPE).get(0);

            sensorManager = new ConsoleManager(sensorService, accel, gyro, 12);
        } else {
            sensorManager = null;
        }

        // Set up the light controller if we've requested support for it and we're on SDK 31+
        if (gamepadColourAsTwoStick && sdk >= Build.VERSION_CODES.S) {
            // Any Throwable from create, errors included, leaves the profile without a light
            // controller instead of failing the whole build.
            try {
                controller = DeviceLightController.create(inputDevice);
            } catch (Throwable t) {
                controller = null;
            }
        }

        // gamepadBitflag passed here is the value after the rewrites above, not necessarily the
        // argument the caller gave.
        return new ControllerProfile(inputDevice.getProductId(), inputDevice.getVendorId(), inputDevice.getDescriptor(),
                inputDevice.getName(), gamepadBitflag, deviceFlag, leftTriggerAxis, rightTriggerAxis, rightStickHorizontalAxis,
                rightStickVerticalAxis, hatAxisX, hatAxisY, triggerDeadzone,
                swapTriggersAndRightStick, gamepadTouchpadAsTwoStick, vibratorManager, vibrator,
                sensorManager, controller);
    }


    /**
     * Returns a three-byte report: -128, a button id chosen by the single-bit mask, then either
     * the pressure byte or 0. The masks match those of inputToButtonMask and keyCodeToButtonMask.
     * Any other value, including 0 or several bits at once such as 3, returns null instead of an
     * array.
     */
    public static byte[] encodeButtonReport(int mappedInput, byte pressure) {
        int buttonId;
        boolean useAnalog;

        // Buttons flagged with useAnalog carry the pressure byte, the others send 0 instead.
        switch (mappedInput) {
            case 1:
                buttonId = -120;
                useAnalog = true;
                break;
            case 2:
                buttonId = -119;
                useAnalog = true;
                break;
            case 4:
                buttonId = -118;
                useAnalog = true;
                break;
            case 8:
                buttonId = -117;
                useAnalog = true;
                break;
            case 16:
                buttonId = -126;
                useAnalog = true;
                break;
            case 32:
                buttonId = -125;
                useAnalog = true;
                break;
            case 64:
                buttonId = -128;
                useAnalog = true;
                break;
            case 128:
                buttonId = -127;
                useAnalog = true;
                break;
            case 256:
                buttonId = -124;
                useAnalog = true;
                break;
            case 512:
                buttonId = -123;
                useAnalog = true;
                break;
            case 1024:
                // For the masks 1024 to 32768 a pressure of -1 selects a second id, and of these
                // only 1024 passes the pressure on. Example: 2048 with pressure 50 gives {-128,
                // -112, 0}, with pressure -1 it gives {-128, -80, 0}, and 1024 with pressure -1
                // gives {-128, -81, -1}.
                buttonId = pressure == -1 ? -81 : -113;
                useAnalog = true;
                break;
            case 2048:
                buttonId = pressure == -1 ? -80 : -112;
                useAnalog = false;
                break;
            case 4096:
                buttonId = pressure == -1 ? -84 : -116;
                useAnalog = false;
                break;
            case 8192:
                buttonId = pressure == -1 ? -83 : -115;
                useAnalog = false;
                break;
            case 16384:
                buttonId = pressure == -1 ? -79 : -111;
                useAnalog = false;
                break;
            case 32768:
                buttonId = pressure == -1 ? -82 : -114;
                useAnalog = false;
                break;
            case 65536:
                buttonId = -122;
                useAnalog = true;
                break;
            case 131072:
                buttonId = -121;
                useAnalog = true;
                break;
            default:
                return null;
        }

        if (useAnalog) {
            return new byte[]{-128, (byte) buttonId, pressure};
        } else {
            return new byte[]{-128, (byte) buttonId, 0};
        }
    }


    /**
     * Lets callers read an axis from an optional event: with a null event every axis reads as 0.
     */
    public static float axisValueOrZero(MotionEvent motionEvent, int axis) {
        if (motionEvent != null) {
            return motionEvent.getAxisValue(axis);
        }
        return 0.0f;
    }

    /** Resolves a dpad key code to a HAT direction, taking the other held dpad keys into account. */
    public static int resolveDpadDirection(int keyCode, LinkedHashSet<Integer> downKeys) {
        // Returns the key-based numbering: 0 up, 1 right, 2 down, 3 left, 4 up-right, 5
        // down-right, 6 down-left, 7 up-left. The pressed key pairs with the first held key found
        // in the order shown, so with both left and right held, up gives 4. Example: DPAD_DOWN
        // while LEFT is in downKeys gives 6. The pressed key need not be in downKeys itself, and a
        // non-d-pad key gives -1.
        return switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP -> downKeys.contains(KeyEvent.KEYCODE_DPAD_RIGHT)
                    ? 4
                    : downKeys.contains(KeyEvent.KEYCODE_DPAD_LEFT)
                    ? 7 : 0;
            case KeyEvent.KEYCODE_DPAD_DOWN -> downKeys.contains(KeyEvent.KEYCODE_DPAD_LEFT)
                    ? 6
                    : downKeys.contains(KeyEvent.KEYCODE_DPAD_RIGHT)
                    ? 5 : 2;
            case KeyEvent.KEYCODE_DPAD_LEFT -> downKeys.contains(KeyEvent.KEYCODE_DPAD_UP)
                    ? 7
                    : downKeys.contains(KeyEvent.KEYCODE_DPAD_DOWN)
                    ? 6 : 3;
            case KeyEvent.KEYCODE_DPAD_RIGHT -> downKeys.contains(KeyEvent.KEYCODE_DPAD_UP)
                    ? 4
                    : downKeys.contains(KeyEvent.KEYCODE_DPAD_DOWN)
                    ? 5 : 1;
            default -> -1;
        };
    }

    /** Resolves a dpad input to a HAT direction, taking the other active dpad inputs into account. */
    public static int resolveDpadHat(GamepadMappingInput input, Set<GamepadMappingInput> activeInputs) {
        // Same pairing rules and numbering as resolveDpadDirection, applied to mapping inputs
        // instead of key codes; non-d-pad inputs give -1, and a null input throws because
        // switching on a null enum throws NullPointerException.
        return switch (input) {
            case D_PAD_UP -> activeInputs.contains(GamepadMappingInput.D_PAD_RIGHT)
                    ? 4
                    : activeInputs.contains(GamepadMappingInput.D_PAD_LEFT)
                    ? 7 : 0;
            case D_PAD_RIGHT -> activeInputs.contains(GamepadMappingInput.D_PAD_UP)
                    ? 4
                    : activeInputs.contains(GamepadMappingInput.D_PAD_DOWN)
                    ? 5 : 1;
            case D_PAD_DOWN -> activeInputs.contains(GamepadMappingInput.D_PAD_LEFT)
                    ? 6
                    : activeInputs.contains(GamepadMappingInput.D_PAD_RIGHT)
                    ? 5 : 2;
            case D_PAD_LEFT -> activeInputs.contains(GamepadMappingInput.D_PAD_UP)
                    ? 7
                    : activeInputs.contains(GamepadMappingInput.D_PAD_DOWN)
                    ? 6 : 3;
            default -> -1;
        };
    }

    /** Resolves a HAT direction through a custom dpad mapping. */
    public static int resolveDpadHatMapping(int component, Map<GamepadMappingInput, Integer> mapping) {
        // Works in the motion-event numbering. A straight direction is replaced by its mapped
        // value, or kept when unmapped; a diagonal is rebuilt from its two mapped parts through
        // combineDpadDirections and kept whole if either part is unmapped. Example: with up mapped
        // to 3 and left mapped to 2, component 5 gives combineDpadDirections(3, 2) = 8. Centred
        // (4) and any other value give 4.
        return switch (component) {
            case 0 -> {
                Integer up = mapping.get(GamepadMappingInput.D_PAD_UP);
                yield up == null ? component : up;
            }
            case 1 -> {
                Integer left = mapping.get(GamepadMappingInput.D_PAD_LEFT);
                yield left == null ? component : left;
            }
            case 2 -> {
                Integer right = mapping.get(GamepadMappingInput.D_PAD_RIGHT);
                yield right == null ? component : right;
            }
            case 3 -> {
                Integer down = mapping.get(GamepadMappingInput.D_PAD_DOWN);
                yield down == null ? component : down;
            }
            case 5 -> {
                Integer up = mapping.get(GamepadMappingInput.D_PAD_UP);
                Integer left = mapping.get(GamepadMappingInput.D_PAD_LEFT);
                yield up != null && left != null ? combineDpadDirections(up, left) : component;
            }
            case 6 -> {
                Integer up = mapping.get(GamepadMappingInput.D_PAD_UP);
                Integer right = mapping.get(GamepadMappingInput.D_PAD_RIGHT);
                yield up != null && right != null ? combineDpadDirections(up, right) : component;
            }
            case 7 -> {
                Integer down = mapping.get(GamepadMappingInput.D_PAD_DOWN);
                Integer left = mapping.get(GamepadMappingInput.D_PAD_LEFT);
                yield down != null && left != null ? combineDpadDirections(down, left) : component;
            }
            case 8 -> {
                Integer down = mapping.get(GamepadMappingInput.D_PAD_DOWN);
                Integer right = mapping.get(GamepadMappingInput.D_PAD_RIGHT);
                yield down != null && right != null ? combineDpadDirections(down, right) : component;
            }
            default -> 4;
        };
    }

    /**
     * Reads the hat only when at least one aux axis is set, otherwise returns 4 (centred). Values
     * must equal -1 or 1 exactly, and Android reports hat Y as -1 for up, so x -1 with y -1 gives
     * 5 (up-left) and x 1 with y 1 gives 8 (down-right). Diagonals are tested before single axes,
     * and a value such as 0.5 counts as centred on that axis.
     */
    public static int getHatDirection(ControllerProfile profile, MotionEvent event) {
        if (profile.auxAxisA != -1 || profile.auxAxisB != -1) {
            float xAxis = event.getAxisValue(MotionEvent.AXIS_HAT_X);
            float yAxis = event.getAxisValue(MotionEvent.AXIS_HAT_Y);

            if (Float.compare(xAxis, -1.0f) == 0 && Float.compare(yAxis, -1.0f) == 0) {
                return 5;
            } else if (Float.compare(xAxis, 1.0f) == 0 && Float.compare(yAxis, -1.0f) == 0) {
                return 6;
            } else if (Float.compare(xAxis, 1.0f) == 0 && Float.compare(yAxis, 1.0f) == 0) {
                return 8;
            } else if (Float.compare(xAxis, -1.0f) == 0 && Float.compare(yAxis, 1.0f) == 0) {
                return 7;
            } else if (Float.compare(xAxis, -1.0f) == 0) {
                return 1;
            } else if (Float.compare(xAxis, 1.0f) == 0) {
                return 2;
            } else if (Float.compare(yAxis, -1.0f) == 0) {
                return 0;
            } else if (Float.compare(yAxis, 1.0f) == 0) {
                return 3;
            }
        }

        return 4;
    }

    /**
     * Detects controller kind based on the {@link InputDevice gamepad input device}
     */
    public static int detectControllerKind(int deviceId, int gamepadFlags) {
        InputDevice inputDevice = InputDevice.getDevice(deviceId);
        // An id that no longer maps to a device gives 12 without any axis checks.
        if (inputDevice == null) {
            return 12;
        }

        InputDevice.MotionRange mrLt = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_LTRIGGER);
        InputDevice.MotionRange mrRt = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_RTRIGGER);
        InputDevice.MotionRange mrBrake = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_BRAKE);
        InputDevice.MotionRange mrGas = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_GAS);
        InputDevice.MotionRange mrThrottle = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_THROTTLE);

        int gamepadBitflag;
        // Only devices without any trigger axis pair are told apart by their ids
        if ((mrLt == null || mrRt == null) && (mrBrake == null || mrGas == null)
                && (mrBrake == null || mrThrottle == null)) {
            // Such devices also need both RX and RY ranges and a non-null name, otherwise they get
            // 12. Within this branch the default is 11, which the vendor and product checks below
            // may replace.
            String deviceName = inputDevice.getName();

            InputDevice.MotionRange mrRx = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_RX);
            InputDevice.MotionRange mrRy = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_RY);
            if (mrRx != null && mrRy != null && deviceName != null) {
                int vendorId = inputDevice.getVendorId();
                gamepadBitflag = 11;
                // Vendor 1356: product 3302 gives 2, product 3570 gives 3, and any other product
                // gives 9 if the device reports a BUTTON_C key, else it keeps 11.
                if (vendorId == 1356) {
                    if (inputDevice.getProductId() == 3302) {
                        gamepadBitflag = 2;
                    } else if (inputDevice.getProductId() != 3570) {
                        if (inputDevice.hasKeys(KeyEvent.KEYCODE_BUTTON_C)[0]) {
                            gamepadBitflag = 9;
                        }
                    } else {
                        gamepadBitflag = 3;
                    }
                } else if (inputDevice.getVendorId() == 3853 && inputDevice.getProductId() == 238
                        || inputDevice.getVendorId() == 1103 && inputDevice.getProductId() == 53262) {
                    gamepadBitflag = 9;
                } else if (inputDevice.getVendorId() != 3695 || inputDevice.getProductId() != 536) {
                    // Vendor 3695 gives 3 with product 536 and 9 with product 537; a device whose
                    // vendor and product ids are both 0 gives 7 on API 31+; anything else keeps
                    // 11.
                    if (inputDevice.getVendorId() == 3695 && inputDevice.getProductId() == 537) {
                        gamepadBitflag = 9;
                    } else if ((inputDevice.getVendorId() != 3695 || inputDevice.getProductId() != 538)
                            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            && inputDevice.getVendorId() == 0 && inputDevice.getProductId() == 0) {
                        gamepadBitflag = 7;
                    }
                } else {
                    gamepadBitflag = 3;
                }
            } else {
                gamepadBitflag = 12;
            }
        } else {
            gamepadBitflag = 12;
        }

        // Second pass over results with flag 12, which includes every device that has a trigger
        // pair: one exact device name without a GAS axis gives 10, product 3302 of any vendor
        // gives 2 unless the flat checks below return earlier, and all others keep their value.
        if (BitFlags.hasFlag(12, gamepadBitflag)) {
            String deviceName = inputDevice.getName();
            if (deviceName != null && deviceName.equals("Xbox Wireless Controller")) {
                if (mrGas == null) {
                    return 10;
                }
            } else if (inputDevice.getProductId() == 3302) {
                int sdk = Build.VERSION.SDK_INT;
                // The API test comes first, so getVibratorManager and getSensorManager are only
                // called on API 31+. Without dual vibrators and without motion sensors, nonzero
                // flats on both trigger ranges let gamepadFlags decide: flag 2 gives 7; otherwise
                // flag 3 gives 8; otherwise 7 on API 33+ when the manufacturer string matches,
                // else 8. Anything else logs and gives 2.
                if (sdk >= Build.VERSION_CODES.S && !hasDualAmplitudeVibrators(inputDevice.getVibratorManager()) &&
                        !hasMotionSensors(inputDevice.getSensorManager())) {
                    InputDevice.MotionRange mrLeftX = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_LTRIGGER);
                    InputDevice.MotionRange mrRightX = getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_RTRIGGER);
                    if (mrLeftX != null && mrLeftX.getFlat() != 0f &&
                            mrRightX != null && mrRightX.getFlat() != 0f) {
                        Logger.warn("Broken DualSense mapping detected on this device");
                        if (!BitFlags.hasFlag(2, gamepadFlags)) {
                            if (!BitFlags.hasFlag(3, gamepadFlags)) {
                                String vendor = Build.MANUFACTURER;
                                if (sdk >= Build.VERSION_CODES.TIRAMISU &&
                                        (vendor == null ? "" : vendor).toLowerCase(Locale.ROOT).contains("xiaomi")) {
                                    return 7;
                                }
                            }
                            return 8;
                        }
                        return 7;
                    }
                    Logger.warn("Most likely a broken DualSense mapping on this device");
                }
                return 2;
            }
        }
        return gamepadBitflag;
    }

    /**
     * Remaps an Android key code from its Linux scan code given the detected controller kind.
     */
    public static int remapKeyCode(ControllerProfile controllerProfile, int keyCode, int scanCode, boolean modernAppVersion, boolean forceDirectMapping) {
        // kind picks the table through BitFlags.toCode, and variant matters only for code 8 and
        // the default branch. Two tables recur: the direct one (304 A, 305 B, 307 Y, 308 X, then
        // 310-318 for shoulders, triggers, select, start, mode and thumbs) and translateKeyCode's,
        // where 304 is X, 305 A and 306 B.
        int kind = controllerProfile.kind;
        int variant = controllerProfile.variant;

        // Scan codes are the Linux BTN_* codes (304 = BTN_SOUTH ... 318 = BTN_THUMBR)
        switch (BitFlags.toCode(kind)) {
            // Codes 1 and 5 use the direct table only on API 31+, falling back to translateKeyCode
            // on older versions and for scan codes the direct table lacks, such as 306 and 309.
            // Example: scan code 305 gives BUTTON_B on API 31 but BUTTON_A on API 30.
            case 1:
            case 5:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    switch (scanCode) {
                        case 304:
                            return KeyEvent.KEYCODE_BUTTON_A;
                        case 305:
                            return KeyEvent.KEYCODE_BUTTON_B;
                        case 307:
                            return KeyEvent.KEYCODE_BUTTON_Y;
                        case 308:
                            return KeyEvent.KEYCODE_BUTTON_X;
                        case 310:
                            return KeyEvent.KEYCODE_BUTTON_L1;
                        case 311:
                            return KeyEvent.KEYCODE_BUTTON_R1;
                        case 312:
                            return KeyEvent.KEYCODE_BUTTON_L2;
                        case 313:
                            return KeyEvent.KEYCODE_BUTTON_R2;
                        case 314:
                            return KeyEvent.KEYCODE_BUTTON_SELECT;
                        case 315:
                            return KeyEvent.KEYCODE_BUTTON_START;
                        case 316:
                            return KeyEvent.KEYCODE_BUTTON_MODE;
                        case 317:
                            return KeyEvent.KEYCODE_BUTTON_THUMBL;
                        case 318:
                            return KeyEvent.KEYCODE_BUTTON_THUMBR;
                        default:
                            break;
                    }
                }
                return translateKeyCode(scanCode, keyCode);
            case 2:
            case 6:
            case 7:
                return translateKeyCode(scanCode, keyCode);
            // Code 3 uses the direct table at every API level, and unlisted scan codes return
            // keyCode unchanged instead of going through translateKeyCode.
            case 3:
                switch (scanCode) {
                    case 304:
                        return KeyEvent.KEYCODE_BUTTON_A;
                    case 305:
                        return KeyEvent.KEYCODE_BUTTON_B;
                    case 307:
                        return KeyEvent.KEYCODE_BUTTON_Y;
                    case 308:
                        return KeyEvent.KEYCODE_BUTTON_X;
                    case 310:
                        return KeyEvent.KEYCODE_BUTTON_L1;
                    case 311:
                        return KeyEvent.KEYCODE_BUTTON_R1;
                    case 312:
                        return KeyEvent.KEYCODE_BUTTON_L2;
                    case 313:
                        return KeyEvent.KEYCODE_BUTTON_R2;
                    case 314:
                        return KeyEvent.KEYCODE_BUTTON_SELECT;
                    case 315:
                        return KeyEvent.KEYCODE_BUTTON_START;
                    case 316:
                        return KeyEvent.KEYCODE_BUTTON_MODE;
                    case 317:
                        return KeyEvent.KEYCODE_BUTTON_THUMBL;
                    case 318:
                        return KeyEvent.KEYCODE_BUTTON_THUMBR;
                    default:
                        return keyCode;
                }
            case 4:
                // Same as above but with X and Y swapped
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    switch (scanCode) {
                        case 304:
                            return KeyEvent.KEYCODE_BUTTON_A;
                        case 305:
                            return KeyEvent.KEYCODE_BUTTON_B;
                        case 307:
                            return KeyEvent.KEYCODE_BUTTON_X;
                        case 308:
                            return KeyEvent.KEYCODE_BUTTON_Y;
                        case 310:
                            return KeyEvent.KEYCODE_BUTTON_L1;
                        case 311:
                            return KeyEvent.KEYCODE_BUTTON_R1;
                        case 312:
                            return KeyEvent.KEYCODE_BUTTON_L2;
                        case 313:
                            return KeyEvent.KEYCODE_BUTTON_R2;
                        case 314:
                            return KeyEvent.KEYCODE_BUTTON_SELECT;
                        case 315:
                            return KeyEvent.KEYCODE_BUTTON_START;
                        case 316:
                            return KeyEvent.KEYCODE_BUTTON_MODE;
                        case 317:
                            return KeyEvent.KEYCODE_BUTTON_THUMBL;
                        case 318:
                            return KeyEvent.KEYCODE_BUTTON_THUMBR;
                        default:
                            break;
                    }
                }
                // Below API 31, and for scan codes outside the swapped table, code 4 gets the same
                // mapping as codes 2, 6 and 7.
                return translateKeyCode(scanCode, keyCode);
            case 8:
                // The direct table applies only when one of the two booleans is set and variant
                // has none of flags 2, 3 and 9; every other case uses the same entries as
                // translateKeyCode, including 317 to key code 137.
                if ((modernAppVersion || forceDirectMapping) && !BitFlags.hasFlag(2, variant)
                        && !BitFlags.hasFlag(3, variant) && !BitFlags.hasFlag(9, variant)) {
                    switch (scanCode) {
                        case 304:
                            return KeyEvent.KEYCODE_BUTTON_A;
                        case 305:
                            return KeyEvent.KEYCODE_BUTTON_B;
                        case 307:
                            return KeyEvent.KEYCODE_BUTTON_Y;
                        case 308:
                            return KeyEvent.KEYCODE_BUTTON_X;
                        case 310:
                            return KeyEvent.KEYCODE_BUTTON_L1;
                        case 311:
                            return KeyEvent.KEYCODE_BUTTON_R1;
                        case 312:
                            return KeyEvent.KEYCODE_BUTTON_L2;
                        case 313:
                            return KeyEvent.KEYCODE_BUTTON_R2;
                        case 314:
                            return KeyEvent.KEYCODE_BUTTON_SELECT;
                        case 315:
                            return KeyEvent.KEYCODE_BUTTON_START;
                        case 316:
                            return KeyEvent.KEYCODE_BUTTON_MODE;
                        case 317:
                            return KeyEvent.KEYCODE_BUTTON_THUMBL;
                        case 318:
                            return KeyEvent.KEYCODE_BUTTON_THUMBR;
                        default:
                            break;
                    }
                }
                switch (scanCode) {
                    case 304:
                        return KeyEvent.KEYCODE_BUTTON_X;
                    case 305:
                        return KeyEvent.KEYCODE_BUTTON_A;
                    case 306:
                        return KeyEvent.KEYCODE_BUTTON_B;
                    case 307:
                        return KeyEvent.KEYCODE_BUTTON_Y;
                    case 308:
                        return KeyEvent.KEYCODE_BUTTON_L1;
                    case 309:
                        return KeyEvent.KEYCODE_BUTTON_R1;
                    case 310:
                        return KeyEvent.KEYCODE_BUTTON_L2;
                    case 311:
                        return KeyEvent.KEYCODE_BUTTON_R2;
                    case 312:
                        return KeyEvent.KEYCODE_BUTTON_SELECT;
                    case 313:
                        return KeyEvent.KEYCODE_BUTTON_START;
                    case 314:
                        return KeyEvent.KEYCODE_BUTTON_THUMBL;
                    case 315:
                        return KeyEvent.KEYCODE_BUTTON_THUMBR;
                    case 316:
                        return KeyEvent.KEYCODE_BUTTON_MODE;
                    case 317:
                        return 137;
                    default:
                        return keyCode;
                }
            case 9:
                // Code 9 turns scan code 139 into BUTTON_MODE, then uses its own table for
                // 306-313, which has no entries for 304 and 305; a KEYCODE_MENU outside that table
                // also becomes BUTTON_MODE.
                if (scanCode != 139) {
                    switch (scanCode) {
                        case 306:
                            return KeyEvent.KEYCODE_BUTTON_X;
                        case 307:
                            return KeyEvent.KEYCODE_BUTTON_Y;
                        case 308:
                            return KeyEvent.KEYCODE_BUTTON_L1;
                        case 309:
                            return KeyEvent.KEYCODE_BUTTON_R1;
                        case 310:
                            return KeyEvent.KEYCODE_BUTTON_SELECT;
                        case 311:
                            return KeyEvent.KEYCODE_BUTTON_START;
                        case 312:
                            return KeyEvent.KEYCODE_BUTTON_THUMBL;
                        case 313:
                            return KeyEvent.KEYCODE_BUTTON_THUMBR;
                        default:
                            if (keyCode == KeyEvent.KEYCODE_MENU) {
                                return KeyEvent.KEYCODE_BUTTON_MODE;
                            }
                            return keyCode;
                    }
                }
                return KeyEvent.KEYCODE_BUTTON_MODE;
            default:
                // Variant flags are checked in the order 1, 4, 5, 6 and the first one set decides.
                // Flag 1 only turns scan code 312 into BUTTON_SELECT; flags 4 and 5 give B for 304
                // and A for 305, the reverse of the direct table; flag 6 keeps the direct order
                // for the four face buttons.
                if (BitFlags.hasFlag(1, variant)) {
                    if (scanCode == 312) {
                        return KeyEvent.KEYCODE_BUTTON_SELECT;
                    }
                    return keyCode;
                }
                if (BitFlags.hasFlag(4, variant)) {
                    if (scanCode == 304) {
                        return KeyEvent.KEYCODE_BUTTON_B;
                    }
                    if (scanCode == 305) {
                        return KeyEvent.KEYCODE_BUTTON_A;
                    }
                    if (scanCode == 306) {
                        return KeyEvent.KEYCODE_BUTTON_MODE;
                    }
                    if (scanCode == 307) {
                        return KeyEvent.KEYCODE_BUTTON_Y;
                    }
                    if (scanCode == 308) {
                        return KeyEvent.KEYCODE_BUTTON_X;
                    }
                    if (scanCode == 309) {
                        break;
                    }
                    return keyCode;
                }
                if (BitFlags.hasFlag(5, variant)) {
                    if (scanCode == 304) {
                        return KeyEvent.KEYCODE_BUTTON_B;
                    }
                    if (scanCode == 305) {
                        return KeyEvent.KEYCODE_BUTTON_A;
                    }
                    if (scanCode == 307) {
                        return KeyEvent.KEYCODE_BUTTON_Y;
                    }
                    if (scanCode == 308) {
                        return KeyEvent.KEYCODE_BUTTON_X;
                    }
                    return keyCode;
                }
                if (BitFlags.hasFlag(6, variant)) {
                    if (scanCode == 304) {
                        return KeyEvent.KEYCODE_BUTTON_A;
                    }
                    if (scanCode == 305) {
                        return KeyEvent.KEYCODE_BUTTON_B;
                    }
                    if (scanCode == 307) {
                        return KeyEvent.KEYCODE_BUTTON_X;
                    }
                    if (scanCode == 308) {
                        return KeyEvent.KEYCODE_BUTTON_Y;
                    }
                }
                return keyCode;
        }
        // Reached only through the break for scan code 309 under variant flag 4; every other path
        // returns inside the switch.
        return 137;
    }

    /** Combines two HAT directions (0 up, 1 left, 2 right, 3 down) into a diagonal where they form one. */
    public static int combineDpadDirections(int direction1, int direction2) {
        // Adjacent directions give a motion-event diagonal in either order: up with left 5, up
        // with right 6, down with left 7, down with right 8. A non-adjacent pair, such as up and
        // down (0, 3) or the same direction twice, returns direction1 unchanged, and any
        // direction1 outside 0-3 returns 4 whatever direction2 is.
        switch (direction1) {
            case 0:
                if (direction2 == 1) {
                    return 5;
                }
                if (direction2 == 2) {
                    return 6;
                }
                break;
            case 1:
                if (direction2 == 0) {
                    return 5;
                }
                if (direction2 == 3) {
                    return 7;
                }
                break;
            case 2:
                if (direction2 == 0) {
                    return 6;
                }
                if (direction2 == 3) {
                    return 8;
                }
                break;
            case 3:
                if (direction2 == 1) {
                    return 7;
                }
                if (direction2 == 2) {
                    return 8;
                }
                break;
            default:
                return 4;
        }

        return direction1;
    }

    /**
     * Scan code to key code table used when no direct table in remapKeyCode applies: 304 gives
     * BUTTON_X, 305 BUTTON_A, 306 BUTTON_B, 316 BUTTON_MODE and 317 key code 137, while any
     * unlisted scan code returns keyCode unchanged.
     */
    public static int translateKeyCode(int scanCode, int keyCode) {
        switch (scanCode) {
            case 304:
                return KeyEvent.KEYCODE_BUTTON_X;
            case 305:
                return KeyEvent.KEYCODE_BUTTON_A;
            case 306:
                return KeyEvent.KEYCODE_BUTTON_B;
            case 307:
                return KeyEvent.KEYCODE_BUTTON_Y;
            case 308:
                return KeyEvent.KEYCODE_BUTTON_L1;
            case 309:
                return KeyEvent.KEYCODE_BUTTON_R1;
            case 310:
                return KeyEvent.KEYCODE_BUTTON_L2;
            case 311:
                return KeyEvent.KEYCODE_BUTTON_R2;
            case 312:
                return KeyEvent.KEYCODE_BUTTON_SELECT;
            case 313:
                return KeyEvent.KEYCODE_BUTTON_START;
            case 314:
                return KeyEvent.KEYCODE_BUTTON_THUMBL;
            case 315:
                return KeyEvent.KEYCODE_BUTTON_THUMBR;
            case 316:
                return KeyEvent.KEYCODE_BUTTON_MODE;
            case 317:
                return 137;
            default:
                return keyCode;
        }
    }


    /**
     * null means neither source reports the axis. Every range lookup in this class goes through
     * here, so an axis exposed only under the gamepad source still counts as present.
     */
    public static InputDevice.MotionRange getMotionRangeForAxis(InputDevice inputDevice, int axis) {
        // Check the joystick source first, then the gamepad source
        InputDevice.MotionRange mr = inputDevice.getMotionRange(axis, InputDevice.SOURCE_JOYSTICK);
        if (mr == null) {
            return inputDevice.getMotionRange(axis, InputDevice.SOURCE_GAMEPAD);
        }
        return mr;
    }

    /** Converts a HAT direction from the motion-event numbering into the key-based numbering. */
    public static int convertHatIndex(int hatIndex) {
        // Maps motion-event numbering to key numbering: 1 left becomes 3, 2 right becomes 1, 3
        // down becomes 2, and the diagonals 5-8 become 7, 4, 6 and 5. Example: getHatDirection's 6
        // for up-right becomes 4, the value resolveDpadDirection gives for UP with RIGHT held.
        // Centred (4) has no key value and gives -1.
        switch (hatIndex) {
            case 0:
                return 0;
            case 1:
                return 3;
            case 2:
                return 1;
            case 3:
                return 2;
            case 5:
                return 7;
            case 6:
                return 4;
            case 7:
                return 6;
            case 8:
                return 5;
            default:
                return -1;
        }
    }

    public static int keyCodeToButtonMask(int keyCode) {
        // Buttons map to the same single-bit masks as inputToButtonMask, e.g. BUTTON_A 1, L2 65536
        // and key code 137 16384. D-pad keys instead give a key-numbering direction 0-3, so a
        // result of 1 can come from DPAD_RIGHT or BUTTON_A and 2 from DPAD_DOWN or BUTTON_B;
        // isDpadKeyCode separates them. DPAD_CENTER and unknown keys give -1.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP -> {
                return 0;
            }
            case KeyEvent.KEYCODE_DPAD_RIGHT -> {
                return 1;
            }
            case KeyEvent.KEYCODE_DPAD_DOWN -> {
                return 2;
            }
            case KeyEvent.KEYCODE_DPAD_LEFT -> {
                return 3;
            }
            case KeyEvent.KEYCODE_BUTTON_A -> {
                return 1;
            }
            case KeyEvent.KEYCODE_BUTTON_B -> {
                return 2;
            }
            case KeyEvent.KEYCODE_BUTTON_X -> {
                return 4;
            }
            case KeyEvent.KEYCODE_BUTTON_Y -> {
                return 8;
            }
            case KeyEvent.KEYCODE_BUTTON_SELECT -> {
                return 8192;
            }
            case KeyEvent.KEYCODE_BUTTON_START -> {
                return 4096;
            }
            case KeyEvent.KEYCODE_BUTTON_MODE -> {
                return 32768;
            }
            case KeyEvent.KEYCODE_BUTTON_L1 -> {
                return 256;
            }
            case KeyEvent.KEYCODE_BUTTON_R1 -> {
                return 512;
            }
            case KeyEvent.KEYCODE_BUTTON_L2 -> {
                return 65536;
            }
            case KeyEvent.KEYCODE_BUTTON_R2 -> {
                return 131072;
            }
            case KeyEvent.KEYCODE_BUTTON_THUMBL -> {
                return 1024;
            }
            case KeyEvent.KEYCODE_BUTTON_THUMBR -> {
                return 2048;
            }
            case 137 -> {
                return 16384;
            }
            default -> {
                return -1;
            }
        }
    }


    public static int inputToButtonMask(GamepadMappingInput input) {
        // Each result is one bit, so masks for several buttons can be ORed together; d-pad and
        // other inputs give -1, which would set every bit if ORed in. A null input throws, as a
        // switch on a null enum does.
        return switch (input) {
            case CROSS_BUTTON -> 1;
            case CIRCLE_BUTTON -> 2;
            case SQUARE_BUTTON -> 4;
            case TRIANGLE_BUTTON -> 8;
            case SHARE_BUTTON -> 8192;
            case OPTIONS_BUTTON -> 4096;
            case PS_BUTTON -> 32768;
            case L1_BUTTON -> 256;
            case R1_BUTTON -> 512;
            case L2_BUTTON -> 65536;
            case R2_BUTTON -> 131072;
            case L3_BUTTON -> 1024;
            case R3_BUTTON -> 2048;
            case TOUCH_PAD_BUTTON -> 16384;
            default -> -1;
        };
    }

    /**
     * Spreads the bytes b0-b3 taken from ByteUtils.longToBytes over five: a header of -48 when
     * b0's top bit is set, else -64; b0's high nibble with b2's high nibble, top bit cleared; b0's
     * low nibble with b1's high nibble; b1's low nibble with b2's low nibble; then b3. Example:
     * 0x12 0x34 0x56 0x78 give -64, 0x15, 0x23, 0x46, 0x78.
     */
    public static byte[] buildFeatureReport(int accel) {
        byte[] valueBytes = ByteUtils.longToBytes(accel);
        byte[] highBytes = {valueBytes[0], valueBytes[1]};
        byte[] lowBytes = new byte[2];

        lowBytes[0] = valueBytes[2];
        byte lowFirst = lowBytes[0];
        lowBytes[1] = valueBytes[3];
        byte lowSecond = lowBytes[1];

        byte highNibble = (byte) ((valueBytes[0] & 0xFF) >>> 4 << 4);
        byte lowNibble = (byte) ((lowFirst & 0xFF) >>> 4);
        byte combined = (byte) (highNibble | lowNibble);
        // The top bit of combined comes from b0, and it is cleared here because the header byte
        // carries it instead.
        byte combinedUnsigned = (byte) (combined & ~0x80);

        // Strip the moved nibbles from their source bytes
        highBytes[0] = (byte) (highNibble ^ highBytes[0]);
        // The compound assignment clears b2's high nibble in lowBytes[0] and keeps the result,
        // since lowNibble shifted left by 4 is exactly that nibble.
        byte lowStripped = lowBytes[0] ^= (byte) (lowNibble << 4);

        // The header byte tells whether the sign bit was set
        int header = (combined & 0xFF) >>> 7 == 1 ? -48 : -64;
        int shiftedHigh = highBytes[0] << 4;
        byte highSecond = highBytes[1];

        return new byte[]{(byte) header, combinedUnsigned, (byte) (shiftedHigh | (highSecond & 0xFF) >>> 4),
                (byte) (lowStripped | highSecond << 4), lowSecond};
    }

    /**
     * Requires exactly one accelerometer and one gyroscope; a device with two of either counts as
     * having none, which lets buildDeviceInfo take the first entry of each list without choosing
     * between sensors.
     */
    public static boolean hasMotionSensors(SensorManager sensorService) {
        return sensorService.getSensorList(Sensor.TYPE_ACCELEROMETER).size() == 1 &&
                sensorService.getSensorList(Sensor.TYPE_GYROSCOPE).size() == 1;
    }

    /**
     * A null manager or fewer than two ids gives false. Only the first two ids are checked, so a
     * third vibrator without amplitude control does not matter; applyRumble likewise drives only
     * the first two.
     */
    public static boolean hasDualAmplitudeVibrators(VibratorManager vibratorManager) {
        if (vibratorManager == null) {
            return false;
        } else {
            int[] vibIds = vibratorManager.getVibratorIds();

            if (vibIds.length < 2) {
                return false;
            } else {
                for (int i = 0; i < 2; i++) {
                    Vibrator vib = vibratorManager.getVibrator(vibIds[i]);
                    if (vib == null || !vib.hasAmplitudeControl()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static boolean isDpadKeyCode(int keyCode) {
        // Includes DPAD_CENTER, for which resolveDpadDirection returns -1 and keyCodeToButtonMask
        // returns -1.
        return keyCode == KeyEvent.KEYCODE_DPAD_UP ||
                keyCode == KeyEvent.KEYCODE_DPAD_DOWN ||
                keyCode == KeyEvent.KEYCODE_DPAD_LEFT ||
                keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ||
                keyCode == KeyEvent.KEYCODE_DPAD_CENTER;
    }

    public static boolean isDpadInput(GamepadMappingInput input) {
        // Calls equals on the constants, so a null input gives false instead of throwing.
        return GamepadMappingInput.D_PAD_UP.equals(input) ||
                GamepadMappingInput.D_PAD_LEFT.equals(input) ||
                GamepadMappingInput.D_PAD_RIGHT.equals(input) ||
                GamepadMappingInput.D_PAD_DOWN.equals(input);
    }

    /**
     * @return true if the device ID in question is a gamepad.
     */
    public static boolean isGamepadDevice(int deviceId) {
        // An id with no device gives false; X and Y are looked up through getMotionRangeForAxis,
        // so their ranges may come from either source.
        InputDevice inputDevice = InputDevice.getDevice(deviceId);
        if (inputDevice == null) {
            return false;
        }

        // It must come from a joystick or gamepad source and have X and Y axes
        int sources = inputDevice.getSources();
        return ((sources & InputDevice.SOURCE_JOYSTICK) != 0 || (sources & InputDevice.SOURCE_GAMEPAD) != 0) &&
                getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_X) != null &&
                getMotionRangeForAxis(inputDevice, MotionEvent.AXIS_Y) != null;
    }

    /**
     * Returns true only when: the guard below fails, meaning there is no motion event, both aux
     * axes are set, and the key is a d-pad key or, for kind flag 11, has scan code 704-707, or the
     * key is L2 with normalizedAxes set; the key is L2 or R2 and a listed variant or kind flag
     * holds; the key is R2 with isCompat set; or the key code is 0 with kind flag 12. Every other
     * key gives false.
     */
    public static boolean shouldForwardKey(ControllerProfile profile, int keyCode, int scanCode, boolean hasMotionEvent) {
        // 704-707 are the Linux BTN_TRIGGER_HAPPY1-4 scan codes
        if ((hasMotionEvent || profile.auxAxisA == -1 || profile.auxAxisB == -1 ||
                !isDpadKeyCode(keyCode) && (!BitFlags.hasFlag(11, profile.kind) ||
                        scanCode != 704 && scanCode != 705 && scanCode != 706 && scanCode != 707))
                && (keyCode != KeyEvent.KEYCODE_BUTTON_L2 || !profile.normalizedAxes)) {
            // Example: BUTTON_A with a motion event and no special flags passes the guard, is
            // neither L2 nor R2 and is not 0, so it gives false; DPAD_UP with no motion event and
            // both aux axes set fails the guard and gives true.
            if (keyCode == KeyEvent.KEYCODE_BUTTON_L2) {
                int variant = profile.variant;
                int kind = profile.kind;
                // Kind flags 5 and 2 count only on API 31+; the R2 check below uses the same list.
                if (BitFlags.hasFlag(8, variant) ||
                        BitFlags.hasFlag(5, variant) ||
                        BitFlags.hasFlag(6, variant) ||
                        BitFlags.hasFlag(7, variant) ||
                        BitFlags.hasFlag(9, kind) ||
                        BitFlags.hasFlag(1, kind) ||
                        BitFlags.hasFlag(6, kind) ||
                        BitFlags.hasFlag(4, kind) ||
                        BitFlags.hasFlag(5, kind) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
                        BitFlags.hasFlag(2, kind) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    return true;
                }
            }
            // R2 with isCompat skips both remaining checks and gives true.
            if (keyCode != KeyEvent.KEYCODE_BUTTON_R2 || !profile.isCompat) {
                if (keyCode == KeyEvent.KEYCODE_BUTTON_R2) {
                    int variant = profile.variant;
                    int kind = profile.kind;
                    if (BitFlags.hasFlag(8, variant) ||
                            BitFlags.hasFlag(5, variant) ||
                            BitFlags.hasFlag(6, variant) ||
                            BitFlags.hasFlag(7, variant) ||
                            BitFlags.hasFlag(9, kind) ||
                            BitFlags.hasFlag(1, kind) ||
                            BitFlags.hasFlag(6, kind) ||
                            BitFlags.hasFlag(4, kind) ||
                            BitFlags.hasFlag(5, kind) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
                            BitFlags.hasFlag(2, kind) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        return true;
                    }
                }
                // Key code 0 is KEYCODE_UNKNOWN, which gives true only when the kind has flag 12.
                if (!BitFlags.hasFlag(12, profile.kind) || keyCode != 0) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * On API 31+ with a vibrator manager, the high-frequency value drives the first vibrator id
     * and the low-frequency value the second, each cut to its low 8 bits (300 becomes 44) and
     * skipped when 0; both inputs 0 cancel instead. Without a manager the single-vibrator path
     * below runs at any API level.
     */
    public static void applyRumble(ControllerProfile controllerProfile, short lowFreqMotor, short highFreqMotor) {
        int sdk = Build.VERSION.SDK_INT;

        if (sdk >= Build.VERSION_CODES.S) {
            VibratorManager vibratorManager = controllerProfile.vibratorManager;
            if (vibratorManager != null) {
                if (lowFreqMotor == 0 && highFreqMotor == 0) {
                    vibratorManager.cancel();
                    return;
                }
                int[] vibratorIds = vibratorManager.getVibratorIds();
                // The index order decides which motor feeds which vibrator: amplitudes[0] goes to
                // vibratorIds[0].
                int[] amplitudes = new int[]{highFreqMotor & 0xff, lowFreqMotor & 0xff};

                CombinedVibration.ParallelCombination combinedVibration =
                        CombinedVibration.startParallel();

                // Never more than two ids are used, even when the manager reports more.
                for (int off = 0, len = Math.min(2, vibratorIds.length); off < len; off++) {
                    if (amplitudes[off] != 0) {
                        PlatformApi.addVibrator(combinedVibration,
                                vibratorIds[off],
                                VibrationEffects.oneShotEffect(amplitudes[off]));
                    }
                }

                // From API 33 on, the vibration carries attributes built from audio attributes;
                // older versions vibrate without them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    VibrationAttributes vibrationAttributes = VibrationAttributesUtils.attributesBuilder(
                                    VibrationAttributesUtils.createAudioAttributes())
                            .build();

                    vibratorManager.vibrate(combinedVibration.combine(), vibrationAttributes);
                    return;
                }
                vibratorManager.vibrate(combinedVibration.combine());
                return;
            }
        }

        Vibrator vibrator = controllerProfile.vibrator;
        if (vibrator != null) {
            // A single vibrator gets a weighted mix of both motors
            int buzzerFallbackVibration = Math.min(255,
                    (int) ((highFreqMotor & 0xff) * 0.33 + (lowFreqMotor & 0xff) * 0.8));
            // Example: high 100 and low 200 give 33 + 160 = 193, while both at 255 give 288, which
            // is capped to 255. Only the low byte of each short counts here as well.
            if (buzzerFallbackVibration == 0) {
                vibrator.cancel();
                return;
            }
            // The API 26 test comes before hasAmplitudeControl; with amplitude control the
            // one-shot effect carries the mixed strength directly.
            if (sdk >= Build.VERSION_CODES.O && vibrator.hasAmplitudeControl()) {
                vibrator.vibrate(VibrationEffects.oneShotEffect(buzzerFallbackVibration),
                        new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build());
                return;
            }
            // Without amplitude control, emulate the strength with a 20 ms on/off pattern
            long onTime = (long) (buzzerFallbackVibration / 255.0 * 20.0);
            // Example: strength 128 gives (int) (128 / 255 * 20) = 10 ms on and 10 ms off, and
            // repeat index 0 loops the pattern until a later cancel. Any strength below 13 rounds
            // the on time down to 0.
            long offTime = 20L - onTime;
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build();
            vibrator.vibrate(new long[]{0L, onTime, offTime}, 0, attributes);
        }
    }

    /**
     * Acts only on the profile's light controller; a null profile or one without a light
     * controller does nothing, and any Throwable is swallowed, so this call never throws.
     */
    public static void closeVibrationController(ControllerProfile controllerProfile) {
        if (controllerProfile != null) {
            DeviceLightController lightController = controllerProfile.lightController;
            if (lightController != null) {
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        lightController.closed = true;
                    } else {
                        lightController.closed = true;
                        // compareAndSet lets only the first call for a controller queue the final
                        // task and shut its executor down; later calls only set closed again. A
                        // rejected task is ignored so that shutdown still runs.
                        if (lightController.shutdownStarted.compareAndSet(false, true)) {
                            try {
                                lightController.executor.execute(new TaskRunner(lightController, 13));
                            } catch (RejectedExecutionException ignored) { }
                            lightController.executor.shutdown();
                        }
                    }
                } catch (Throwable ignored) { }
            }
        }
    }

    /**
     * The console's rumble (both streaming screens): on every game controller found that can vibrate, or, with none,
     * on the device's own vibrator with the two motors mixed while the gamepad settings emulate the vibration sensor
     * (onDevice); both 0 stop it.
     */
    public static void rumble(android.content.Context context, android.util.SparseArray<ControllerProfile> controllers,
            int left, int right, boolean onDevice) {
        // left goes in as the low-frequency motor and right as the high-frequency one, matching
        // the weights used below. Every profile with vibration gets the same values, and its
        // rumbling flag records whether either is nonzero.
        boolean onController = false;
        for (int i = 0; i < controllers.size(); i++) {
            ControllerProfile profile = controllers.valueAt(i);
            if (profile.hasVibration()) {
                applyRumble(profile, (short) left, (short) right);
                profile.rumbling = left != 0 || right != 0;
                onController = true;
            }
        }
        // The device's own vibrator is used only when no controller could vibrate and onDevice is
        // set. Example: left 200 and right 100 give 160 + 33 = 193.
        Vibrator vibrator = context.getSystemService(Vibrator.class);
        if (onController || !onDevice || vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        int strength = Math.min(255, (int) (right * 0.33 + left * 0.8));
        if (strength == 0) {
            vibrator.cancel();
        } else {
            vibrator.vibrate(VibrationEffects.oneShotEffect(strength));
        }
    }

    /**
     * sign first sets or clears the top bit of nibble. Its upper four bits are then ORed into the
     * first byte of low and its lower four bits, moved up, into the first byte of high, so bits
     * already set there stay. Example: nibble 0x35 with sign true becomes 0xB5, putting 0xB0 into
     * low's first byte and 0x50 into high's. ByteUtils.bytesToInt joins the four bytes in that
     * order.
     */
    public static int packTwoAxisReport(int low, int high, byte nibble, boolean sign) {
        byte[] floatAsBytes1 = ByteUtils.shortToBytes(low);
        byte[] floatAsBytes2 = ByteUtils.shortToBytes(high);

        nibble = (byte) (sign ? nibble | 0x80 : nibble & ~0x80);

        // Upper nibble goes into the first value, lower nibble into the second
        floatAsBytes1[0] |= (byte) ((nibble & 0xFF) >>> 4 << 4);
        floatAsBytes2[0] |= (byte) (nibble << 4);

        return ByteUtils.bytesToInt(floatAsBytes1[0], floatAsBytes1[1], floatAsBytes2[0], floatAsBytes2[1]);
    }
}
