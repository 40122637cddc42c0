/*
 * A node that caches the result of a draw pass and replays it until something invalidates it. The
 * constructor stores itself in drawCache.c. j0 builds a result only when drawn is false: it hands
 * a d70 made from this node and the cache to io2.P, requires drawCache.k to be set afterwards, and
 * then calls that result with the drawing scope. Several callbacks route to invalidateDrawCache,
 * which clears drawn and drawCache.k so the next j0 rebuilds the result.
 */
package unnamed;

public final class DrawModifierNode extends o83 implements li3, q40, f81 {

    public final g70 drawCache;
    public vs1 drawBlock;

    /**
     * True while drawCache.k holds a result built since the last invalidation.
     */
    public boolean drawn;

    public DrawModifierNode(g70 drawCache, vs1 drawBlock) {
        this.drawCache = drawCache;
        this.drawBlock = drawBlock;
        drawCache.c = this;
    }

    @Override
    public final void H0() {
    }

    @Override
    public final void I0() {
        invalidateDrawCache();
    }

    @Override
    public final void J() {
        invalidateDrawCache();
    }

    @Override
    public final void O() {
        invalidateDrawCache();
    }

    public final void invalidateDrawCache() {
        drawn = false;
        g70 drawCache = this.drawCache;
        drawCache.k = null;
        gd.B(this);
    }

    @Override
    public final n11 a() {
        return sd.K(this).V;
    }

    @Override
    public final void b() {
        invalidateDrawCache();
    }

    @Override
    public final long d() {
        return u6.V(sd.I(this, 4).t);
    }

    @Override
    public final jk2 getLayoutDirection() {
        return sd.K(this).W;
    }

    @Override
    public final void h0() {
        invalidateDrawCache();
    }

    @Override
    public final void j0(fl2 drawScopeDelegate) {
        if (!this.drawn) {
            g70 drawCache = this.drawCache;
            // k is cleared first so that the null check below catches a pass that produced no
            // result, rather than accepting a stale one from an earlier pass.
            drawCache.k = null;
            io2.P(this, new d70(this, drawCache));
            if (drawCache.k == null) {
                throw rb5.e("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        n41 drawResult = this.drawCache.k;
        ((vs1) drawResult.k).g(drawScopeDelegate);
    }
}
