/*
 * Implements a graphics layer on top of android.view.RenderNode. Most setters store the value in a
 * field and push it to the node, and the matching getters return the field without querying the
 * node. applyLayerState combines layerType and blendMode into a node layer type, paint and overlap
 * flag. updateClipState combines the clip request with whether an outline is set. setPosition and
 * setPivot share the packed size and the pivotCentered flag, and setV2 records content by swapping
 * its canvas and draw state into the shared draw scope, then restoring them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RenderNodeGraphicsLayer implements LayerBackend
{
	/**
	 * Static flag taken by the first constructor call through getAndSet(false); nothing here sets
	 * it back to true.
	 */
	public static final AtomicBoolean ClipToBoundsSupported = new AtomicBoolean(true);
	public final RenderNode renderNode;
	public final LayerDrawScope drawContext;
	public final CanvasSlot canvasHolder;
	public int blendMode;
	public int layerType;
	public float alpha;
	public float scaleX;
	public float scaleY;
	public float rotation;
	public float elevation;
	public float cameraDistance;
	public long ambientShadowColor;
	public long spotShadowColor;
	/**
	 * Layer size packed into a long, width in the high 32 bits and height in the low 32, as
	 * unpacked by setPosition and setV2.
	 */
	public long size;
	public boolean clipToBoundsApplied;
	public boolean clipRequested;
	public boolean clipToOutlineApplied;
	/**
	 * Outline size in the same packing, set by setOutline; setV2 records at the larger of this and
	 * size in each dimension.
	 */
	public long outlineSize;
	/**
	 * True after an unspecified pivot, so setPosition recentres the pivot whenever the size
	 * changes.
	 */
	public boolean pivotCentered;
	public boolean hasOutline;
	public Matrix matrix;
	/**
	 * Created on the first blend-mode change; until then applyLayerType passes null to the node.
	 */
	public Paint layerPaint;

	public RenderNodeGraphicsLayer(SemanticsHost ownerId, CanvasSlot canvasHolder, LayerDrawScope drawContext) {
		this.canvasHolder = canvasHolder;
		this.drawContext = drawContext;
		this.renderNode = RenderNode.create("Compose", ownerId);
		this.size = 0L;
		this.outlineSize = 0L;
		// First instance only: writes every node property back once with its current value
		if (ClipToBoundsSupported.getAndSet(false)) {
			this.renderNode.setScaleX(this.renderNode.getScaleX());
			this.renderNode.setScaleY(this.renderNode.getScaleY());
			this.renderNode.setTranslationX(this.renderNode.getTranslationX());
			this.renderNode.setTranslationY(this.renderNode.getTranslationY());
			this.renderNode.setElevation(this.renderNode.getElevation());
			this.renderNode.setRotation(this.renderNode.getRotation());
			this.renderNode.setRotationX(this.renderNode.getRotationX());
			this.renderNode.setRotationY(this.renderNode.getRotationY());
			this.renderNode.setCameraDistance(this.renderNode.getCameraDistance());
			this.renderNode.setPivotX(this.renderNode.getPivotX());
			this.renderNode.setPivotY(this.renderNode.getPivotY());
			this.renderNode.setClipToOutline(this.renderNode.getClipToOutline());
			this.renderNode.setClipToBounds(false);
			this.renderNode.setAlpha(this.renderNode.getAlpha());
			this.renderNode.isValid();
			this.renderNode.setLeftTopRightBottom(0, 0, 0, 0);
			RenderNode renderNode = this.renderNode;
			renderNode.offsetLeftAndRight(0);
			renderNode.offsetTopAndBottom(0);
			if (Build.VERSION.SDK_INT >= 28) {
				RenderNodeShadowHelper.setAmbientShadowColor(this.renderNode, RenderNodeShadowHelper.getAmbientShadowColor(this.renderNode));
				RenderNodeShadowHelper.setSpotShadowColor(this.renderNode, RenderNodeShadowHelper.getSpotShadowColor(this.renderNode));
			}
			RenderNodeDisplayListHelper.discardDisplayList(this.renderNode);
			this.renderNode.setLayerType(0);
			this.renderNode.setHasOverlappingRendering(this.renderNode.hasOverlappingRendering());
		}
		// Defaults after the one-time block: clipping off, layer type 0, blend mode 3, full alpha
		// and scale, black shadow colours and camera distance 8. applyLayerType(0) runs before
		// layerType is assigned.
		this.renderNode.setClipToBounds(false);
		this.applyLayerType(0);
		this.layerType = 0;
		this.blendMode = 3;
		this.alpha = 1.0F;
		this.scaleX = 1.0F;
		this.scaleY = 1.0F;
		this.spotShadowColor =
		this.ambientShadowColor = ColorSource.BLACK;
		this.cameraDistance = 8.0F;
	}

	/**
	 * Maps the layer's own type to node settings. Type 1 gives node layer type 2
	 * (View.LAYER_TYPE_HARDWARE) with overlapping rendering on. Type 2 gives node layer type 0
	 * with overlapping off. Any other value gives type 0 with overlapping on. The current
	 * layerPaint, possibly null, is set in every case.
	 */
	public final void applyLayerType(int n) {
		RenderNode renderNode = this.renderNode;
		if (n == 1) {
			renderNode.setLayerType(2);
			renderNode.setLayerPaint(this.layerPaint);
			renderNode.setHasOverlappingRendering(true);
		} else if (n == 2) {
			renderNode.setLayerType(0);
			renderNode.setLayerPaint(this.layerPaint);
			renderNode.setHasOverlappingRendering(false);
		} else {
			renderNode.setLayerType(0);
			renderNode.setLayerPaint(this.layerPaint);
			renderNode.setHasOverlappingRendering(true);
		}
	}

	/**
	 * Forces type 1 whenever the blend mode differs from the default 3. Example: layerType 2 with
	 * blendMode 3 applies type 2, while the same layerType with any other blend mode applies type
	 * 1.
	 */
	public final void applyLayerState() {
		int n;
		if (this.layerType == 1 || this.blendMode != 3) {
			this.applyLayerType(1);
		} else {
			n = this.layerType;
			this.applyLayerType(n);
		}
	}

	@Override
	public final float getCameraDistance() {
		return this.cameraDistance;
	}

	@Override
	public final void setCameraDistance(float f) {
		this.cameraDistance = f;
		// The field keeps the value as given while the node receives its negation, so
		// getCameraDistance returns f rather than what the node holds.
		this.renderNode.setCameraDistance(-f);
	}

	@Override
	public final RenderEffectSpec getRenderEffect() {
		return null;
	}

	@Override
	public final long getAmbientShadowColor() {
		return this.ambientShadowColor;
	}

	@Override
	public final void setAmbientShadowColor(long color) {
		// Below API 28 the call is ignored entirely: neither the field nor the node changes, so
		// the getter keeps returning the previous colour.
		if (Build.VERSION.SDK_INT < 28) {
			return;
		}
		this.ambientShadowColor = color;
		RenderNodeShadowHelper.setAmbientShadowColor(this.renderNode, FieldElement.toArgb(color));
	}

	@Override
	public final long getSpotShadowColor() {
		return this.spotShadowColor;
	}

	@Override
	public final void setSpotShadowColor(long color) {
		// Same API 28 gate as the ambient shadow colour.
		if (Build.VERSION.SDK_INT < 28) {
			return;
		}
		this.spotShadowColor = color;
		RenderNodeShadowHelper.setSpotShadowColor(this.renderNode, FieldElement.toArgb(color));
	}

	@Override
	public final int getLayerType() {
		return this.layerType;
	}

	@Override
	public final void setLayerType(int n) {
		// The type is stored first so applyLayerState can combine it with the current blend mode.
		this.layerType = n;
		this.applyLayerState();
	}

	@Override
	public final float getAlpha() {
		return this.alpha;
	}

	@Override
	public final void setAlpha(float f) {
		this.alpha = f;
		this.renderNode.setAlpha(f);
	}

	@Override
	public final float getScaleX() {
		return this.scaleX;
	}

	@Override
	public final void setScaleX(float f) {
		this.scaleX = f;
		this.renderNode.setScaleX(f);
	}

	@Override
	public final float getScaleY() {
		return this.scaleY;
	}

	@Override
	public final void setScaleY(float f) {
		this.scaleY = f;
		this.renderNode.setScaleY(f);
	}

	@Override
	public final float getTranslationX() {
		// Translation and rotation on X and Y are reported as 0 here, and the matching reset
		// methods write 0 to the node.
		return 0.0f;
	}

	@Override
	public final void setClipRequested(boolean bl) {
		this.clipRequested = bl;
		this.updateClipState();
	}

	/**
	 * When a clip is requested, outline clipping is on if an outline is set and bounds clipping
	 * otherwise; with no request both are off. The node is only called for a flag that changes.
	 * Example: a request with an outline gives outline true and bounds false, and removing the
	 * outline later swaps them.
	 */
	public final void updateClipState() {
		boolean requested = this.clipRequested;
		boolean clipToBounds = requested && !this.hasOutline;
		boolean clipToOutline = requested && this.hasOutline;
		if (clipToBounds != this.clipToBoundsApplied) {
			this.clipToBoundsApplied = clipToBounds;
			this.renderNode.setClipToBounds(clipToBounds);
		}
		if (clipToOutline != this.clipToOutlineApplied) {
			this.clipToOutlineApplied = clipToOutline;
			this.renderNode.setClipToOutline(clipToOutline);
		}
	}

	@Override
	public final void setOutline(Outline outline, long l) {
		// A null outline clears hasOutline, which moves a requested clip back to the bounds.
		this.outlineSize = l;
		this.renderNode.setOutline(outline);
		this.hasOutline = outline != null;
		this.updateClipState();
	}

	@Override
	public final float getTranslationY() {
		return 0.0f;
	}

	@Override
	public final Matrix getMatrix() {
		// One Matrix per layer is allocated lazily and refilled from the node on each call, so
		// every caller receives the same instance and must not keep its contents across calls.
		Matrix matrix = this.matrix;
		if (matrix == null) {
			matrix = new Matrix();
			this.matrix = matrix;
		}
		this.renderNode.getMatrix(matrix);
		return matrix;
	}

	@Override
	public final boolean isValid() {
		return this.renderNode.isValid();
	}

	@Override
	public final void reapplyLayerState() {
		applyLayerState();
	}

	@Override
	public final float getRotationX() {
		return 0.0f;
	}

	@Override
	public final float getRotationY() {
		return 0.0f;
	}

	@Override
	public final void setRotation(float f) {
		this.rotation = f;
		this.renderNode.setRotation(f);
	}

	@Override
	public final float getRotation() {
		return this.rotation;
	}

	@Override
	public final void setElevation(float f) {
		this.elevation = f;
		this.renderNode.setElevation(f);
	}

	@Override
	public final float getElevation() {
		return this.elevation;
	}

	@Override
	public final void resetTranslationX() {
		this.renderNode.setTranslationX(0.0f);
	}

	@Override
	public final void resetTranslationY() {
		this.renderNode.setTranslationY(0.0f);
	}

	@Override
	public final void resetRotationX() {
		this.renderNode.setRotationX(0.0f);
	}

	@Override
	public final void resetRotationY() {
		this.renderNode.setRotationY(0.0f);
	}

	@Override
	public final void setPosition(int n, int n2, long l) {
		RenderNode renderNode = this.renderNode;
		// Width comes from the high 32 bits and height from the low 32. Example: n = 10, n2 = 20
		// and size 100×50 give bounds 10, 20, 110, 70 and, with a centred pivot, pivot 50, 25.
		// Pivot and stored size are only updated when the packed size differs from the stored one.
		int n3 = (int)(l >> 32);
		int n4 = (int)(l & 0xFFFFFFFFL);
		renderNode.setLeftTopRightBottom(n, n2, n + n3, n2 + n4);
		if (!PackedSize.equal(this.size, l)) {
			if (this.pivotCentered) {
				this.renderNode.setPivotX((float)n3 / 2.0f);
				this.renderNode.setPivotY((float)n4 / 2.0f);
			}
			this.size = l;
		}
	}

	@Override
	public final void setPivot(long pivot) {
		// Unspecified pivot: keep it at the center of the layer
		if ((0x7FFFFFFF7FFFFFFFL & pivot) == 0x7FC000007FC00000L) {
			this.pivotCentered = true;
			RenderNode renderNode = this.renderNode;
			int width = (int)(this.size >> 32);
			renderNode.setPivotX((float)width / 2.0f);
			RenderNode renderNode2 = this.renderNode;
			width = (int)(this.size & 0xFFFFFFFFL);
			renderNode2.setPivotY((float)width / 2.0f);
			return;
		}
		// Otherwise each half is read as float bits, x from the high 32 bits and y from the low.
		this.pivotCentered = false;
		this.renderNode.setPivotX(Float.intBitsToFloat((int)(pivot >> 32)));
		this.renderNode.setPivotY(Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
	}

	@Override
	public final int getBlendMode() {
		return this.blendMode;
	}

	@Override
	public final void setBlendMode(int n) {
		// An unchanged mode returns early, so the paint and layer state are only touched on
		// change. The xfermode comes from BlendModeMapper, and applyLayerState then attaches the
		// paint and may switch to layer type 1.
		if (this.blendMode == n) {
			return;
		}
		this.blendMode = n;
		Paint paint = this.layerPaint;
		if (paint == null) {
			paint = new Paint();
			this.layerPaint = paint;
		}
		paint.setXfermode(new PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(n)));
		this.applyLayerState();
	}

	@Override
	public final void drawIntoCanvas(DrawCanvas drawCanvas) {
		Canvas emptyCanvas = DefaultCanvas.emptyCanvas;
		// The wrapped canvas must be a DisplayListCanvas, or the cast throws ClassCastException; a
		// null wrapped canvas throws at getClass first.
		Canvas target = ((CanvasWrapper) drawCanvas).canvas;
		target.getClass();
		((DisplayListCanvas) (Object) target).drawRenderNode(this.renderNode);
	}

	@Override
	public final void setV2(PixelDensity density, LayoutDirectionValue layoutDirection, LayerContentsDrawer drawer, ConditionalSaveAction function1) {
		// Recording size is the larger of layer size and outline size in each dimension. Example:
		// size 100×50 with outline 120×40 records at 120×50.
		DisplayListCanvas displayListCanvas = this.renderNode.start(Math.max((int)(this.size >> 32), (int)(this.outlineSize >> 32)), Math.max((int)(this.size & 0xFFFFFFFFL), (int)(this.outlineSize & 0xFFFFFFFFL)));
		try {
			CanvasWrapper canvasWrapper = this.canvasHolder.canvas;
			Canvas recordingCanvas = (Canvas) (Object) displayListCanvas;
			// Saves the wrapper's Android canvas and the scope's density, layout direction,
			// canvas, size and drawer, then installs the recording canvas and this layer's values
			// so function1 draws into the node.
			Canvas previousAndroidCanvas = canvasWrapper.canvas;
			canvasWrapper.canvas = recordingCanvas;
			LayerDrawScope drawScope = this.drawContext;
			ConsoleManager consoleManager = drawScope.context;
			long layerSize = ComposeUtils.toSize(this.size);
			DrawStateSnapshot previousState = ((LayerDrawScope)consoleManager.tertiary).drawState;
			PixelDensity previousDensity = previousState.density;
			LayoutDirectionValue previousLayoutDirection = previousState.layoutDirection;
			DrawCanvas previousCanvas = consoleManager.getCanvas();
			long previousSize = consoleManager.getSize();
			LayerContentsDrawer previousDrawer = (LayerContentsDrawer)consoleManager.secondary;
			consoleManager.setDensity(density);
			consoleManager.setLayoutDirection(layoutDirection);
			consoleManager.setCanvas(canvasWrapper);
			consoleManager.setSize(layerSize);
			consoleManager.secondary = drawer;
			canvasWrapper.save();
			try {
				function1.invoke(drawScope);
			}
			catch (Throwable throwable) {
				canvasWrapper.restore();
				ConsoleManager restored = drawScope.context;
				restored.setDensity(previousDensity);
				restored.setLayoutDirection(previousLayoutDirection);
				restored.setCanvas(previousCanvas);
				restored.setSize(previousSize);
				restored.secondary = previousDrawer;
				throw throwable;
			}
			canvasWrapper.restore();
			consoleManager.setDensity(previousDensity);
			consoleManager.setLayoutDirection(previousLayoutDirection);
			consoleManager.setCanvas(previousCanvas);
			consoleManager.setSize(previousSize);
			consoleManager.secondary = previousDrawer;
			// On success, the wrapper also gets its previous Android canvas back.
			canvasWrapper.canvas = previousAndroidCanvas;
		}
		finally {
			// end runs in every case, so the node's recording is closed even when drawing throws.
			this.renderNode.end(displayListCanvas);
		}
	}

	@Override
	public final void discardDisplayList() {
		RenderNodeDisplayListHelper.discardDisplayList(this.renderNode);
	}
}
