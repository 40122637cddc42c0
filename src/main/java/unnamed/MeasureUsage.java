/*
 * Enum of three constants with no fields or methods.
 */
package unnamed;

public enum MeasureUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
