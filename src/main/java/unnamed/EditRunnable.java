package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The edit button's click, run after the press: opens the cutout editor. */
public final class EditRunnable implements Runnable {
    public final Function0<Unit> action;

    public EditRunnable(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
