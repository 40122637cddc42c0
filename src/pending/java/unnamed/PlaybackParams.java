/*
 * Immutable bundle of a playback source, target and clock, plus a speed that the constructor wraps
 * in ScaleValue.
 */
package unnamed;

public final class PlaybackParams {
    public final PlaybackSource source;
    public final PlaybackTarget target;
    public final ScaleValue scale;
    public final PlaybackClock clock;

    public PlaybackParams(PlaybackSource source, PlaybackTarget target, float speed, PlaybackClock clock) {
        this.source = source;
        this.target = target;
        // The float speed is stored only inside ScaleValue; there is no separate field for the raw
        // number.
        this.scale = new ScaleValue(speed);
        this.clock = clock;
    }
}
