/*
 * Abstract base implementing PlaceholderContract with no members of its own.
 */
package unnamed;

public abstract class PlaceholderBase implements PlaceholderContract {
}
