/*
 * Adds no members; it only narrows CompositeElement to a distinct type.
 */
package unnamed;

public interface BlockElement extends CompositeElement {
}
