/*
 * Shows a full-screen gamepad layout on a secondary display as an Android Presentation and
 * forwards that display's input to the main activity. onCreate makes the window full-size,
 * transparent and immersive, inflates the layout, and builds an OverlayTarget from its views and
 * the display's pixel size. While multiHold is set, joystick, gamepad and D-pad key and motion
 * events and back presses go to its activity, falling back to the Dialog defaults. Touches are
 * only observed. dismiss clears multiHold and the pending runnables before teardown, and show and
 * dismiss log failures instead of throwing them.
 */
package unnamed;

import android.app.Presentation;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.component.GamepadButtonPanel;

import org.tinylog.Logger;

import psplay.grill.com.R;

public final class PresentationController extends Presentation {

    public RelativeLayout remoteCacherLayerDefinitions;
    /**
     * Each dispatch method reads this field into a local once, so a concurrent dismiss that sets
     * it to null cannot cause a null dereference partway through a call. While it is null, no
     * input is forwarded.
     */
    public volatile MultiTypeHolder multiHold;
    public Runnable pendingStateHolder;
    public Runnable pendingStateStack;
    public int primaryFontSize4sp = -1;
    public int primaryLineHeightIndicatingStackStyleValue = -1;
    public int tertiaryFontType = -1;
    public int negativeFontSize = -1;
    /**
     * Decides how runWhenLaidOut handles a root that already has a size: false posts the callback
     * after 500 ms, and true waits for the next pre-draw.
     */
    public boolean homePageShouldUsingNet225 = false;

    public final RemoteActivity remoteActivity;
    public OverlayTarget overlayTarget;

    /**
     * The first activity supplies the Presentation's context with the secondary theme. Only the
     * third argument is kept, and onCreate later hands it to the button panel.
     */
    public PresentationController(RemoteActivity remoteActivity, Display display, RemoteActivity remoteActivity1) {
        super(remoteActivity, display, R.style.AppTheme_SecondaryPresentation);
        this.remoteActivity = remoteActivity1;
    }

    /**
     * Hides the system bars in two ways: through the compat insets controller, which lets a swipe
     * show the bars briefly, and through the deprecated system UI visibility flags. Each way runs
     * in its own try, so a failure in one does not skip the other.
     */
    public static void applyImmersiveMode(Window window) {
        try {
            WindowCompat.setDecorFitsSystemWindows(window, false);

            View decorView = window.getDecorView();
            // The compat controller picks the SDK level's implementation itself (35 and up, 30 to 34, 26 to 29, below 26).
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

            insetsController.hide(WindowInsetsCompat.Type.systemBars());
        } catch (Throwable e) {
            Logger.error(e, "SecondaryGamepadPresentation: WindowInsetsControllerCompat failed");
        }
        try {
            View decorView = window.getDecorView();
            // Sticky immersive mode together with hidden status and navigation bars, plus the
            // layout flags that keep content laid out as if the bars were absent.
            int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(flags);
        } catch (Throwable e) {
            Logger.error(e, "SecondaryGamepadPresentation: legacy SYSTEM_UI flags failed");
        }
    }

    /**
     * Without an overlay target or sizing root it only logs and never runs the callback. With a
     * sized root it either keeps the callback in pendingStateHolder and posts it after 500 ms, or
     * hands it to OneShotPreDrawListener.add when homePageShouldUsingNet225 is set. A root with zero width or height
     * waits for a global layout pass.
     */
    public final void runWhenLaidOut(Runnable onLaidOut) {
        OverlayTarget target = overlayTarget;
        if (target == null) {
            Logger.warn("Secondary presentation runWhenLaidOut: overlayTarget is null");
            return;
        }
        View sizingRoot = target.sizingRootView;
        if (sizingRoot == null) {
            Logger.warn("Secondary presentation runWhenLaidOut: sizingRootView is null");
            return;
        }
        if (sizingRoot.getWidth() > 0 && sizingRoot.getHeight() > 0) {
            if (!this.homePageShouldUsingNet225) {
                // The callback is stored before the delayed task is posted, and dismiss clears it.
                this.pendingStateHolder = onLaidOut;
                sizingRoot.postDelayed(new SignalingDispatchTask(7, this, onLaidOut), 500L);
                return;
            }
            OneShotPreDrawListener.add(sizingRoot, onLaidOut);
            return;
        }
        // A width or height of zero means the root has not been measured yet, so a global layout
        // listener is registered instead of running the callback now.
        sizingRoot.getViewTreeObserver().addOnGlobalLayoutListener(new RunWhenLaidOutListener(this, sizingRoot, onLaidOut));
    }

    @Override
    public final void dismiss() {
        // Clearing multiHold first stops every event override from forwarding to the activity
        // during and after teardown.
        this.pendingStateHolder = null;
        this.pendingStateStack = null;
        this.multiHold = null;
        try {
            super.dismiss();
        } catch (Throwable err) {
            Logger.error(err, "SecondaryGamepadPresentation.dismiss unexpected failure");
        }
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent ev) {
        MultiTypeHolder holder = multiHold;
        if (ev != null && holder != null) {
            int source = ev.getSource();
            // 16777232 equals 0x1000010, the same mask that dispatchKeyEvent uses. Each test
            // requires all bits of its mask to be present in the source, not just any one of them.
            boolean joystick = (source & 16777232) == 16777232;
            boolean gamepad = (source & 1025) == 1025;
            boolean dpad = (source & 513) == 513;
            if (joystick || gamepad || dpad) {
                try {
                    // The event is consumed only when the activity returns true. A false return or
                    // an exception falls through to the Presentation's own dispatch.
                    if (((ActivityController) holder.target).activity.dispatchGenericMotionEvent(ev)) {
                        return true;
                    }
                } catch (Throwable throwable) {
                    Logger.error(throwable, "Secondary presentation: forwardMotion failed; falling back to super");
                }
            }
        }
        return super.dispatchGenericMotionEvent(ev);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        MultiTypeHolder holder = multiHold;
        if (ev != null && holder != null) {
            try {
                // The holder sees every touch, but the event always continues to the
                // Presentation's own views.
                holder.handleTouchEvent(ev);
            } catch (Throwable throwable) {
                Logger.error(throwable, "Secondary presentation: observeTouch failed");
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent ev) {
        MultiTypeHolder holder = multiHold;
        if (ev != null && holder != null) {
            int source = ev.getSource();
            boolean joystick = (source & 0x1000010) == 0x1000010;
            boolean gamepad = (source & 0x401) == 0x401;
            boolean dpad = (source & 0x201) == 0x201;
            if (joystick || gamepad || dpad) {
                try {
                    if (((ActivityController) holder.target).activity.dispatchKeyEvent(ev)) {
                        return true;
                    }
                } catch (Throwable throwable) {
                    Logger.error(throwable, "Secondary presentation: forwardKey failed; falling back to super");
                }
            }
        }
        return super.dispatchKeyEvent(ev);
    }

    @Override
    public final void onAttachedToWindow() {
        // Immersive mode is applied again once the window is attached, and the template's insets
        // are re-requested so its listener runs against the attached window.
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) applyImmersiveMode(window);
        RelativeLayout root = remoteCacherLayerDefinitions;
        if (root != null) root.requestApplyInsets();
    }

    @Override
    public final void onBackPressed() {
        MultiTypeHolder holder = multiHold;
        if (holder != null) {
            // Routing the press through the activity's dispatcher lets the callbacks registered
            // there handle it. The Dialog default runs only when there is no holder or the call
            // throws.
            try {
                ((ActivityController) holder.target).activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            } catch (Throwable throwable) {
                Logger.error(throwable, "Secondary presentation: forwardBack failed; falling back to Dialog default");
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            try {
                // The size is set both here and through setLayout below, each in its own try, so a
                // failure in either is logged without stopping the rest of onCreate.
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = -1;
                params.height = -1;
                params.dimAmount = 0.0f;
                window.setAttributes(params);
            } catch (Throwable e) {
                Logger.error(e, "SecondaryGamepadPresentation: failed to enforce fullscreen window attrs");
            }
            try {
                window.setBackgroundDrawable(new ColorDrawable(0));
            } catch (Throwable e) {
                Logger.error(e, "SecondaryGamepadPresentation: failed to clear window background");
            }
            try {
                window.setLayout(-1, -1);
            } catch (Throwable e) {
                Logger.error(e, "SecondaryGamepadPresentation: setLayout failed");
            }
            window.clearFlags(2);
            window.addFlags(128);
            window.addFlags(512);
            window.addFlags(1024);
            window.addFlags(256);
            // The cutout mode field exists only from SDK 28.
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                } catch (Throwable e) {
                    Logger.error(e, "SecondaryGamepadPresentation: failed to set cutout mode");
                }
            }
            // Bar hiding runs after all the window flags have been set.
            applyImmersiveMode(window);
        }

        setContentView(R.layout.presentation_remote_default_gamepad);

        RelativeLayout template = findViewById(R.id.secondaryRootView);
        RelativeLayout gamepadRoot = findViewById(R.id.secondaryGamepadRootView);
        RelativeLayout portraitGamepadRoot = findViewById(R.id.secondaryGamepadRootViewPortrait);
        GamepadButtonPanel buttonPanel = findViewById(R.id.secondaryGamepadButtonPanel);
        View templateLayoutWrapper = template != null ? template.findViewById(R.id.templateLayoutWrapper) : null;

        // If the template, the gamepad root or the button panel is missing, onCreate returns
        // before setting overlayTarget, so runWhenLaidOut only logs a warning. The portrait root
        // and the wrapper may be null.
        if (template == null || gamepadRoot == null || buttonPanel == null) {
            Logger.warn("SecondaryGamepadPresentation: inflated layout missing required ids");
            return;
        }

        if (remoteActivity != null) {
            buttonPanel.remoteActivity = remoteActivity;
        }
        buttonPanel.setOnPanelCloseClickListener(new CloseClickListener(this, 8));

        this.remoteCacherLayerDefinitions = template;
        // The insets listener is installed and triggered at once; onAttachedToWindow and a gain of
        // focus request insets again through remoteCacherLayerDefinitions.
        ViewCompat.setOnApplyWindowInsetsListener(template, new ApplyInsetsListener(this, 12));
        template.requestApplyInsets();

        // Physical size of the secondary display, falling back to its real metrics.
        int displayWidth = 0;
        int displayHeight = 0;
        Display display = getDisplay();
        if (display != null) {
            try {
                Display.Mode mode = display.getMode();
                if (mode != null) {
                    int physicalWidth = mode.getPhysicalWidth();
                    int physicalHeight = mode.getPhysicalHeight();
                    // A mode that reports a zero or negative size is ignored, leaving the width at
                    // 0 so the metrics fallback runs.
                    if (physicalWidth > 0 && physicalHeight > 0) {
                        displayWidth = physicalWidth;
                        displayHeight = physicalHeight;
                    }
                }
            } catch (Throwable ignored) {
                // fall through to the real metrics
            }
            // Only the width is tested because both values are always set together. If both
            // sources fail, the OverlayTarget gets a size of 0 by 0.
            if (displayWidth == 0) {
                try {
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getRealMetrics(metrics);
                    if (metrics.widthPixels > 0 && metrics.heightPixels > 0) {
                        displayWidth = metrics.widthPixels;
                        displayHeight = metrics.heightPixels;
                    }
                } catch (Throwable ignored) {
                    // size stays unknown
                }
            }
        }

        // The wrapper view is passed in place of the template when it exists, and the template is
        // also passed on its own as the next argument.
        this.overlayTarget = new OverlayTarget(
                OverlayRole.SECONDARY,
                getContext(),
                gamepadRoot,
                portraitGamepadRoot,
                buttonPanel,
                templateLayoutWrapper != null ? templateLayoutWrapper : template,
                template,
                displayWidth,
                displayHeight
        );
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Window window = getWindow();
        if (window != null) applyImmersiveMode(window);
        // Immersive mode is reapplied on any change of focus, but insets are re-requested only
        // when focus is gained.
        if (hasFocus) {
            RelativeLayout root = remoteCacherLayerDefinitions;
            if (root != null) root.requestApplyInsets();
        }
    }

    @Override
    public final void show() {
        try {
            super.show();
        } catch (WindowManager.InvalidDisplayException e) {
            Logger.error(e, "SecondaryGamepadPresentation.show failed (display revoked)");
        } catch (Throwable t) {
            Logger.error(t, "SecondaryGamepadPresentation.show unexpected failure");
        }
    }
}
