/*
 * A ContentSource that also maps one value to another through map.
 */
package unnamed;

public interface ValueMapper extends ContentSource {
    Object map(Object value);
}
