/*
 * Runs one small job chosen by kind, with target and argument cast to that job's types; a kind
 * with no case here does nothing. Kind 3 reads a version text from a fixed URL on the calling
 * thread and posts kind 4 to the given Handler. The StringConsumer then gets the trimmed text, or
 * null for a blank reply, on that handler's thread, while a failed read posts a TaskRunner
 * instead. Kind 1 keeps a SerialExecutor moving by calling scheduleNext after each task. The other
 * kinds forward a value, or attach a listener or observer.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.Handler;
import android.util.LongSparseArray;
import android.view.Surface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.infrastucture.AppManager;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.psplay.renderer.GlUpscaleRenderer;
import com.bellarex.psplay.ui.mapping.ButtonMappingActivity;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import psplay.grill.com.R;

/**
 * One Runnable type serves many small jobs. kind selects the job, and target and argument are cast
 * to the types that job expects. A mismatched pair fails with a ClassCastException only when run.
 * Any kind not listed, including negative ones, runs the default branch (moved to src/main as case 29).
 */
/*
 * The rest of DispatchTask2: the parts whose names are not in the build yet. Each moves into DispatchTask2
 * (src/main) once what it needs compiles; this piece is deleted when all its lines stand there.
 */
public final class DispatchTask2 implements Runnable {
    /**
     * Picks the job in run() and never changes.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }


    @Override
    public void run() {
        int kind = this.kind;
        switch (kind) {
            // Hands the LongSparseArray of translation responses to TranslationResponseHandler for
            // the tracker.
            case 0:
                TranslationResponseHandler.applyTranslationResponses((ContentCaptureTracker) this.target, (LongSparseArray) this.argument);
                return;
            // scheduleNext runs in finally, so the executor moves to its next task even when this
            // one throws.
            case 1: {
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            }
            // Passes the Boolean to the consumer through AppManager.deliverResult.
            case 2:
                AppManager.deliverResult((ResultConsumer) this.target, (Boolean) this.argument);
                return;
            case 3: {
                Handler handler = (Handler) this.target;
                StringConsumer stringConsumer = (StringConsumer) this.argument;
                String latestVersion = null;
                try {
                    InputStream openStream = new URL("https://updates.example/notification/version_android").openStream();
                    InputStreamReader inputStreamReader = new InputStreamReader(openStream);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    try {
                        // Lines are joined with '\n' and the whole text is trimmed, so "  x\n\n"
                        // gives "x". Blank text leaves latestVersion null.
                        StringBuilder sb = new StringBuilder();
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            sb.append(readLine);
                            sb.append('\n');
                        }
                        String trim = sb.toString().trim();
                        if (!trim.isEmpty()) {
                            latestVersion = trim;
                        }
                    } catch (Throwable th) {
                        try {
                            bufferedReader.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    bufferedReader.close();
                } catch (Exception e) {
                    // An Exception while opening or reading posts TaskRunner(stringConsumer, 6)
                    // instead of kind 4.
                    handler.post(new TaskRunner(stringConsumer, 6));
                    return;
                } catch (Throwable th) {
                    // An Error still delivers kind 4 with whatever latestVersion holds, then is
                    // rethrown.
                    handler.post(new DispatchTask2(4, stringConsumer, latestVersion));
                    throw th;
                }
                handler.post(new DispatchTask2(4, stringConsumer, latestVersion));
                return;
            }
            // Runs on the handler's thread when posted by kind 3, and gives the consumer the text
            // or null.
            case 4:
                ((StringConsumer) this.target).accept((String) this.argument);
                return;
            // Adds a LifecycleTask built from the helper and the activity as an observer of the
            // activity's lifecycle.
            case 6: {
                ActivityBase activity = (BaseActivity) this.target;
                OnBackPressedHelper onBackPressedHelper = (OnBackPressedHelper) this.argument;
                activity.lifecycle.addObserver(new LifecycleTask(onBackPressedHelper, activity, 1));
                return;
            }
            // Asks the input method service to show the keyboard for the field. The request is
            // skipped when the service is missing or is another type.
            case 8: {
                StreamCutoutPanel streamCutoutPanel = (StreamCutoutPanel) this.target;
                EditText editText = (EditText) this.argument;
                InputMethodManager inputMethodManager = null;
                Object systemService = streamCutoutPanel.context.getSystemService("input_method");
                if (systemService instanceof InputMethodManager) {
                    inputMethodManager = (InputMethodManager) systemService;
                }
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 1);
                }
                return;
            }
            // (case 9, the gamepad screen's sensors unregistered: in DispatchTask2, src/main)
            // (case 13, the multiplayer controller's posted step: in DispatchTask2, src/main)
            case 17: {
                // Copies the node's current value into the holder.
                BaseNode baseNode = (BaseNode) this.target;
                ((MutableValueHolder) this.argument).setValue(baseNode.value);
                return;
            }
            case 19:
                ((ResultConsumer) this.argument).accept(PsnTokenRefresher.refreshPsnToken((TokenModel.TokenInfo) this.target));
                return;
            case 20: {
                SizedView sizedView = (SizedView) this.target;
                ViewContent viewContent = (ViewContent) this.argument;
                // A width of zero or less means the view has no size yet, so rendering waits for
                // the next global layout through DeferredRenderListener. Otherwise it renders at
                // once.
                if (sizedView.getWidth() <= 0) {
                    sizedView.getViewTreeObserver().addOnGlobalLayoutListener(new DeferredRenderListener(sizedView, viewContent));
                } else {
                    sizedView.render(0, viewContent);
                }
                return;
            }
            case 21: {
                RemotePlayRegistrar remotePlayRegistrar = (RemotePlayRegistrar) this.target;
                String message = (String) this.argument;
                // The message reaches the connection thread only while the registrar is CONNECTED
                // and a thread exists; otherwise it is dropped.
                if (remotePlayRegistrar.connectionState.equals(ConnectionState2.CONNECTED)) {
                    PsConnectionThread psConnectionThread = remotePlayRegistrar.connectionThread;
                    if (psConnectionThread != null) {
                        psConnectionThread.onError(message);
                    }
                }
                return;
            }
            case 28: {
                RemoteActivity remoteActivity = (RemoteActivity) this.target;
                PresentationController presentationController = (PresentationController) this.argument;
                byte[] byteTable = RemoteActivity.byteTable;
                // Shows the presentation on the remote activity.
                remoteActivity.showPresentation(presentationController);
                return;
            }
        }
    }
}
