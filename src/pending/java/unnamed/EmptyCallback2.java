/*
 * Adds no members, so all of its behaviour comes from the if3 interface itself.
 */
package unnamed;

public final class EmptyCallback2 implements if3 {}
