package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;

import com.bellarex.psplay.enumeration.PerformanceProfile;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Picks the video decoder and applies the low-latency settings a decoder understands.
 */
public final class CodecSupport {
    /** Name prefixes (lower case) of decoders whose adaptive playback is not trusted; none are known here. */
    public static final List<String> quirkDecoders = new ArrayList<>();
    /** H.264 decoder quirks by name prefix (lower case); none are known here. Low latency is used only for listed ones. */
    public static final List<String> lowLatencyDecoders = new ArrayList<>();
    public static final List<String> latencyBlacklist = new ArrayList<>();
    public static final List<String> scalingBlacklist = new ArrayList<>();
    public static final List<String> adaptiveBlacklist = new ArrayList<>();
    /** Whether streams above 720p keep low-latency mode off. */
    public static boolean restrictLargeFrames;
    /** Decoders that reported errors in this run. */
    public static final LinkedList<String> knownDecoders = new LinkedList<>();

    private CodecSupport() {
    }

    public static boolean isListed(String decoderName, List<String> prefixes) {
        String name = decoderName.toLowerCase(Locale.ENGLISH);
        for (String prefix : prefixes) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** The first hardware decoder for the type (and profile, unless -1). */
    public static MediaCodecInfo selectDecoder(int profile, String mimeType) {
        return find(profile, mimeType, true);
    }

    /** The first software decoder for the type (and profile, unless -1). */
    public static MediaCodecInfo selectDecoderFallback(int profile, String mimeType) {
        return find(profile, mimeType, false);
    }

    /** Any decoder for the type. */
    public static MediaCodecInfo selectDefaultDecoder(String mimeType) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder() && handles(info, mimeType)) {
                return info;
            }
        }
        return null;
    }

    private static MediaCodecInfo find(int profile, String mimeType, boolean hardware) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder() || !handles(info, mimeType) || isHardware(info) != hardware) {
                continue;
            }
            if (profile == -1) {
                return info;
            }
            for (MediaCodecInfo.CodecProfileLevel level : info.getCapabilitiesForType(mimeType).profileLevels) {
                if (level.profile == profile) {
                    return info;
                }
            }
        }
        return null;
    }

    private static boolean handles(MediaCodecInfo info, String mimeType) {
        for (String type : info.getSupportedTypes()) {
            if (type.equalsIgnoreCase(mimeType)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isHardware(MediaCodecInfo info) {
        if (Build.VERSION.SDK_INT >= 29) {
            return info.isHardwareAccelerated() && !info.isSoftwareOnly();
        }
        String name = info.getName().toLowerCase(Locale.ENGLISH);
        return !name.startsWith("omx.google.") && !name.startsWith("c2.android.");
    }

    public static boolean supportsLowLatency(MediaCodecInfo info, String mimeType) {
        if (Build.VERSION.SDK_INT < 30) {
            return false;
        }
        try {
            return info.getCapabilitiesForType(mimeType).isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Puts the low-latency keys this decoder knows into the format. Each retry (attempt) leaves out one more of them,
     * the first first; returns false once nothing is left to set, so the caller stops retrying.
     */
    public static boolean applyLowLatencyFormat(String deviceName, MediaFormat format, MediaCodecInfo info, int attempt, PerformanceProfile profile) {
        List<String> keys = new ArrayList<>();
        if (info != null && supportsLowLatency(info, format.getString(MediaFormat.KEY_MIME))) {
            keys.add(MediaFormat.KEY_LOW_LATENCY);
        }
        String name = info == null ? "" : info.getName().toLowerCase(Locale.ENGLISH);
        if (name.startsWith("omx.qcom") || name.startsWith("c2.qti")) {
            keys.add("vendor.qti-ext-dec-low-latency.enable");
            if (profile == PerformanceProfile.ULTRA_LOW_LATENCY) {
                keys.add("vendor.qti-ext-dec-picture-order.enable");
            }
        } else if (name.startsWith("omx.exynos") || name.startsWith("c2.exynos")) {
            keys.add("vendor.rtc-ext-dec-low-latency.enable");
        }
        if (attempt >= keys.size()) {
            return false;
        }
        for (String key : keys.subList(attempt, keys.size())) {
            format.setInteger(key, 1);
        }
        return true;
    }

    /** Whether the platform has the KitKat (API 19) decoder behaviour the SPS rewrite relies on. */
    public static boolean checkKitKatFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /** Asks the running codec to decode as fast as it can. */
    public static void applyPerformanceSettings(MediaCodec codec) {
        Bundle params = new Bundle();
        params.putInt(MediaFormat.KEY_OPERATING_RATE, Short.MAX_VALUE);
        codec.setParameters(params);
    }
}
