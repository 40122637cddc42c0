/*
 * Declares one callback that receives a single boolean value.
 */
package unnamed;

public interface ValueListener {

    void onValueChanged(boolean enabled);
}
