/*
 * Chooses a result from the state passed in. When state.b(PreEnter, Visible) holds it returns
 * enter's b.a.a, when state.b(Visible, PostExit) holds it returns exit's c.a.a, and otherwise, or
 * when a link in that chain is null, it returns bf1.b.
 */
package unnamed;

public final class TransitionVisibilityLambda extends uj2 implements vs1 {

    final kf1 enter;
    final bh1 exit;

    public TransitionVisibilityLambda(kf1 enter, bh1 exit) {
        super(1);
        this.enter = enter;
        this.exit = exit;
    }

    @Override
    public final Object g(Object obj) {
        ry5 state = (ry5) obj;

        if (state.b(oe1.PreEnter, oe1.Visible)) {
            // enter and exit are cast to lf1 and ch1, so any other kf1 or bh1 would throw
            // ClassCastException here.
            ki1 transition = ((lf1) enter).b.a;

            if (transition != null) {
                vk1 spec = transition.a;
                if (spec != null) {
                    return spec;
                }
            }
        } else if (state.b(oe1.Visible, oe1.PostExit)) {
            ki1 transition = ((ch1) exit).c.a;
            if (transition != null) {
                vk1 spec = transition.a;
                if (spec != null) {
                    return spec;
                }
            }
        }
        return bf1.b;
    }
}
