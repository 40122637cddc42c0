/*
 * Holds a stream's session, input listener, config and option flags; the target width is 960 with
 * highResolution set, else 1024.
 */
package unnamed;

public final class StreamSettings2 {
    public StreamSession session;
    public InputDeviceInfo listener;
    public Config config;
    public boolean highResolution;
    public boolean hardwareDecode;
    public boolean lowLatency;
    public boolean autoReconnect;

    public final int getTargetWidth() {
        return this.highResolution ? 960 : 1024;
    }
}
