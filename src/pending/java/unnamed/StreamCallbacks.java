/*
 * Callback contract for a stream session's life cycle: playback frames, stop, pause, resume, seek,
 * session swap, close and error reports, each delivered as a void notification.
 */
package unnamed;

public interface StreamCallbacks
{
    void onPlayback(StreamState session, FrameInfo frame, StreamConfig config, StreamFlags flags);

    void onStop();

    void onPause();

    void onResume();

    void onSeek(StreamState session, StreamSeekInfo from, StreamTimeInfo seekDelta, StreamPosition to, StreamBounds callback0, StreamBounds callback1);

    void onSwap(StreamState session, StreamState callback);

    void onClose();

    void onError(StreamBounds error);
}
