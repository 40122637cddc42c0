/*
 * Declares a single factory method that turns an le2 into a z01; hashCode is redeclared from
 * Object.
 */
package unnamed;

public interface ValueFactory2 {
    z01 create(le2 interactionSource);

    @Override // java.lang.Object
    int hashCode();
}
