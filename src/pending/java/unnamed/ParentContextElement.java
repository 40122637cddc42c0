/*
 * Context element, keyed by the shared KEY, that holds a composer. j returns composer.J() whatever
 * index is passed, and n applies the operation to initial and this element. A, o and z delegate to
 * gd.v, gd.V and gd.Z with this element.
 */
package unnamed;

import java.util.List;

/**
 * Context element that carries a composer.
 */
public final class ParentContextElement implements dm3, kr0 {
    public final hi0 composer;

    // ===== Key definitions =====
    public static final nm6 KEY = new nm6(
        24, '\0'
    );

    @Override
    public lr0 getKey() {
        return KEY;
    }

    public ParentContextElement(hi0 composer) {
        this.composer = composer;
    }

    @Override
    public List j(Integer index) {
        return composer.J();
    }

    @Override
    public Object n(it1 operation, Object initial) {
        return operation.o(initial, this);
    }

    @Override
    public kr0 A(lr0 key) {
        return gd.v(this, key);
    }

    @Override
    public mr0 o(lr0 key) {
        return gd.V(this, key);
    }

    @Override
    public mr0 z(mr0 context) {
        return gd.Z(this, context);
    }
}
