/*
 * Holds display and on-screen gamepad preferences, storing flags as nullable Booleans so an unset
 * value falls back to a per-setting default on read.
 */
package com.bellarex.psplay.preference;

/** Display and gamepad state settings. */
public class UiDisplaySettingsModel {
    private Boolean externalDisplaysEnabled;
    private Boolean allowVirtualDisplays;
    private Boolean translucentOnscreenGamepadEnabled;
    private String externalDisplayContent;
    private Boolean preferMainDisplayForPerformanceOverlay;

    public String getExternalDisplayContent() {
        // Returned as stored and null when never set.
        return externalDisplayContent;
    }

    public boolean isAllowVirtualDisplays() {
        // Unset counts as false; the same default applies to the translucent gamepad and
        // performance overlay flags.
        return allowVirtualDisplays != null && allowVirtualDisplays;
    }

    public void setAllowVirtualDisplays(boolean allowVirtualDisplays) {
        this.allowVirtualDisplays = allowVirtualDisplays;
    }

    public boolean isExternalDisplaysEnabled() {
        // Unlike the other flags, unset counts as true, so external displays are on by default.
        return externalDisplaysEnabled == null || externalDisplaysEnabled;
    }

    public void setExternalDisplaysEnabled(boolean externalDisplaysEnabled) {
        this.externalDisplaysEnabled = externalDisplaysEnabled;
    }

    public void setExternalDisplayContent(String externalDisplayContent) {
        this.externalDisplayContent = externalDisplayContent;
    }

    public void setTranslucentOnscreenGamepadEnabled(boolean translucentOnscreenGamepadEnabled) {
        this.translucentOnscreenGamepadEnabled = translucentOnscreenGamepadEnabled;
    }

    public void setPreferMainDisplayForPerformanceOverlay(boolean preferMainDisplayForPerformanceOverlay) {
        this.preferMainDisplayForPerformanceOverlay = preferMainDisplayForPerformanceOverlay;
    }

    public boolean isTranslucentOnscreenGamepadEnabled() {
        return translucentOnscreenGamepadEnabled != null && translucentOnscreenGamepadEnabled;
    }

    public boolean isPreferMainDisplayForPerformanceOverlay() {
        return preferMainDisplayForPerformanceOverlay != null && preferMainDisplayForPerformanceOverlay;
    }

}
