/*
 * Shows a presentation on a secondary display and keeps it in step with which displays are usable.
 * refreshPresentation picks a display through findDisplay and keeps the current presentation only
 * when it is still on that same valid display. Otherwise it dismisses the old one and shows a new
 * one, handing it to the callback's attachGamepad. dismissPresentation undoes this and asks the
 * callback to restore the main overlay. The paused and destroyed flags gate refreshes, and destroy
 * is one-way.
 */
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
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.tinylog.Logger;

public final class SecondaryDisplayController {

    public final RemoteActivity activity;
    public final ActivityController callback;
    public final RemoteActivity ownerActivity;
    public final DisplayManager displayManager;
    public final MediaRouter mediaRouter;
    public final Handler mainHandler;

    /**
     * Set only after a new presentation reports isShowing, and cleared before any dismissal.
     */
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

    public final void refreshPresentation() {
        // A destroyed, finishing or paused controller never shows or replaces a presentation.
        if (destroyed || activity.isFinishing() || paused) {
            return;
        }

        boolean allowVirtual = false;
        // Any failure while reading the preference leaves virtual displays disallowed.
        try {
            allowVirtual = PreferenceManager.getInstance(
                    activity.getApplicationContext()).isAllowVirtualDisplaysEnabled();
        } catch (Throwable ignored) {}
        Display display = findDisplay(activity, mediaRouter, displayManager, allowVirtual, true);
        if (display == null) {
            if (presentation != null) {
                dismissPresentation(StopReason.REMOVED);
            }
            return;
        }
        // The current presentation is kept only if its display has the chosen id and is still
        // valid. Any exception while checking counts as a different display and forces a rebuild.
        if (presentation != null) {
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
            Logger.info("Secondary display detected: id={} name={}", display.getDisplayId(), display.getName());
            PresentationController nextPresentation = new PresentationController(activity, display, ownerActivity);
            // The dismiss listener receives this controller and the new presentation, and is
            // attached before show.
            nextPresentation.setOnDismissListener(new DialogDismissListener(this, nextPresentation));
            nextPresentation.show();

            // A presentation that does not reach the showing state is neither stored nor passed to
            // attachGamepad, so the next refresh tries again.
            if (nextPresentation.isShowing()) {
                presentation = nextPresentation;
                Logger.info("Secondary presentation shown");
                callback.attachGamepad(nextPresentation);
            } else {
                Logger.warn("Secondary presentation did not enter showing state");
            }
        } catch (Throwable e) {
            // Any failure leaves the field null, so nothing half-built is kept.
            Logger.error(e, "Failed to bring up secondary presentation");
            presentation = null;
        }
    }

    public final void dismissPresentation(StopReason reason) {
        // Clearing the field before dismissing makes a repeated or re-entrant call find null and
        // return without a second restoreMainOverlay.
        PresentationController p = presentation;
        if (p == null) {
            return;
        }
        presentation = null;

        try {
            // The listener attached in refreshPresentation is removed first. Dismiss failures are
            // ignored, and the overlay is restored regardless.
            p.setOnDismissListener(null);
            p.dismiss();
        } catch (Throwable ignored) {}

        Logger.info("Secondary presentation dismissed (reason={})", reason);
        callback.restoreMainOverlay();
    }

    public final void destroy() {
        // Later calls return early. Setting destroyed first also turns every later
        // refreshPresentation into a no-op.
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

    /**
     * Shared by all instances and threads. Because add returns true only once per id, the built-in
     * display message is logged only the first time that id is rejected.
     */
    public static final Set<Integer> ignoredDisplayIds =
            Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());

    public static final Method displayTypeMethod;

    // Display.getType() is not part of the public SDK, so it is looked up reflectively
    static {
        Method method = null;
        try {
            method = Display.class.getMethod("getType");
        } catch (Throwable ignored) {}
        displayTypeMethod = method;
    }

    /**
     * Returns null when the reflective lookup failed, the call throws, or the result is not an
     * Integer.
     */
    public static Integer getDisplayType(Display display) {
        if (displayTypeMethod == null) {
            return null;
        }
        try {
            Object value = displayTypeMethod.invoke(display);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Reads the touchscreen kind from a context bound to the display. Any failure yields
     * TOUCHSCREEN_UNDEFINED, which never equals TOUCHSCREEN_NOTOUCH, so isUsableDisplay keeps that
     * display.
     */
    public static int getTouchscreenType(Activity activity, Display display) {
        Context dc = null;
        try {
            dc = Objects.requireNonNull(activity.createDisplayContext(display));
            return dc.getResources().getConfiguration().touchscreen;
        } catch (Throwable ignored) {
            return Configuration.TOUCHSCREEN_UNDEFINED;
        } finally {
            if (dc != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    try {
                        dc.getClass().getMethod("release").invoke(dc);
                    } catch (Throwable ignored) {}
                }
            }
        }
    }

    /**
     * Gets its own router and display manager from the activity, and reads the virtual-display
     * preference the same way refreshPresentation does.
     */
    public static Display findPresentationDisplay(Activity activity, boolean excludeBuiltIn) {
        MediaRouter router = (MediaRouter) activity.getSystemService(Context.MEDIA_ROUTER_SERVICE);
        DisplayManager dm = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
        boolean allowVirtual = false;
        try {
            allowVirtual = PreferenceManager.getInstance(
                    activity.getApplicationContext()).isAllowVirtualDisplaysEnabled();
        } catch (Throwable ignored) {}
        return findDisplay(activity, router, dm, allowVirtual, excludeBuiltIn);
    }

    public static boolean isUsableDisplay(Activity activity, Display display,
                                          boolean allowVirtual, boolean excludeBuiltIn) {
        // Checks run in this order: default or invalid display, private flag, built-in display
        // without touch on Android R and newer, then virtual type unless allowed. Any exception
        // rejects the display.
        if (display == null) {
            return false;
        }
        try {
            if (display.getDisplayId() == Display.DEFAULT_DISPLAY
                    || !display.isValid()) {
                return false;
            }
            if ((display.getFlags() & Display.FLAG_PRIVATE) != 0) {
                return false;
            }
            if (excludeBuiltIn
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Integer type = getDisplayType(display);
                // display type 1 is a built-in display
                if (type != null
                        && type == 1
                        && getTouchscreenType(activity, display)
                                == Configuration.TOUCHSCREEN_NOTOUCH) {
                    if (ignoredDisplayIds.add(display.getDisplayId())) {
                        Logger.info(
                                "Ignoring built-in display id={} name='{}' for the gamepad overlay, it has no touchscreen of its own",
                                display.getDisplayId(), display.getName());
                    }
                    return false;
                }
            }
            // Allowing virtual displays skips only the virtual check; the built-in rule above
            // still applies.
            if (allowVirtual) {
                return true;
            }
            Integer type = getDisplayType(display);
            // display type 5 is a virtual display
            if (type != null && type == 5) {
                Logger.info("Ignoring virtual (capture/cast) display id={} name='{}'",
                        display.getDisplayId(), display.getName());
                return false;
            }
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static Display findDisplay(Activity context, MediaRouter router, DisplayManager displayManager,
                                      boolean allowVirtual, boolean excludeBuiltIn) {
        // The selected live-video route's display is preferred. Only when it is missing or
        // unusable are presentation-category displays scanned, taking the first usable one.
        // Failures in either source are swallowed, and null means no usable display was found.
        if (router != null) {
            try {
                MediaRouter.RouteInfo route = router.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_VIDEO);
                if (route != null) {
                    Display display = route.getPresentationDisplay();
                    if (isUsableDisplay(context, display, allowVirtual, excludeBuiltIn)) {
                        return display;
                    }
                }
            } catch (Throwable ignored) {}
        }

        if (displayManager != null) {
            try {
                Display[] displays = displayManager.getDisplays(
                        DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
                for (Display display : displays) {
                    if (isUsableDisplay(context, display, allowVirtual, excludeBuiltIn)) {
                        return display;
                    }
                }
            } catch (Throwable ignored) {}
        }
        return null;
    }
}
