/*
 * Keeps one value alongside the flag passed to WrapperBase; the Source constructor always passes
 * true.
 */
package unnamed;

public abstract class AbstractWrapper extends WrapperBase {
    public final Object value;

    public AbstractWrapper(boolean flag, Handle handle) {
        super(flag);
        this.value = handle;
        // getClass throws NullPointerException for a null handle, so this constructor rejects null
        // while the others accept it.
        handle.getClass();
    }

    public AbstractWrapper(Object obj, boolean flag) {
        super(flag);
        this.value = obj;
    }

    public AbstractWrapper(Source source) {
        super(true);
        this.value = source;
    }
}
