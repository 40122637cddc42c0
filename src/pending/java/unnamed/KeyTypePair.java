/*
 * Holds a key mapper, a type mapper and a codec given at construction. getKey and getType return
 * the first two, and the codec is reachable only as a public field.
 */
package unnamed;

public final class KeyTypePair implements KeyedType {
    public final ValueMapper key;
    public final ValueMapper type;
    public final of0 codec;

    public KeyTypePair(ValueMapper key, ValueMapper type, of0 codec) {
        this.key = key;
        this.type = type;
        this.codec = codec;
    }

    @Override
    public final ValueMapper getKey() {
        return this.key;
    }

    @Override
    public final ValueMapper getType() {
        return this.type;
    }
}
