/*
 * Passes reads through to the base source and reports the body's end once: reaching end of stream
 * calls responseBodyComplete with empty trailers, while closing before then reports truncated
 * trailers.
 */
package unnamed;

// Body source without a known length: reads until the stream is exhausted.
public final class FinishingSource extends AbstractSource {
    /**
     * Set on the first -1 from the stream; later reads return -1 without touching the stream
     * again.
     */
    public boolean finished;

    public FinishingSource(Http1Codec codec, RequestUrl url) {
        super(codec, url);
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        sink.getClass();
        if (byteCount >= 0) {
            if (closed) {
                Checks.stateError("closed");
                return 0L;
            }
            if (this.finished) {
                return -1L;
            }
            long bytesRead = super.read(sink, byteCount);
            if (bytesRead == -1) {
                this.finished = true;
                responseBodyComplete(HeaderList.EMPTY);
                return -1L;
            }
            return bytesRead;
        }
        // A negative byteCount is reported through argumentError instead of being read.
        Checks.argumentError(Builders.joinLong(byteCount, "byteCount < 0: "));
        return 0L;
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        if (!this.finished) {
            responseBodyComplete(Http1Codec.TRUNCATED_TRAILERS);
        }
        closed = true;
    }
}
