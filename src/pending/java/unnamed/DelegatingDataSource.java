/*
 * Answers computeRect by returning the wrapped RectProvider's getRect result on every call, with
 * no caching.
 */
package unnamed;

public final class DelegatingDataSource extends MiscUtils {
    public final RectProvider provider;

    public DelegatingDataSource(RectProvider rectProvider) {
        this.provider = rectProvider;
    }

    @Override
    public final Rect2 computeRect() {
        return this.provider.getRect();
    }
}
