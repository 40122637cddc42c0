/*
 * Pairs a media source with a channel made at construction. close signals that channel by offering
 * Unit.INSTANCE through trySend instead of closing it.
 */
package unnamed;

public final class CloseableChannel implements ScopeCloseable {
    public final MediaSource source;
    public final Channel channel;

    public CloseableChannel(MediaSource mediaSource) {
        source = mediaSource;
        channel = AppUtils2.createChannel(0, 7, null);
    }

    @Override
    public final void close() {
        channel.trySend(Unit.INSTANCE);
    }
}
