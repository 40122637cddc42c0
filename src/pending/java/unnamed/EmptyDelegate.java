/*
 * A final DelegateBase subclass that declares no members of its own.
 */
package unnamed;

public final class EmptyDelegate extends DelegateBase {}
