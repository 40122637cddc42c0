package com.bellarex.psplay.preference;

/**
 * A console's own stream settings (local or remote), kept in its ConsoleSettingsOverrideModel. Written from its
 * callers (ButtonKt.toOverrideModel / fromOverrideModel): the enums by name, null where nothing was kept.
 */
public class ConsoleStreamSettingsOverrideModel {
    private String resolution;
    private String fps;
    private String bitrate;
    private int manualBitrateValue;
    private Boolean useSuperResolution;
    private Float fsrSharpening;
    private String audioBufferSizeMode;

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getFps() {
        return fps;
    }

    public void setFps(String fps) {
        this.fps = fps;
    }

    public String getBitrate() {
        return bitrate;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    public int getManualBitrateValue() {
        return manualBitrateValue;
    }

    public void setManualBitrateValue(int manualBitrateValue) {
        this.manualBitrateValue = manualBitrateValue;
    }

    public Boolean getUseSuperResolution() {
        return useSuperResolution;
    }

    public void setUseSuperResolution(Boolean useSuperResolution) {
        this.useSuperResolution = useSuperResolution;
    }

    public Float getFsrSharpening() {
        return fsrSharpening;
    }

    public void setFsrSharpening(Float fsrSharpening) {
        this.fsrSharpening = fsrSharpening;
    }

    public String getAudioBufferSizeMode() {
        return audioBufferSizeMode;
    }

    public void setAudioBufferSizeMode(String audioBufferSizeMode) {
        this.audioBufferSizeMode = audioBufferSizeMode;
    }
}
