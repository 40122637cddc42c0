/*
 * Callback interface whose single method receives a SubMenuCallback when notified.
 */
package unnamed;

public interface StateListener {

    void onChanged(SubMenuCallback subMenuController);
}
