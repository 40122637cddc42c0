/*
 * Handles a RegisteredConsole passed to map in one of two mirrored ways, chosen by kind. Kind 0
 * shows a toast and calls a() on callback when isError is false, and otherwise gives onConfirm a
 * ConsoleAction with code 0. Any other kind shows the toast when isError is true, and otherwise
 * sends a ConsoleAction with code 1. Every path returns ec6.a.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ErrorToastHandler implements ValueMapper {
    public final int kind;
    public final boolean isError;
    public final Context context;
    public final String message;
    public final ts1 callback;
    public final ValueMapper onConfirm;
    public final ConsoleConnectionManager navigator;

    public ErrorToastHandler(boolean isError,
                             Context context,
                             String message,
                             ts1 callback,
                             ValueMapper onConfirm,
                             ConsoleConnectionManager navigator,
                             int kind) {
        this.kind = kind;
        this.isError = isError;
        this.context = context;
        this.message = message;
        this.callback = callback;
        this.onConfirm = onConfirm;
        this.navigator = navigator;
    }

    @Override
    public final Object map(Object arg) {
        int k = this.kind;
        ec6 unit = ec6.a;
        ConsoleConnectionManager navigator = this.navigator;
        ValueMapper onConfirm = this.onConfirm;
        ts1 callback = this.callback;
        String message = this.message;
        Context context = this.context;
        boolean isError = this.isError;

        switch (k) {
            case 0: {
                RegisteredConsole console = (RegisteredConsole) arg;
                if (!isError) {
                    // Duration 0 is Toast.LENGTH_SHORT, and the callback runs right after show()
                    // is called.
                    Toast.makeText(context, message, 0).show();
                    callback.a();
                } else {
                    onConfirm.map(new ConsoleAction(navigator, console, 0));
                }
                return unit;
            }
            default: {
                RegisteredConsole console = (RegisteredConsole) arg;
                // The isError test is inverted compared with kind 0.
                if (isError) {
                    Toast.makeText(context, message, 0).show();
                    callback.a();
                } else {
                    onConfirm.map(new ConsoleAction(navigator, console, 1));
                }
                return unit;
            }
        }
    }
}
