package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The click of a cutout editor dialog's button (kind 10): runs the button's action. */
public final class DialogAction implements Function1<View, Unit> {
    public final TextAnnotationEntry button;
    public final int kind;

    public DialogAction(TextAnnotationEntry button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        button.action.invoke();
        return Unit.INSTANCE;
    }
}
