/*
 * Routes a click to one of four actions chosen by kind, casting target and payload to the types
 * that kind expects. Kinds 0 and 1 pass the payload view to a one-argument function. Every other
 * kind dismisses the panel first and then runs a callback, so the panel is closed before the
 * callback runs.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/// Dispatches click callbacks by kind.
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0, 1 or 2 takes the default branch. A target or payload of the
        // wrong type fails with ClassCastException only when the click happens.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke((ImageButton) this.payload);
                return;
            case 1:
                ((Function1) this.target).invoke((TextView) this.payload);
                return;
            case 2: {
                StreamCutoutPanel panel = (StreamCutoutPanel) this.target;
                MenuEntry action = (MenuEntry) this.payload;
                panel.dismissPanel();
                action.callback.invoke();
                return;
            }
            default: {
                StreamCutoutPanel panel = (StreamCutoutPanel) this.target;
                Function0 callback = (Function0) this.payload;
                panel.dismissPanel();
                callback.invoke();
                return;
            }
        }
    }
}
