/*
 * Takes a StreamSettingsState and returns a copy in which the Fps given at construction is set
 * anew. The kind field picks a branch, but both branches do the same thing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.bellarex.psplay.enumeration.Fps;

public final class FpsTransform implements Function1 {
    public final int kind;
    public final Fps fps;

    public FpsTransform(Fps fps, int kind) {
        this.kind = kind;
        this.fps = fps;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                StreamSettingsState streamSettingsState = (StreamSettingsState) obj;
                // getClass throws NullPointerException on a null state before copy runs.
                streamSettingsState.getClass();
                // 125 is binary 1111101, so only the second bit, which lines up with the second
                // value argument, this.fps, is clear.
                return StreamSettingsState.copy(streamSettingsState, null, this.fps, null, 0, false, 0.0f, null, 125);
            default:
                StreamSettingsState streamSettingsState2 = (StreamSettingsState) obj;
                streamSettingsState2.getClass();
                return StreamSettingsState.copy(streamSettingsState2, null, this.fps, null, 0, false, 0.0f, null, 125);
        }
    }
}
