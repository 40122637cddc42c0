/*
 * Maps a value to another, given a Density.
 */
package unnamed;

public interface Transformer extends NodeProperty {
   Object transform(Density density, Object value);
}
