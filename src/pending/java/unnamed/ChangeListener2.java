/*
 * Extends Listener3 with one callback that receives a DrawScope.
 */
package unnamed;

public interface ChangeListener2 extends Listener3 {
    void onChanged(DrawScope drawScope);
}
