/*
 * Keeps a newest-first chain of TextSegment values in SsdpDiscovery nodes, head being newest, each
 * node's owner read as its segment and its data as the next older node. append ignores a segment
 * equal to the newest, overwrites the newest in place when only the text value matches, and
 * otherwise pushes a node.
 */
package unnamed;

public final class LinkedTextBuilder {
    public Long cachedOffset;
    public boolean dirty;
    public SsdpDiscovery head;
    public SsdpDiscovery tail;
    public int totalLength;

    public final void append(TextSegment segment) {
        AutofillTextState text = segment.text;
        this.dirty = false;
        SsdpDiscovery current = this.head;
        if (segment.equals(current != null ? (TextSegment) current.owner : null)) {
            return;
        }
        String str = text.value;
        SsdpDiscovery previous = this.head;
        if (!UiComposables.equalsNullSafe(str, previous != null ? ((TextSegment) previous.owner).text.value : null)) {
            SsdpDiscovery oldHead = this.head;
            this.head = new SsdpDiscovery(1, oldHead, segment);
            this.tail = null;
            int length = this.totalLength + text.value.length();
            this.totalLength = length;
            // Up to 100000 counted characters nothing is dropped; beyond that one oldest node is
            // cut per push.
            if (length <= 100000) {
                return;
            }
            // Over the length limit: cut off the oldest entry of the chain.
            SsdpDiscovery newest = this.head;
            if ((newest != null ? (SsdpDiscovery) newest.data : null) == null) {
                return;
            }
            // The walk stops on the second-oldest node: with head A→B→C, A's after-next is C so it
            // moves to B, whose after-next is null, and cutting B.data drops C.
            SsdpDiscovery node = newest;
            while (true) {
                SsdpDiscovery afterNext = null;
                if (node != null) {
                    SsdpDiscovery next = (SsdpDiscovery) node.data;
                    if (next != null) {
                        afterNext = (SsdpDiscovery) next.data;
                    }
                }
                if (afterNext == null) {
                    break;
                } else {
                    node = (SsdpDiscovery) node.data;
                }
            }
            if (node == null) {
                return;
            }
            node.data = null;
            return;
        }
        SsdpDiscovery latest = this.head;
        if (latest == null) {
            return;
        }
        latest.owner = segment;
    }
}
