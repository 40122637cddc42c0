/*
 * Exposes the shared mutable-policy value as the default modifier constant.
 */
package unnamed;

public interface DefaultModifiers {
    public static final UninitializedValue defaultModifier = UninitializedValue.mutablePolicy;
}
