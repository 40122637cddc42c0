/*
 * Links scope nodes through previous and next references and walks them recursively. replaceWith
 * finds the node that matches a new key and switches the previous link to it, entering the new
 * node and exiting the one it replaces.
 */
package unnamed;

public final class ScopeNode extends BaseNode2 implements ScopeLink, OrderedKey {

    public ScopeNode previous;
    public ScopeNode next;

    public long order;

    @Override
    public final void clearLinks() {
        this.next = null;
        this.previous = null;
    }

    public final boolean hasActive() {
        if (this.previous == null) {
            ScopeNode next = this.next;
            if (next != null) {
                return next.hasActive();
            } else {
                return false;
            }
        } else {
            return this.previous.hasActive();
        }
    }

    public final void enterFirst() {
        if (this.next != null) {
            this.next.enterFirst();
        } else if (this.previous != null) {
            this.previous.enterFirst();
        }
    }

    /**
     * Walks next first, then previous, and clears previous on the way back, so every node reached
     * through these links ends with no previous link; next links are kept.
     */
    public final void exitAll() {
        ScopeNode scopeNode = this.next;
        if (scopeNode != null) {
            scopeNode.exitAll();
        }
        ScopeNode scopeNode2 = this.previous;
        if (scopeNode2 != null) {
            scopeNode2.exitAll();
        }
        this.previous = null;
    }

    public final void replaceWith(DragStartEvent newKey) {
        ScopeNode scopeNode;
        ScopeNode old = this.previous;
        // The current previous node is reused when it already matches the key. Otherwise a match
        // is searched for by traversal, but only while the node is attached, so a detached node
        // resolves to none.
        if (old == null || !Bytes.matches(old, ByteUtils.keyOf(newKey))) {
            Object element;
            if (!this.node.attached) {
                element = null;
            } else {
                ElementRef ref = new ElementRef();
                BoxWriter.traverse(this, new ReplaceVisitor(ref, this, newKey));
                element = ref.element;
            }
            scopeNode = (ScopeNode) element;
        } else {
            scopeNode = old;
        }
        // A newly found node is entered, gets the key and causes next to exit. A lost node hands
        // the key on to next, which is entered first, and then exits. A different node is entered
        // and the old one exits. The same node keeps the key, and with no node the key goes to
        // next.
        if (scopeNode != null && old == null) {
            scopeNode.enterFirst();
            scopeNode.replaceWith(newKey);
            ScopeNode next = this.next;
            if (next != null) {
                next.exitAll();
            }
        } else if (scopeNode == null && old != null) {
            ScopeNode next = this.next;
            if (next != null) {
                next.enterFirst();
                next.replaceWith(newKey);
            }
            old.exitAll();
        } else if (!UiComposables.equalsNullSafe(scopeNode, old)) {
            if (scopeNode != null) {
                scopeNode.enterFirst();
                scopeNode.replaceWith(newKey);
            }
            if (old != null) {
                old.exitAll();
            }
        } else if (scopeNode != null) {
            scopeNode.replaceWith(newKey);
        } else {
            ScopeNode next = this.next;
            if (next != null) {
                next.replaceWith(newKey);
            }
        }
        this.previous = scopeNode;
    }

    public final void leaveLast() {
        if (this.next != null) {
            this.next.leaveLast();
        } else if (this.previous != null) {
            this.previous.leaveLast();
        }
    }

    @Override
    public final Object getKey() {
        return AlignmentHolder.KEY;
    }

    @Override
    public final void setOrder(long order) {
        this.order = order;
    }
}
