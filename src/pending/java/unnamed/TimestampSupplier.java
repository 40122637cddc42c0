/*
 * Adapts a TimestampSource to TimestampProvider, fixing forceRefresh at construction so every
 * getTimestamp call passes that same flag to readTimestamp.
 */
package unnamed;

public final class TimestampSupplier implements TimestampProvider
{
    public final boolean forceRefresh;
    public final TimestampSource source;
    
    public TimestampSupplier(final TimestampSource source, final boolean forceRefresh) {
        super();
        this.source = source;
        this.forceRefresh = forceRefresh;
    }
    
    @Override
    public final long getTimestamp() {
        return this.source.readTimestamp(this.forceRefresh);
    }
}
