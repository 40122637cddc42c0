/*
 * Neutral element of the modifier chain: foldIn returns the initial value untouched, any always
 * reports false, then returns the other modifier, and the shared INSTANCE prints as Modifier.
 */
package unnamed;

public final class EmptyModifier implements ModifierBase {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final Object foldIn(BinaryFunction it, Object value) {
        return value;
    }

    @Override
    public final boolean any(Function predicate) {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final ModifierBase then(ModifierBase modifierBase) {
        return modifierBase;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
