/*
 * Gathers the values of an autofill request's collected nodes that the predicate accepts, and
 * keeps the request's tree. The nodes are collected twice: once to size the listener and once to
 * walk them.
 */
package unnamed;

import java.util.List;

public final class FilteredItemIndex {
    public final SemanticsTree tree;
    public final AutofillListener values;

    public FilteredItemIndex(AutofillRequest root, AutofillBridge predicate) {
        this.tree = root.tree;
        this.values = new AutofillListener(AutofillRequest.collectNodes(4, root).size());
        List nodes = AutofillRequest.collectNodes(4, root);
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            AutofillRequest node = (AutofillRequest) nodes.get(i);
            if (predicate.accepts(node.value)) {
                this.values.add(node.value);
            }
        }
    }
}
