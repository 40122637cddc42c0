/*
 * Node in singly linked chains of per-layer entries held by an lu5 cache. emit builds a pj4 record
 * for the node's ew layer and passes it to the s0 sink. When the layer's coordinator differs from
 * the outer one, emit first converts the corner coordinates into the outer coordinator's space.
 * unlink removes this node from the chain stored under layerId in the cache's ta3 map. If the node
 * is not found there, it searches the list headed by cache.b instead.
 */
package unnamed;

public final class DrawCommandNode {
    public final int layerId;
    public final lu5 parentCache;
    public final ew layer;
    public final s0 sink;
    /**
     * Starts at Long.MIN_VALUE, while the other two time fields start at 0.
     */
    public long startTime;
    public long timeOffset;
    public long lastUpdateTime;
    /**
     * Link to the next node in whichever chain holds this one; unlink sets it to null when it
     * detaches the node.
     */
    public DrawCommandNode next;

    public DrawCommandNode(lu5 parentCache, int layerId, ew layer, s0 sink) {
        this.parentCache = parentCache;
        this.layerId = layerId;
        this.layer = layer;
        this.sink = sink;
        this.startTime = Long.MIN_VALUE;
    }

    public final void emit(long topLeft, long bottomRight, long clipTopLeft, long clipBottomRight, float[] matrix) {
        long frameTime = this.parentCache.f;
        ew layer = this.layer;
        gh3 coordinator = sd.I(layer, 2);
        dl2 node = sd.K(layer);
        boolean attached = node.J();
        xg3 nodes = node.c0;
        pj4 layerInfo;
        // When the layer's node is not attached, no record is built and the sink is not called.
        if (!attached) {
            layerInfo = null;
        } else if (nodes.d != coordinator) {
            // pack the integer position as a float offset and translate it from the layer's coordinator into the outer one
            long x = Float.floatToRawIntBits((int) (topLeft >> 32));
            // Each 32-bit half of topLeft is read as an int, widened to float, and its raw bits
            // stored in the same half. For example, x=3 and y=5 pack as floatBits(3.0f) << 32 |
            // floatBits(5.0f).
            long packed = Float.floatToRawIntBits((int) (topLeft & 0xffffffffL)) & 0xffffffffL | x << 32;
            long size = coordinator.t;
            gh3 outer = nodes.d;
            long offset = gd.b0(outer.K(coordinator, packed));
            // The far corner is the converted offset plus the coordinator's size t, added half by
            // half. Offset (10,20) with size (100,50) gives (110,70); the bottomRight argument is
            // not used in this branch.
            layerInfo = new pj4(offset,
                    0xffffffffL & (int) (offset & 0xffffffffL) + (int) (size & 0xffffffffL)
                    | (long) ((int) (offset >> 32) + (int) (size >> 32)) << 32, clipTopLeft, clipBottomRight, frameTime, matrix, layer);
        } else {
            // The layer already uses the outer coordinator, so the given corners pass through
            // unchanged.
            layerInfo = new pj4(topLeft, bottomRight, clipTopLeft, clipBottomRight, frameTime, matrix, layer);
        }
        if (layerInfo == null) {
            return;
        }
        this.sink.g(layerInfo);
    }

    public final void unlink() {
        lu5 cache = this.parentCache;
        ta3 source = cache.a;
        int key = this.layerId;
        DrawCommandNode head = (DrawCommandNode) source.g(key);
        // first try the chain stored under the layer id, then the cache's own list
        searchMap: {
            if (head != null) {
                // When this node is not the head, the head is stored back under the key. The walk
                // from there looks for the node just before this one and splices this node out.
                if (head != this) {
                    int index = source.d(key);
                    Object[] values = source.c;
                    Object previous = values[index];
                    source.b[index] = key;
                    values[index] = head;
                    while (true) {
                        DrawCommandNode following = head.next;
                        // Reaching the end of the chain without finding this node falls through to
                        // the search of the cache's own list.
                        if (following == null) {
                            break searchMap;
                        }
                        if (following == this) {
                            head.next = this.next;
                            this.next = null;
                            return;
                        }
                        head = following;
                    }
                }
                // This node is the head, so its successor is stored under the key in its place.
                DrawCommandNode following = this.next;
                this.next = null;
                if (following != null) {
                    int index = source.d(key);
                    Object[] values = source.c;
                    Object previous = values[index];
                    source.b[index] = key;
                    values[index] = following;
                    return;
                }
                // With no successor left, the map slot is not rewritten. When the layer's dl2 node
                // has z set, the rect manager is called for it instead.
                dl2 node = sd.K(this.layer.c);
                if (node.z) {
                    ((bc) gl2.a(node)).getRectManager().a.w(node.k, false);
                }
                return;
            }
        }
        // Fallback search: either the head of cache.b is unlinked directly, or the first later
        // node identical to this one is spliced out. If no node matches, nothing changes.
        DrawCommandNode current = cache.b;
        if (current == this) {
            cache.b = current.next;
            this.next = null;
            return;
        }
        DrawCommandNode candidate = current != null ? current.next : null;
        while (true) {
            DrawCommandNode before = current;
            current = candidate;
            if (current == null) {
                break;
            }
            if (current == this) {
                if (before != null) {
                    before.next = current.next;
                }
                this.next = null;
                return;
            }
            candidate = current.next;
        }
    }
}
