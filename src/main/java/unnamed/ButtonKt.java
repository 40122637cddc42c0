/*
 * Converts a registered console's own settings between the settings screen's state objects and the
 * override models stored by PreferenceManager, and picks the name shown for a console. Loading
 * goes through toConsoleSettings and fromOverrideModel, which lay stored values over default
 * stream settings. Edits go through emitStreamSettingsEffect, which changes only the stream target
 * that is selected. Saving goes through saveConsoleSettings and toOverrideModel, and it deletes
 * the stored entry when no per-console choice is set. Console ids are read as an account id, a
 * colon and a MAC address, and resolveConsoleName and findRemotePlayRegistration match them
 * against saved Remote Play registrations after both MACs pass through normalizeMac.
 */
package unnamed;

import com.bellarex.psplay.enumeration.AudioBufferSizeMode;
import com.bellarex.psplay.enumeration.Bitrate;
import com.bellarex.psplay.enumeration.Fps;
import com.bellarex.psplay.enumeration.Resolution;
import com.bellarex.psplay.preference.ConsoleSettingsOverrideModel;
import com.bellarex.psplay.preference.ConsoleStreamSettingsOverrideModel;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// Split: the members of the first commit's ButtonKt that a registered console's settings screen
// (ConsoleSettingsScreenKt) uses: its settings' storage (saveConsoleSettings, toConsoleSettings and the stream
// override's conversion), the edit of the shown stream settings and the console's name. The rest of ButtonKt (a
// merge of many unrelated classes) waits in src/pending/java/unnamed/ButtonKt.2.java. The code's
// ConsoleSettingsScreenHelpers / FieldElement.saveConsoleSettings / emitStreamSettingsEffect are these (rule 1).
public final class ButtonKt {
    /**
     * Every member is static, so the private constructor keeps the class from being instantiated.
     */
    private ButtonKt() {
    }

    /**
     * Applies mapper only to the stream settings of the selected target and hands sink a copy of
     * settings with that one field replaced; any target other than Local is treated as remote. The
     * copy masks each differ from 127 (seven bits set) by one bit: 111 clears the bit for the
     * fifth argument (localSettings) and 95 clears the bit for the sixth (remoteSettings), the one
     * argument given a value in each call, while the null arguments keep their bits set.
     */
    public static final void emitStreamSettingsEffect(ConsoleSettingsState settings, Function1 mapper, Function1 sink) {
        if (settings.selectedTarget == StreamTarget.Local) {
            sink.invoke(ConsoleSettingsState.copy(settings, null, false, false, null, (StreamSettingsState) mapper.invoke(settings.localSettings), null, null, 111));
        } else {
            sink.invoke(ConsoleSettingsState.copy(settings, null, false, false, null, null, (StreamSettingsState) mapper.invoke(settings.remoteSettings), null, 95));
        }
    }

    /**
     * Stores the state under console id str, or deletes the stored entry when the override flag is
     * off, the trimmed name is empty and gamepad-only is off, so the console has no per-console
     * settings left.
     */
    public static final void saveConsoleSettings(PreferenceManager preferenceManager, String str, ConsoleSettingsState settings) {
        boolean z = settings.connectAsGamepadOnly;
        // The name is trimmed before take(16), so a space inside the first 16 characters survives:
        // "  Living Room PS5 Console " becomes "Living Room PS5 ", which ends in a space.
        String name = StringsKt.take(StringsKt.trim((CharSequence) settings.customConsoleName).toString(), 16);
        boolean z2 = settings.overrideGlobalSettings;
        if (z2 || name.length() != 0 || z) {
            ConsoleSettingsOverrideModel consoleSettingsOverrideModel = new ConsoleSettingsOverrideModel();
            consoleSettingsOverrideModel.setCustomConsoleName(name);
            consoleSettingsOverrideModel.setConnectAsGamepadOnly(z);
            consoleSettingsOverrideModel.setOverrideGlobalSettings(z2);
            // Stream overrides are kept only while the override flag is on; otherwise both are
            // cleared, so a later toConsoleSettings gives both targets defaultSettings.
            if (z2) {
                consoleSettingsOverrideModel.setLocalStreamSettingsOverride(toOverrideModel(settings.localSettings));
                consoleSettingsOverrideModel.setRemoteStreamSettingsOverride(toOverrideModel(settings.remoteSettings));
            } else {
                consoleSettingsOverrideModel.setLocalStreamSettingsOverride(null);
                consoleSettingsOverrideModel.setRemoteStreamSettingsOverride(null);
            }
            preferenceManager.saveConsoleSettingsOverride(str, consoleSettingsOverrideModel);
        } else {
            preferenceManager.removeConsoleSettingsOverride(str);
        }
    }

    /**
     * Returns the first non-blank, trimmed candidate in this order: customName, the stored
     * override's name, the matching registration's nickname, its name, then ps5Name or ps4Name
     * chosen by isPS5. When no registration matches, console.name is returned as it is and the two
     * type labels are never reached.
     */
    public static final String resolveConsoleName(RegisteredConsole console, PreferenceManager manager, String ps5Name, String ps4Name, String customName) {
        String consoleId = console.id;
        String trimmed = StringsKt.trim((CharSequence) customName).toString();
        int length = trimmed.length();
        String plainName = null;
        if (length <= 0) {
            trimmed = null;
        }
        if (trimmed != null) {
            return trimmed;
        }
        ConsoleSettingsOverrideModel consoleSettingsOverride = manager.getConsoleSettingsOverride(consoleId);
        String customConsoleName;
        String overrideName;
        if (consoleSettingsOverride == null
                || (customConsoleName = consoleSettingsOverride.getCustomConsoleName()) == null
                || (overrideName = StringsKt.trim((CharSequence) customConsoleName).toString()) == null || overrideName.length() <= 0) {
            overrideName = null;
        }
        if (overrideName != null) {
            return overrideName;
        }
        // Everything after the first colon of the id is the MAC part, so "12:AA:BB:CC" gives
        // "aa:bb:cc"; an id with no colon gives "", which matches only registrations whose MAC is
        // null or blank.
        String normalizedMac = normalizeMac(StringsKt.substringAfter(consoleId, ':', ""));
        Iterable iterable = manager.loadRemotePlayProfilePreferences();
        Iterator iterator = iterable.iterator();
        Object found;
        // Linear search for the first registration with the same account id as console.accountId
        // and an equal normalized MAC; found is null when the loop runs out.
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            PSRegistrationModel candidate = (PSRegistrationModel) found;
            if (candidate.getAccountId() != console.accountId) {
                continue;
            }
            String mac = candidate.getMac();
            if (mac == null) {
                mac = "";
            }
            if (normalizeMac(mac).equals(normalizedMac)) {
                break;
            }
        }
        PSRegistrationModel model = (PSRegistrationModel) found;
        if (model == null) {
            return console.name;
        }
        String nickname = model.getNickname();
        String trimmedNickname;
        if (nickname == null || (trimmedNickname = StringsKt.trim((CharSequence) nickname).toString()) == null || trimmedNickname.length() <= 0) {
            trimmedNickname = null;
        }
        if (trimmedNickname != null) {
            return trimmedNickname;
        }
        String name = model.getName();
        if (name != null) {
            String trimmedName = StringsKt.trim((CharSequence) name).toString();
            if (trimmedName != null && trimmedName.length() > 0) {
                plainName = trimmedName;
            }
        }
        if (plainName != null) {
            return plainName;
        }
        if (model.isPS5()) {
            return ps5Name;
        }
        return ps4Name;
    }

    /**
     * Builds screen state from a stored override, where a null model means none is stored: both
     * stream targets take defaultSettings, the name is "" and both flags are false. The selected
     * target starts at Local and the last field starts at "" whatever was stored.
     */
    public static final ConsoleSettingsState toConsoleSettings(ConsoleSettingsOverrideModel consoleSettingsOverrideModel, StreamSettingsState defaultSettings) {
        String str;
        StreamSettingsState localSettings = fromOverrideModel(consoleSettingsOverrideModel != null ? consoleSettingsOverrideModel.getLocalStreamSettingsOverride() : null, defaultSettings);
        StreamSettingsState remoteSettings = fromOverrideModel(consoleSettingsOverrideModel != null ? consoleSettingsOverrideModel.getRemoteStreamSettingsOverride() : null, defaultSettings);
        if (consoleSettingsOverrideModel != null) {
            str = consoleSettingsOverrideModel.getCustomConsoleName();
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        return new ConsoleSettingsState(str, consoleSettingsOverrideModel != null ? consoleSettingsOverrideModel.isConnectAsGamepadOnly() : false, consoleSettingsOverrideModel != null ? consoleSettingsOverrideModel.isOverrideGlobalSettings() : false, StreamTarget.Local, localSettings, remoteSettings, "");
    }

    /**
     * Resolution, Fps and AudioBufferSizeMode are read back by valueOf in fromOverrideModel, and
     * Bitrate by fromPersistedString, so a value round-trips only while its toString text is what
     * that reader accepts.
     */
    public static final ConsoleStreamSettingsOverrideModel toOverrideModel(StreamSettingsState settings) {
        ConsoleStreamSettingsOverrideModel consoleStreamSettingsOverrideModel = new ConsoleStreamSettingsOverrideModel();
        consoleStreamSettingsOverrideModel.setResolution(settings.resolution.toString());
        consoleStreamSettingsOverrideModel.setFps(settings.fps.toString());
        consoleStreamSettingsOverrideModel.setBitrate(settings.bitrate.toString());
        consoleStreamSettingsOverrideModel.setManualBitrateValue(settings.manualBitrateValue);
        consoleStreamSettingsOverrideModel.setUseSuperResolution(Boolean.valueOf(settings.useSuperResolution));
        consoleStreamSettingsOverrideModel.setFsrSharpening(Float.valueOf(settings.fsrSharpeningStored));
        consoleStreamSettingsOverrideModel.setAudioBufferSizeMode(settings.audioBufferSizeMode.toString());
        return consoleStreamSettingsOverrideModel;
    }

    /**
     * Each field falls back on its own, so one missing or unreadable value takes defaultSettings'
     * value for that field only. A null model returns defaultSettings itself.
     */
    public static final StreamSettingsState fromOverrideModel(ConsoleStreamSettingsOverrideModel consoleStreamSettingsOverrideModel, StreamSettingsState defaultSettings) {
        String empty = "";
        if (consoleStreamSettingsOverrideModel == null) {
            return defaultSettings;
        }
        Object resolutionResult;
        // valueOf throws for a name that is not a constant, and a null name becomes "", which also
        // throws; the caught Result.Failure then selects the default resolution. The same pattern
        // serves fps and bitrate.
        try {
            String resolutionName = consoleStreamSettingsOverrideModel.getResolution();
            resolutionResult = Resolution.valueOf(resolutionName == null ? "" : resolutionName);
        } catch (Throwable th) {
            resolutionResult = new Result.Failure(th);
        }
        Resolution resolution = (Resolution) (resolutionResult instanceof Result.Failure ? defaultSettings.resolution : resolutionResult);
        Object fpsResult;
        try {
            String fpsName = consoleStreamSettingsOverrideModel.getFps();
            fpsResult = Fps.valueOf(fpsName != null ? fpsName : empty);
        } catch (Throwable th) {
            fpsResult = new Result.Failure(th);
        }
        Fps fps = (Fps) (fpsResult instanceof Result.Failure ? defaultSettings.fps : fpsResult);
        Object bitrateResult;
        try {
            bitrateResult = Bitrate.fromPersistedString(consoleStreamSettingsOverrideModel.getBitrate());
        } catch (Throwable th) {
            bitrateResult = new Result.Failure(th);
        }
        Bitrate bitrate = (Bitrate) (bitrateResult instanceof Result.Failure ? defaultSettings.bitrate : bitrateResult);
        // A stored manual bitrate of zero or below counts as unset.
        int manualBitrate = consoleStreamSettingsOverrideModel.getManualBitrateValue() > 0 ? consoleStreamSettingsOverrideModel.getManualBitrateValue() : defaultSettings.manualBitrateValue;
        Boolean useSuperResolution = consoleStreamSettingsOverrideModel.getUseSuperResolution();
        // Null boxed values mean the field was never stored, so the default is used.
        boolean z = useSuperResolution != null ? useSuperResolution.booleanValue() : defaultSettings.useSuperResolution;
        Float fsrSharpening = consoleStreamSettingsOverrideModel.getFsrSharpening();
        float f = fsrSharpening != null ? fsrSharpening.floatValue() : defaultSettings.fsrSharpeningStored;
        String audioBufferSizeMode = consoleStreamSettingsOverrideModel.getAudioBufferSizeMode();
        AudioBufferSizeMode mode;
        // The stored mode is trimmed before valueOf, so surrounding spaces are accepted; null,
        // blank and unknown names all give the default mode.
        if (audioBufferSizeMode != null) {
            String trimmed = StringsKt.trim((CharSequence) audioBufferSizeMode).toString();
            if (trimmed != null) {
                int length = trimmed.length();
                Object none = null;
                if (length <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    Object modeResult;
                    try {
                        modeResult = AudioBufferSizeMode.valueOf(trimmed);
                    } catch (Throwable th) {
                        modeResult = new Result.Failure(th);
                    }
                    mode = (AudioBufferSizeMode) (!(modeResult instanceof Result.Failure) ? modeResult : none);
                    if (mode == null) {
                        mode = defaultSettings.audioBufferSizeMode;
                    }
                } else {
                    mode = defaultSettings.audioBufferSizeMode;
                }
            } else {
                mode = defaultSettings.audioBufferSizeMode;
            }
        } else {
            mode = defaultSettings.audioBufferSizeMode;
        }
        // requireNonNull throws if fromPersistedString returned null instead of throwing.
        return new StreamSettingsState(resolution, fps, Objects.requireNonNull(bitrate), manualBitrate, z, f, mode);
    }

    /**
     * Lowercases with Locale.ENGLISH so the result does not depend on the device locale: " AA:bb "
     * becomes "aa:bb".
     */
    public static final String normalizeMac(String str) {
        String lowerCase = StringsKt.trim((CharSequence) str).toString().toLowerCase(Locale.ENGLISH);
        return lowerCase;
    }

    /**
     * Returns the label at the index of str in strArr. An unknown value uses index 0, and a label
     * array too short for the index returns str unchanged. With values {"a","b"} and labels
     * {"A","B"}, "b" gives "B" and "z" gives "A".
     */
    public static final String lookupLabel(String[] strArr, String[] strArr2, String str) {
        int index = ArraysKt.indexOf(strArr, str);
        if (index < 0) {
            index = 0;
        }
        return (index < 0 || index >= strArr2.length) ? str : strArr2[index];
    }

    /**
     * Keeps only digits, then the first four: "12-34-56" gives "1234". Fewer digits give a shorter
     * result, and no digits give "". Character.isDigit also accepts non-ASCII digits.
     */
    public static final String extractPinDigits(String s) {
        StringBuilder builder = new StringBuilder();
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char charAt = s.charAt(i);
            if (Character.isDigit(charAt)) {
                builder.append(charAt);
            }
        }
        return StringsKt.take(builder.toString(), 4);
    }

    /**
     * Splits the id at the first colon: "42:AA:BB" gives account 42 and MAC "aa:bb". With no colon
     * or a non-numeric account part it returns null without reading preferences; otherwise it
     * returns the first registration with the same account and normalized MAC, or null.
     */
    public static final PSRegistrationModel findRemotePlayRegistration(PreferenceManager preferenceManager, String str) {
        String macPart = StringsKt.substringAfter(str, ':', "");
        int separatorIndex = StringsKt.indexOf((CharSequence) str, ':', 0, false);
        Long accountId = StringsKt.toLongOrNull(separatorIndex == -1 ? "" : str.substring(0, separatorIndex));
        if (accountId == null) {
            return null;
        }
        long longValue = accountId.longValue();
        String normalizeMac = normalizeMac(macPart);
        Iterable loadRemotePlayProfilePreferences = preferenceManager.loadRemotePlayProfilePreferences();
        for (Object item : loadRemotePlayProfilePreferences) {
            PSRegistrationModel pSRegistrationModel = (PSRegistrationModel) item;
            if (pSRegistrationModel.getAccountId() == longValue) {
                String mac = pSRegistrationModel.getMac();
                if (mac == null) {
                    mac = "";
                }
                if (normalizeMac(mac).equals(normalizeMac)) {
                    return pSRegistrationModel;
                }
            }
        }
        return null;
    }
}
