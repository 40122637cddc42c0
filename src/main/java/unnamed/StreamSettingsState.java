/*
 * An immutable value holding a console's stream settings: resolution, frame rate, bitrate, manual
 * bitrate, super-resolution flag, sharpening and audio buffer mode. It comes with a mask-driven
 * copy helper and value-based equals, hashCode and toString.
 */
package unnamed;

import com.bellarex.psplay.enumeration.AudioBufferSizeMode;
import com.bellarex.psplay.enumeration.Bitrate;
import com.bellarex.psplay.enumeration.Fps;
import com.bellarex.psplay.enumeration.Resolution;

public final class StreamSettingsState {

    public final Resolution resolution;
    public final Fps fps;
    public final Bitrate bitrate;
    public final int manualBitrateValue;
    public final boolean useSuperResolution;
    public final float fsrSharpeningStored;
    public final AudioBufferSizeMode audioBufferSizeMode;

    public StreamSettingsState(Resolution resolution, Fps fps, Bitrate bitrate, int i, boolean z, float f, AudioBufferSizeMode audioBufferSizeMode) {
        this.resolution = resolution;
        this.fps = fps;
        this.bitrate = bitrate;
        this.manualBitrateValue = i;
        this.useSuperResolution = z;
        this.fsrSharpeningStored = f;
        this.audioBufferSizeMode = audioBufferSizeMode;
    }

    // Each set bit in the mask keeps the corresponding value of the given state
    public static StreamSettingsState copy(StreamSettingsState streamSettingsState, Resolution resolution, Fps fps, Bitrate bitrate, int i, boolean z, float f, AudioBufferSizeMode audioBufferSizeMode, int i2) {
        // Example: mask 126 sets bits 2 through 64, so every field except resolution comes from
        // the given state and only the passed resolution is new. Mask 0 builds the result purely
        // from the arguments.
        if ((i2 & 1) != 0) {
            resolution = streamSettingsState.resolution;
        }
        if ((i2 & 2) != 0) {
            fps = streamSettingsState.fps;
        }
        Fps fps2 = fps;
        if ((i2 & 4) != 0) {
            bitrate = streamSettingsState.bitrate;
        }
        Bitrate bitrate2 = bitrate;
        if ((i2 & 8) != 0) {
            i = streamSettingsState.manualBitrateValue;
        }
        int i3 = i;
        if ((i2 & 16) != 0) {
            z = streamSettingsState.useSuperResolution;
        }
        boolean z2 = z;
        if ((i2 & 32) != 0) {
            f = streamSettingsState.fsrSharpeningStored;
        }
        float f2 = f;
        if ((i2 & 64) != 0) {
            audioBufferSizeMode = streamSettingsState.audioBufferSizeMode;
        }
        return new StreamSettingsState(resolution, fps2, bitrate2, i3, z2, f2, audioBufferSizeMode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamSettingsState)) {
            return false;
        }
        StreamSettingsState streamSettingsState = (StreamSettingsState) other;
        // Enums compare by identity. Float.compare treats NaN as equal to NaN and tells 0.0f apart
        // from -0.0f.
        return this.resolution == streamSettingsState.resolution && this.fps == streamSettingsState.fps && this.bitrate == streamSettingsState.bitrate && this.manualBitrateValue == streamSettingsState.manualBitrateValue && this.useSuperResolution == streamSettingsState.useSuperResolution && Float.compare(this.fsrSharpeningStored, streamSettingsState.fsrSharpeningStored) == 0 && this.audioBufferSizeMode == streamSettingsState.audioBufferSizeMode;
    }

    @Override
    public final int hashCode() {
        // Folds resolution, fps, bitrate, manual bitrate, super-resolution flag and sharpening in
        // that order, with factor 31 at each step through the HashCodes helpers, then adds the
        // audio mode's hash.
        return this.audioBufferSizeMode.hashCode() + HashCodes.mixFloat(HashCodes.mixBoolean(HashCodes.mixInt((this.bitrate.hashCode() + (((this.resolution.hashCode() * 31) + this.fps.hashCode()) * 31)) * 31, 31, this.manualBitrateValue), 31, this.useSuperResolution), 31, this.fsrSharpeningStored);
    }

    @Override
    public final String toString() {
        // The text form is labelled ConsoleStreamSettingsUiState and lists every field.
        return "ConsoleStreamSettingsUiState(resolution=" + this.resolution + ", fps=" + this.fps + ", bitrate=" + this.bitrate
                + ", manualBitrateValue=" + this.manualBitrateValue + ", useSuperResolution=" + this.useSuperResolution
                + ", fsrSharpeningStored=" + this.fsrSharpeningStored + ", audioBufferSizeMode=" + this.audioBufferSizeMode + ")";
    }
}
