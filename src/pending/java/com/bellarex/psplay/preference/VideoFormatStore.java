package com.bellarex.psplay.preference;

import com.bellarex.psplay.enumeration.VideoFormat;

/**
 * Reads a {@link VideoFormat} from a primary and a legacy stored value, keeping the legacy value
 * readable by older builds and reporting whether the stored keys should be rewritten.
 */
final class VideoFormatStore {

    private VideoFormatStore() {}

    /**
     * The primary value wins when present. rewriteKeys is true when a primary value is stored
     * without a legacy one, or when the legacy value differs from the legacy-compatible name of
     * the parsed format.
     */
    public static Result read(String primaryRaw, String legacyRaw) {
        String raw = primaryRaw != null ? primaryRaw : legacyRaw;
        VideoFormat fmt = VideoFormat.fromPersistedString(raw);
        String canonical = fmt.toLegacyCompatible().name();

        if (legacyRaw != null && !canonical.equals(legacyRaw)) {
            // Keep a legacy value that older builds can still read.
            if (primaryRaw != null && isReadableByLegacyBuilds(legacyRaw)) {
                // Returns the format parsed from the primary value, which wins even when
                // older builds can read the legacy value.
                return new Result(fmt, true);
            }
            return new Result(fmt, true);
        }
        // Only the primary value is stored: the legacy key still has to be written.
        boolean writeLegacyKey = primaryRaw != null && legacyRaw == null;
        return new Result(fmt, writeLegacyKey);
    }

    /**
     * True only for an exact VideoFormat constant name that already maps to itself. valueOf is
     * case-sensitive, and unknown names throw, which gives false.
     */
    private static boolean isReadableByLegacyBuilds(String raw) {
        try {
            VideoFormat fmt = VideoFormat.valueOf(raw);
            return fmt.toLegacyCompatible() == fmt;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static final class Result {
        final VideoFormat videoFormat;
        final boolean rewriteKeys;

        public Result(VideoFormat videoFormat, boolean rewriteKeys) {
            this.videoFormat = videoFormat;
            this.rewriteKeys = rewriteKeys;
        }
    }
}
