package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.media.MediaRouter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.PreferenceManager;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps at most one Presentation on a secondary display for the activity. It picks the display
 * through MediaRouter first and DisplayManager second, and moves the gamepad between the
 * presentation and the main overlay through the callback.
 */
/*
 * The rest of SecondaryDisplayController: members whose names are not in the build yet. Each moves into
 * SecondaryDisplayController (src/main) once what it needs compiles; this piece is deleted when all its lines stand there.
 */
public final class SecondaryDisplayController {

    public final RemoteActivity activity;
    public final ActivityController callback;
    public final RemoteActivity ownerActivity;
    public final DisplayManager displayManager;
    public final MediaRouter mediaRouter;
    public final Handler mainHandler;

    public PresentationController presentation;
    public boolean paused;
    public boolean destroyed;

    public DisplayChangeListener displayListener;
    public RouteChangeCallback routeCallback;


    public SecondaryDisplayController(RemoteActivity activity, ActivityController callback,
                                      RemoteActivity ownerActivity) {
        this.activity = activity;
        this.callback = callback;
        this.ownerActivity = ownerActivity;
        this.displayManager = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
        this.mediaRouter = (MediaRouter) activity.getSystemService(Context.MEDIA_ROUTER_SERVICE);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Safe to call repeatedly. It does nothing while paused, destroyed or finishing. With no
     * usable display it dismisses any current presentation. It keeps a presentation that is
     * already on the same valid display and otherwise replaces it.
     */
    public final void refreshPresentation() {
        if (destroyed || activity.isFinishing() || paused) {
            return;
        }

        boolean allowVirtual = false;
        try {
            allowVirtual = PreferenceManager.getInstance(
                    activity.getApplicationContext()).isAllowVirtualDisplaysEnabled();
        } catch (Throwable ignored) {}
        // Built-in displays without a touchscreen are always excluded here.
        Display display = findDisplay(activity, mediaRouter, displayManager, allowVirtual, true);
        if (display == null) {
            if (presentation != null) {
                dismissPresentation(StopReason.REMOVED);
            }
            return;
        }
        if (presentation != null) {
            // Counts as different when the current display is null, invalid or unreadable, which
            // forces a new presentation.
            boolean sameDisplay;
            try {
                Display current = presentation.getDisplay();
                boolean valid = false;
                try {
                    Display pDisplay = presentation.getDisplay();
                    valid = pDisplay != null && pDisplay.isValid();
                } catch (Throwable ignored) {}
                sameDisplay = current != null
                        && current.getDisplayId() == display.getDisplayId()
                        && valid;
            } catch (Throwable ignored) {
                sameDisplay = false;
            }
            if (sameDisplay) {
                return;
            }
            dismissPresentation(StopReason.REMOVED);
        }

        try {
            Log2.infoFormat("Secondary display detected: id={} name={}", display.getDisplayId(), display.getName());
            PresentationController nextPresentation = new PresentationController(activity, display, ownerActivity);
            // The listener is given this specific presentation, so it can tell its own dismissal
            // apart from a replacement's.
            nextPresentation.setOnDismissListener(new DialogDismissListener(this, nextPresentation));
            nextPresentation.show();

            // The field is set only once the dialog is showing. If show() does not reach that
            // state, presentation stays null, because any previous one was already dismissed, and
            // the gamepad is not attached.
            if (nextPresentation.isShowing()) {
                presentation = nextPresentation;
                Log2.info("Secondary presentation shown");
                callback.attachGamepad(nextPresentation);
            } else {
                Log2.warn("Secondary presentation did not enter showing state");
            }
        } catch (Throwable e) {
            Log2.error("Failed to bring up secondary presentation", e);
            presentation = null;
        }
    }

    /**
     * Clears the field and removes the dismiss listener before dismissing, so dismiss() cannot
     * re-enter through the listener. Does nothing when there is no presentation. Otherwise it
     * always restores the main overlay.
     */
    public final void dismissPresentation(StopReason reason) {
        PresentationController p = presentation;
        if (p == null) {
            return;
        }
        presentation = null;

        try {
            p.setOnDismissListener(null);
            p.dismiss();
        } catch (Throwable ignored) {}

        Log2.infoFormat("Secondary presentation dismissed (reason={})", reason);
        callback.restoreMainOverlay();
    }

    /**
     * Only the first call has any effect. destroyed is set first so refreshPresentation returns
     * early from then on. Listeners are removed before dismissing so no callback can bring the
     * presentation back.
     */
    public final void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        if (displayListener != null && displayManager != null) {
            try {
                displayManager.unregisterDisplayListener(displayListener);
            } catch (Throwable ignored) {}
            displayListener = null;
        }
        if (routeCallback != null && mediaRouter != null) {
            try {
                mediaRouter.removeCallback(routeCallback);
            } catch (Throwable ignored) {}
            routeCallback = null;
        }
        dismissPresentation(StopReason.ACTIVITY_DESTROY);
    }
}
