/*
 * Three orientation choices a caller can pick: Vertical, Horizontal or Both.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal,
    Both;
}
