/*
 * Shared pool: one SizedBuffer of 25, created when the interface initializes.
 */
package unnamed;

public interface PoolDefaults {
    SizedBuffer DEFAULT_POOL = new SizedBuffer(25);
}
