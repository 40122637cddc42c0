package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Click listeners that run an action; kind 1: a tap on the cutout editor's popup scrim closes the popup. */
public final class ListenerAction implements View.OnClickListener {
    public final Function0 action;
    public final int kind;

    public ListenerAction(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
