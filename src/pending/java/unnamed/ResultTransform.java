/*
 * Maps one Dispatchable to another through its single method.
 */
package unnamed;

public interface ResultTransform {
    Dispatchable transform(Dispatchable dispatchable);
}
