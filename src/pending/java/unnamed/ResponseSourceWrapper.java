/*
 * Wraps an optional BufferedByteSource with a timeout, handing the source out until close marks
 * the wrapper closed and quietly closes the source.
 */
package unnamed;

public final class ResponseSourceWrapper extends SourceBase {
    public boolean closed;
    public final BufferedByteSource delegate;
    public final AppUtilsKt timeout;

    public ResponseSourceWrapper(BufferedByteSource bufferedByteSource, AppUtilsKt appUtilsKt) {
        this.timeout = appUtilsKt;
        this.delegate = bufferedByteSource;
    }

    @Override
    public final AppUtilsKt getTimeout() {
        return this.timeout;
    }

    /**
     * Both close and getSource lock this object, so a getSource racing close either gets the
     * source first or sees closed.
     */
    @Override
    public final synchronized void close() {
        this.closed = true;
        BufferedByteSource bufferedByteSource = this.delegate;
        if (bufferedByteSource != null) {
            Util.closeQuietly(bufferedByteSource);
        }
    }

    @Override
    public final synchronized BufferedByteSource getSource() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        BufferedByteSource bufferedByteSource = this.delegate;
        if (bufferedByteSource == null) {
            // Without a delegate, throw null raises a NullPointerException.
            Errors.INSTANCE.getClass();
            throw null;
        }
        return bufferedByteSource;
    }
}
