/*
 * Draws the owner layer's content, clipped to its path only when clipping is enabled, the outline
 * is ready and a clip shape exists; otherwise it draws unclipped. The canvas is saved before
 * clipping and restored in a finally block, so the clip does not outlast the draw even if
 * drawContent throws.
 */
package unnamed;

public final class ConditionalSaveAction extends ArityFunction implements ValueMapper {
    final LayerContentsDrawer drawer;

    public ConditionalSaveAction(LayerContentsDrawer item) {
        super(1);
        this.drawer = item;
    }

    @Override
    public final Object invoke(Object value) {
        DrawingScope scope = (DrawingScope) value;
        LayerContentsDrawer owner = this.drawer;
        PathShape clip = owner.clipShape;
        long size;
        if (owner.clipEnabled && owner.outlineReady && clip != null) {
            ConsoleManager context = scope.getDrawContext();
            // Captured before save so the restore call receives it.
            size = context.getDuration();
            context.getConfig().save();
            try {
                ((ConsoleManager) ((DrawContextHolder) context.primary).target).getConfig().clipPath(clip);
                owner.drawContent(scope);
            } finally {
                BitFlags.restoreCanvas(context, size);
            }
        } else {
            owner.drawContent(scope);
        }
        return UnitValue.INSTANCE;
    }
}
