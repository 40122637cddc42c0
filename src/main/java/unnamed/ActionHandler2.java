/*
 * Callback contract with three no-argument hooks, init, enter and exit, none of which returns a
 * value.
 */
package unnamed;

public interface ActionHandler2 {
    void enter();

    void exit();

    void init();
}
