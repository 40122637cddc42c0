/*
 * Base decorator for y65 that rejects a null delegate and passes c, close and flush straight to
 * it. Subclasses may override close and flush, but c and toString are final. toString wraps the
 * delegate's text in the runtime class's simple name, for example Sub(inner).
 */
package unnamed;

public abstract class ForwardingOutput implements y65 {
    public final y65 delegate;

    public ForwardingOutput(y65 delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    @Override
    public final wu5 c() {
        return delegate.c();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public final String toString() {
        String simpleName = getClass().getSimpleName();
        return simpleName + "(" + delegate.toString() + ")";
    }
}
