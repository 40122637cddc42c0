/*
 * Creates one static MultiTypeHolder from a fresh CachePolicy and the value 10 at class
 * initialization.
 */
package unnamed;

public abstract class DefaultSamplerHolder {
    public static final MultiTypeHolder defaultSampler;

    static {
        int count = CtrlPressedReference.index;
        CachePolicy cachePolicy = new CachePolicy();
        defaultSampler = new MultiTypeHolder(cachePolicy, 10);
    }
}
