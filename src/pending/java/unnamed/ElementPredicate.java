/*
 * Deferred check that asks an IntervalList whether the Interval held in an ElementRef sits at a
 * fixed index.
 */
package unnamed;

public final class ElementPredicate implements BooleanCheck {
    public final IntervalList list;
    public final ElementRef holder;
    public final int index;

    public ElementPredicate(IntervalList list, ElementRef ref, int i) {
        this.list = list;
        this.holder = ref;
        this.index = i;
    }

    @Override
    public final boolean check() {
        // Reads holder.element on each call, so later changes to the ref are seen. The cast throws
        // ClassCastException if the ref holds a non-Interval.
        return this.list.hasIntervalAt((Interval) this.holder.element, this.index);
    }
}
