/*
 * Runs one job picked by caseId. Cases 0 and 1 deliver results through a ResultRegistry, case 2
 * forwards a value to a ResultCollector's dispatcher, and case 4 records a gamepad mapping index
 * once. A caseId outside 0, 1, 2 and 4 matches no branch, so run() returns without doing anything.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.TokenModel;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/*
 * The rest of DispatchRunnable: the parts whose names are not in the build yet. Each moves into DispatchRunnable
 * (src/main) once what it needs compiles; this piece is deleted when all its lines stand there.
 */
public final class DispatchRunnable implements Runnable {
    public final int caseId;
    public final Object target;
    public final int index;
    public final Object value;

    public DispatchRunnable(Object obj, int i, Object obj2, int i2) {
        this.caseId = i2;
        this.target = obj;
        this.index = i;
        this.value = obj2;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                ResultRegistry resultRegistry = (ResultRegistry) this.target;
                int i = this.index;
                ActivityResultWrapper activityResultWrapper = (ActivityResultWrapper) this.value;
                String str = (String) resultRegistry.requestKeys.get(i);
                // An index with no recorded request key is ignored.
                if (str != null) {
                    CallbackEntry callbackEntry = (CallbackEntry) resultRegistry.entries.get(str);
                    ResultCallback resultCallback = callbackEntry != null ? callbackEntry.callback : null;
                    // Without a registered callback, the value is parked in pendingResults under
                    // the key, and the key is taken out of pendingRemoval.
                    if (resultCallback == null) {
                        resultRegistry.pendingRemoval.remove(str);
                        resultRegistry.pendingResults.put(str, activityResultWrapper.value);
                        return;
                    }
                    Object obj = activityResultWrapper.value;
                    // The callback fires only if the key was still in launchedKeys. Removing the
                    // key means a repeat delivery for it is dropped unless the key is added back.
                    if (resultRegistry.launchedKeys.remove(str)) {
                        resultCallback.onResult(obj);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ResultRegistry resultRegistry2 = (ResultRegistry) this.target;
                int i2 = this.index;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.value;
                // The send failure becomes an ordinary result: result code 0 and an Intent whose
                // action marks an IntentSender request and whose extra carries the exception.
                resultRegistry2.dispatchResult(i2, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            case 2:
                ResultCollector resultCollector = (ResultCollector) this.target;
                int i3 = this.index;
                Object obj2 = this.value;
                resultCollector.dispatcher.dispatch(i3, obj2);
                return;
            // (case 3, the multiplayer account card: in DispatchRunnable, src/main)
            case 4:
                GamepadMappingHandler gamepadMappingHandler = (GamepadMappingHandler) this.target;
                List list2 = (List) this.value;
                int i5 = this.index;
                boolean z = gamepadMappingHandler.needsRefresh;
                // needsRefresh works as a guard. The first run sets it, appends the index to list2
                // and commits. While it stays set, later runs do nothing.
                if (!z) {
                    gamepadMappingHandler.needsRefresh = true;
                    list2.add(Integer.valueOf(i5));
                    gamepadMappingHandler.commitMapping();
                    return;
                }
                return;
        }
    }

    public DispatchRunnable(Object obj, Object obj2, int i, int i2) {
        this.caseId = i2;
        this.target = obj;
        this.value = obj2;
        this.index = i;
    }
}
