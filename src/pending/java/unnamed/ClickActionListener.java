/*
 * Menu item click listener that runs one of two actions chosen by type, casting target and payload
 * to match. Type 0 hands a callback to a clickable node's action. Any other type launches a text
 * classification's intent through a PendingIntent. Every normal return reports the click as
 * handled.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class ClickActionListener implements MenuItem.OnMenuItemClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public ClickActionListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            switch (this.type) {
                case 0:
                    AbstractClickableNodeConfig clickableNodeConfig = (AbstractClickableNodeConfig) this.target;
                    ActionCallbackHolder actionCallbackHolder = (ActionCallbackHolder) this.payload;
                    clickableNodeConfig.action.accept(actionCallbackHolder.callback);
                    return true;
                default:
                    Context context = (Context) this.target;
                    TextClassification textClassification = (TextClassification) this.payload;
                    CharSequence text = textClassification.getText();
                    // The request code is the classified text's hashCode, or 0 when there is no
                    // text, which keys the PendingIntent by its text.
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                    // From API 34 the send passes options built by
                    // CompatHelpers.withBackgroundActivityStart, and a cancelled intent there is
                    // logged and still counted as handled.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(CompatHelpers.withBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                            return true;
                        }
                    } else {
                        // Here a CanceledException is not caught locally; it reaches the outer
                        // catch and is rethrown unchecked.
                        activity.send();
                    }
                    return true;
            }
        } catch (Throwable thrown) {
            // Any failure, including a ClassCastException when type does not match target and
            // payload, leaves the method through sneakyThrow without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as PendingIntent.CanceledException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
