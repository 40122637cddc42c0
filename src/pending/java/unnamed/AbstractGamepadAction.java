/*
 * Declares an abstract gamepad action type that adds nothing to BaseAction.
 */
package unnamed;

public abstract class AbstractGamepadAction extends BaseAction {}
