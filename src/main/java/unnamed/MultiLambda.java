/*
 * Acts as one Function1 whose behavior is picked by the int id given at construction, with the
 * four captured slots cast to whatever types that body expects. A wrong id or argument type
 * therefore fails with a ClassCastException at the first cast. Body 10 fills a lazy grid with one
 * row per mapping input. Body 11 sets focus neighbors. Body 12 consumes an activity result against
 * a pending request held in shared MutableState. Any other id throws IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import com.bellarex.psplay.enumeration.IntentMsg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Split: body 12, the main screen's stream screen result, builds; the other bodies and the two
// fixed-body constructors stand in src/pending/java/unnamed/MultiLambda.2.java.
public final class MultiLambda implements Function1 {

    // Selects which lambda body invoke() runs
    public final int id;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public MultiLambda(Object arg0, Object arg1, Object arg2, Object arg3, int index) {
        this.id = index;
        this.captured0 = arg0;
        this.captured1 = arg1;
        this.captured2 = arg2;
        this.captured3 = arg3;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 10: {
                ContentHost localTextStyle = (ContentHost)this.captured0;
                GamepadMappingViewModel viewModel = (GamepadMappingViewModel)this.captured1;
                java.util.List deviceIndex = (java.util.List)this.captured2;
                FocusRequester navigateBack = (FocusRequester)this.captured3;
                androidx.compose.foundation.lazy.grid.LazyGridScope binder = (androidx.compose.foundation.lazy.grid.LazyGridScope)arg;
                // getClass() only dereferences the argument, so a null scope fails with
                // NullPointerException before any work is done.
                binder.getClass();
                java.util.List mappingEntries = MappingEntries.INPUTS;
                GamepadMappingKeyFormatter keyFormatter = new GamepadMappingKeyFormatter(localTextStyle, 1);
                // The row count is taken once from MappingEntries.INPUTS, and the key lambda
                // indexes that same list, so indices 0 to entryCount - 1 always name the same
                // entries in both.
                int entryCount = mappingEntries.size();
                // ListAction 15 (the item's key) and CardKeyFunction 6 (its content type, one for all rows): their
                // bodies are missing, written here from what they capture.
                Function1 keyAction = (Function1<Integer, Object>) index -> keyFormatter.invoke(index, mappingEntries.get(index));
                // Returning null for every index gives all rows one content type, so any row's
                // composition can be reused for any other.
                Function1 typeFunction = (Function1<Integer, Object>) index -> null;
                GamepadMappingItem itemContent = new GamepadMappingItem(mappingEntries, viewModel, deviceIndex, localTextStyle, navigateBack);
                Object composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1942245546, true, itemContent);
                // The null span argument gives each row the grid's default span.
                binder.items(entryCount, keyAction, null, typeFunction, (kotlin.jvm.functions.Function4) composable);
                return Unit.INSTANCE;
            }
            case 11: {
                // The console settings screen's auto-connect toggle (ConsoleSettingsScreen): up to the override
                // toggle; down to the connection type row while auto-connect is on, else to the remove button.
                FocusRequester onProbe = (FocusRequester)this.captured0;
                FocusRequester onSuccess = (FocusRequester)this.captured1;
                FocusRequester onFailure = (FocusRequester)this.captured2;
                MutableState testMode = (MutableState)this.captured3;
                FocusProperties probeCallbacks = (FocusProperties)arg;
                probeCallbacks.getClass();
                probeCallbacks.setUp(onProbe);
                // testMode is read on every invocation, so the down target follows its current
                // value; a non-Boolean value would fail the cast.
                FocusRequester emitAction = !((Boolean)testMode.getValue()).booleanValue()?onFailure:onSuccess;
                probeCallbacks.setDown(emitAction);
                return Unit.INSTANCE;
            }
            case 12: {
                ProgressDialog accountSignInWebView = (ProgressDialog)this.captured0;
                MutableState isSignInCheckRequested = (MutableState)this.captured1;
                MutableState signInRejected = (MutableState)this.captured2;
                MutableState signInFailed = (MutableState)this.captured3;
                ActivityResult activityResult = (ActivityResult)arg;
                activityResult.getClass();
                // The pending request is read and then cleared before the result is examined, so
                // each stored request is handled by at most one result. A later result finds null
                // and skips the completion calls.
                ResultValue successTempleHelper = (ResultValue)isSignInCheckRequested.getValue();
                isSignInCheckRequested.setValue(null);
                int acceptResult = activityResult.getResultCode();
                // -1 is Activity.RESULT_OK, so any other code, including a cancellation, counts as
                // rejected from the start.
                boolean rejected = acceptResult != -1;
                if(activityResult.getResultCode() == -1) {
                    Intent allowErrorResult = activityResult.getData();
                    if(allowErrorResult != null) {
                        // Even on RESULT_OK the launched activity can report rejection through
                        // this extra, and the default -1 leaves rejected false when the extra is
                        // absent; an OK result carrying 144 ends with rejected true.
                        int errorCode = allowErrorResult.getIntExtra(IntentMsg.REMOTE_ACTIVITY_RESULT_CODE.toString(), -1);
                        if(errorCode == 99 || errorCode == 144) {
                            rejected = true;
                        }
                    }
                }

                // A rejected result calls complete first and then still reaches finish below, so
                // finish runs for every pending request.
                if(successTempleHelper != null && rejected) {
                    ProgressDialog.complete(accountSignInWebView, successTempleHelper.getId());
                }

                if(successTempleHelper != null) {
                    accountSignInWebView.finish(successTempleHelper.getId(), successTempleHelper.getExtra());
                }

                // Without a pending request, status stays null and neither state is touched.
                ConsoleType status = successTempleHelper != null?successTempleHelper.getConsoleType():null;
                if(status != null) {
                    int ordinal = status.ordinal();
                    // Status goes through a switch table: mapped 1 (PS4) sets signInRejected, 2 (PS5)
                    // stores the console id in signInFailed, and any other value changes nothing.
                    int[] templeStatus = ConsoleTypeMappings.$SwitchMap$unnamed$ConsoleType;
                    int mapped = templeStatus[ordinal];
                    if(mapped == 1) {
                        signInRejected.setValue(Boolean.TRUE);
                    } else if(mapped == 2) {
                        signInFailed.setValue(successTempleHelper.getId());
                    }
                }

                return Unit.INSTANCE;
            }
            default:
                // the other bodies are not in the build (MultiLambda.2.java)
                throw new IllegalStateException("MultiLambda body " + this.id);
        }
    }

}
