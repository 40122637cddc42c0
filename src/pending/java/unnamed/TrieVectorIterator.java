/*
 * Iterates a trie of 32-slot Object[] nodes. path holds one node per level, from the root in
 * path[0] to the current leaf in path[depth-1], and c & 31 picks the slot in that leaf. Crossing a
 * leaf boundary refills only the levels below the first changed 5-bit group. leafExhausted marks
 * the end position, where path still points at the last leaf.
 */
package unnamed;

public final class TrieVectorIterator extends IndexedIterator {
    public int depth;
    public Object[] path;
    public boolean leafExhausted;

    public TrieVectorIterator(Object[] root, int index, int size, int depth) {
        super(index, size);
        this.depth = depth;
        this.path = new Object[depth];

        // At index == size there is no current element, so the path is built for index - 1. For
        // example, size 40 and index 40 fill the path to element 39's leaf.
        int startLeaf = index == size ? 1 : 0;
        this.leafExhausted = startLeaf != 0;

        this.path[0] = root;
        this.fillPath(index - startLeaf, 1);
    }

    public final Object getCurrent() {
        int idx = this.c & 31;
        Object subtree = path[depth - 1];
        subtree.getClass();
        Object[] arr = (Object[]) subtree;
        return arr[idx];
    }

    // Each trie level consumes 5 bits of the index
    public final void fillPath(int index, int fromLevel) {
        int shift = (depth - fromLevel) * 5;
        for (int level = fromLevel; level < depth; level++) {
            Object[] parentArr = (Object[]) path[level - 1];
            Object value = parentArr[TuneIcons.extractBits(index, shift)];
            path[level] = value;
            shift -= 5;
        }
    }

    public final void alignPath(int index) {
        int shift = 0;
        // Counts the trailing 5-bit groups of c that equal index. Example: after next moves c from
        // 31 to 32, group 0 is 0 and group 1 is 1, so shift is 5 and only path[depth-1] is
        // refilled.
        while (TuneIcons.extractBits(c, shift) == index) {
            shift += 5;
        }
        if (shift > 0) {
            int level = depth - 1 - shift / 5;
            fillPath(c, level + 1);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ExceptionThrower.c();
            return null;
        }

        Object current = getCurrent();
        c++;
        if (c == k) {
            leafExhausted = true;
        } else {
            alignPath(0);
        }
        return current;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            ExceptionThrower.c();
            return null;
        }

        c--;
        // Coming back from the end position, path already holds the leaf for the decremented c, so
        // only the flag is cleared.
        if (leafExhausted) {
            leafExhausted = false;
            return getCurrent();
        } else {
            alignPath(31);
            return getCurrent();
        }
    }
}
