/*
 * Extends ContentSource with one seven-argument invokeContent call that takes a composer.
 */
package unnamed;

public interface ContentInvoker extends ContentSource {
    Object invokeContent(Object p1, Boolean p2, Object p3, Object p4, Object p5, ComposerImpl p6, Integer p7);
}
