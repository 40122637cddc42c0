/*
 * Chainable modifier: then returns this for ModifierCompanion.INSTANCE, otherwise a
 * CombinedModifier.
 */
package unnamed;

public interface Modifier2 {
    default Modifier2 then(Modifier2 other) {
        if (other == ModifierCompanion.INSTANCE) {
            return this;
        }
        return new CombinedModifier(this, other);
    }

    Object foldIn(BinaryFunction operation, Object initial);

    boolean any(UnaryFunction predicate);
}
