/*
 * Function that, given a StreamSettingsState, returns a copy that takes the boolean
 * adaptiveBitrateEnabled and an fsrSharpeningStored value chosen by that boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateCopier implements Function1 {
    public final int kind;
    public final boolean adaptiveBitrateEnabled;
    public final StreamSettingsState adaptiveBitrateEnabledStored;

    public StateCopier(boolean z, StreamSettingsState streamSettingsState, int i) {
        this.kind = i;
        this.adaptiveBitrateEnabled = z;
        this.adaptiveBitrateEnabledStored = streamSettingsState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        int i = this.kind;
        StreamSettingsState streamSettingsState = this.adaptiveBitrateEnabledStored;
        switch (i) {
            case 0:
                StreamSettingsState streamSettingsState2 = (StreamSettingsState) obj;
                z = this.adaptiveBitrateEnabled;
                // When the flag is true, the copy keeps the incoming state's fsrSharpeningStored.
                // When it is false, the value comes from the captured adaptiveBitrateEnabledStored
                // state instead. For example, with the flag false, incoming sharpening 0.2 and
                // captured 0.5, the copy holds 0.5.
                return StreamSettingsState.copy(streamSettingsState2, null, null, null, 0, z, (z ? streamSettingsState2 : streamSettingsState).fsrSharpeningStored, null, 79);
            default:
                StreamSettingsState streamSettingsState3 = (StreamSettingsState) obj;
                z = this.adaptiveBitrateEnabled;
                // This branch picks the same values as case 0, so kind does not change the result.
                return StreamSettingsState.copy(streamSettingsState3, null, null, null, 0, z, z ? streamSettingsState3.fsrSharpeningStored : streamSettingsState.fsrSharpeningStored, null, 79);
        }
    }
}
