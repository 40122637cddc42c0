/*
 * Wraps an ia. updateProgress calls n with the progress on its j field and n with 0 on its k
 * field.
 */
package unnamed;

public final class PlaybackSliderState {
    public final ia state;

    public PlaybackSliderState(ia state) {
        this.state = state;
    }

    public static final void updateProgress(PlaybackSliderState playbackSliderState, float progress) {
        ia target = playbackSliderState.state;
        target.j.n(progress);
        target.k.n(0.0f);
    }
}
