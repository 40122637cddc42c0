/*
 * Two-constant enum, Min then Max, with ordinals 0 and 1.
 */
package unnamed;

public enum BoundKind {
    Min,
    Max
}
