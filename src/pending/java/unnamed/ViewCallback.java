/*
 * Listener3 extension with one added method that receives a PointerInput.
 */
package unnamed;

public interface ViewCallback
extends Listener3 {
    void setCallback(PointerInput input);
}
