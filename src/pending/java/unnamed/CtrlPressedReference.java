/*
 * Function reference object whose g takes an hi2 wrapper and returns whether its KeyEvent has Ctrl
 * pressed, boxed as a Boolean; b returns the reference itself.
 */
package unnamed;

/**
 * Function reference to isCtrlPressed on a key event wrapper.
 */
public final class CtrlPressedReference
extends o44
implements vs1 {
    public static final int ZERO;

    static {
        ZERO = 0;
        new CtrlPressedReference(r70.c, ji2.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    public CtrlPressedReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final wh2 b() {
        ug4.a.getClass();
        return this;
    }

    @Override
    public final Object g(Object keyEventHolder) {
        return ((hi2) keyEventHolder).a.isCtrlPressed();
    }
}
