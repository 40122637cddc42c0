package unnamed;

import kotlin.jvm.functions.Function1;

// Split: the stream-settings kinds (0 and any other but 1: the manual bitrate copy) stand here;
// kind 1 (the ItemCollector fill) and its constructor wait in src/pending/java/unnamed/ModeFunction.2.java.

/**
 * Mode 0 and any unknown mode copy a StreamSettingsState; mode 1 fills an ItemCollector.
 */
public final class ModeFunction implements Function1 {
    public final int mode;
    public final int offset;

    /**
     * Offset comes first here and mode second.
     */
    public ModeFunction(int offset, int mode) {
        this.mode = mode;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (mode) {
            case 0:
                StreamSettingsState state = (StreamSettingsState) receiver;
                // getClass() forces a NullPointerException on a null receiver.
                state.getClass();
                return StreamSettingsState.copy(state, null, null, null, offset, false, 0.0F, null, 119);
            case 1:
                throw new IllegalStateException("ModeFunction mode 1 waits in ModeFunction.2.java");
            default:
                StreamSettingsState state2 = (StreamSettingsState) receiver;
                state2.getClass();
                return StreamSettingsState.copy(state2, null, null, null, offset, false, 0.0F, null, 119);
        }
    }
}
