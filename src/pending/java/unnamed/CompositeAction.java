/*
 * Dispatches one context to each wrapped Drawable2 in array order, so several actions behave as
 * one.
 */
package unnamed;

public final class CompositeAction implements Drawable2 {
    public final Drawable2[] actions;

    public CompositeAction(Drawable2[] actions) {
        this.actions = actions;
    }

    @Override // unnamed.Drawable2
    public final void dispatch(ActionContext context) {
        for (Drawable2 action : this.actions) {
            action.dispatch(context);
        }
    }
}
