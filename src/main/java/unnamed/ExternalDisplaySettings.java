package unnamed;

/**
 * The display settings screen's state (missing from the first commit; written from its caller ExternalDisplayViewModel):
 * external displays on, what the second display shows, the translucent on-screen gamepad, the performance overlay on
 * the main display, virtual displays allowed. Equal states hold equal values.
 */
public final class ExternalDisplaySettings {
    public final boolean externalDisplaysEnabled;
    public final String externalDisplayContent;
    public final boolean translucentOnscreenGamepad;
    public final boolean preferMainDisplayForPerformanceOverlay;
    public final boolean allowVirtualDisplays;

    public ExternalDisplaySettings(boolean externalDisplaysEnabled, String externalDisplayContent,
            boolean translucentOnscreenGamepad, boolean preferMainDisplayForPerformanceOverlay,
            boolean allowVirtualDisplays) {
        this.externalDisplaysEnabled = externalDisplaysEnabled;
        this.externalDisplayContent = externalDisplayContent;
        this.translucentOnscreenGamepad = translucentOnscreenGamepad;
        this.preferMainDisplayForPerformanceOverlay = preferMainDisplayForPerformanceOverlay;
        this.allowVirtualDisplays = allowVirtualDisplays;
    }

    /** A copy of [settings]: a set bit i of [keep] keeps its value i (in constructor order), a clear one takes the argument. */
    public static ExternalDisplaySettings copy(ExternalDisplaySettings settings, boolean externalDisplaysEnabled,
            String externalDisplayContent, boolean translucentOnscreenGamepad,
            boolean preferMainDisplayForPerformanceOverlay, boolean allowVirtualDisplays, int keep) {
        return new ExternalDisplaySettings(
                (keep & 1) != 0 ? settings.externalDisplaysEnabled : externalDisplaysEnabled,
                (keep & 2) != 0 ? settings.externalDisplayContent : externalDisplayContent,
                (keep & 4) != 0 ? settings.translucentOnscreenGamepad : translucentOnscreenGamepad,
                (keep & 8) != 0 ? settings.preferMainDisplayForPerformanceOverlay : preferMainDisplayForPerformanceOverlay,
                (keep & 16) != 0 ? settings.allowVirtualDisplays : allowVirtualDisplays);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ExternalDisplaySettings)) {
            return false;
        }
        ExternalDisplaySettings state = (ExternalDisplaySettings) other;
        return externalDisplaysEnabled == state.externalDisplaysEnabled
                && externalDisplayContent.equals(state.externalDisplayContent)
                && translucentOnscreenGamepad == state.translucentOnscreenGamepad
                && preferMainDisplayForPerformanceOverlay == state.preferMainDisplayForPerformanceOverlay
                && allowVirtualDisplays == state.allowVirtualDisplays;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(externalDisplaysEnabled, externalDisplayContent, translucentOnscreenGamepad,
                preferMainDisplayForPerformanceOverlay, allowVirtualDisplays);
    }
}
