/*
 * Marker type with no members that only implements ElementMarker.
 */
package unnamed;

public final class EmptyStub implements ElementMarker {
}
