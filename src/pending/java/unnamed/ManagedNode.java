/*
 * A gq4 node whose H0 detaches it from its bq4 host. It drops its handle, unlinks itself from the
 * holder's k and t maps, and appends the cq4 it was mapped to onto the host's t list.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ManagedNode extends gq4 {
    public cq4 handle;
    public bq4 host;

    @Override
    public final void H0() {
        bq4 slotTable = this.host;
        if (slotTable != null) {
            this.handle = null;
            gd.B(this);
            ln2 holder = slotTable.v;
            cq4 current = (cq4) ((LinkedHashMap) holder.k).get(this);
            // Nothing more happens when this node has no entry in k; when it has one, c() runs on
            // that entry before both map entries are removed.
            if (current != null) {
                current.c();
                LinkedHashMap hosts = (LinkedHashMap) holder.k;
                cq4 mapped = (cq4) hosts.get(this);
                if (mapped != null) {
                    ((LinkedHashMap) holder.t).remove(mapped);
                }
                hosts.remove(this);
                // the released host goes back for reuse
                slotTable.t.add(current);
            }
        }
    }

    public ManagedNode(le2 source, boolean bounded, float radius, d11 color, c11 alpha) {
        super(source, bounded, radius, color, alpha);
    }
}
