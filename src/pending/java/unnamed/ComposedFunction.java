/*
 * Joins two Modifier2 values into one chain: folding runs through first and then second, feeding
 * the first result on as the second's start, and all holds only when both parts hold.
 */
package unnamed;

public final class ComposedFunction implements Modifier2 {
    public final Modifier2 second;
    public final Modifier2 first;

    public ComposedFunction(Modifier2 first, Modifier2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object foldIn(Lambda2 operation, Object initial) {
        Object folded = this.first.foldIn(operation, initial);
        return this.second.foldIn(operation, folded);
    }

    @Override
    public final boolean all(Lambda1 predicate) {
        // Short-circuits, so second is never checked once first fails.
        return this.first.all(predicate) && this.second.all(predicate);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ComposedFunction && this.first.equals(((ComposedFunction) other).first) && UiComposables.equalsNullSafe(this.second, ((ComposedFunction) other).second);
    }

    @Override
    public final int hashCode() {
        return (this.second.hashCode() * 31) + this.first.hashCode();
    }

    @Override
    public final String toString() {
        // The text is built by folding the chain with NodeSetter.INITIAL from an empty string and
        // wrapping the result in brackets.
        return "[" + (String) foldIn(NodeSetter.INITIAL, "") + "]";
    }
}
