package unnamed;

/** Par de valores que pode ser comparado com outro par. */
public interface PairMatcher {

    /** Esquerda do par. */
    Object first();

    /** Direita do par. */
    Object second();

    /** Verdadeiro se key1 e key2 forem iguais a first() e second(). */
    default boolean matches(final Object key1, final Object key2) {
        // key1 and key2 must not be null, or a NullPointerException is thrown. A null first() or
        // second() simply fails to match.
        return key1.equals(this.first()) && key2.equals(this.second());
    }
}
