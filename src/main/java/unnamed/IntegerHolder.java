/*
 * Mutable box around a nullable Integer, so holders of the same instance see one replaceable
 * value.
 */
package unnamed;

public final class IntegerHolder {

    public Integer value;
}
