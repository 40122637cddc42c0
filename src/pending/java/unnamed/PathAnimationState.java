/*
 * Holds two op lists, startPath and endPath, each created empty.
 */
package unnamed;

public final class PathAnimationState extends UiHelpers {
    public final OpList startPath = new OpList();
    public final OpList endPath = new OpList();
}
