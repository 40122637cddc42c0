/*
 * Groups static helpers for UI, widget, color, byte and key-event work with an abstract arithmetic
 * element type built on BigInteger. The composable helpers record per-argument change bits, reuse
 * remembered values and register restart blocks so they can be called again. Other helpers write
 * widget modifiers onto RemoteViews; pack, blend and interpolate 64-bit colors, with a half-float
 * path for spaces other than sRGB; convert matrices; read and write little-endian bytes and zlib
 * streams; dispatch key events below API 28; encode span styles for clipboard text; and attach
 * trace data to a Throwable. Static fields hold shared state: lazily built icons, one-time
 * reflection lookups, and lastUptimeMillis, which recordUptime writes and
 * registerSensorListenerDelayed reads. The instance methods derive padding, parity, zero and one
 * checks, and repeated squaring from each subclass's toBigInteger, square and getFieldSize.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.Annotation;
import android.text.Layout;
import android.text.SpannableString;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RemoteViews;

import com.bellarex.psplay.enumeration.AudioBufferSizeMode;
import com.bellarex.psplay.enumeration.Bitrate;
import com.bellarex.psplay.enumeration.Fps;
import com.bellarex.psplay.enumeration.Resolution;
import com.bellarex.psplay.preference.ConsoleSettingsOverrideModel;
import com.bellarex.psplay.preference.ConsoleStreamSettingsOverrideModel;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import psplay.grill.com.R;

/**
 * Subclasses supply the arithmetic and a BigInteger view; the static helpers below use no instance
 * state.
 */
public abstract class ButtonKt implements Encodable {
    public static final float DefaultIconSize = 24.0f;
    public static final float DefaultIconSizeAlt = 24.0f;
    public static VectorIcon sharedIcon;
    /**
     * Written by recordUptime and read by registerSensorListenerDelayed, possibly on other
     * threads; volatile makes the latest write visible to the reader.
     */
    public static volatile long lastUptimeMillis;
    public static VectorIcon cachedIcon;
    public static VectorIcon infoIconCache;
    /**
     * Set after the first reflective lookup of onMenuKeyEvent whether or not it succeeded, so the
     * lookup runs at most once; onMenuKeyEventMethod stays null if the method is absent.
     */
    public static boolean menuMethodLookedUp;
    public static Method onMenuKeyEventMethod;
    /**
     * Plays the same once-only role for the reflective lookup of Dialog's key listener field.
     */
    public static boolean dialogListenerLookedUp;
    public static Field dialogOnKeyListenerField;
    /**
     * Chooses the toString form: kind 18 prints the value in hexadecimal, and any other kind uses
     * Object's toString.
     */
    public final int kind;

    public ButtonKt(int i) {
        this.kind = i;
    }

    /**
     * Copies trace entries in order and drops each entry whose key is one of the nine listed
     * values. An entry with key 100 adds nothing: if the entry two places later has key 1000, the
     * list built so far is returned at once; otherwise the last collected entry is removed. For
     * keys [5, 100, 7] the result is [7].
     */
    public static final ArrayList filterUnsupportedEvents(TraceInfo traceInfo) {
        ArrayList arrayList = new ArrayList();
        List list = traceInfo.entries;
        int size = list.size();
        int[] iArr = {201, 202, 204, 206, 207, 125, -127, 126665345, 200};
        int i = 0;
        while (i < size) {
            TraceEntry entry = (TraceEntry) list.get(i);
            int i2 = entry.key;
            boolean z = false;
            int i3 = 0;
            while (true) {
                // Linear search of the nine values; z records whether the key is among them.
                if (i3 < 9) {
                    if (i2 == iArr[i3]) {
                        z = true;
                        break;
                    }
                    i3++;
                } else {
                    break;
                }
            }
            if (!z) {
                if (entry.key == 100) {
                    int i4 = i + 2;
                    if (i4 < size && ((TraceEntry) list.get(i4)).key == 1000) {
                        return arrayList;
                    }
                    ListChunker.removeLast(arrayList);
                } else {
                    arrayList.add(entry);
                }
            }
            i++;
        }
        return arrayList;
    }

    /**
     * Follows Kotlin's default-argument mask: bit 1 sets the duration to 300, bit 2 gives delay 0
     * instead of 90, and bit 4 uses EasingCurves.DEFAULT. Mask 7 gives (300, 0, default); mask 0
     * gives (i, 90, easing).
     */
    public static TweenAnimation createTweenSpec(int i, int i2, EasingCurve easing) {
        if ((i2 & 1) != 0) {
            i = 300;
        }
        int delay = (i2 & 2) != 0 ? 0 : 90;
        if ((i2 & 4) != 0) {
            easing = EasingCurves.DEFAULT;
        }
        return new TweenAnimation(i, delay, easing);
    }


    /**
     * Runs the update block against the stored state of one app widget. Only AppWidgetIdHolder ids
     * are accepted, and any other id is reported through illegalArgument. The suspended marker is
     * passed back unchanged so the caller suspends; a finished update returns Unit.
     */
    public static final Object updateAppWidgetState(Context context, WidgetId widgetId, Action2 updateBlock, SuspendContinuation continuation) {
        WidgetStateDefinition stateDefinition = WidgetStateDefinition.INSTANCE;
        StateUpdateBlock block = new StateUpdateBlock(updateBlock, null);
        if (widgetId instanceof AppWidgetIdHolder) {
            Object updateAppWidgetState = WidgetStateManager.INSTANCE.update(context, stateDefinition,
                    WidgetNames.forAppWidgetId(((AppWidgetIdHolder) widgetId).appWidgetId), block, continuation);
            return updateAppWidgetState == CoroutineState.COROUTINE_SUSPENDED ? updateAppWidgetState : UnitValue.INSTANCE;
        }
        CoroutineErrors.illegalArgument("The glance ID is not the one of an App Widget");
        return null;
    }

    /**
     * Returns str at 0.9999 or above and str2 at 0.0001 or below; anything between is shown with
     * one decimal in Locale.US, so 0.46 becomes "0.5" with a period as separator.
     */
    public static final String formatOpacity(float f, String str, String str2) {
        return f >= 0.9999f ? str : f <= 1.0E-4f ? str2 : String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
    }


    /**
     * Reinterprets the high 32 bits as a float; compareColors orders values by it.
     */
    public static final float unpackFloatHigh(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    /**
     * Both counts must be positive and min must not exceed max. The checks run in that order, so
     * (0, 0) fails with the first message and (3, 2) with the second.
     */
    public static final void checkLineLimits(int i, int i2) {
        if (!((i > 0) && i2 > 0)) {
            ArgumentChecks.fail("both minLines " + i + " and maxLines " + i2 + " must be greater than zero");
        }
        if (i > i2) {
            ArgumentChecks.fail("minLines " + i + " must be less than or equal to maxLines " + i2);
        }
    }

    /**
     * Writes the low i bytes of j, least significant first: j = 0x1234 with i = 2 writes 0x34 then
     * 0x12. Bytes above i are dropped, and i = 0 writes nothing.
     */
    public static final void writeLittleEndian(ByteArrayOutputStream byteArrayOutputStream, long j, int i) throws IOException {
        byte[] bArr = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            bArr[i2] = (byte) ((j >> (i2 * 8)) & 255);
        }
        byteArrayOutputStream.write(bArr);
    }

    public static final void writeShortLittleEndian(ByteArrayOutputStream byteArrayOutputStream, int i) throws IOException {
        writeLittleEndian(byteArrayOutputStream, i, 2);
    }

    /**
     * Built on first use and cached, so later calls return the same instance. In the 24 by 24
     * viewport the paths form a circle of radius 10 around (12, 12), a bar from (11, 11) to (13,
     * 17) and a square from (11, 7) to (13, 9), all with a black solid fill.
     */
    public static final VectorIcon getInfoIcon() {
        VectorIcon vectorIcon = infoIconCache;
        if (vectorIcon != null) {
            return vectorIcon;
        }
        VectorIconBuilder iconBuilder = new VectorIconBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidFill solidFill = new SolidFill(ColorPalette.BLACK);
        IconPathBuilder e = RememberHelper.startPath(12.0f, 2.0f);
        e.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        e.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        e.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        e.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        e.close();
        e.moveTo(13.0f, 17.0f);
        e.horizontalLineToRelative(-2.0f);
        e.verticalLineToRelative(-6.0f);
        e.horizontalLineToRelative(2.0f);
        e.verticalLineToRelative(6.0f);
        e.close();
        e.moveTo(13.0f, 9.0f);
        e.horizontalLineToRelative(-2.0f);
        e.lineTo(11.0f, 7.0f);
        e.horizontalLineToRelative(2.0f);
        e.verticalLineToRelative(2.0f);
        e.close();
        VectorIconBuilder.addPath(iconBuilder, e.nodes, solidFill);
        VectorIcon b = iconBuilder.build();
        infoIconCache = b;
        return b;
    }

    public static final int adjustLineForOffset(Layout layout, int i, boolean z) {
        if (i <= 0) {
            return 0;
        }
        if (i >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(i);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        return ((i != lineStart && i != lineEnd) || (i == lineStart ? !z : z)) ? lineForOffset : z ? lineForOffset - 1 : lineForOffset + 1;
    }

    /**
     * Mask bit 2 replaces repeatBehavior with Restart; the other bits are ignored.
     */
    public static RepeatableAnimation createRestartSpec(DurationAnimation animation, RepeatBehavior repeatBehavior, int i) {
        if ((i & 2) != 0) {
            repeatBehavior = RepeatBehavior.Restart;
        }
        return new RepeatableAnimation(animation, repeatBehavior);
    }

    /**
     * Fixed sizes need the complex layout; fill, expand, wrap and null do not. Any other dimension
     * type reaches noWhenBranchMatched.
     */
    public static final boolean isComplexSize(SizeDimension dimension) {
        if (dimension instanceof FixedDimension) {
            return true;
        }
        boolean z = false;
        if ((SharedUtils.areEqual(dimension, FillDimension.INSTANCE) ? true : SharedUtils.areEqual(dimension, ExpandDimension.INSTANCE)) || SharedUtils.areEqual(dimension, WrapDimension.INSTANCE) || dimension == null) {
            z = true;
        }
        if (z) {
            return false;
        }
        CoroutineErrors.noWhenBranchMatched();
        return false;
    }

    public static final boolean isBit1Set(long j) {
        return (j & 2) != 0;
    }

    public static final boolean isBit0Set(long j) {
        return (j & 1) != 0;
    }

    /**
     * Hashes str2 once in lowercase and once in uppercase, so str matches whichever of the two
     * forms it was computed from. An empty str, or a null or empty str2, gives false without
     * hashing.
     */
    public static final boolean isUniqueIdMatch(int i, int i2, String str, String str2) {
        if (str.isEmpty() || str2 == null || str2.isEmpty()) {
            return false;
        }
        Locale locale = Locale.ROOT;
        return str.equals(generateUniqueIdHash(i, i2, str2.toLowerCase(locale))) || str.equals(generateUniqueIdHash(i, i2, str2.toUpperCase(locale)));
    }

    /**
     * Runs block against a fresh builder, then freezes it into a BuiltConfig.
     */
    public static final BuiltConfig buildWithBuilder(Action1 block) {
        ConfigBuilder configBuilder = new ConfigBuilder();
        block.invoke(configBuilder);
        return new BuiltConfig(configBuilder);
    }


    /**
     * Both colors are converted into the shared interpolation space and all four channels are
     * lerped there. f is clamped to [0, 1], so f = 1.5 gives the end color. The result is
     * converted back into j2's color space.
     */
    public static final long lerpColor(long j, long j2, float f) {
        InterpolationColorSpace space = ColorSpaceRegistry.interpolationSpace;
        long startColor = ColorPalette.convert(j, space);
        long endColor = ColorPalette.convert(j2, space);
        float e = ColorPalette.alpha(startColor);
        float i = ColorPalette.red(startColor);
        float h = ColorPalette.green(startColor);
        float f2 = ColorPalette.blue(startColor);
        float e2 = ColorPalette.alpha(endColor);
        float i2 = ColorPalette.red(endColor);
        float h2 = ColorPalette.green(endColor);
        float f3 = ColorPalette.blue(endColor);
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        return ColorPalette.convert(packColor(MathUtils.lerp(i, i2, f), MathUtils.lerp(h, h2, f), MathUtils.lerp(f2, f3, f), MathUtils.lerp(e, e2, f), space), ColorPalette.colorSpace(j2));
    }

    /**
     * Prints one line to standard error in the form "LOGGER <level>: <message>".
     */
    public static void logMessage(LogLevel level, String str) {
        System.err.println("LOGGER " + level + ": " + str);
    }

    /**
     * Appends the throwable's class name in parentheses, and ": message" only when the message is
     * non-empty, such as "LOGGER <level>: save failed (java.io.IOException: disk full)".
     */
    public static void logError(String str, Throwable th) {
        String name = th.getClass().getName();
        String message = th.getMessage();
        StringBuilder sb = new StringBuilder(256);
        sb.append("LOGGER ");
        sb.append(LogLevel.ERROR);
        sb.append(": ");
        sb.append(str);
        sb.append(" (");
        sb.append(name);
        if (message != null && !message.isEmpty()) {
            sb.append(": ");
            sb.append(message);
        }
        sb.append(")");
        System.err.println(sb);
    }


    /**
     * Wraps DialogLayouts.alertDialog in a restart group. Each argument owns three bits in changed
     * or changed1: zero bits mean the caller did not know, so changed or changedInstance marks the
     * argument different (4) or same (2). The defaults bits 4, 8 and 0x2000 pick a default for
     * modifier, dismissButton and options and mark those arguments same.
     */
    public static final void composeSpacedContent(Action0 onDismissRequest, ComposableLambda confirmButton, UiModifier modifier, Action2 dismissButton, Action2 title, Action2 text, ShapeStyle shape, long containerColor, long iconColor, long titleColor, long textColor, DialogOptions options, ComposerHandle composerHandle, int changed, int changed1, int defaults) {
        ComposeWriter composer = (ComposeWriter) composerHandle;
        composer.startRestartGroup(94478519);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(confirmButton) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        UiModifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        int dismissDefault = defaults & 8;
        Action2 dismissButton1;
        if (dismissDefault != 0) {
            dirty |= 0xc00;
            dismissButton1 = dismissButton;
        } else if ((changed & 0xc00) == 0) {
            dismissButton1 = dismissButton;
            dirty |= composer.changedInstance(dismissButton) ? 2048 : 1024;
        } else {
            dismissButton1 = dismissButton;
        }
        int dirty1 = dirty | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty1 |= composer.changedInstance(title) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty1 |= composer.changedInstance(text) ? 1048576 : 524288;
        }
        // The shape and color arguments are marked same here without being compared.
        if ((0xc00000 & changed) == 0) {
            dirty1 |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            dirty1 |= 0x2000000;
        }
        if ((0x30000000 & changed) == 0) {
            dirty1 |= 0x10000000;
        }
        int dirtyHigh = changed1 | 0x192;
        int optionsDefault = defaults & 0x2000;
        DialogOptions options1;
        if (optionsDefault != 0) {
            dirtyHigh = 3474;
            options1 = options;
        } else if ((changed1 & 0xc00) == 0) {
            options1 = options;
            dirtyHigh |= composer.changed(options) ? 2048 : 1024;
        } else {
            options1 = options;
        }
        ShapeStyle shape1;
        // The body is skipped only when the composer allows it and every argument reads as same.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x12492493) != 306783378 || (dirtyHigh & 0x493) != 1170)) {
            composer.startDefaults();
            int finalDirty;
            int finalDirtyHigh;
            // With changed bit 0 set and valid defaults, the previously chosen defaults are kept
            // and the passed shape and colors stay in use.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalDirty = dirty1 & 0x803fffff;
                finalDirtyHigh = dirtyHigh & ~0x7e;
                shape1 = shape;
            } else {
                if (modifierDefault != 0) {
                    modifier1 = EmptyModifier.INSTANCE;
                }
                if (dismissDefault != 0) {
                    dismissButton1 = null;
                }
                // Otherwise the shape and all four colors come from theme tokens in place of the
                // passed values, and options defaults to DialogOptions(false, 7).
                shape1 = ShapeTokens.resolve(SharedUtils.containerShape, composer);
                containerColor = ColorTokens.resolve(SharedUtils.containerColor, composer);
                iconColor = ColorTokens.resolve(SharedUtils.iconColor, composer);
                finalDirty = dirty1 & 0x803fffff;
                titleColor = ColorTokens.resolve(SharedUtils.titleColor, composer);
                textColor = ColorTokens.resolve(SharedUtils.textColor, composer);
                finalDirtyHigh = dirtyHigh & ~0x7e;
                if (optionsDefault != 0) {
                    options1 = new DialogOptions(false, 7);
                }
            }
            composer.endDefaults();
            DialogLayouts.alertDialog(onDismissRequest, confirmButton, modifier1, dismissButton1, title, text, shape1, containerColor, iconColor, titleColor, textColor, options1, composer, finalDirty & 0x7ffffffe, finalDirtyHigh & 0x1ffe);
        } else {
            composer.skipToGroupEnd();
            shape1 = shape;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved arguments so a recomposition can call this
            // method again with them.
            scope.updateBlock = new AlertDialogRestart(onDismissRequest, confirmButton, modifier1, dismissButton1, title, text, shape1, containerColor, iconColor, titleColor, textColor, options1, changed, changed1, defaults);
        }
    }

    /**
     * Stamps the time that registerSensorListenerDelayed waits one second past.
     */
    public static void recordUptime() {
        lastUptimeMillis = SystemClock.uptimeMillis();
    }

    /**
     * Slot 0 (modifier) is compared with changed and slot 1 (content) by instance. When both read
     * same and bit 0 is clear, dirty & 19 equals 18 (2 + 16) and the body is skipped.
     */
    public static final void ContentLayout(UiModifier modifier, Action1 content, ComposerHandle composerHandle, int i) {
        ComposeWriter composer = (ComposeWriter) composerHandle;
        composer.startRestartGroup(-932836462);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            TypefaceListener.emitLayout(composer, ModifierUtils.withContent(modifier, content));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLayoutRestart(modifier, content, i, 2);
        }
    }


    // Packs the components either as 8-bit sRGB or as half floats with the color space id.
    public static final long packColorRgba(float f, float f1, float f2, float f3, ColorSpaceModel colorSpace) {
        // The sRGB path clamps each component to [0, 1] and rounds it with ×255 + 0.5, so red 0.5
        // becomes 128, giving ARGB in the high 32 bits and zero in the low 32. The other path
        // clamps each component to the color space's own min and max, then stores red, green and
        // blue as half floats in bits 48–63, 32–47 and 16–31, alpha as a 10-bit value in bits
        // 6–15, and the space id in bits 0–5.
        boolean srgb = colorSpace.isSrgb();
        float f4 = 1.0F;
        float f5 = 0.0F;
        if (srgb) {
            if (f3 < 0.0F) {
                f3 = 0.0F;
            }
            int i = (int) ((f3 > 1.0F ? 1.0F : f3) * 255.0F + 0.5F) << 24;
            if (f < 0.0F) {
                f = 0.0F;
            }
            int i1 = i | (int) ((f > 1.0F ? 1.0F : f) * 255.0F + 0.5F) << 16;
            if (f1 < 0.0F) {
                f1 = 0.0F;
            }
            int i2 = i1 | (int) ((f1 > 1.0F ? 1.0F : f1) * 255.0F + 0.5F) << 8;
            if (!(f2 < 0.0F)) {
                f5 = f2;
            }
            long l = (long) (i2 | (int) ((!(f5 > 1.0F) ? f5 : f4) * 255.0F + 0.5F)) << 32;
            int marker = ColorPalette.MARKER;
            return l;
        }
        // Only color spaces with three components and a registered id (not -1) are accepted.
        if ((int) (colorSpace.model >> 32) != 3) {
            ColorChecks.fail("Color only works with ColorSpaces with 3 components");
        }
        int id = colorSpace.id;
        if (id == -1) {
            ColorChecks.fail("Unknown color space, please use a color space in ColorSpaces");
        }
        int i = 0;
        float min = colorSpace.getMinValue(0);
        float max = colorSpace.getMaxValue(0);
        if (!(f < min)) {
            min = f;
        }
        int floatToRawIntBits = Float.floatToRawIntBits(!(min > max) ? min : max);
        // IEEE half-float conversion: keep the sign, rebias the exponent by 112 (float bias 127
        // minus half bias 15), and keep the top 10 of the 23 mantissa bits. An exponent of 255
        // (infinity or NaN) maps to 31, with mantissa 512 for NaN.
        int i1 = floatToRawIntBits >>> 31;
        int i2 = floatToRawIntBits >>> 23 & 0xff;
        int i3 = floatToRawIntBits & 0x7fffff;
        int i4;
        int i5;
        if (i2 == 255) {
            i4 = i3 != 0 ? 512 : 0;
            i2 = 31;
            i5 = i4 | (i1 << 15 | i2 << 10);
        } else {
            i2 -= 112;
            if (i2 >= 31) {
                i4 = 0;
                i2 = 49;
                i5 = i4 | (i1 << 15 | i2 << 10);
            } else if (i2 <= 0) {
                if (i2 >= -10) {
                    int i6 = (i3 | 0x800000) >> 1 - i2;
                    i4 = ((i6 & 0x1000) != 0 ? i6 + 8192 : i6) >> 13;
                    i2 = 0;
                } else {
                    i4 = 0;
                    i2 = 0;
                }
                i5 = i4 | (i1 << 15 | i2 << 10);
            } else {
                i4 = i3 >> 13;
                // Bit 12 is the first mantissa bit dropped; when it is set the result is
                // incremented, which may carry into the exponent. For 1.0f, the bits are
                // 0x3F800000, the exponent becomes 127 - 112 = 15, the mantissa is 0 and the half
                // is 0x3C00.
                if ((floatToRawIntBits & 0x1000) != 0) {
                    i5 = (i2 << 10 | i4) + 1 | i1 << 15;
                } else {
                    i5 = i4 | (i1 << 15 | i2 << 10);
                }
            }
        }
        short s = (short) i5;
        float min1 = colorSpace.getMinValue(1);
        float max1 = colorSpace.getMaxValue(1);
        if (!(f1 < min1)) {
            min1 = f1;
        }
        int floatToRawIntBits1 = Float.floatToRawIntBits(!(min1 > max1) ? min1 : max1);
        int i6 = floatToRawIntBits1 >>> 31;
        int i7 = floatToRawIntBits1 >>> 23 & 0xff;
        int i8 = floatToRawIntBits1 & 0x7fffff;
        int i9;
        int i10;
        if (i7 == 255) {
            i9 = i8 != 0 ? 512 : 0;
            i7 = 31;
            i10 = i9 | (i6 << 15 | i7 << 10);
        } else {
            i7 -= 112;
            if (i7 >= 31) {
                i9 = 0;
                i7 = 49;
                i10 = i9 | (i6 << 15 | i7 << 10);
            } else if (i7 <= 0) {
                if (i7 >= -10) {
                    int i11 = (i8 | 0x800000) >> 1 - i7;
                    i9 = ((i11 & 0x1000) != 0 ? i11 + 8192 : i11) >> 13;
                    i7 = 0;
                } else {
                    i9 = 0;
                    i7 = 0;
                }
                i10 = i9 | (i6 << 15 | i7 << 10);
            } else {
                i9 = i8 >> 13;
                if ((floatToRawIntBits1 & 0x1000) != 0) {
                    i10 = (i7 << 10 | i9) + 1 | i6 << 15;
                } else {
                    i10 = i9 | (i6 << 15 | i7 << 10);
                }
            }
        }
        short s1 = (short) i10;
        float min2 = colorSpace.getMinValue(2);
        float max2 = colorSpace.getMaxValue(2);
        if (!(f2 < min2)) {
            min2 = f2;
        }
        int floatToRawIntBits2 = Float.floatToRawIntBits(!(min2 > max2) ? min2 : max2);
        int i11 = floatToRawIntBits2 >>> 31;
        int i12 = floatToRawIntBits2 >>> 23 & 0xff;
        int i13 = 0x7fffff & floatToRawIntBits2;
        int i14;
        int i15;
        if (i12 == 255) {
            if (i13 != 0) {
                i = 512;
            }
            i14 = i;
            i = 31;
            i15 = i14 | (i11 << 15 | i << 10);
        } else {
            i12 -= 112;
            if (i12 >= 31) {
                i14 = 0;
                i = 49;
                i15 = i14 | (i11 << 15 | i << 10);
            } else if (i12 <= 0) {
                if (i12 >= -10) {
                    int i16 = (i13 | 0x800000) >> 1 - i12;
                    i14 = ((i16 & 0x1000) != 0 ? i16 + 8192 : i16) >> 13;
                } else {
                    i14 = 0;
                }
                i15 = i14 | (i11 << 15 | i << 10);
            } else {
                i14 = i13 >> 13;
                if ((floatToRawIntBits2 & 0x1000) != 0) {
                    i15 = (i12 << 10 | i14) + 1 | i11 << 15;
                } else {
                    i = i12;
                    i15 = i14 | (i11 << 15 | i << 10);
                }
            }
        }
        short s2 = (short) i15;
        // Alpha is clamped to [0, 1] and scaled by 1023: 0.5 becomes 512.
        if (!(f3 < 0.0F)) {
            f5 = f3;
        }
        long l = id & 0x3fL | ((s & 0xffffL) << 48 | (s1 & 0xffffL) << 32 | (0xffffL & s2) << 16
                | ((int) ((!(f5 > 1.0F) ? f5 : f4) * 1023.0F + 0.5F) & 0x3ffL) << 6);
        int marker = ColorPalette.MARKER;
        return l;
    }

    /**
     * One read may return fewer bytes than asked, so the loop keeps reading until i bytes arrive
     * or the stream ends. A short stream is reported through illegalState with the expected count;
     * i = 0 returns an empty array.
     */
    public static byte[] readFully(InputStream inputStream, int i) throws IOException {
        int read;
        byte[] bArr = new byte[i];
        int i2 = 0;
        while (i2 < i && (read = inputStream.read(bArr, i2, i - i2)) >= 0) {
            i2 += read;
        }
        if (i2 < i) {
            CoroutineErrors.illegalState(ListenerRemover.prefixed(i, "Not enough bytes to read: "));
            return null;
        }
        return bArr;
    }

    /**
     * The mask stops sign extension, so a negative int such as 0xFF000000 still lands entirely in
     * the high 32 bits with the low 32 bits zero.
     */
    public static final long packIntColor(int i) {
        int marker = ColorPalette.MARKER;
        return (i & 4294967295L) << 32;
    }

    /**
     * Inflates exactly i compressed bytes into a buffer of exactly i2 bytes. It throws if the
     * stream ends early, if the data is malformed, if fewer than i bytes were consumed or if the
     * inflater has not finished, and ends the inflater in finally to free its native memory.
     */
    public static byte[] inflateStream(FileInputStream fileInputStream, int i, int i2) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] bArr = new byte[i2];
            byte[] bArr2 = new byte[2048];
            int i3 = 0;
            int i4 = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && i3 < i) {
                // Reads up to 2048 bytes at a time, but never past the i compressed bytes, so
                // bytes that follow the compressed data in the stream are left unread.
                int read = fileInputStream.read(bArr2, 0, Math.min(bArr2.length, i - i3));
                if (read < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + i3 + " bytes. Expected " + i + " bytes");
                }
                inflater.setInput(bArr2, 0, read);
                int i5 = i2 - i4;
                try {
                    i4 += inflater.inflate(bArr, i4, i5);
                    i3 += read;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            if (i3 != i) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + i + " actual=" + i3);
            } else if (inflater.finished()) {
                return bArr;
            } else {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            inflater.end();
        }
    }

    /**
     * Moves the low 32 bits of j into the high half; higher bits of j are lost.
     */
    public static final long packHigh(long j) {
        int marker = ColorPalette.MARKER;
        return j << 32;
    }

    /**
     * Assembles i bytes least significant first: bytes 0x34, 0x12 give 0x1234. readFully throws if
     * the stream is short.
     */
    public static long readLittleEndian(InputStream inputStream, int i) throws IOException {
        byte[] bytes = readFully(inputStream, i);
        long value = 0L;
        for (int i1 = 0; i1 < i; i1++) {
            value += (long) (bytes[i1] & 0xff) << i1 * 8;
        }
        return value;
    }

    /**
     * Alpha is fixed at 0xFF and each channel is masked to 8 bits, so (255, 128, 0) packs
     * 0xFFFF8000 into the high half and 256 would become 0.
     */
    public static long rgbColor(int red, int green, int blue) {
        return packIntColor((red & 0xff) << 16 | 0xff000000 | (green & 0xff) << 8 | blue & 0xff);
    }

    // Waits until one second after the last recorded uptime (at most three seconds) before registering.
    public static void registerSensorListenerDelayed(SensorManager manager, SensorEventListener listener, Sensor sensor, Handler handler) {
        // The deadline is three seconds after the call. Each pass sleeps until the earlier of
        // lastUptimeMillis + 1000 and the deadline, and recomputes the wait in case it woke early
        // or recordUptime moved the stamp. A stamp 400 ms old gives about 600 ms of sleep. Rate 1
        // is SENSOR_DELAY_GAME, and events arrive on the handler's thread.
        long deadline = SystemClock.uptimeMillis() + 3000L;
        while (true) {
            long uptimeMillis = SystemClock.uptimeMillis();
            long wait = Math.max(0L, Math.min(lastUptimeMillis + 1000L, deadline) - uptimeMillis);
            if (wait <= 0L) {
                break;
            }
            SystemClock.sleep(wait);
        }
        InputDevice.getDeviceIds();
        manager.registerListener(listener, sensor, 1, handler);
    }

    /**
     * Change bits follow the same scheme as the dialog wrapper; defaults bits 2, 4, 8 and 0x10
     * pick a default for modifier, interactionSource, selected and shape, the last being a 12 dp
     * rounded shape.
     */
    public static final void ClickableColumn(Action1 onClick, UiModifier modifier, InteractionTracker interactionSource, boolean selected, ShapeStyle shape, ComposableLambda content, ComposerHandle composerHandle, int changed, int defaults) {
        ComposeWriter composer = (ComposeWriter) composerHandle;
        composer.startRestartGroup(458879482);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        UiModifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        int sourceDefault = defaults & 4;
        InteractionTracker interactionSource1;
        if (sourceDefault != 0) {
            dirty |= 0x180;
            interactionSource1 = interactionSource;
        } else if ((changed & 0x180) == 0) {
            interactionSource1 = interactionSource;
            dirty |= composer.changed(interactionSource) ? 256 : 128;
        } else {
            interactionSource1 = interactionSource;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(selected) ? 2048 : 1024;
        }
        ShapeStyle shape1;
        if ((changed & 0x6000) == 0) {
            int shapeBits;
            if ((defaults & 0x10) == 0) {
                shape1 = shape;
                if (composer.changed(shape)) {
                    shapeBits = 16384;
                } else {
                    shapeBits = 8192;
                }
            } else {
                shape1 = shape;
                shapeBits = 8192;
            }
            dirty |= shapeBits;
        } else {
            shape1 = shape;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // With bit 0 of changed set and valid defaults, the earlier defaults stand; only the
            // shape bits are cleared when shape came from its default.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier1 = empty;
                }
                if (sourceDefault != 0) {
                    interactionSource1 = null;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                if ((defaults & 0x10) != 0) {
                    RoundedShape rounded = RoundedShapes.of(12.0F);
                    dirty &= ~0xe000;
                    shape1 = rounded;
                }
            }
            composer.endDefaults();
            // rememberedValue reads the next remembered slot; the EMPTY sentinel means first
            // composition, so a new state and interaction source are created there.
            Object remembered = composer.rememberedValue();
            EmptySentinel emptySentinel = ComposerSentinels.EMPTY;
            InteractionState state = (InteractionState) (remembered == emptySentinel ? InteractionStates.remember(composer) : remembered);
            Object remembered1 = composer.rememberedValue();
            InteractionTracker tracker = (InteractionTracker) (remembered1 == emptySentinel ? RememberHelper.rememberInteractionSource(composer) : remembered1);
            // A caller-supplied interactionSource takes the place of the remembered one.
            if (interactionSource1 != null) {
                tracker = interactionSource1;
            }
            UiModifier effect;
            // selected decides which surface style is applied; each branch has its own replace
            // group so switching swaps the group cleanly.
            if (selected) {
                composer.startReplaceGroup(-401708684);
                effect = SurfaceEffects.selectedStyle(empty, state, shape1, composer, dirty >> 6 & 0x380 | 0x36);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-401619559);
                effect = SurfaceEffects.defaultStyle(empty, state, shape1, composer, dirty >> 6 & 0x380 | 0x36);
                composer.endGroup(false);
            }
            UiModifier combined = SharedUtils.withState(ModifierUtils.withInteractionSource(Sizing.fillMaxWidth(modifier1, 1.0F), tracker), state, 1).then(effect);
            // (dirty & 0xe) == 4 means onClick was marked different. The click handler is rebuilt
            // then or when the tracker changes; otherwise the remembered one is reused.
            boolean clickChanged = (dirty & 0xe) == 4 | composer.changed(tracker);
            Object handler = composer.rememberedValue();
            if (clickChanged || handler == emptySentinel) {
                handler = new ClickHandler(4, onClick, tracker);
                composer.updateRememberedValue(handler);
            }
            UiModifier clickable = SemanticsUtils.clickable(combined, (Action1) handler);
            ColumnMeasurePolicy policy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, clickable);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // The layout node is created on first insertion and reused afterwards; then its
            // measure policy, locals, key hash and modifier are set before the content runs.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdates.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeUpdates.setKeyHash(composer, hashCode, NodeSetters.SET_KEY_HASH);
            NodeUpdates.reconcile(composer, NodeSetters.RECONCILE);
            NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // Shifts the content argument's change bits down to the first argument slot for
            // invokeContent.
            RememberHelper.invokeContent(dirty >> 15 & 0xe, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ClickableColumnRestart(onClick, modifier1, interactionSource1, selected, shape1, content, changed, defaults);
        }
    }


    /**
     * Scale 1 on both axes, which leaves size unchanged.
     */
    public static ScalePair defaultScale() {
        return new ScalePair(1.0F, 1.0F);
    }


    /**
     * Skips when changed is 0 and the composer is skipping. Otherwise it emits one node, which
     * needs a WidgetApplier, or invalidApplier throws.
     */
    public static final void emitEmptyElement(int changed, ComposerHandle composerHandle) {
        ComposeWriter composer = (ComposeWriter) composerHandle;
        composer.startRestartGroup(1257244356);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyElementNode node = EmptyElementNode.INSTANCE;
            composer.startReplaceableGroup(-1115894518);
            composer.startReplaceableGroup(1886828752);
            if (!(composer.applier instanceof WidgetApplier)) {
                ExceptionReporter.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(new EmptyElementFactory());
            } else {
                composer.useNode();
            }
            ListenerRemover.endNode(composer, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EmptyElementRestart(changed);
        }
    }

    // Writes the 2D part of a 4x4 column-major matrix into the 3x3 Matrix, then restores the array.
    public static final void setMatrixFrom4x4(Matrix matrix, float[] fs) {
        // Fills a row-major 3x3 from indices 0, 4, 12 / 1, 5, 13 / 3, 7, 15 of the column-major
        // 4x4 and drops the z row and column, so a translation stored at 12 and 13 lands in Matrix
        // slots 2 and 5. Afterwards the first nine entries are put back, so the caller's array
        // ends unchanged.
        float f = fs[0];
        float f1 = fs[1];
        float f2 = fs[2];
        float f3 = fs[3];
        float f4 = fs[4];
        float f5 = fs[5];
        float f6 = fs[6];
        float f7 = fs[7];
        float f8 = fs[8];
        float f9 = fs[12];
        float f10 = fs[13];
        float f11 = fs[15];
        fs[0] = f;
        fs[1] = f4;
        fs[2] = f9;
        fs[3] = f1;
        fs[4] = f5;
        fs[5] = f10;
        fs[6] = f3;
        fs[7] = f7;
        fs[8] = f11;
        matrix.setValues(fs);
        fs[0] = f;
        fs[1] = f1;
        fs[2] = f2;
        fs[3] = f3;
        fs[4] = f4;
        fs[5] = f5;
        fs[6] = f6;
        fs[7] = f7;
        fs[8] = f8;
    }

    // Packs the components either as 8-bit sRGB or as half floats with the color space id.
    public static final long packColor(float f, float f1, float f2, float f3, ColorSpaceModel colorSpace) {
        // Unlike packColorRgba, nothing but alpha on the half-float path is clamped, so sRGB
        // components must already lie in [0, 1] or their bytes spill into neighbouring channels.
        // The bit layout matches packColorRgba's.
        if (colorSpace.isSrgb()) {
            int marker = ColorPalette.MARKER;
            return (long) ((int) (f3 * 255.0F + 0.5F) << 24 | (int) (f * 255.0F + 0.5F) << 16
                    | (int) (f1 * 255.0F + 0.5F) << 8 | (int) (255.0F * f2 + 0.5F)) << 32;
        }
        int floatToRawIntBits = Float.floatToRawIntBits(f);
        int i = floatToRawIntBits >>> 31;
        int i1 = floatToRawIntBits >>> 23 & 0xff;
        int i2 = floatToRawIntBits & 0x7fffff;
        int i3 = 49;
        int i4 = 512;
        int i5 = 0;
        int i6;
        int i7;
        if (i1 == 255) {
            i6 = i2 != 0 ? 512 : 0;
            i1 = 31;
            i7 = i6 | (i << 15 | i1 << 10);
        } else {
            i1 -= 112;
            if (i1 >= 31) {
                i1 = 49;
                i6 = 0;
                i7 = i6 | (i << 15 | i1 << 10);
            } else if (i1 <= 0) {
                if (i1 >= -10) {
                    int i8 = (i2 | 0x800000) >> 1 - i1;
                    i6 = ((i8 & 0x1000) != 0 ? i8 + 8192 : i8) >> 13;
                    i1 = 0;
                } else {
                    i6 = 0;
                    i1 = 0;
                }
                i7 = i6 | (i << 15 | i1 << 10);
            } else {
                i6 = i2 >> 13;
                if ((floatToRawIntBits & 0x1000) != 0) {
                    i7 = (i1 << 10 | i6) + 1 | i << 15;
                } else {
                    i7 = i6 | (i << 15 | i1 << 10);
                }
            }
        }
        short s = (short) i7;
        int floatToRawIntBits1 = Float.floatToRawIntBits(f1);
        int i8 = floatToRawIntBits1 >>> 31;
        int i9 = floatToRawIntBits1 >>> 23 & 0xff;
        int i10 = floatToRawIntBits1 & 0x7fffff;
        int i11;
        int i12;
        if (i9 == 255) {
            i11 = i10 != 0 ? 512 : 0;
            i9 = 31;
            i12 = i11 | (i8 << 15 | i9 << 10);
        } else {
            i9 -= 112;
            if (i9 >= 31) {
                i9 = 49;
                i11 = 0;
                i12 = i11 | (i8 << 15 | i9 << 10);
            } else if (i9 <= 0) {
                if (i9 >= -10) {
                    int i13 = (i10 | 0x800000) >> 1 - i9;
                    i11 = ((i13 & 0x1000) != 0 ? i13 + 8192 : i13) >> 13;
                    i9 = 0;
                } else {
                    i11 = 0;
                    i9 = 0;
                }
                i12 = i11 | (i8 << 15 | i9 << 10);
            } else {
                i11 = i10 >> 13;
                if ((floatToRawIntBits1 & 0x1000) != 0) {
                    i12 = (i9 << 10 | i11) + 1 | i8 << 15;
                } else {
                    i12 = i11 | (i8 << 15 | i9 << 10);
                }
            }
        }
        short s1 = (short) i12;
        int floatToRawIntBits2 = Float.floatToRawIntBits(f2);
        int i13 = floatToRawIntBits2 >>> 31;
        int i14 = floatToRawIntBits2 >>> 23 & 0xff;
        int i15 = 0x7fffff & floatToRawIntBits2;
        int i16;
        // The same half-float conversion as above; i3 and i5 are preset to the overflow exponent
        // and a zero mantissa, so the overflow branch only has to assemble them.
        if (i14 == 255) {
            i5 = i15 == 0 ? 0 : i4;
            i3 = 31;
            i16 = i13 << 15 | i3 << 10 | i5;
        } else {
            i14 -= 112;
            if (i14 < 31) {
                if (i14 <= 0) {
                    if (i14 >= -10) {
                        int i17 = (i15 | 0x800000) >> 1 - i14;
                        i3 = 0;
                        i5 = ((i17 & 0x1000) != 0 ? i17 + 8192 : i17) >> 13;
                    } else {
                        i3 = 0;
                    }
                    i16 = i13 << 15 | i3 << 10 | i5;
                } else {
                    i5 = i15 >> 13;
                    if ((floatToRawIntBits2 & 0x1000) != 0) {
                        i16 = (i14 << 10 | i5) + 1 | i13 << 15;
                    } else {
                        i3 = i14;
                        i16 = i13 << 15 | i3 << 10 | i5;
                    }
                }
            } else {
                i16 = i13 << 15 | i3 << 10 | i5;
            }
        }
        long l = ((short) i16 & 0xffffL) << 16 | ((s & 0xffffL) << 48 | (s1 & 0xffffL) << 32)
                | ((int) (Math.max(0.0F, Math.min(f3, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | colorSpace.id & 0x3fL;
        int marker = ColorPalette.MARKER;
        return l;
    }

    /**
     * The inverse of setMatrixFrom4x4: fArr needs 16 slots. The 3x3 values are written
     * column-major and the z axis is set to identity (index 10 = 1), so a Matrix translation in
     * slots 2 and 5 ends at 12 and 13.
     */
    public static final void copyMatrixTo4x4(Matrix matrix, float[] fArr) {
        matrix.getValues(fArr);
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        float f4 = fArr[3];
        float f5 = fArr[4];
        float f6 = fArr[5];
        float f7 = fArr[6];
        float f8 = fArr[7];
        float f9 = fArr[8];
        fArr[0] = f;
        fArr[1] = f4;
        fArr[2] = 0.0f;
        fArr[3] = f7;
        fArr[4] = f2;
        fArr[5] = f5;
        fArr[6] = 0.0f;
        fArr[7] = f8;
        fArr[8] = 0.0f;
        fArr[9] = 0.0f;
        fArr[10] = 1.0f;
        fArr[11] = 0.0f;
        fArr[12] = f3;
        fArr[13] = f6;
        fArr[14] = 0.0f;
        fArr[15] = f9;
    }

    /**
     * Reports illegalState when the node's layout node has no interop host or the host has no
     * view.
     */
    public static final View getInteropView(AttachedNode node) {
        View view = null;
        InteropHost host = GeometryUtils.requireLayoutNode(node.coordinator).interopHost;
        if (host != null) {
            view = host.getInteropView();
        }
        if (view != null) {
            return view;
        }
        CoroutineErrors.illegalState("Could not fetch interop view");
        return view;
    }

    /**
     * Depth-first search that returns true at the first path node. A group is searched through its
     * children, and other node types give false.
     */
    public static final boolean containsLeafNode(VectorNode node) {
        if (!(node instanceof VectorPathNode)) {
            if (node instanceof VectorGroupNode) {
                ArrayList children = ((VectorGroupNode) node).children;
                if (children == null || !children.isEmpty()) {
                    int size = children.size();
                    for (int i = 0; i < size; i++) {
                        if (containsLeafNode((VectorNode) children.get(i))) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public static StyleSpec createEmptyStyle() {
        return new StyleSpec(0);
    }

    /**
     * Default-argument mask: bit 1 sets 1.0, bit 2 sets 1500 and bit 4 sets null.
     */
    public static SpringAnimation createDefaultLine(float f, float f2, Object obj, int i) {
        if ((i & 1) != 0) {
            f = 1.0f;
        }
        if ((i & 2) != 0) {
            f2 = 1500.0f;
        }
        if ((i & 4) != 0) {
            obj = null;
        }
        return new SpringAnimation(f, f2, obj);
    }

    /**
     * Translates a widget modifier chain into RemoteViews calls on the inserted view: size, click
     * action, corner radius, padding, content description and visibility, in that order.
     */
    public static final void applyLayoutModifiers(TranslationContext translationContext, RemoteViews remoteViews, ModifierChain modifiers, InsertedView insertedView) {
        Context context = translationContext.context;
        ValueRef widthRef = new ValueRef();
        ValueRef heightRef = new ValueRef();
        ValueRef paddingRef = new ValueRef();
        ValueRef cornerRadiusRef = new ValueRef();
        ValueRef visibilityRef = new ValueRef();
        visibilityRef.element = ViewVisibility.Visible;
        ValueRef actionRef = new ValueRef();
        ValueRef enabledRef = new ValueRef();
        ValueRef unsupportedRef = new ValueRef();
        ValueRef semanticsRef = new ValueRef();
        // One pass over the chain fills these refs. Visibility starts at Visible, so a chain with
        // no visibility modifier leaves the view shown.
        modifiers.foldIn(new ModifierCollector(actionRef, widthRef, heightRef, context, remoteViews, insertedView, paddingRef, visibilityRef, cornerRadiusRef, translationContext, unsupportedRef, enabledRef, semanticsRef), UnitValue.INSTANCE);
        WidthModifier widthModifier = (WidthModifier) widthRef.element;
        HeightModifier heightModifier = (HeightModifier) heightRef.element;
        Map map = LayoutMappings.TYPES;
        int complexViewId = insertedView.complexViewId;
        int mainViewId = insertedView.mainViewId;
        int visibility = 0;
        // complexViewId -1 means the main view is sized directly.
        if (complexViewId == -1) {
            if (widthModifier != null) {
                setWidthModifier(remoteViews, widthModifier, mainViewId);
            }
            if (heightModifier != null) {
                setHeightModifier(remoteViews, heightModifier, mainViewId);
            }
        } else {
            // Complex views are used only below API 31; on 31 and up the state is reported through
            // illegalState and nothing else is applied.
            if (Build.VERSION.SDK_INT >= 31) {
                CoroutineErrors.illegalState("There is currently no valid use case where a complex view is used on Android S");
                return;
            }
            SizeDimension width = widthModifier != null ? widthModifier.width : null;
            SizeDimension height = heightModifier != null ? heightModifier.height : null;
            if (isComplexSize(width) || isComplexSize(height)) {
                boolean z = width instanceof ExpandDimension ? true : width instanceof FillDimension;
                boolean z2 = height instanceof ExpandDimension ? true : height instanceof FillDimension;
                // Width expand or fill picks match, anything else wrap, and height likewise: width
                // expand with a fixed height inflates size_match_wrap.
                int sizeViewId = ViewStubs.inflate(remoteViews, translationContext, R.id.sizeViewStub, z ? z2 ? R.layout.size_match_match : R.layout.size_match_wrap : z2 ? R.layout.size_wrap_match : R.layout.size_wrap_wrap, null);
                if (width instanceof FixedDimension) {
                    // Fixed sizes are converted from dp (unit 1) to pixels with the display
                    // metrics.
                    remoteViews.setInt(sizeViewId, "setWidth", (int) TypedValue.applyDimension(1, ((FixedDimension) width).value, context.getResources().getDisplayMetrics()));
                } else {
                    boolean z3 = SharedUtils.areEqual(width, FillDimension.INSTANCE) ? true : SharedUtils.areEqual(width, ExpandDimension.INSTANCE);
                    boolean z4 = z3 ? true : SharedUtils.areEqual(width, WrapDimension.INSTANCE);
                    if (!(z4 || width == null)) {
                        CoroutineErrors.noWhenBranchMatched();
                        return;
                    }
                }
                if (height instanceof FixedDimension) {
                    remoteViews.setInt(sizeViewId, "setHeight", (int) TypedValue.applyDimension(1, ((FixedDimension) height).value, context.getResources().getDisplayMetrics()));
                } else {
                    boolean z5 = SharedUtils.areEqual(height, FillDimension.INSTANCE) ? true : SharedUtils.areEqual(height, ExpandDimension.INSTANCE);
                    boolean z6 = z5 ? true : SharedUtils.areEqual(height, WrapDimension.INSTANCE);
                    if (!(z6 || height == null)) {
                        CoroutineErrors.noWhenBranchMatched();
                        return;
                    }
                }
            }
        }
        ActionModifier actionModifier = (ActionModifier) actionRef.element;
        if (actionModifier != null) {
            WidgetAction action = actionModifier.action;
            Integer num = translationContext.actionTargetId;
            int intValue;
            if (num != null) {
                intValue = num.intValue();
            } else {
                intValue = mainViewId;
            }
            try {
                // Lazy list items get a fill-in intent to merge with the collection's template,
                // and other views their own PendingIntent. The target is actionTargetId when set,
                // else the main view; failures are logged, not thrown.
                if (translationContext.isLazyItem) {
                    remoteViews.setOnClickFillInIntent(intValue, ActionIntents.fillInIntent(action, translationContext, intValue, IntentCallbacks.FILL_IN));
                } else {
                    remoteViews.setOnClickPendingIntent(intValue, ActionIntents.pendingIntent(action, translationContext, intValue, IntentCallbacks.PENDING));
                }
            } catch (Throwable th) {
                Log.e("GlanceAppWidget", "Unrecognized Action: " + action, th);
            }
        }
        SizeDimension cornerRadius = (SizeDimension) cornerRadiusRef.element;
        if (cornerRadius != null) {
            // Rounded corners can only be set from API 31; older platforms get a warning instead.
            if (Build.VERSION.SDK_INT >= 31) {
                RemoteViewsApi31.INSTANCE.setCornerRadius(remoteViews, mainViewId, cornerRadius);
            } else {
                Log.w("GlanceAppWidget", "Cannot set the rounded corner of views before Api 31.");
            }
        }
        PaddingModifier padding = (PaddingModifier) paddingRef.element;
        if (padding != null) {
            Resources resources = context.getResources();
            PaddingValue left = padding.left;
            float p = Dimensions.sumResources(left.resourceIds, resources) + left.dp;
            PaddingValue start = padding.start;
            float p2 = Dimensions.sumResources(start.resourceIds, resources) + start.dp;
            PaddingValue top = padding.top;
            float p3 = Dimensions.sumResources(top.resourceIds, resources) + top.dp;
            PaddingValue right = padding.right;
            float p4 = Dimensions.sumResources(right.resourceIds, resources) + right.dp;
            PaddingValue end = padding.end;
            float p5 = Dimensions.sumResources(end.resourceIds, resources) + end.dp;
            PaddingValue bottom = padding.bottom;
            float p6 = Dimensions.sumResources(bottom.resourceIds, resources) + bottom.dp;
            boolean rtl = translationContext.isRtl;
            // Each side adds its dp and its dimension resources. Left to right, the left padding
            // is left + start and the right padding is right + end; right to left swaps start and
            // end. Left 4 and start 8 give 12 dp on the left.
            float f7 = p + (rtl ? p5 : p2);
            float f8 = p4 + (!rtl ? p5 : p2);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            remoteViews.setViewPadding(insertedView.mainViewId, (int) TypedValue.applyDimension(1, f7, displayMetrics), (int) TypedValue.applyDimension(1, p3, displayMetrics), (int) TypedValue.applyDimension(1, f8, displayMetrics), (int) TypedValue.applyDimension(1, p6, displayMetrics));
        }
        // Content description and visibility are applied only when no unsupported modifier was
        // collected.
        if (unsupportedRef.element == null) {
            EnabledModifier enabledModifier = (EnabledModifier) enabledRef.element;
            SemanticsModifier semanticsModifier = (SemanticsModifier) semanticsRef.element;
            if (semanticsModifier != null) {
                SemanticsProps props = semanticsModifier.configuration;
                SemanticsKey key = SemanticsUtils.CONTENT_DESCRIPTION;
                Object obj = props.values.get(key);
                List list = (List) (obj == null ? null : obj);
                if (list != null) {
                    // The content description list is joined with joinToString's defaults (mask
                    // 63).
                    remoteViews.setContentDescription(mainViewId, ListChunker.joinToString(list, null, null, null, null, 63));
                }
            }
            // Ordinal 0 maps to VISIBLE (0), 1 to INVISIBLE (4) and 2 to GONE (8).
            int ordinal = ((ViewVisibility) visibilityRef.element).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        CoroutineErrors.noWhenBranchMatched();
                        return;
                    }
                    visibility = 8;
                } else {
                    visibility = 4;
                }
            }
            remoteViews.setViewVisibility(mainViewId, visibility);
            return;
        }
        FatalErrors.notImplemented();
    }

    /**
     * Below API 31 only wrap, expand and fill are allowed, and any other height fails. On 31 and
     * 32, wrap and fill are left to the layout and other heights are set; from 33 every height is
     * set.
     */
    public static final void setHeightModifier(RemoteViews remoteViews, HeightModifier heightModifier, int i) {
        SizeDimension height = heightModifier.height;
        if (Build.VERSION.SDK_INT < 31) {
            List allowed = ExceptionReporter.listOf(new SizeDimension[]{WrapDimension.INSTANCE, ExpandDimension.INSTANCE, FillDimension.INSTANCE});
            Map map = LayoutMappings.TYPES;
            if (!allowed.contains(height)) {
                Diagnostics.fail(height, "Using a height of ", " requires a complex layout before API 31");
            }
        } else if (Build.VERSION.SDK_INT >= 33 || !ExceptionReporter.listOf(new SizeDimension[]{WrapDimension.INSTANCE, FillDimension.INSTANCE}).contains(height)) {
            RemoteViewsApi31.INSTANCE.setHeight(remoteViews, i, height);
        }
    }

    /**
     * Same API rules as setHeightModifier, applied to width.
     */
    public static final void setWidthModifier(RemoteViews remoteViews, WidthModifier widthModifier, int i) {
        SizeDimension width = widthModifier.width;
        if (Build.VERSION.SDK_INT < 31) {
            List allowed = ExceptionReporter.listOf(new SizeDimension[]{WrapDimension.INSTANCE, ExpandDimension.INSTANCE, FillDimension.INSTANCE});
            Map map = LayoutMappings.TYPES;
            if (!allowed.contains(width)) {
                Diagnostics.fail(width, "Using a width of ", " requires a complex layout before API 31");
            }
        } else if (Build.VERSION.SDK_INT >= 33 || !ExceptionReporter.listOf(new SizeDimension[]{WrapDimension.INSTANCE, FillDimension.INSTANCE}).contains(width)) {
            RemoteViewsApi31.INSTANCE.setWidth(remoteViews, i, width);
        }
    }

    /**
     * Builds a new ValuePair on each call inside a replaceable group.
     */
    public static ValuePair rememberPair(AnimatedValue first, AnimatedValue second, ComposerHandle composerHandle) {
        ComposeWriter composer = (ComposeWriter) composerHandle;
        composer.startReplaceableGroup(207135993);
        ValuePair pair = new ValuePair(first, second);
        composer.endGroup(false);
        return pair;
    }

    /**
     * Values with bit 0 set sort first. Otherwise the floats in the high 32 bits decide in
     * ascending order, except that when both floats are non-negative and bit 1 differs, the value
     * with bit 1 set sorts first whatever the floats are.
     */
    public static final int compareColors(long j, long j2) {
        boolean z = isBit0Set(j);
        if (z != isBit0Set(j2)) {
            return z ? -1 : 1;
        }
        int signum = (int) Math.signum(unpackFloatHigh(j) - unpackFloatHigh(j2));
        if (Math.min(unpackFloatHigh(j), unpackFloatHigh(j2)) < 0.0f || isBit1Set(j) == isBit1Set(j2)) {
            return signum;
        }
        return isBit1Set(j) ? -1 : 1;
    }

    /**
     * Converts to sRGB and returns the high 32 bits, where the sRGB packing keeps the ARGB int.
     */
    public static final int toSrgbInt(long j) {
        float[] values = ColorSpaceRegistry.defaultValues;
        return (int) (ColorPalette.convert(j, ColorSpaceRegistry.srgb) >>> 32);
    }

    // Composites the first color over the second one in the second color's color space.
    public static final long blendColors(long j, long j2) {
        // Source-over compositing: out alpha = back alpha × (1 − front alpha) + front alpha, and
        // each channel is weighted the same way and divided by out alpha. Front red 1 at alpha 0.5
        // over opaque black gives alpha 1 and red 0.5. Zero out alpha gives zero channels,
        // avoiding division by zero.
        long converted = ColorPalette.convert(j, ColorPalette.colorSpace(j2));
        float backAlpha = ColorPalette.alpha(j2);
        float frontAlpha = ColorPalette.alpha(converted);
        float f = 1.0f - frontAlpha;
        float f1 = backAlpha * f + frontAlpha;
        float r = ColorPalette.red(converted);
        float r2 = ColorPalette.red(j2);
        float f2 = f1 == 0.0f ? 0.0f : (r2 * backAlpha * f + r * frontAlpha) / f1;
        float g = ColorPalette.green(converted);
        float g2 = ColorPalette.green(j2);
        float f3 = f1 == 0.0f ? 0.0f : (g2 * backAlpha * f + g * frontAlpha) / f1;
        float b = ColorPalette.blue(converted);
        float b2 = ColorPalette.blue(j2);
        return packColor(f2, f3, f1 != 0.0f ? (b2 * backAlpha * f + b * frontAlpha) / f1 : 0.0f, f1, ColorPalette.colorSpace(j2));
    }

    /**
     * Level 1 favors speed. Closing the stream in try-with-resources finishes the compressed data
     * before toByteArray reads it, and end frees the Deflater, which the stream does not end
     * because it was passed in.
     */
    public static byte[] deflate(byte[] bArr) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterOutputStream.write(bArr);
        } finally {
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Each span style becomes an Annotation whose value is the Base64 of a Parcel of tag byte and
     * value pairs over the span's range. Text without span styles is put on the clip as it is.
     */
    public static final ClipPayload toRemoteAnnotatedString(AnnotatedText annotatedText) {
        CharSequence charSequence;
        List list = annotatedText.spanStyles;
        if (list == null) {
            list = EmptyCollections.EMPTY_LIST;
        }
        CharSequence charSequence2 = annotatedText.text;
        if (!list.isEmpty()) {
            SpannableString spannableString = new SpannableString(charSequence2);
            ParcelEncoder encoder = new ParcelEncoder();
            encoder.parcel = Parcel.obtain();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                RangeItem range = (RangeItem) list.get(i);
                SpanStyleData style = (SpanStyleData) range.item;
                int i2 = range.start;
                int i3 = range.end;
                // A fresh Parcel for each span keeps one span's fields out of the next; the first
                // one obtained is recycled right away.
                encoder.parcel.recycle();
                encoder.parcel = Parcel.obtain();
                TextColor textColor = style.color;
                long j = style.background;
                long j2 = style.letterSpacing;
                long j3 = style.fontSize;
                // Attributes left unspecified or null write nothing, so a reader must dispatch on
                // the tag bytes 1 to 12.
                if (!ColorPalette.equalsColor(textColor.color(), ColorPalette.UNSPECIFIED)) {
                    encoder.encodeByte((byte) 1);
                    encoder.parcel.writeLong(style.color.color());
                }
                if (!TextUnits.isSame(j3, TextUnits.UNSPECIFIED)) {
                    encoder.encodeByte((byte) 2);
                    encoder.encodeTextUnit(j3);
                }
                FontWeightValue fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    encoder.encodeByte((byte) 3);
                    encoder.parcel.writeInt(fontWeight.weight);
                }
                FontStyleValue fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int i4 = fontStyle.value;
                    encoder.encodeByte((byte) 4);
                    // Style value 1 is written as 1 and any other value as 0.
                    if (i4 == 0 || i4 != 1) {
                        encoder.encodeByte((byte) 0);
                    } else {
                        encoder.encodeByte((byte) 1);
                    }
                }
                FontSynthesisValue fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    int i5 = fontSynthesis.value;
                    encoder.encodeByte((byte) 5);
                    // Synthesis 0 maps to 0, 65535 to 1, 1 to 2 and 2 to 3, and any other value to
                    // 0.
                    encoder.encodeByte(i5 != 0 ? i5 != 65535 ? i5 != 1 ? i5 != 2 ? (byte) 0 : (byte) 3 : (byte) 2 : (byte) 1 : (byte) 0);
                }
                String str = style.fontFeatureSettings;
                if (str != null) {
                    encoder.encodeByte((byte) 6);
                    encoder.parcel.writeString(str);
                }
                if (!TextUnits.isSame(j2, TextUnits.UNSPECIFIED)) {
                    encoder.encodeByte((byte) 7);
                    encoder.encodeTextUnit(j2);
                }
                BaselineShiftValue baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    encoder.encodeByte((byte) 8);
                    encoder.encodeFloat(baselineShift.multiplier);
                }
                TextGeometry geometry = style.textGeometry;
                if (geometry != null) {
                    encoder.encodeByte((byte) 9);
                    encoder.encodeFloat(geometry.scaleX);
                    encoder.encodeFloat(geometry.skewX);
                }
                if (!ColorPalette.equalsColor(j, ColorPalette.UNSPECIFIED)) {
                    encoder.encodeByte((byte) 10);
                    encoder.parcel.writeLong(j);
                }
                TextDecorationValue decoration = style.textDecoration;
                if (decoration != null) {
                    encoder.encodeByte((byte) 11);
                    encoder.parcel.writeInt(decoration.mask);
                }
                ShadowValue shadow = style.shadow;
                if (shadow != null) {
                    encoder.encodeByte((byte) 12);
                    encoder.parcel.writeLong(shadow.color);
                    long j4 = shadow.offset;
                    // The offset long holds x in its high 32 bits and y in its low 32, each a
                    // float's bits.
                    encoder.encodeFloat(Float.intBitsToFloat((int) (j4 >> 32)));
                    encoder.encodeFloat(Float.intBitsToFloat((int) (j4 & 4294967295L)));
                    encoder.encodeFloat(shadow.blurRadius);
                }
                String encodeToString = Base64.encodeToString(encoder.parcel.marshall(), 0);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the range
                // is not covered by the annotation.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encodeToString), i2, i3, 33);
            }
            charSequence = spannableString;
        } else {
            charSequence = charSequence2;
        }
        ClipData newPlainText = ClipData.newPlainText("plain text", charSequence);
        return new ClipPayload(newPlainText);
    }

    /**
     * Hashes ":%04x:%04x:uniqueId:<str>" with SHA-1 and returns 40 lowercase hex digits; i = 1 and
     * i2 = 255 format as ":0001:00ff:uniqueId:". Without SHA-1 it returns "", which
     * isUniqueIdMatch cannot match because it rejects an empty str.
     */
    public static String generateUniqueIdHash(int i, int i2, String str) {
        byte[] digest;
        String format = String.format(Locale.ROOT, ":%04x:%04x:uniqueId:%s", Integer.valueOf(i), Integer.valueOf(i2), str);
        try {
            digest = MessageDigest.getInstance("SHA-1").digest(format.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException unused) {
            return "";
        }
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Two hex digits per byte, high nibble first, so each byte keeps a leading zero.
            sb.append(Character.forDigit((b >> 4) & 15, 16));
            sb.append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }


    /**
     * Acts only below API 28. A manager kept in the view's tag remembers the last event weakly, so
     * the same event seen again returns false. A key up (action 1) removes the captured entry for
     * its key code; true is returned when a view captured the key but is gone, detached or has no
     * listeners.
     */
    public static boolean dispatchUnhandledKey(View view, KeyEvent keyEvent) {
        WeakHashMap weakHashMap = KeyEventCompat.viewTags;
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList arrayList = UnhandledKeyManager.trackedViews;
            UnhandledKeyManager manager = (UnhandledKeyManager) view.getTag(R.id.tag_unhandled_key_event_manager);
            Reference reference = null;
            if (manager == null) {
                manager = new UnhandledKeyManager();
                manager.listenerViews = null;
                manager.capturedKeys = null;
                manager.lastDispatchedEvent = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }
            Reference lastEvent = manager.lastDispatchedEvent;
            if (lastEvent == null || lastEvent.get() != keyEvent) {
                manager.lastDispatchedEvent = new WeakReference<>(keyEvent);
                if (manager.capturedKeys == null) {
                    manager.capturedKeys = new SparseArray<>();
                }
                SparseArray sparseArray = manager.capturedKeys;
                if (keyEvent.getAction() == 1) {
                    int indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
                    if (indexOfKey >= 0) {
                        reference = (WeakReference) sparseArray.valueAt(indexOfKey);
                        sparseArray.removeAt(indexOfKey);
                    }
                }
                if (reference == null) {
                    reference = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
                }
                if (reference != null) {
                    View view2 = (View) reference.get();
                    if (view2 != null && view2.isAttachedToWindow()) {
                        ArrayList arrayList2 = (ArrayList) view2.getTag(R.id.tag_unhandled_key_listeners);
                        if (arrayList2 != null) {
                            int last = arrayList2.size() - 1;
                            if (last >= 0) {
                                arrayList2.get(last).getClass();
                                FatalErrors.notImplemented();
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * From API 28 the handler dispatches directly. Below that, activities and dialogs replay the
     * platform's own order: the menu key through the action bar, or the dialog's key listener,
     * then the window, then listeners registered before the hierarchy, and finally
     * KeyEvent.dispatch with the decor view's dispatcher state.
     */
    public static boolean dispatchKeyEventCompat(KeyDispatchHandler handler, View view, Window.Callback callback, KeyEvent keyEvent) {
        boolean z = false;
        if (handler == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return handler.superDispatchKeyEvent(keyEvent);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                // 82 is KEYCODE_MENU and feature 8 is FEATURE_ACTION_BAR; onMenuKeyEvent is found
                // by reflection once and cached in the static fields.
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    if (!menuMethodLookedUp) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException unused) {
                        }
                        menuMethodLookedUp = true;
                    }
                    Method method = onMenuKeyEventMethod;
                    if (method != null) {
                        try {
                            Object invoke = method.invoke(actionBar, keyEvent);
                            if (invoke != null) {
                                z = ((Boolean) invoke).booleanValue();
                            }
                        } catch (IllegalAccessException | InvocationTargetException unused2) {
                        }
                    }
                    if (z) {
                        return true;
                    }
                }
            }
            if (window.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView = window.getDecorView();
            return KeyEventCompat.dispatchBeforeHierarchy(decorView, keyEvent) || keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
        } else if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            if (!dialogListenerLookedUp) {
                try {
                    // The dialog's private mOnKeyListener is reached by reflection once; if the
                    // lookup fails the field stays null and the listener step is skipped.
                    Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                    dialogOnKeyListenerField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException unused3) {
                }
                dialogListenerLookedUp = true;
            }
            Field field = dialogOnKeyListenerField;
            DialogInterface.OnKeyListener onKeyListener = null;
            if (field != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException unused4) {
                }
            }
            if (onKeyListener != null && onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                return true;
            }
            Window window2 = dialog.getWindow();
            if (window2.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView2 = window2.getDecorView();
            return KeyEventCompat.dispatchBeforeHierarchy(decorView2, keyEvent) || keyEvent.dispatch(dialog, decorView2 != null ? decorView2.getKeyDispatcherState() : null, dialog);
        } else {
            // For any other callback, the view's pre-hierarchy listeners are tried before the
            // handler.
            if ((view != null && KeyEventCompat.dispatchBeforeHierarchy(view, keyEvent)) || handler.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            return false;
        }
    }


    /**
     * Returns false at once if th already holds a TraceException as suppressed, so a trace is
     * attached at most once. Otherwise it asks traceProvider for a trace, attaches it wrapped in a
     * TraceException when it has entries, and returns true. If the provider throws, that error is
     * attached instead and false is returned.
     */
    public static final boolean attachSuppressedErrors(Throwable th, Action0 traceProvider) {
        try {
            Integer version = JdkVersion.version;
            Throwable cause = null;
            List list;
            // When JdkVersion reports below 19, suppressed exceptions are read through a cached
            // reflective getSuppressed; if that method is absent the list is empty.
            if (version != null && version.intValue() < 19) {
                Method method = ReflectionCache.getSuppressed;
                if (method != null) {
                    Object invoke = method.invoke(th, (Object[]) null);
                    if (invoke != null) {
                        list = Arrays.asList((Throwable[]) invoke);
                    } else {
                        list = EmptyCollections.EMPTY_LIST;
                    }
                } else {
                    list = EmptyCollections.EMPTY_LIST;
                }
            } else {
                Throwable[] suppressed = th.getSuppressed();
                list = Arrays.asList(suppressed);
            }
            int size = list.size();
            boolean attached = false;
            for (int i = 0; i < size; i++) {
                if ((Throwable) list.get(i) instanceof TraceException) {
                    return false;
                }
            }
            try {
                TraceInfo traceInfo = (TraceInfo) traceProvider.invoke();
                if (traceInfo != null && !traceInfo.entries.isEmpty()) {
                    attached = true;
                }
                if (attached) {
                    cause = new TraceException(Objects.requireNonNull(traceInfo));
                }
            } catch (Throwable th2) {
                cause = th2;
            }
            if (cause != null) {
                GeometryUtils.addSuppressed(th, cause);
            }
            return attached;
        } catch (Throwable undeclared) {
            // Rethrows anything unexpected unchanged, checked exceptions included, through
            // sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the value as big-endian bytes of fixed width (getFieldSize() + 7) / 8: a field size
     * of 255 gives 32. BigInteger adds a leading 0 sign byte when the top bit is set, and it is
     * stripped; shorter values are left-padded with zeros. A value too long for the width is
     * reported through illegalArgument.
     */
    public byte[] toByteArrayPadded() {
        int length = (getFieldSize() + 7) / 8;
        BigInteger bigInteger = toBigInteger();
        BigInteger zero = BigIntegerConstants.ZERO;
        byte[] byteArray = bigInteger.toByteArray();
        if (byteArray.length == length) {
            return byteArray;
        }
        int i = 0;
        if (byteArray[0] == 0 && byteArray.length != 1) {
            i = 1;
        }
        int length2 = byteArray.length - i;
        if (length2 <= length) {
            byte[] bArr = new byte[length];
            System.arraycopy(byteArray, i, bArr, length - length2, length2);
            return bArr;
        }
        CoroutineErrors.illegalArgument("standard length exceeded for value");
        return null;
    }

    /**
     * For a non-negative value, bitLength 1 means it equals 1.
     */
    public boolean isOne() {
        return bitLength() == 1;
    }

    public boolean isZero() {
        return toBigInteger().signum() == 0;
    }

    /**
     * Squares i times, so the result is this raised to 2^i: pow(3) gives x^8, and pow(0) returns
     * this.
     */
    public ButtonKt pow(int i) {
        ButtonKt buttonKt = this;
        for (int i2 = 0; i2 < i; i2++) {
            buttonKt = buttonKt.square();
        }
        return buttonKt;
    }

    public int bitLength() {
        return toBigInteger().bitLength();
    }

    /**
     * True when the lowest bit is set.
     */
    public boolean isOdd() {
        return toBigInteger().testBit(0);
    }

    @Override
    public String toString() {
        // With kind 18 the value 255 prints as "ff".
        switch (this.kind) {
            case 18:
                return toBigInteger().toString(16);
            default:
                return super.toString();
        }
    }

    /**
     * Bit width that toByteArrayPadded turns into its byte length.
     */
    public abstract int getFieldSize();

    public abstract ButtonKt addOne();

    public abstract ButtonKt subtract(ButtonKt other);

    public abstract ButtonKt multiplyMinusProduct(ButtonKt b, ButtonKt x, ButtonKt y);

    public abstract ButtonKt multiplyPlusProduct(ButtonKt b, ButtonKt x, ButtonKt y);

    public abstract ButtonKt negate();

    public abstract ButtonKt add(ButtonKt other);

    public abstract ButtonKt invert();

    public abstract int encode(int first, int second, EncodingSink sink);

    public abstract ButtonKt sqrt();

    public abstract ButtonKt square();

    public abstract ButtonKt squarePlusProduct(ButtonKt x, ButtonKt y);

    public abstract ButtonKt multiply(ButtonKt other);

    public abstract BigInteger toBigInteger();

    public abstract ButtonKt divide(ButtonKt other);

    /**
     * The cast to T is erased at runtime, so any Throwable leaves without a throws clause; the
     * RuntimeException return type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
