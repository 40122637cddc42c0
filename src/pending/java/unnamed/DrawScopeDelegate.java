/*
 * Draw scope given to a DrawingNode while it draws. Drawing and unit conversions are forwarded to
 * layerScope, and drawNode records which node is drawing. runWithScope installs a node's canvas,
 * size, layout direction and content manager on the shared renderer, runs the node's draw with
 * this scope, then puts the previous values back. drawContent, called during that draw, uses
 * drawNode to find the next node of kind bit 4 further down the chain and draws it through its
 * owner's shared scope. When there is no such node, it asks the layout coordinator to draw the
 * content beneath.
 */
package unnamed;

public final class DrawScopeDelegate
implements ContentDrawer {
    /**
     * The single CanvasScope used by all forwarded calls; its renderer holds the canvas, size and
     * direction that runWithScope swaps.
     */
    public final CanvasScope layerScope = new CanvasScope();
    /**
     * Set by runWithScope for the node being drawn and null outside a draw pass, where drawContent
     * throws.
     */
    public DrawingNode drawNode;

    @Override
    public final void drawRoundRect(long color, float width, float height, long size, long alpha, PaintStyle strokeWidth) {
        this.layerScope.drawRoundRect(color, width, height, size, alpha, strokeWidth);
    }

    @Override
    public final void drawCircle(long color, float radius, long alpha, PaintStyle strokeWidth) {
        this.layerScope.drawCircle(color, radius, alpha, strokeWidth);
    }

    @Override
    public final long toSize(float value) {
        return this.layerScope.toSize(value);
    }

    @Override
    public final float intToDp(int value) {
        return this.layerScope.intToDp(value);
    }

    @Override
    public final float roundToPx(float value) {
        // Divides by density: with a density of 2.0, a value of 10 gives 5.
        return value / this.layerScope.getDensity();
    }

    @Override
    public final void drawBrushRect(FrameSink brush, long topLeft, long size, float alpha, PaintStyle style, int blendMode) {
        this.layerScope.drawBrushRect(brush, topLeft, size, alpha, style, blendMode);
    }

    @Override
    public final float getLineHeight() {
        return this.layerScope.getLineHeight();
    }

    @Override
    public final void drawRect(long color, long topLeft, long size, long cornerRadius, PaintStyle style) {
        this.layerScope.drawRect(color, topLeft, size, cornerRadius, style);
    }

    @Override
    public final float toPx(float value) {
        // Multiplies by density: with a density of 2.0, a value of 10 gives 20.
        return this.layerScope.getDensity() * value;
    }

    @Override
    public final float getDensity() {
        return this.layerScope.getDensity();
    }

    /**
     * Must be called while runWithScope is active, because it reads drawNode and the canvas the
     * renderer currently holds.
     */
    public final void drawContent() {
        CanvasScope scope = this.layerScope;
        DrawingCanvas drawingCanvas = scope.renderer.getConfig();
        DrawingNode node = this.drawNode;
        if (node == null) {
            // illegalState only builds the exception, and it is thrown here so the method never
            // goes on with a null node.
            throw BitFlags.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        BaseNode2 nodeBase = (BaseNode2) node;
        BaseNode2 head = nodeBase.chain.child;
        BaseNode2 child = null;
        // Find the next draw node in the chain, stopping at a layout node
        if (head != null && (head.aggregateMask & 4) != 0) {
            // Reached only when the head's aggregate mask shows kind bit 4 somewhere from the head
            // down; otherwise child stays null.
            BaseNode2 current = head;
            while (current != null) {
                // A node with kind bit 2 ends the search with no child found, which sends drawing
                // to the coordinator branch below.
                if ((current.kindMask & 2) != 0) {
                    break;
                }
                if ((current.kindMask & 4) != 0) {
                    child = current;
                    break;
                }
                current = current.child;
            }
        }
        if (child != null) {
            // Holds nodes still to be visited; it is created with room for 16 only when a delegate
            // list has more than one matching entry.
            NodeStack nodeStack = null;
            BaseNode2 current = child;
            while (current != null) {
                // Each drawing node is drawn through the shared draw scope of the owner found by
                // KeyLookup, using the canonical size of the node's own coordinator.
                if (current instanceof DrawingNode) {
                    DrawingNode drawingNode = (DrawingNode) current;
                    ContentsDrawManager contentsDrawManager = (ContentsDrawManager) scope.renderer.renderTarget;
                    LayoutCoordinator coordinator = ComposeAndroidUtils.getDrawScope(drawingNode, 4);
                    long size = AppUtils2.canonicalizeFloatBits(coordinator.size);
                    RecordType recordType = coordinator.owner;
                    recordType.getClass();
                    NodeKey nodeKey = (NodeKey) KeyLookup.lookup(recordType);
                    nodeKey.getSharedDrawScope().runWithScope(drawingCanvas, size, coordinator, drawingNode, contentsDrawManager);
                } else if ((current.kindMask & 4) != 0 && current instanceof DelegateNode) {
                    // Scans the delegate list. The first delegate with kind bit 4 becomes current;
                    // at the second, current and that delegate are both pushed, and later matches
                    // are pushed too. For example, matches A, B and C push A, B and C and leave
                    // current null.
                    BaseNode2 delegate = ((DelegateNode) current).delegateHead;
                    int count = 0;
                    while (delegate != null) {
                        if ((delegate.kindMask & 4) != 0) {
                            if (++count == 1) {
                                current = delegate;
                            } else {
                                if (nodeStack == null) {
                                    nodeStack = new NodeStack(new BaseNode2[16]);
                                }
                                if (current != null) {
                                    nodeStack.add(current);
                                    current = null;
                                }
                                nodeStack.add(delegate);
                            }
                        }
                        delegate = delegate.child;
                    }
                    // With exactly one match the loop goes on with that delegate and leaves the
                    // stack alone; with zero or several matches it falls through to take a node
                    // from the stack.
                    if (count == 1) continue;
                }
                // getLastNode supplies the next node from the stack, and the walk ends once
                // current is null.
                current = ComposeAndroidUtils.getLastNode(nodeStack);
            }
        } else {
            LayoutCoordinator coordinator = ComposeAndroidUtils.getDrawScope(node, 4);
            // If the coordinator belongs to this node's own chain, its parent is used instead;
            // that parent must exist, or getClass throws NullPointerException.
            if (coordinator.getOwnerChain() == nodeBase.chain) {
                coordinator = coordinator.parent;
                coordinator.getClass();
            }
            coordinator.drawContentWith(drawingCanvas, (ContentsDrawManager) scope.renderer.renderTarget);
        }
    }

    /**
     * Calls may nest: drawNode and every renderer value are saved first and restored afterwards,
     * so on return an inner draw leaves the outer draw's state as it found it.
     */
    public final void runWithScope(DrawingCanvas drawingCanvas, long size, LayoutCoordinator coordinator, DrawingNode drawingNode, ContentsDrawManager contentsDrawManager) {
        DrawingNode previousNode = this.drawNode;
        this.drawNode = drawingNode;
        LayoutDir layoutDirection = coordinator.owner.layoutDirection;
        CanvasScope scope = this.layerScope;
        DrawParamsProvider renderer = scope.renderer;
        CanvasState state = ((CanvasScope) renderer.drawScope).state;
        DensityInfo density = state.density;
        LayoutDir previousLayoutDirection = state.layoutDirection;
        DrawingCanvas previousCanvas = renderer.getConfig();
        DrawParamsProvider target = scope.renderer;
        long previousSize = target.getDuration();
        ContentsDrawManager previousManager = (ContentsDrawManager) target.renderTarget;
        // The coordinator goes into the same renderer slot that density is restored to in the
        // finally block.
        target.onSurfaceChanged(coordinator);
        target.setCameraY(layoutDirection);
        target.drawFrame(drawingCanvas);
        target.drawThreadStart(size);
        target.renderTarget = contentsDrawManager;
        // This save is matched by the restore in finally, so canvas state changed by performDraw
        // is undone even if the draw throws.
        drawingCanvas.save();
        try {
            drawingNode.performDraw(this);
        }
        finally {
            drawingCanvas.restore();
            target.onSurfaceChanged(density);
            target.setCameraY(previousLayoutDirection);
            target.drawFrame(previousCanvas);
            target.drawThreadStart(previousSize);
            target.renderTarget = previousManager;
        }
        this.drawNode = previousNode;
    }

    @Override
    public final long getSize() {
        return this.layerScope.getSize();
    }

    @Override
    public final DrawParamsProvider getOwner() {
        return this.layerScope.renderer;
    }

    public final void drawBrushArc(FrameSink color, long startAngle, long sweepAngle, long useCenter, float alpha, PaintStyle drawStyle) {
        CanvasScope scope = this.layerScope;
        DrawingCanvas drawingCanvas = scope.state.canvas;
        // Each long packs two floats, high 32 bits then low 32 bits. startAngle gives left and
        // top, sweepAngle gives the amounts added to reach right and bottom, and useCenter gives
        // the two angles. For example, (10,20) and (30,40) give right 40 and bottom 60.
        int xBits = (int) (startAngle >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (startAngle & 0xFFFFFFFFL);
        float top = Float.intBitsToFloat(yBits);
        float right = Float.intBitsToFloat((int) (sweepAngle >> 32)) + Float.intBitsToFloat(xBits);
        float bottom = Float.intBitsToFloat((int) (sweepAngle & 0xFFFFFFFFL)) + Float.intBitsToFloat(yBits);
        drawingCanvas.drawArc(left, top, right, bottom,
                Float.intBitsToFloat((int) (useCenter >> 32)), Float.intBitsToFloat((int) (useCenter & 0xFFFFFFFFL)),
                scope.getColor(color, drawStyle, alpha, null, 3, 1));
    }

    @Override
    public final void drawBrushPath(ShapePath path, FrameSink brush, float alpha, PaintStyle style, int blendMode) {
        this.layerScope.drawBrushPath(path, brush, alpha, style, blendMode);
    }

    @Override
    public final int roundSizeToPx(long seconds) {
        return this.layerScope.roundSizeToPx(seconds);
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return this.layerScope.state.layoutDirection;
    }

    @Override
    public final void drawImageRect(BitmapImage src, long srcOffset, long srcSize, long dstOffset, float alpha, RenderEffectSpec effect, int style) {
        this.layerScope.drawImageRect(src, srcOffset, srcSize, dstOffset, alpha, effect, style);
    }

    @Override
    public final int roundToInt(float value) {
        return this.layerScope.roundToInt(value);
    }

    @Override
    public final long dpToSize(float value) {
        return this.layerScope.dpToSize(value);
    }

    @Override
    public final long getCenter() {
        return this.layerScope.getCenter();
    }

    @Override
    public final long toPxSize(long size) {
        return this.layerScope.toPxSize(size);
    }

    @Override
    public final void drawPath(ShapePath path, long color, PaintStyle style) {
        this.layerScope.drawPath(path, color, style);
    }

    @Override
    public final long toDpSize(long size) {
        return this.layerScope.toDpSize(size);
    }

    @Override
    public final float spToDp(long value) {
        return this.layerScope.spToDp(value);
    }

    @Override
    public final float spToPx(long value) {
        return this.layerScope.spToPx(value);
    }

    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        this.layerScope.drawLine(color, start, end, strokeWidth, cap);
    }

    @Override
    public final void drawOval(long color, long topLeft, long size, float alpha, int blendMode) {
        this.layerScope.drawOval(color, topLeft, size, alpha, blendMode);
    }
}
