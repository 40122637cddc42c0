/*
 * Holds playback options, compares them field by field in equals, hashes every field, and offers a
 * shared DEFAULT instance with mode 1, both times -1, every flag false and an empty TagSet. The
 * no-argument constructor sets mode, times and tags to those same values.
 */
package unnamed;

import java.util.HashSet;

public final class PlaybackSettings {
    public static final PlaybackSettings DEFAULT;
    public boolean autoScale;
    public boolean showOverlay;
    public int mode;
    public boolean useHdr;
    public boolean lowLatency;
    public TagSet tags;

    public long startTime;

    public long endTime;

    public PlaybackSettings() {
        mode = 1;
        startTime = -1L;
        endTime = -1L;
        tags = new TagSet();
    }

    /**
     * Leaves every field at its Java default, tags null, so callers must set tags before equals or
     * hashCode, which both dereference it.
     */
    public PlaybackSettings(int i) {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class comparison means only PlaybackSettings instances reach the field checks.
        if (obj == null || PlaybackSettings.class != obj.getClass()) {
            return false;
        }
        PlaybackSettings settings = (PlaybackSettings) obj;

        if (autoScale != settings.autoScale) {
            return false;
        }
        if (showOverlay != settings.showOverlay) {
            return false;
        }
        if (useHdr != settings.useHdr) {
            return false;
        }
        if (lowLatency != settings.lowLatency) {
            return false;
        }
        if (startTime != settings.startTime) {
            return false;
        }
        if (endTime != settings.endTime) {
            return false;
        }
        if (mode != settings.mode) {
            return false;
        }
        return tags.equals(settings.tags);
    }

    @Override
    public final int hashCode() {
        int result = IntEnums.hashOf(mode);
        result = 31 * result + (autoScale ? 1 : 0);
        result = 31 * result + (showOverlay ? 1 : 0);
        result = 31 * result + (useHdr ? 1 : 0);
        result = 31 * result + (lowLatency ? 1 : 0);
        // Folds the long by xoring its halves: -1 becomes 0xFFFFFFFF00000000, whose low 32 bits
        // cast to 0.
        result = 31 * result + (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        // Hashes tags.entries rather than tags itself.
        result = 31 * result + tags.entries.hashCode();
        return result;
    }

    static {
        TagSet tags = new TagSet();
        // DEFAULT starts from the int constructor and then sets every field explicitly, so its
        // values do not depend on the no-argument constructor.
        PlaybackSettings settings = new PlaybackSettings(0);
        settings.mode = 1;
        settings.startTime = -1;
        settings.endTime = -1;
        new HashSet<>();
        settings.autoScale = false;
        settings.showOverlay = false;
        settings.mode = 1;
        settings.useHdr = false;
        settings.lowLatency = false;
        settings.tags = tags;
        settings.startTime = -1;
        settings.endTime = -1;
        DEFAULT = settings;
    }

}
