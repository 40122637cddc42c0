/*
 * Runs the delegate on the draw scope, then draws content; delegate must be set first.
 */
package unnamed;

public final class DelegatingNode extends BaseNode2 implements NodeHost {
    public ValueMapper delegate;

    @Override
    public final void onDraw(DrawScopeDelegate drawScope) {
        this.delegate.apply(drawScope);
        drawScope.drawContent();
    }
}
