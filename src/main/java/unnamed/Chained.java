/*
 * Links an object to a following Chained object, returned by next().
 */
package unnamed;

public interface Chained {
    Chained next();
}
