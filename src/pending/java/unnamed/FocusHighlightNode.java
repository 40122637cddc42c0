/*
 * Draws a translucent highlight over its content from three interaction flags. Attaching starts a
 * coroutine in the node's scope that runs a HighlightInteractionCollector bound to this node.
 */
package unnamed;

public final class FocusHighlightNode extends BaseNode2 implements NodeHost {

    public boolean pressed;
    public boolean hovered;
    public boolean focused;

    public final ShapeData state;

    public FocusHighlightNode(ShapeData state) {
        this.state = state;
    }

    @Override
    public final void onAttach() {
        AppUtils2.startCoroutine(getCoroutineScope(), null, new HighlightInteractionCollector(this, null), 3);
    }

    @Override
    public final void draw(DrawScopeDelegate cacheDrawScope) {
        cacheDrawScope.drawContent();
        LayerScope layerDrawScope = cacheDrawScope.layerScope;
        // Pressed draws BASE_COLOR at 0.3 alpha over the full size and returns, so it wins over
        // hover or focus, which draw 0.1 alpha. With no flag set, only the content is drawn.
        if (pressed) {
            LayerScope.drawRectDefault(cacheDrawScope,
                ColorSource.copyWithAlpha(ColorSource.BASE_COLOR, 0.3f),
                0L, layerDrawScope.getSize(), 0.0f, 122);
            return;
        }

        if (hovered || focused) {
            LayerScope.drawRectDefault(cacheDrawScope,
                ColorSource.copyWithAlpha(ColorSource.BASE_COLOR, 0.1f),
                0L, layerDrawScope.getSize(), 0.0f, 122);
        }
    }
}
