/*
 * A trie whose nodes are keyed by int in a SparseArray. insert walks the keys that funcDescriptor
 * yields for indexes fromIndex through maxIndex, creates any missing children, and stores the
 * descriptor at the last node. For example, indexes 0 to 2 store it three levels below this node.
 */
package unnamed;

import android.util.SparseArray;

public final class ValueTrie {
    public final SparseArray<ValueTrie> children;
    public KeyFunction value;

    public ValueTrie(int size) {
        this.children = new SparseArray<>(size);
    }

    public final void insert(KeyFunction funcDescriptor, int fromIndex, int maxIndex) {
        int keyOf = funcDescriptor.keyOf(fromIndex);
        ValueTrie child = this.children == null ? null : this.children.get(keyOf);
        if (child == null) {
            ValueTrie newChild = new ValueTrie(1);
            this.children.put(funcDescriptor.keyOf(fromIndex), newChild);
            child = newChild;
        }
        if (maxIndex > fromIndex) {
            child.insert(funcDescriptor, fromIndex + 1, maxIndex);
        } else {
            child.value = funcDescriptor;
        }
    }
}
