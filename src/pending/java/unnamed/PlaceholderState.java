/*
 * Empty subclass adding nothing to BasePlaceholder's state or behaviour.
 */
package unnamed;

public final class PlaceholderState extends BasePlaceholder {
}
