/*
 * Node objects recycled through a shared dy3 pool; obtain reuses a pooled one when available and
 * otherwise allocates a fresh instance.
 */
package unnamed;

public final class PooledNode {
    public static final dy3 pool = new dy3(20);
    public da1 head;
    public int next;
    public da1 tail;

    public static PooledNode obtain() {
        PooledNode pooledNode = (PooledNode) pool.a();
        if (pooledNode == null) {
            pooledNode = new PooledNode();
        }
        return pooledNode;
    }
}
