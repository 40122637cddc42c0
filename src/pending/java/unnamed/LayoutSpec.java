/*
 * A marker interface that adds no members to HasState.
 */
package unnamed;

public interface LayoutSpec extends HasState {

}
