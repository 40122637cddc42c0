package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import com.bellarex.psplay.GamepadActivity;
import com.bellarex.psplay.TvPsnLoginActivity;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.bellarex.psplay.renderer.UpscaleRendererErrorListener;

import kotlin.jvm.internal.Ref;

/**
 * One Runnable that runs one of many tasks picked by caseId. target, payload and extra mean
 * something different in each case and are cast to that case's types, so a wrong combination fails
 * with ClassCastException when run.
 */
public final class TaskRunnable2 implements Runnable {

    public final int caseId;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * caseId comes last in the argument list even though it is the first thing run() reads.
     */
    public TaskRunnable2(Object target, Object payload, Object extra, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 7: {
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                PlayerSession playerSession = (PlayerSession) this.payload;
                GamepadMappingInput gamepadMappingInput = (GamepadMappingInput) this.extra;
                ActivityController activityController = (ActivityController) multiTypeHolder.target;
                activityController.activity.handler.post(new DispatchTask2(10, playerSession, gamepadMappingInput));
                return;
            }
            case 4: {
                com.bellarex.psplay.renderer.GlUpscaleRenderer glUpscaleRenderer = (com.bellarex.psplay.renderer.GlUpscaleRenderer) this.target;
                UpscaleRendererErrorListener.UpscaleError upscaleError = (UpscaleRendererErrorListener.UpscaleError) this.payload;
                String message = (String) this.extra;
                glUpscaleRenderer.errorListener.onFatalError(upscaleError, message);
                return;
            }
            // Written (missing from the first commit).
            case 19: {
                // The TV sign-in toolbar's D-pad order, once its menu is laid out: the up arrow and the
                // problems button lead to each other left and right, both lead down to the page, and up
                // from the page leads to the problems button (or the up arrow when there is none).
                TvPsnLoginActivity activity = (TvPsnLoginActivity) this.target;
                MaterialToolbar toolbar = (MaterialToolbar) this.payload;
                MaterialButton problemsButton = (MaterialButton) this.extra;
                CharSequence upDescription = toolbar.getNavigationContentDescription();
                View upButton = upDescription == null ? null
                        : TvPsnLoginActivity.findViewByContentDescription(toolbar, upDescription.toString());
                ArrayList<View> toolbarViews = new ArrayList<>();
                TvPsnLoginActivity.collectFocusableViews(toolbar, toolbarViews);
                if (upButton != null && !toolbarViews.contains(upButton)) {
                    toolbarViews.add(upButton);
                }
                if (problemsButton != null && !toolbarViews.contains(problemsButton)) {
                    toolbarViews.add(problemsButton);
                }
                WebView page = activity.webView;
                for (View view : toolbarViews) {
                    if (view.getId() == View.NO_ID) {
                        view.setId(View.generateViewId());
                    }
                    if (page != null) {
                        view.setNextFocusDownId(page.getId());
                    }
                }
                if (upButton != null && problemsButton != null) {
                    upButton.setNextFocusRightId(problemsButton.getId());
                    problemsButton.setNextFocusLeftId(upButton.getId());
                }
                View upTarget = problemsButton != null ? problemsButton : upButton;
                if (page != null && upTarget != null) {
                    page.setNextFocusUpId(upTarget.getId());
                }
                return;
            }
            case 6: {
                GamepadActivity gamepadActivity = (GamepadActivity) this.target;
                ArrayList profiles = (ArrayList) this.payload;
                ArrayList deviceIds = (ArrayList) this.extra;
                SparseArray<ControllerProfile> controllers = gamepadActivity.controllers;
                if (gamepadActivity.isFinishing()) {
                    for (int i = 0; i < profiles.size(); i++) {
                        ControllerMappingUtils.closeVibrationController((ControllerProfile) profiles.get(i));
                    }
                    return;
                }
                for (int i = 0; i < deviceIds.size(); i++) {
                    int deviceId = ((Integer) deviceIds.get(i)).intValue();
                    ControllerProfile profile = (ControllerProfile) profiles.get(i);
                    // A second profile for an already known device is closed and the first one is
                    // kept.
                    if (controllers.get(deviceId) != null) {
                        ControllerMappingUtils.closeVibrationController(profile);
                    } else {
                        controllers.put(deviceId, profile);
                        gamepadActivity.onControllerConnected(profile.deviceId);
                    }
                }
                return;
            }
            case 10:
                ConsoleRegistrar.cleanupPairing((AtomicBoolean) this.target, (Ref.ObjectRef) this.payload, (ConsoleRegistrar) this.extra);
                return;
            case 9: {
                RegistrationConnector streamSessionController = (RegistrationConnector) this.target;
                // The session is stopped before the listener hears of the close, and the state
                // reset comes last.
                streamSessionController.stopSearch();
                streamSessionController.stateStore.invoke((String) this.payload, (String) this.extra);
                streamSessionController.isStarted.set(false);
                streamSessionController.connectionState = 0;
                streamSessionController.registration = null;
                streamSessionController.hostAddress = null;
                streamSessionController.remoteWakeEnabled = false;
                return;
            }
        }
    }
}
