/*
 * A subclass of BoxWriter that declares no members of its own, so every behaviour is inherited.
 */
package unnamed;

public final class EmptyHandler extends BoxWriter {
}
