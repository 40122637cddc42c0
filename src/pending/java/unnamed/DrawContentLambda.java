/*
 * Drawing callback that paints the drawer's painter shifted by the drawer's x and y offsets.
 */
package unnamed;

public final class DrawContentLambda extends LambdaBase implements Lambda1 {
    final ContentDrawer drawer;

    public DrawContentLambda(ContentDrawer drawer) {
        super(1);
        this.drawer = drawer;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        ContentDrawer drawer = this.drawer;
        ContentPainter painter = drawer.painter;
        float offsetX = drawer.offsetX;
        float offsetY = drawer.offsetY;

        DrawingContext drawContext = scope.getDrawContext();
        long size = drawContext.getSize();
        // The canvas is saved before the translate and the finally block restores it with the
        // saved size even if drawing throws, so the offset does not leak into later drawing.
        drawContext.getCanvas().save();

        try {
            ((PacketWriter) drawContext.transform).translate(offsetX, offsetY, 0L);
            painter.draw(scope);
        } finally {
            DrawContextState.restore(drawContext, size);
        }

        return UnitValue.INSTANCE;
    }
}
