/*
 * Packs one of several deferred UI actions into a Kotlin Function0. The constructor fixes a kind
 * and a payload, and each invoke() switches on the kind, casts the payload to the type that kind
 * expects and acts on it, returning Unit. Instances hold no other state, so repeated calls repeat
 * the same action. A payload of the wrong type makes invoke() throw ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.bellarex.psplay.MainActivity;
import android.app.Activity;
import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.activity.compose.ComponentActivityKt;

// Split: kind 19 (MainActivity's content), kind 20 (the main screen's PSN API token warning
// dismissal) and kind 28 (the console widget settings' close without a result) build; the other kinds stand in src/pending/java/unnamed/TaskDispatcher2.2.java.
public final class TaskDispatcher2 implements Function0 {
    public final int opId;
    public final Object payload;

    public TaskDispatcher2(Object obj, int i) {
        this.opId = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.opId) {
                case 20: {
                    ProgressDialog progressDialog = (ProgressDialog) this.payload;
                    // The warning state may hold nothing. Only a non-null warning is dismissed by
                    // its token and followed by refreshWarnings(); with no warning the call does
                    // nothing.
                    TokenWarning tokenWarning = (TokenWarning) progressDialog.warningState.getValue();
                    if (tokenWarning != null) {
                        progressDialog.controller.dismissPsnApiTokenWarning(tokenWarning.token);
                        progressDialog.refreshWarnings();
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    MainActivity mainActivity = (MainActivity) this.payload;
                    int i7 = MainActivity.defaultValue;
                    MainActivityContent content = new MainActivityContent(mainActivity, 0);
                    // The content lambda is wrapped in a ComposableLambdaImpl with a fixed key and
                    // tracking enabled, and passed as the Function2 that setContent expects. The
                    // null argument is the parent composition.
                    ComponentActivityKt.setContent(mainActivity, null, (kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-66207849, true, content));
                    return Unit.INSTANCE;
                }
                case 28: {
                    Activity pxPlayConsoleWidgetConfigActivity = (PxPlayConsoleWidgetConfigActivity) this.payload;
                    int i8 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                    // Result code 0 is Activity.RESULT_CANCELED, so the caller sees the screen
                    // closed with no change before finish() removes it.
                    pxPlayConsoleWidgetConfigActivity.setResult(0);
                    pxPlayConsoleWidgetConfigActivity.finish();
                    return Unit.INSTANCE;
                }
                default:
                    // the other kinds are not in the build (TaskDispatcher2.2.java)
                    Preconditions.unreachable();
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
