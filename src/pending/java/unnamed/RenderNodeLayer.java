/*
 * Implements GraphicsLayer on a platform RenderNode. Each setter stores its value in a field the
 * matching getter returns and pushes it to the node through RenderNodeNative or RenderNodeCompat.
 * Clipping and the node's layer type are derived from several fields together: setClip and
 * setOutline feed updateClip, while setCompositingStrategy, setBlendMode and clearColorFilter feed
 * updateCompositing, which picks a layer type and applies the shared paint. record points the
 * shared canvas wrapper at the node's recording canvas while content is drawn.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

public final class RenderNodeLayer implements GraphicsLayer {
    public float alpha;
    public float cameraDistance;
    public int compositingStrategy;
    public int blendMode;
    public final RenderNode renderNode;
    public Paint paint;
    public Matrix matrix;
    public long pivot;
    public float rotationX;
    public float rotationY;
    public float scaleX;
    public float scaleY;
    public long position;
    public long size;
    public boolean clipEnabled;
    public boolean hasOutline;
    public boolean clipApplied;
    public boolean outlineClipApplied;
    public final CanvasHolder canvasHolder;
    public final DrawParams drawParams;

    /**
     * Layer type 0 is applied while paint is still null, so the node starts without a layer paint.
     * Position and pivot both start from ColorSource.defaultValue, and size starts at 0.
     */
    public RenderNodeLayer() {
        CanvasHolder canvasHolder = new CanvasHolder();
        DrawParams drawParams = new DrawParams();
        this.canvasHolder = canvasHolder;
        this.drawParams = drawParams;
        this.renderNode = RenderNodeNative.create();
        this.size = 0L;
        RenderNodeNative.setUsageHint(this.renderNode);

        // Default layer type
        applyLayerType(this.renderNode, 0);

        this.alpha = 1.0F;
        this.blendMode = 3; // DrawScope.DefaultBlendMode
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        long defaultColor = ColorSource.defaultValue;
        this.position = defaultColor;
        this.pivot = defaultColor;
        this.cameraDistance = 8.0F;
        this.compositingStrategy = 0; // CompositingStrategy.Auto
    }

    @Override
    public final float getCameraDistance() {
        return cameraDistance;
    }

    /**
     * Draws content into the node. The canvas wrapper shared through canvasHolder is pointed at
     * the recording canvas, the draw context receives density, direction, drawer, size and canvas,
     * and the action runs on drawParams. The previous canvas is put back afterwards, and
     * endRecording runs in finally, so the node leaves recording state even when drawing throws.
     */
    @Override
    public final void record(Density density, LayoutDirection layoutDirection, LayerContentsDrawer contentsDrawer, ConditionalSaveAction conditionalSaveAction) {
        DrawParams drawParams = this.drawParams;
        RecordingCanvas recordingCanvas = this.renderNode.beginRecording();
        try {
            CanvasHolder canvasHolder = this.canvasHolder;
            CanvasWrapper canvasWrapper = canvasHolder.canvasWrapper;
            Canvas oldCanvas = canvasWrapper.canvas;
            canvasWrapper.canvas = recordingCanvas;
            DrawContext drawContext = drawParams.drawContext;
            drawContext.setDensity(density);
            drawContext.setLayoutDirection(layoutDirection);
            drawContext.contentsDrawer = contentsDrawer;
            drawContext.setSize(this.size);
            drawContext.setCanvas(canvasWrapper);
            conditionalSaveAction.invoke(drawParams);
            canvasHolder.canvasWrapper.canvas = oldCanvas;
        } finally {
            this.renderNode.endRecording();
        }
    }

    /**
     * The shadow and Z-rotation getters return a fixed 0 rather than reading the node.
     */
    @Override
    public final float getSpotShadowAlpha() {
        return 0.0F;
    }

    @Override
    public final void discard() {
        RenderNodeNative.discard(this.renderNode);
    }

    @Override
    public final void setClip(boolean clip) {
        this.clipEnabled = clip;
        updateClip();
    }

    @Override
    public final float getAmbientShadowAlpha() {
        return 0.0F;
    }

    @Override
    public final void setCompositingStrategy(int strategy) {
        this.compositingStrategy = strategy;
        updateCompositing();
    }

    @Override
    public final void setPivotPacked(long pivot) {
        this.pivot = pivot;
        RenderNodeNative.setPivotPacked(this.renderNode, ColorSourceKt.FieldElement(pivot));
    }

    /**
     * Returns one Matrix allocated on first use and refilled from the node on every call, so a
     * caller that keeps it sees it overwritten by the next call.
     */
    @Override
    public final Matrix getMatrix() {
        Matrix m = this.matrix;
        if (m == null) {
            m = new Matrix();
            this.matrix = m;
        }
        this.renderNode.getMatrix(m);
        return m;
    }

    @Override
    public final void setCameraDistance(float f) {
        this.cameraDistance = f;
        RenderNodeNative.setCameraDistance(this.renderNode, f);
    }

    @Override
    public final float getRotationX() {
        return this.rotationX;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    /**
     * Clip-to-bounds and clip-to-outline are mutually exclusive: no clip sets neither, clip
     * without an outline sets bounds, and clip with an outline sets outline. The applied flags
     * cache the last values, so the node is touched only on a change.
     */
    public final void updateClip() {
        boolean shouldClipOutline;
        boolean clipToOutline = this.clipEnabled;
        boolean shouldClipToBounds = (clipToOutline && !this.hasOutline);
        shouldClipOutline = (clipToOutline && this.hasOutline);

        if (shouldClipToBounds != this.clipApplied) {
            this.clipApplied = shouldClipToBounds;
            RenderNodeCompat.setClipToBounds(this.renderNode, shouldClipToBounds);
        }
        if (shouldClipOutline != this.outlineClipApplied) {
            this.outlineClipApplied = shouldClipOutline;
            RenderNodeCompat.setClipToOutline(this.renderNode, shouldClipOutline);
        }
    }

    /**
     * Layer type 1 sets the paint as a hardware layer paint and resets the layer. Type 2 sets it
     * as the layer paint and enables the layer. Any other value, such as 0, sets it as the layer
     * paint and resets the layer. The paint is null until a blend mode or color filter is set.
     */
    public final void applyLayerType(RenderNode renderNode, int layerType) {
        Paint layerPaint = this.paint;

        if (layerType == 1) {
            RenderNodeCompat.setHardwareLayer(renderNode, layerPaint);
            RenderNodeCompat.resetLayer(renderNode);
            return;
        }
        if (layerType != 2) {
            RenderNodeCompat.setLayerPaint(renderNode, layerPaint);
            RenderNodeCompat.resetLayer(renderNode);
            return;
        }
        RenderNodeCompat.setLayerPaint(renderNode, layerPaint);
        RenderNodeCompat.enableLayer(renderNode);
    }

    /**
     * Example: strategy 2 with the default blend mode 3 applies type 2, the same strategy with
     * blend mode 5 applies type 1, and strategy 0 with blend mode 3 applies type 0.
     */
    public final void updateCompositing() {
        int currentStrategy = this.compositingStrategy;
        if (currentStrategy == 1 || this.blendMode != 3) {
            // Offscreen strategy or a non-default blend mode needs a compositing layer
            applyLayerType(this.renderNode, 1);
        } else {
            applyLayerType(this.renderNode, currentStrategy);
        }
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void setRotationX(float f) {
        this.rotationX = f;
        RenderNodeNative.setRotationX(this.renderNode, f);
    }

    @Override
    public final void setRotationY(float f) {
        this.rotationY = f;
        RenderNodeNative.setRotationY(this.renderNode, f);
    }

    /**
     * Any non-null outline counts as present, and clipping is recomputed because the choice
     * between clip-to-bounds and clip-to-outline depends on that flag.
     */
    @Override
    public final void setOutline(Outline outline, long j) {
        RenderNodeCompat.setOutline(this.renderNode, outline);
        this.hasOutline = outline != null;
        updateClip();
    }

    /**
     * The paint is created on first need and shared with the layer. Compositing is recomputed
     * because any blend mode other than 3 forces layer type 1, and that step also pushes the
     * updated paint to the node.
     */
    @Override
    public final void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
        Paint tempPaint = this.paint;
        if (tempPaint == null) {
            tempPaint = new Paint();
            this.paint = tempPaint;
        }
        BlendMode androidBlendMode2 = BlendModeMapper.toPlatform(blendMode);
        tempPaint.setBlendMode(androidBlendMode2);
        updateCompositing();
    }

    @Override
    public final void discardDisplayList() {
        this.renderNode.discardDisplayList();
    }

    /**
     * The DrawingCanvas must be a CanvasWrapper, or the cast throws ClassCastException; the node
     * is drawn on the platform canvas it wraps.
     */
    @Override
    public final void drawInto(DrawingCanvas drawingCanvas) {
        Canvas defaultCanvas = DefaultCanvas.platformCanvas;
        ((CanvasWrapper) drawingCanvas).canvas.drawRenderNode(this.renderNode);
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public final RenderEffectSpec getRenderEffect() {
        return null;
    }

    @Override
    public final void setScaleY(float f) {
        this.scaleY = f;
        RenderNodeCompat.setScaleY(this.renderNode, f);
    }

    @Override
    public final float getRotationZ() {
        return 0.0F;
    }

    /**
     * The first two arguments are used as left and top. The packed size adds its high 32 bits to
     * the first and its low 32 bits to the second to give right and bottom. Example: 10 and 20
     * with size (100 << 32) | 50 give bounds 10, 20, 110, 70.
     */
    @Override
    public final void setSize(int width, int height, long size) {
        RenderNode renderNode = this.renderNode;
        int intHeight = (int) (size & 0xffffffffL);
        RenderNodeNative.setSize(renderNode, width, height, (int) (size >> 32) + width, height + intHeight);
        this.size = AppUtils2.canonicalizeFloatBits(size);
    }

    @Override
    public final boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    @Override
    public final float getRotationY() {
        return this.rotationY;
    }

    /**
     * The long packs two float bit patterns, x in the high 32 bits and y in the low. When both
     * halves, ignoring their sign bits, equal 0x7fc00000, the canonical float NaN pattern, the
     * pivot is cleared instead. The pivot field is not updated here, so getPivotPacked still
     * returns the last setPivotPacked value.
     */
    @Override
    public final void setPivot(long pivot) {
        if ((pivot & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            RenderNodeNative.clearPivot(this.renderNode);
        } else {
            RenderNodeNative.setPivotX(this.renderNode, Float.intBitsToFloat((int) (pivot >> 32)));
            RenderNodeNative.setPivotY(this.renderNode, Float.intBitsToFloat((int) (pivot & 0xffffffffL)));
        }
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final void reset() {
        RenderNodeNative.reset(this.renderNode);
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
        RenderNodeCompat.setAlpha(this.renderNode, f);
    }

    @Override
    public final float getShadowElevation() {
        return 0.0F;
    }

    @Override
    public final void clearShadow() {
        RenderNodeCompat.clearShadow(this.renderNode);
    }

    @Override
    public final void resetPivot() {
        RenderNodeNative.resetPivot(this.renderNode);
    }

    @Override
    public final long getPivotPacked() {
        return this.pivot;
    }

    /**
     * The position goes through ColorSourceKt.FieldElement before reaching the node, as in
     * setPivotPacked, while the field keeps the raw value for getPosition.
     */
    @Override
    public final void setPosition(long position) {
        this.position = position;
        RenderNodeNative.setPosition(this.renderNode, ColorSourceKt.FieldElement(position));
    }

    /**
     * Creates the shared paint if needed, removes its color filter and reapplies compositing,
     * which hands the changed paint to the node.
     */
    @Override
    public final void clearColorFilter() {
        Paint colorFilterPaint = this.paint;
        if (colorFilterPaint == null) {
            colorFilterPaint = new Paint();
            this.paint = colorFilterPaint;
        }
        colorFilterPaint.setColorFilter(null);
        updateCompositing();
    }

    @Override
    public final void setScaleX(float f) {
        this.scaleX = f;
        RenderNodeCompat.setScaleX(this.renderNode, f);
    }
}
