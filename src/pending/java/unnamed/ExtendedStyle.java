/*
 * An a11 subclass that adds only a public, mutable shape field of type Listener3.
 */
package unnamed;

public final class ExtendedStyle extends a11 {

    public Listener3 shape;
}
