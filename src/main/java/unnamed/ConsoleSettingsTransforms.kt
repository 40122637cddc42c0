package unnamed

import com.bellarex.psplay.enumeration.AudioBufferSizeMode
import com.bellarex.psplay.enumeration.Bitrate
import com.bellarex.psplay.enumeration.Resolution

// The console settings' one-field edits of a StreamSettingsState that the first commit names (ConsoleSettingsCallback)
// but has no body for, written like its FpsTransform: each swaps one field; both kinds give the same copy.

/** Swaps the resolution. */
class ResolutionTransform(private val resolution: Resolution, private val kind: Int) : (StreamSettingsState) -> StreamSettingsState {
    override fun invoke(state: StreamSettingsState): StreamSettingsState =
        StreamSettingsState.copy(state, resolution, null, null, 0, false, 0f, null, 126)
}

/** Swaps the bitrate. */
class BitrateTransform(private val bitrate: Bitrate, private val kind: Int) : (StreamSettingsState) -> StreamSettingsState {
    override fun invoke(state: StreamSettingsState): StreamSettingsState =
        StreamSettingsState.copy(state, null, null, bitrate, 0, false, 0f, null, 123)
}

/** Swaps the audio buffer size mode. */
class AudioBufferModeTransform(private val mode: AudioBufferSizeMode, private val kind: Int) : (StreamSettingsState) -> StreamSettingsState {
    override fun invoke(state: StreamSettingsState): StreamSettingsState =
        StreamSettingsState.copy(state, null, null, null, 0, false, 0f, mode, 63)
}

/** FloatChange (SettingsUpdateHandler 2/3): swaps the FSR sharpening (kinds 0 and 2 alike). */
class FloatChange(private val kind: Int, private val value: Float) : (StreamSettingsState) -> StreamSettingsState {
    override fun invoke(state: StreamSettingsState): StreamSettingsState =
        StreamSettingsState.copy(state, null, null, null, 0, false, value, null, 95)
}
