/*
 * Handles a chosen console. It either shows a short toast with the message and runs onToastShown,
 * or passes callback a new ConsoleSessionTask for that console. Variant 0 shows the toast when
 * condition is false, and any other variant shows it when condition is true, so the two variants
 * invert the test. The task gets 0 or 1 to match the variant.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastOrRetryAction implements ValueMapper {
    public final int variant;
    public final boolean condition;
    public final Context context;
    public final String message;
    public final Function0 onToastShown;
    public final ValueMapper callback;
    public final StreamSessionController controller;

    public ToastOrRetryAction(boolean condition, Context context, String message, Function0 onToastShown, ValueMapper callback, StreamSessionController controller, int variant) {
        this.variant = variant;
        this.condition = condition;
        this.context = context;
        this.message = message;
        this.onToastShown = onToastShown;
        this.callback = callback;
        this.controller = controller;
    }

    @Override // unnamed.ValueMapper
    public final Object invoke(Object obj) {
        ValueMapper callback = this.callback;
        Function0 onToastShown = this.onToastShown;
        boolean condition = this.condition;
        Context context = this.context;
        String message = this.message;
        StreamSessionController controller = this.controller;
        RegisteredConsole console = (RegisteredConsole) obj;
        switch (this.variant) {
            case 0:
                if (!condition) {
                    // The literal 0 is Toast.LENGTH_SHORT. The toast is shown before onToastShown
                    // runs.
                    Toast.makeText(context, message, 0).show();
                    onToastShown.invoke();
                } else {
                    callback.invoke(new ConsoleSessionTask(controller, console, 0));
                }
                return Unit.INSTANCE;
            default:
                if (condition) {
                    Toast.makeText(context, message, 0).show();
                    onToastShown.invoke();
                } else {
                    callback.invoke(new ConsoleSessionTask(controller, console, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
