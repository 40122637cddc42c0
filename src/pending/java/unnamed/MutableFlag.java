/*
 * Adds a setValue write operation to ValueHolder.
 */
package unnamed;

public interface MutableFlag extends ValueHolder {
    void setValue(Object obj);
}
