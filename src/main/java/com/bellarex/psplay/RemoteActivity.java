package com.bellarex.psplay;

import android.app.Dialog;
import android.app.Presentation;
import android.content.Intent;
import android.media.MediaRouter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.Display;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bellarex.bitstreamparsing.BitstreamDecoder;
import com.bellarex.psplay.component.GamepadButtonPanel;
import com.bellarex.psplay.enumeration.Bitrate;
import com.bellarex.psplay.enumeration.DualSenseMappingType;
import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.enumeration.RendererEngine;
import com.bellarex.psplay.enumeration.Resolution;
import com.bellarex.psplay.enumeration.VideoFormat;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.RemotePreferenceModel;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayload;
import com.bellarex.psplay.renderer.GlUpscaleRenderer;
import com.bellarex.psplay.renderer.UpscalerRenderer;
import com.bellarex.psplay.renderer.vk.nat.VulkanNativeRenderer;
import com.bellarex.psplay.surface.StreamView;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import GK.takion.proto.Takion$ResolutionPayload;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.tinylog.Logger;

import psplay.grill.com.R;
import unnamed.ActivityController;
import unnamed.ActivityDisplayHost;
import unnamed.ConsoleManager;
import unnamed.FileUtils;
import unnamed.DisplayHost;
import unnamed.EditEndReason;
import unnamed.OverlayTarget;
import unnamed.PresentationController;
import unnamed.PresentationDisplayHost;
import unnamed.RouteChangeCallback;
import unnamed.SecondaryDisplayController;
import unnamed.StreamCutoutManager;
import unnamed.AppUtils3;
import unnamed.ConsoleItem;
import unnamed.ControllerInputProcessor;
import unnamed.ControllerMappingUtils;
import unnamed.TaskRunner;
import unnamed.ControllerProfile;
import unnamed.DecoderListener;
import unnamed.DecoderPipeline;
import unnamed.FecFrame;
import unnamed.FecStats;
import unnamed.KeyBinding;
import unnamed.MappingConfig;
import unnamed.MultiTypeHolder;
import unnamed.MotionHost;
import unnamed.MotionSensorListener;
import unnamed.PlayerSession;
import unnamed.SignalingDispatchTask;
import unnamed.RegistrationFlow;
import unnamed.RemotePlayRegistrar;
import unnamed.ResultHandler;
import unnamed.SessionErrorEvent;
import unnamed.StreamSelection;
import unnamed.StreamSettings;
import unnamed.StreamWorker;
import unnamed.TimingRecord;
import unnamed.TouchHelper;
import unnamed.UpscaleErrorHandler;
import unnamed.VideoDecoderWrapper;

/**
 * The stream screen: the stream view, the renderer the settings choose between the decoder and the view's
 * surface, and the decoder drawing into it. Once the window has a surface, the screen listens to the session's
 * DecoderPipeline: the first resolution the frame receiver publishes starts the decoder and the decode thread
 * (ResultHandler kind 4), which take the queued frames to the decoder. The keys of game controllers are the first
 * player's input: the controller input handler (MultiTypeHolder type 28) keeps the player's pad state, and the
 * gamepad checker (ResetTask 20, started with the video) sends its changes to the console.
 * Started for a registered console (RemoteLauncher.createIntent: its address, registration and whether the address
 * is on the local network), the screen starts the local session through its RemotePlayRegistrar and is the session's
 * listener; the session closes when the screen goes.
 */
public class RemoteActivity extends MicrophoneActivity implements SurfaceHolder.Callback, DecoderListener,
        DecoderPipeline.ResolutionListener, ConsoleItem, unnamed.TouchListener, unnamed.JoystickListener {
    /** Asks for the stream's first key frame before the decode task gives up. */
    public static final int KEY_FRAME_REQUESTS = 10;
    public PreferenceManager preferenceManager;
    public StreamView streamView;
    /** Null when the decoder draws straight onto the stream view's surface. */
    public UpscalerRenderer upscalerRenderer;
    /** The surface the decoder draws into: the renderer's input, or the stream view's own. */
    public Surface decoderSurface;
    public VideoDecoderWrapper videoDecoder;
    /** Set when the native Vulkan renderer failed to start; the screen falls back to the OpenGL one. */
    public boolean nativeVulkanDisabled;
    /** The "which PS5" list, when the account has several matching consoles (TaskRunnable2 16). */
    public AlertDialog clientChooserDialog;
    /** The renderer error dialog, once one is shown. */
    public AlertDialog errorDialog;

    /** The stream: its settings and the worker that receives it (set by whoever starts the session). */
    public StreamSettings streamSettings;
    public StreamWorker streamControl;
    /** The frame receiver's hand-off this screen decodes from. */
    public DecoderPipeline frameQueues;
    /** Starts the video (ResultHandler kind 4) when the stream's resolution is known. */
    public ResultHandler videoStart;
    public boolean videoStarted;
    /** A change tells the decode task to reset the decoder before its next frame. */
    public volatile int decoderGeneration;
    public int displayRefreshRate;
    public Thread videoProcessingThread;
    public volatile boolean videoProcessingRunning;
    public Thread gamepadCheckerThread;
    public volatile boolean gamepadCheckerRunning;
    /** The first player's pad state, and the handler that turns controller keys into it. */
    public final PlayerSession playerSession = new PlayerSession(0);
    public MultiTypeHolder controllerInput;
    /** With the stream settings' multiplayer switch on: the players, which slot each controller plays in, the
     * processor of the further controllers' input and the status line (null with the switch off). */
    public unnamed.InputSource2 players;
    public unnamed.PairingSource pairing;
    public ControllerInputProcessor inputProcessor;
    public unnamed.GamepadStateHolder multiplayerStatus;
    /** With a PS5 (whose joins take an account): the multiplayer menu, whose account card a joining player answers. */
    public unnamed.DeviceMapper deviceMapper;
    /** The pads the device's own motion sensors move (the settings' motion sensor emulation), by pad index. */
    public final SparseArray<PlayerSession> motionTargets = new SparseArray<>();
    /** Registered for the device's gyroscope and accelerometer while the screen is resumed and the setting is on. */
    public MotionSensorListener motionSensorListener;
    /** The USB controllers the app drives itself (native gamepad mode; null with it off). */
    public com.bellarex.nativegamepad.UsbService usbGamepads;
    /** The profiles of the game controllers met, by input device id. */
    public final SparseArray<ControllerProfile> controllers = new SparseArray<>();
    /** Their custom mappings (the mapping editor's, by the device's descriptor), read with the profile; none: unmapped. */
    public final SparseArray<MappingConfig> mappings = new SparseArray<>();
    /**
     * ControllerMappingUtils.remapKeyCode's modernAppVersion and forceDirectMapping: with either, a kind 9 controller's
     * BTN_* scan codes are read directly. What sets them is not in the first commit; both stay off.
     */
    public boolean buttonRemapping;
    public boolean triggerRemapping;
    /** The sticks' radial dead zones (the settings' factors, percent, as a fraction of full travel). */
    public float mainStickDeadzone;
    public float secondStickDeadzone;
    /** The screen's main-thread tasks (the controller input's microphone, exit and touch pad gesture ends). */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile boolean firstFrameQueued;
    public TextView performanceOverlay;
    /** The console's address (the console and the session with it, null when the screen was opened without one, and
     * the microphone are MicrophoneActivity's). */
    public String consoleIp;
    /** The search for the console once it did not answer at consoleIp (started once, by reportError). */
    public RegistrationFlow registrationFlow;

    /** A static byte table that several first-commit classes read (the first commit's RemoteActivity.k4 and its other names). */
    public static byte[] sharedBytes;
    /**
     * The licence is checked again while the stream shows (the first picture starts it, then every
     * LICENSE_RECHECK_MS), as the home checked it at the start; refused, the stream ends (onLicenseRechecked).
     */
    public static final long LICENSE_RECHECK_MS = 20000L;
    public com.bellarex.psplay.infrastucture.AppManager appManager;
    public final Runnable licenseRecheck = () -> {
        new unnamed.ConsumerAdapter(this, 6).accept("licence re-check");
        handler.postDelayed(this.licenseRecheck, LICENSE_RECHECK_MS);
    };
    /** The cutouts of the stream shown on a second display, and the editor that picks them. */
    public StreamCutoutManager streamCutoutManager;
    /** The presentation on a second display and the root of its views, while one is shown. */
    public Presentation presentation;
    public ViewGroup presentationRoot;
    /** Started on a TV (the intent says so): no cutouts there. */
    public boolean isTv;
    public boolean inPictureInPicture;
    /**
     * The cutout editor is blocked while another screen of the stream (the passcode, a menu) is over it, or not
     * allowed; what sets these (those screens) is not in the build.
     */
    public boolean cutoutEditingBlocked;
    public boolean cutoutEditingAllowed = true;
    /** Set once the stream shows its first picture: the editor needs the picture to pick regions from. */
    public boolean cutoutEditingReady;
    public VideoFormat videoFormat = VideoFormat.KEEP_ASPECT_RATIO;
    /** The on-screen gamepad on the stream's display and on the second display (null while not shown). */
    public View primaryOverlay;
    public View secondaryOverlay;
    /**
     * The second display's presentation (SecondaryDisplayController: it shows one on a second display while the screen
     * is started) with the on-screen gamepad's panel; the cutouts join it once it is laid out.
     */
    public SecondaryDisplayController secondaryDisplay;
    /** Set as the screen stops / is destroyed (the overlays are then not brought back). */
    public boolean stopped;
    public boolean closing;
    /** When Back last reached onUnhandledBack (the double click that stops the stream). */
    public long lastUnhandledBack = Long.MIN_VALUE / 2;
    /** Set once the session has been ended (stopStream). */
    public boolean sessionStopped;
    /**
     * The on-screen gamepad on the stream's display (buildMainOverlay): its views, and whether it is shown (the custom
     * gamepad's own layouts of its components are not in the build: the pad's parts stand at fixed places).
     */
    public OverlayTarget mainOverlay;
    public boolean overlayEnabled = true;
    /** The on-screen gamepad's action buttons (cross, circle, square, triangle). */
    public unnamed.TouchButtonPad actionButtons;
    /** The on-screen gamepad's shoulder buttons: L2 and L1, R1 and R2. */
    public unnamed.ShoulderButtonView leftShoulderButtons;
    public unnamed.ShoulderButtonView rightShoulderButtons;
    /** The on-screen gamepad's digital pad (the layouts' POV), with the digital pad settings. */
    public unnamed.DigitalPadView digitalPad;
    /**
     * The stream menu: collapsed, a button that expands it (ClickHandler's default); expanded, its entries (ClickHandler
     * 3 disconnect, 2 settings, 4 keyboard), which fade out (animator) 3.5 s after they showed, then collapse.
     */
    public View collapsedView;
    public View expandedView;
    public boolean collapsed = true;
    /** The menu locked, or its views animated by hand: nothing in the build sets these. */
    public boolean controlsLocked;
    public boolean viewAnimating;
    /** Counts the menu's expansions: a fade-out posted for an earlier one (RunnableTask 5) does nothing. */
    public int animationToken;
    /** Set while the expanded menu is to fade out. */
    public boolean animationActive;
    public android.animation.ObjectAnimator animator;
    /** Set while the menu's keyboard entry shows the soft keyboard. */
    public boolean keyboardShown;
    /** The game controller the first player used last (null until one is used). */
    public ControllerProfile controller;
    /** The stream's picture as the pad's touch pad: a transparent TouchpadView over the stream view. */
    public unnamed.TouchpadView touchpadView;

    // --- the floating sticks of the second display's gamepad (MultiTypeHolder.handleTouchEvent moves them)
    /** The sticks while the second display shows the gamepad (null otherwise). */
    public TouchHelper touchHelper;
    /** Set while the second display shows the on-screen gamepad. */
    public boolean touchControlsVisible;
    /** Touch input held back; nothing on the stream screen holds it back in the first commit. */
    public boolean inputBlocked;
    /** The sticks follow a new finger; the setting that turns this off is not in the first commit. */
    public boolean dynamicJoysticksEnabled = true;
    /** Where a finger does not move a stick (the panel, the screen's top and bottom strips), measured once. */
    public final ArrayList<Rect> blockedRects = new ArrayList<>();
    public Rect panelBounds = new Rect();

    /** The stream shows its picture and the screen is not closing. */
    public boolean isStreamReady() {
        return firstFrameQueued && !closing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unnamed.InstallVersionCheck.setStream(this);
        preferenceManager = PreferenceManager.getInstance(this);
        // the stream's orientation (the gamepad settings')
        com.bellarex.customgamepad.preference.OrientationPreferenceModel orientation =
                com.bellarex.customgamepad.preference.PreferenceManager.getInstance(this).orientationModel;
        setRequestedOrientation(screenOrientation(orientation, orientation.getStreamingOrientationType()));
        streamView = new StreamView(this);
        setContentView(streamView);
        streamView.getHolder().addCallback(this);
        displayRefreshRate = Math.round(getCurrentDisplay().getRefreshRate());
        controllerInput = new MultiTypeHolder(new ActivityController(this), 28);
        motionTargets.put(0, playerSession);
        // Fingers on the stream are the first player's touch pad (the gamepad settings' touch pad feedback, movement
        // and threshold); the controller sender sends them as touch events.
        com.bellarex.customgamepad.preference.TouchpadModel touchpad =
                com.bellarex.customgamepad.preference.PreferenceManager.getInstance(this).touchpadModel;
        touchpadView = new unnamed.TouchpadView(this, new unnamed.TouchpadSettings(true, true, true, false,
                touchpad.getVibrateOnDown(), touchpad.getVibrateOnUp(), touchpad.getAllowMovement(), touchpad.getTouchPadThreshold()));
        touchpadView.listener = new unnamed.StreamTouchpadListener(playerSession);
        addContentView(touchpadView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The waiting text until the first frame (DispatchTask2 29 tells in it that the console is being woken)
        TextView waitText = new TextView(this);
        waitText.setId(R.id.pleasWaitText);
        waitText.setText(R.string.pleaseWait);
        addContentView(waitText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        buildMainOverlay();
        RemotePreferenceModel settings = preferenceManager.remotePreferenceModel;
        mainStickDeadzone = settings.getMainGamepadAnalogStickDeadZoneFactor() / 100f;
        secondStickDeadzone = settings.getSecondGamepadAnalogStickDeadZoneFactor() / 100f;
        // The settings' native gamepad mode: the app drives a DualSense on USB itself (UsbService) for the first player.
        if (settings.isNativeGamepadModeEnabled()) {
            usbGamepads = new com.bellarex.nativegamepad.UsbService(this, playerSession, settings.getNativeGamepadLighBarColor(),
                    settings.getHapticFeedbackMode() == com.bellarex.psplay.enumeration.HapticFeedbackMode.ENABLED);
            usbGamepads.start();
        }
        streamCutoutManager = new StreamCutoutManager(this, new ActivityController(this), new ConsoleManager(preferenceManager));
        secondaryDisplay = new SecondaryDisplayController(this, new ActivityController(this), this);
        // Back (the key, or the close button of the second display's gamepad panel) goes to the multiplayer menu, then
        // the cutout editor, then ends the stream (onUnhandledBack)
        getOnBackPressedDispatcher().addCallback(this, new unnamed.ClickHandler2(5, this, true));
        if (secondaryDisplay.mediaRouter != null) {
            secondaryDisplay.routeCallback = new RouteChangeCallback(secondaryDisplay);
            secondaryDisplay.mediaRouter.addCallback(MediaRouter.ROUTE_TYPE_LIVE_VIDEO, secondaryDisplay.routeCallback);
        }
        Intent intent = getIntent();
        registrationModel = intent.getParcelableExtra(IntentMsg.REGISTER_MODEL.toString());
        consoleIp = intent.getStringExtra(IntentMsg.PS_IP.toString());
        isTv = intent.getBooleanExtra(IntentMsg.IS_TV_DEVICE.toString(), false);
        if (registrationModel != null && preferenceManager.remotePreferenceModel.isMultiplayerEnabled()) {
            players = new unnamed.InputSource2(this);
            pairing = new unnamed.PairingSource();
            unnamed.ComposeViewHolder statusLine = new unnamed.ComposeViewHolder(this);
            addContentView(statusLine.container,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            multiplayerStatus = new unnamed.GamepadStateHolder(new ActivityController(this), statusLine);
            unnamed.MultiplayerPhoneLinkController menu = null;
            if (players.multiAccount) {
                menu = new unnamed.MultiplayerPhoneLinkController(new unnamed.MultiplayerHost(this, statusLine),
                        new ActivityController(this), new unnamed.SettingsStore(this, preferenceManager), multiplayerStatus,
                        new ActivityController(this), 0L);
                menu.inputSource = players;
                players.linkController = menu;
                deviceMapper = new unnamed.DeviceMapper(menu);
            }
            inputProcessor = new ControllerInputProcessor(players, pairing, menu, new TaskRunner(multiplayerStatus, 19),
                    playerSession, new ActivityController(this));
        }
        if (registrationModel != null) {
            startSession(intent.getBooleanExtra(IntentMsg.USE_LOCAL_CONSOLE_STREAM_OVERRIDE.toString(), false));
        }
    }

    /**
     * The stream's overlay (stream_overlay) over the picture: the on-screen gamepad of this display, shown with the
     * settings' transparency while overlayEnabled and no second display takes it (ActivityController). Its action
     * buttons (TouchButtonPad, with the gamepad settings' action button choices, at the top right), digital pad
     * (DigitalPadView, the digital pad settings', at the left) and sticks (the analog stick settings', in the bottom
     * corners above the edge panel) press and move the first player's pad, as
     * do the panel's PS, share and options buttons; the panel's close is the menu's disconnect. The rest of the
     * picture stays the touch pad. Then the stream menu, collapsed.
     */
    public void buildMainOverlay() {
        View overlay = getLayoutInflater().inflate(R.layout.stream_overlay, null);
        addContentView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        android.widget.RelativeLayout root = overlay.findViewById(R.id.gamepadOverlayRoot);
        android.widget.RelativeLayout gamepadRoot = overlay.findViewById(R.id.gamepadRootView);
        GamepadButtonPanel panel = overlay.findViewById(R.id.gamepadButtonPanel);
        panel.setOnPanelCloseClickListener(new unnamed.ClickHandler(this, 0));
        com.bellarex.customgamepad.preference.PreferenceManager pad = com.bellarex.customgamepad.preference.PreferenceManager.getInstance(this);
        com.bellarex.customgamepad.preference.ActionButtonModel buttons = pad.actionButtonModel;
        actionButtons = new unnamed.TouchButtonPad(this, new unnamed.TouchSettings(true, true, buttons.getTouchOptimization(),
                pad.touchModel.getToggleTouchMode() || buttons.getToggleTouchMode(), buttons.getVibrateOnDown(), buttons.getVibrateOnUp()));
        actionButtons.setListener(this);
        int size = AppUtils3.dpToPx(this, 160);
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(size, size);
        params.addRule(android.widget.RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(android.widget.RelativeLayout.ALIGN_PARENT_TOP);
        params.setMargins(0, AppUtils3.dpToPx(this, 48), AppUtils3.dpToPx(this, 16), 0);
        gamepadRoot.addView(actionButtons, params);
        // the shoulder buttons: the shoulder and trigger button settings' toggle touch mode (or the touch settings') and
        // vibrations; left at the top left, right below the action buttons
        leftShoulderButtons = addShoulderButtons(gamepadRoot, pad, true, android.widget.RelativeLayout.ALIGN_PARENT_LEFT, 48);
        rightShoulderButtons = addShoulderButtons(gamepadRoot, pad, false, android.widget.RelativeLayout.ALIGN_PARENT_RIGHT, 216);
        // the digital pad: at the left, facing the right shoulder buttons, above the main stick
        digitalPad = new unnamed.DigitalPadView(this, pad.digitalPadModel);
        digitalPad.listener = this;
        android.widget.RelativeLayout.LayoutParams padParams = new android.widget.RelativeLayout.LayoutParams(AppUtils3.dpToPx(this, 120), AppUtils3.dpToPx(this, 120));
        padParams.addRule(android.widget.RelativeLayout.ALIGN_PARENT_LEFT);
        padParams.addRule(android.widget.RelativeLayout.ALIGN_PARENT_TOP);
        padParams.setMargins(AppUtils3.dpToPx(this, 16), AppUtils3.dpToPx(this, 216), 0, 0);
        gamepadRoot.addView(digitalPad, padParams);
        addJoystick(gamepadRoot, com.bellarex.psplay.enumeration.JoystickType.MAIN_JOYSTICK, pad.mainAnalogStickModel,
                android.widget.RelativeLayout.ALIGN_PARENT_LEFT);
        addJoystick(gamepadRoot, com.bellarex.psplay.enumeration.JoystickType.SECOND_JOYSTICK, pad.secondAnalogStickModel,
                android.widget.RelativeLayout.ALIGN_PARENT_RIGHT);
        mainOverlay = new OverlayTarget(unnamed.OverlayRole.MAIN, this, gamepadRoot, null, panel, root, root, 0, 0);
        bindOverlay(mainOverlay);
        attachOverlay(mainOverlay);
        if (overlayEnabled) {
            showMainOverlay();
        } else {
            hideMainOverlay();
        }
        collapsedView = overlay.findViewById(R.id.streamMenuCollapsed);
        expandedView = overlay.findViewById(R.id.streamMenuExpanded);
        collapsedView.setOnClickListener(new unnamed.ClickHandler(this, 5));
        overlay.findViewById(R.id.streamMenuDisconnect).setOnClickListener(new unnamed.ClickHandler(this, 3));
        overlay.findViewById(R.id.streamMenuSettings).setOnClickListener(new unnamed.ClickHandler(this, 2));
        overlay.findViewById(R.id.streamMenuKeyboard).setOnClickListener(new unnamed.ClickHandler(this, 4));
        animator = android.animation.ObjectAnimator.ofFloat(expandedView, View.ALPHA, 1f, 0f);
        animator.setDuration(300L);
        animator.addListener(new unnamed.AnimationEndListener(this, 1));
    }

    /** Two shoulder buttons of the on-screen gamepad (a ShoulderButtonView), at the top of one side; they press the first player's pad. */
    private unnamed.ShoulderButtonView addShoulderButtons(android.widget.RelativeLayout gamepadRoot,
                                                          com.bellarex.customgamepad.preference.PreferenceManager pad,
                                                          boolean leftSide, int side, int topDp) {
        com.bellarex.customgamepad.preference.ShoulderButtonModel shoulder = pad.shoulderButtonModel;
        com.bellarex.customgamepad.preference.TriggerButtonModel trigger = pad.triggerButtonModel;
        boolean toggle = pad.touchModel.getToggleTouchMode();
        unnamed.ShoulderButtonView view = new unnamed.ShoulderButtonView(this, new unnamed.ShoulderButtonConfig(leftSide, true,
                toggle || shoulder.getToggleTouchMode(), toggle || trigger.getToggleTouchMode(), shoulder.getVibrateOnDown(),
                shoulder.getVibrateOnUp(), trigger.getVibrateOnDown(), trigger.getVibrateOnUp()));
        view.activity = this;
        int size = AppUtils3.dpToPx(this, 120);
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(size, size);
        params.addRule(side);
        params.addRule(android.widget.RelativeLayout.ALIGN_PARENT_TOP);
        int margin = AppUtils3.dpToPx(this, 16);
        params.setMargins(margin, AppUtils3.dpToPx(this, topDp), margin, 0);
        gamepadRoot.addView(view, params);
        return view;
    }

    /**
     * The gamepad settings' orientation as a screen orientation: portrait; a landscape, the chosen one (standard or
     * reverse); automatic, the device's.
     */
    public static int screenOrientation(com.bellarex.customgamepad.preference.OrientationPreferenceModel model,
                                        com.bellarex.customgamepad.enumeration.StreamingOrientationType type) {
        switch (type) {
            case PORTRAIT:
                return android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            case LANDSCAPE:
                return model.getOrientationType() == com.bellarex.customgamepad.enumeration.OrientationType.REVERSE_LANDSCAPE
                        ? android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        : android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            default:
                return android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
    }

    /** A stick of the on-screen gamepad, in a bottom corner above the edge panel. */
    private void addJoystick(android.widget.RelativeLayout gamepadRoot, com.bellarex.psplay.enumeration.JoystickType type,
                             com.bellarex.customgamepad.preference.AnalogStickPreferenceModel model, int side) {
        unnamed.JoystickView joystick = new unnamed.JoystickView(this, new unnamed.JoystickConfig(type, true, model));
        joystick.listener = this;
        int size = AppUtils3.dpToPx(this, 120);
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(size, size);
        params.addRule(side);
        params.addRule(android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM);
        int margin = AppUtils3.dpToPx(this, 16);
        params.setMargins(margin, 0, margin, AppUtils3.dpToPx(this, 88));
        gamepadRoot.addView(joystick, params);
    }

    @Override
    public void onAxes(com.bellarex.psplay.enumeration.JoystickType type, int x, int y) {
        playerSession.setJoystick(type, x, y);
    }

    @Override
    public void onRecenter(com.bellarex.psplay.enumeration.JoystickType type) {
        playerSession.setJoystick(type, 0, 0);
    }

    /** A button of the on-screen gamepad's action buttons or digital pad, pressed and released: the first player's pad. */
    @Override
    public void onButtonPressed(int keyMask) {
        playerSession.pressButton(keyMask);
    }

    @Override
    public void onButtonReleased(int keyMask) {
        playerSession.releaseButton(keyMask);
    }

    /**
     * The menu expands (ClickHandler): a fade-out posted for an earlier expansion is dropped; once the fade-in ends, the
     * menu fades out 3.5 s later (AnimationEndListener 0, RunnableTask 5).
     */
    public void prepareExpand() {
        animationToken++;
        animationActive = true;
        expandedView.animate().setListener(new unnamed.AnimationEndListener(this, 0));
    }

    /** The menu faded out: it collapses to its button. */
    public void onHideAnimationEnd() {
        animationActive = false;
        collapsed = true;
        expandedView.setVisibility(View.GONE);
        expandedView.setAlpha(1f);
        collapsedView.setVisibility(View.VISIBLE);
    }

    /** The menu's disconnect and the panel's close: the stream's Back, as the second display's panel close (it ends the stream). */
    public void dismissOverlay() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /** The menu's settings: the app's settings (as the home's Settings opens them) over the stream, which goes on. */
    public void openSettings() {
        new unnamed.NavigationTask(this, 20).invoke();
    }

    /**
     * The menu's keyboard: the soft keyboard over the stream, or hidden again (its keys come as the screen's key events;
     * a text channel to the console is in no file).
     */
    public void toggleKeyboard() {
        android.view.inputmethod.InputMethodManager keyboard = getSystemService(android.view.inputmethod.InputMethodManager.class);
        if (keyboardShown) {
            keyboard.hideSoftInputFromWindow(streamView.getWindowToken(), 0);
        } else {
            streamView.setFocusableInTouchMode(true);
            streamView.requestFocus();
            keyboard.showSoftInput(streamView, 0);
        }
        keyboardShown = !keyboardShown;
    }

    /**
     * Starts the session with the intent's console: on the local network, the registrar's local session with the
     * stream settings the settings screen chose (chosenStreamSettings); the screen
     * streams from its worker. Any other address or none (AUTO_REMOTE_CONNECT) takes the remote path: the consoles of
     * the registration's signed-in account (SignalingDispatchTask 0, off the main thread), the one to connect to chosen
     * by TaskRunnable2 16 (asking "which PS5" when several match), then the registrar's remote session with it; the
     * screen streams from its worker once it runs.
     */
    public void startSession(boolean useLocalConsoleStream) {
        registrar = RemotePlayRegistrar.create();
        registrar.listeners.add(this);
        streamSettings = chosenStreamSettings(preferenceManager.remotePreferenceModel, registrationModel.isPS5());
        if (!useLocalConsoleStream || consoleIp == null || consoleIp.isEmpty()) {
            TokenModel.TokenInfo token = preferenceManager.getTokenInfoForAccountId(registrationModel.getAccountId());
            if (token == null) {
                connectToClient(null, null);
            } else {
                new Thread(new SignalingDispatchTask(0, this, token), "RemoteClients").start();
            }
            return;
        }
        registrar.connectLocal(consoleIp, registrationModel, streamSettings);
        streamControl = registrar.streamWorker;
    }

    /**
     * The stream settings from the settings screen's choices: the picture size, the frame rate
     * and the bitrate (AUTO: -1, which the launch spec derives from the width; START/MANUEL: the manual value); the
     * audio buffer (SMALL/MEDIUM/LARGE: 1/2/3 times the base size) and the stereo swap (the audio screen);
     * HEVC, HDR and forced HDR (the stream settings' codec card; StreamSettings keeps them for a PS5 only); the rest as
     * the code's defaults (StreamSettings(isPS5, verbose)).
     */
    public static StreamSettings chosenStreamSettings(RemotePreferenceModel model, boolean isPS5) {
        Resolution resolution = model.getResolution();
        Bitrate bitrate = model.getBitrate();
        return new StreamSettings(resolution.width, resolution.height, model.getFps().value,
                bitrate == Bitrate.AUTO ? -1 : model.getManualBitrateValue(), bitrate.mode, false, isPS5, model.isHevcEnabled(),
                model.isHdrEnabled(), model.isForceHdrEnabled(), 2, model.getAudioBufferSizeMode().ordinal() + 1, model.isSwapStereoChannels(), true,
                model.isVerboseLoggingEnabled(), false);
    }

    /** The console the account's list gave (TaskRunnable2 16: the one match, or the one picked); none: the session fails. */
    public void connectToClient(TokenModel.TokenInfo token, ClientsPayload.Client client) {
        registrar.connectRemote(token, registrationModel, streamSettings, client == null ? null : client.getDuid());
    }

    /** The signed-in account lists no console: the session cannot start. */
    public void onNoClientsFound() {
        reportError(new SessionErrorEvent(unnamed.SessionErrorCode.REMOTE_CONNECTION_ERROR, "No console on the signed-in account"));
    }

    /**
     * A key of a game controller (a joystick, gamepad or d-pad source, as the second display's presentation forwards
     * them) is the first player's: the buttons and the d-pad go to the pad state the gamepad checker sends.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int source = event.getSource();
        int keyCode = event.getKeyCode();
        boolean controller = (source & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK
                || (source & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
                || (source & InputDevice.SOURCE_DPAD) == InputDevice.SOURCE_DPAD;
        if (controller && (KeyEvent.isGamepadButton(keyCode) || ControllerMappingUtils.isDpadKeyCode(keyCode))) {
            ControllerProfile profile = getControllerProfile(event.getDeviceId());
            if (profile != null && inputProcessor != null) {
                int slot = pairing.slotOf(event.getDeviceId());
                if (slot != 0) {
                    if (slot > 0) {
                        handlePlayerKey(slot, profile, event);
                    }
                    return true;
                }
            }
            if (profile != null) {
                if (applyMapping(profile, mappings.get(event.getDeviceId()), event)) {
                    return true;
                }
                controllerInput.handleButton(playerSession, profile, keyCode, event.getScanCode(), event.getAction());
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * A further controller's key with multiplayer on (slots 1-3): one frame of its slot for ControllerInputProcessor
     * (Options joins a waiting player, any other key shows the hint); once its pad is seated, its keys play on it.
     */
    public void handlePlayerKey(int slot, ControllerProfile profile, KeyEvent event) {
        unnamed.FlagSet input = inputProcessor.slotFor(slot, event.getDeviceId());
        players.deviceMet(slot);
        long held = input.buttons;
        inputProcessor.beginFrame(slot, input, held);
        int keyCode = ControllerMappingUtils.remapKeyCode(profile, event.getKeyCode(), event.getScanCode(), buttonRemapping,
                triggerRemapping);
        if (KeyEvent.isGamepadButton(keyCode)) {
            long mask = ControllerMappingUtils.keyCodeToButtonMask(keyCode);
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                input.buttons |= mask;
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                input.buttons &= ~mask;
            }
        }
        inputProcessor.endFrame(slot, input, held);
        if (players.players[slot].state == unnamed.InputSource2.PLAYING) {
            controllerInput.handleButton(players.players[slot].session, profile, event.getKeyCode(), event.getScanCode(),
                    event.getAction());
        }
    }

    /** A further controller's motion with multiplayer on: its sticks and triggers as handlePlayerKey its keys. */
    public void handlePlayerMotion(int slot, ControllerProfile profile, MotionEvent event) {
        unnamed.FlagSet input = inputProcessor.slotFor(slot, event.getDeviceId());
        players.deviceMet(slot);
        long held = input.buttons;
        inputProcessor.beginFrame(slot, input, held);
        input.leftStickX = ControllerMappingUtils.axisValueOrZero(event, MotionEvent.AXIS_X);
        input.leftStickY = ControllerMappingUtils.axisValueOrZero(event, MotionEvent.AXIS_Y);
        input.rightStickX = profile.leftStickAxis == -1 ? 0f : profile.readAxis(event, profile.leftStickAxis);
        input.rightStickY = profile.rightStickAxis == -1 ? 0f : profile.readAxis(event, profile.rightStickAxis);
        input.leftTrigger = profile.leftTriggerAxis == -1 ? 0f : profile.readAxis(event, profile.leftTriggerAxis);
        input.rightTrigger = profile.rightTriggerAxis == -1 ? 0f : profile.readAxis(event, profile.rightTriggerAxis);
        inputProcessor.endFrame(slot, input, held);
        if (players.players[slot].state == unnamed.InputSource2.PLAYING) {
            controllerInput.processGamepadState(players.players[slot].session, profile, mappings.get(event.getDeviceId()),
                    ControllerMappingUtils.getHatDirection(profile, event), new MultiTypeHolder(event, 0));
        }
    }

    /**
     * A game controller's motion (a joystick source moving: the sticks, the analog triggers and the hat) is the first
     * player's too, through the controller's own mapping (unmapped without one).
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if ((event.getSource() & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK
                && event.getAction() == MotionEvent.ACTION_MOVE) {
            ControllerProfile profile = getControllerProfile(event.getDeviceId());
            if (profile != null && inputProcessor != null) {
                int slot = pairing.slotOf(event.getDeviceId());
                if (slot != 0) {
                    if (slot > 0) {
                        handlePlayerMotion(slot, profile, event);
                    }
                    return true;
                }
            }
            if (profile != null) {
                controllerInput.processGamepadState(playerSession, profile, mappings.get(event.getDeviceId()),
                        ControllerMappingUtils.getHatDirection(profile, event), new MultiTypeHolder(event, 0));
                return true;
            }
        }
        return super.dispatchGenericMotionEvent(event);
    }

    /**
     * A key the controller's mapping binds (its code as ControllerMappingUtils.remapKeyCode gives it) presses and
     * releases the bound inputs: a key bound alone (to an input or a touch pad hot key) in place of its own button; a key
     * of a two-key binding keeps its own button unless the binding's other key is held. False where the key's own button
     * is to be pressed or released (always without a mapping).
     */
    public boolean applyMapping(ControllerProfile profile, MappingConfig mapping, KeyEvent event) {
        if (mapping == null) {
            return false;
        }
        int keyCode = ControllerMappingUtils.remapKeyCode(profile, event.getKeyCode(), event.getScanCode(), buttonRemapping,
                triggerRemapping);
        MultiTypeHolder.collectMappingsFor(playerSession, mapping, keyCode);
        ArrayList<KeyBinding> bindings = new ArrayList<>(playerSession.activeBindings);
        boolean alone = bindings.stream().anyMatch(binding -> binding.keys.size() == 1)
                || mapping.comboBindings.stream().anyMatch(binding -> binding.keys.equals(List.of(keyCode)));
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            playerSession.pressedCodes.add(keyCode);
            if (!alone && !MultiTypeHolder.hasActiveMapping(playerSession, mapping, keyCode)) {
                return false;
            }
            for (KeyBinding binding : bindings) {
                controllerInput.pressMapping(playerSession, keyCode, binding);
            }
            controllerInput.scheduleMappings(playerSession, mapping);
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            for (KeyBinding binding : bindings) {
                MultiTypeHolder.releaseMapping(playerSession, keyCode, binding);
            }
            playerSession.pressedCodes.remove(keyCode);
        }
        return alone;
    }

    /** The profile of a game controller, made the first time one of its keys comes (null for a device gone). */
    public ControllerProfile getControllerProfile(int deviceId) {
        ControllerProfile profile = controllers.get(deviceId);
        InputDevice device;
        if (profile == null && (device = InputDevice.getDevice(deviceId)) != null) {
            RemotePreferenceModel settings = preferenceManager.remotePreferenceModel;
            int kind = ControllerMappingUtils.detectControllerKind(deviceId,
                    AppUtils3.getDualSenseMappingCode(settings.getDualSenseMappingType()));
            profile = ControllerMappingUtils.buildDeviceInfo(kind, device, AppUtils3.isUsbDevice(this, device),
                    settings.shouldForwardRemotePlayLightBarColorToController());
            controllers.put(deviceId, profile);
            mappings.put(deviceId, MappingConfig.of(profile.name.isEmpty() ? null
                    : preferenceManager.getAllGamepadMappingsForDescriptor(profile.name).stream().findFirst().orElse(null)));
        }
        if (profile != null) {
            controller = profile;
        }
        return profile;
    }

    /**
     * The stream's display and the second display the cutouts go to (the presentation's), or null without a second
     * display.
     */
    public Pair<DisplayHost, DisplayHost> getSecondDisplayConnection() {
        ViewGroup root = findViewById(android.R.id.content);
        if (presentation == null || presentationRoot == null || root == null) {
            return null;
        }
        return new Pair<>(new ActivityDisplayHost(this, root), new PresentationDisplayHost(this, presentation, presentationRoot));
    }

    /** A presentation was shown on a second display (or, with null, dismissed): the cutouts follow it. */
    public void setPresentation(Presentation presentation, ViewGroup root) {
        this.presentation = presentation;
        this.presentationRoot = presentation != null ? root : null;
        streamCutoutManager.updateDisplays();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, android.content.res.Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        inPictureInPicture = isInPictureInPictureMode;
        streamCutoutManager.updateDisplays();
    }

    /** The on-screen gamepad shows through by the settings' transparency (percent). */
    public void applyOverlayTransparency(View overlay) {
        if (overlay != null) {
            overlay.setAlpha(1f - preferenceManager.remotePreferenceModel.getOverlayTransparency() / 100f);
        }
    }

    public void refreshOverlay() {
        if (primaryOverlay != null) {
            primaryOverlay.invalidate();
        }
        if (secondaryOverlay != null) {
            secondaryOverlay.invalidate();
        }
    }

    public VideoFormat getVideoFormat() {
        return videoFormat;
    }

    /**
     * With the settings' motion sensor emulation on, the device's gyroscope and accelerometer are the first pad's motion
     * (MotionSensorListener turns them into its pose, which the gamepad checker sends); a device without both sensors
     * has none.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (com.bellarex.customgamepad.preference.PreferenceManager.getInstance(this).motionSensorModel.getEmulateMotionSensor()) {
            SensorManager sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
            Sensor gyroscope = sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (gyroscope != null && accelerometer != null) {
                motionSensorListener = new MotionSensorListener(new MotionHost(this, 0));
                sensors.registerListener(motionSensorListener, gyroscope, SensorManager.SENSOR_DELAY_GAME);
                sensors.registerListener(motionSensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            } else {
                Logger.warn("Motion sensor emulation is on, but the device lacks a gyroscope or an accelerometer");
            }
        }
    }

    @Override
    protected void onPause() {
        if (motionSensorListener != null) {
            new SignalingDispatchTask(2, getSystemService(SENSOR_SERVICE), motionSensorListener).run();
            motionSensorListener = null;
        }
        super.onPause();
    }

    /** While the screen is started, a second display shows the presentation with the on-screen gamepad's panel. */
    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
        // back on the screen: the stream no longer runs in the background
        endBackgroundStream();
        secondaryDisplay.paused = false;
        secondaryDisplay.refreshPresentation();
    }

    @Override
    protected void onStop() {
        stopped = true;
        secondaryDisplay.paused = true;
        keepStreamInBackground();
        super.onStop();
    }

    /**
     * With the settings' background stream timeout on, a running stream that the user leaves (not one closing) goes on
     * in BackgroundStreamService, with its notification, until the timeout runs out or its end action is tapped.
     */
    /** The stream no longer runs in the background (the screen shows again, or it closes): the service ends. */
    private static void endBackgroundStream() {
        com.bellarex.psplay.stream.BackgroundStreamService service = com.bellarex.psplay.stream.BackgroundStreamService.instance;
        com.bellarex.psplay.stream.BackgroundStreamService.running = false;
        if (service != null) {
            service.shutdown();
        }
    }

    private void keepStreamInBackground() {
        com.bellarex.psplay.enumeration.BackgroundStreamTimeout timeout = preferenceManager.remotePreferenceModel.getBackgroundStreamTimeout();
        if (!timeout.isEnabled() || streamControl == null || !streamControl.running || isFinishing() || isChangingConfigurations()) {
            return;
        }
        com.bellarex.psplay.stream.BackgroundStreamService.running = true;
        com.bellarex.psplay.stream.BackgroundStreamService.endTime = android.os.SystemClock.elapsedRealtime() + timeout.minutes * 60000L;
        androidx.core.content.ContextCompat.startForegroundService(this, new Intent(this, com.bellarex.psplay.stream.BackgroundStreamService.class));
    }

    /** The second display's presentation took the on-screen gamepad: the one it showed before is forgotten. */
    public void prepareSecondaryOverlay() {
        secondaryOverlay = null;
    }

    /** The presentation's gamepad panel is the stream's: its buttons press the first player's buttons. */
    public void showSecondaryOverlay(OverlayTarget target, GamepadButtonPanel panel) {
        panel.remoteActivity = this;
        applyOverlayTransparency(panel);
        panel.setVisibility(View.VISIBLE);
        secondaryOverlay = panel;
        blockedRects.clear();
        touchHelper = new TouchHelper(target.context, target.root, panel, target.gamepadRoot, playerSession);
        touchControlsVisible = true;
    }

    /** The stream's display hides its on-screen gamepad while the second display shows it, and shows it again. */
    public void hideMainOverlay() {
        if (primaryOverlay != null) {
            primaryOverlay.setVisibility(View.GONE);
        }
    }

    public void showMainOverlay() {
        if (primaryOverlay != null) {
            applyOverlayTransparency(primaryOverlay);
            primaryOverlay.setVisibility(View.VISIBLE);
        }
    }

    /** The on-screen gamepad of the stream's display is the target's: its panel presses this screen's pad. */
    public void bindOverlay(OverlayTarget target) {
        if (target.buttonPanel != null) {
            target.buttonPanel.remoteActivity = this;
        }
        primaryOverlay = target.root;
    }

    public void attachOverlay(OverlayTarget target) {
        applyOverlayTransparency(target.gamepadRoot);
    }

    /**
     * The overlays follow the second display: without its presentation the cutouts leave it (they join a new one
     * once it is laid out, PanelCallback 1); the overlays are redrawn.
     */
    public void updateOverlayState() {
        PresentationController shown = secondaryDisplay.presentation;
        if (shown == null && presentation != null) {
            setPresentation(null, null);
        }
        if (shown == null) {
            touchHelper = null;
            touchControlsVisible = false;
        }
        refreshOverlay();
    }

    public void refreshLayout() {
        streamView.requestLayout();
    }

    /** Blocked while another screen of the stream is over it (see cutoutEditingBlocked). */
    public boolean isBlocked() {
        return cutoutEditingBlocked;
    }

    /** The controllers' mapping the settings choose now. */
    public DualSenseMappingType currentMappings() {
        return preferenceManager.remotePreferenceModel.getDualSenseMappingType();
    }

    /** The game controllers met are profiled again with this mapping (a device gone is forgotten). */
    public void applyMappings(DualSenseMappingType mapping) {
        RemotePreferenceModel settings = preferenceManager.remotePreferenceModel;
        for (int i = controllers.size() - 1; i >= 0; i--) {
            InputDevice device = InputDevice.getDevice(controllers.keyAt(i));
            if (device == null) {
                controllers.removeAt(i);
                continue;
            }
            int kind = ControllerMappingUtils.detectControllerKind(device.getId(), AppUtils3.getDualSenseMappingCode(mapping));
            controllers.setValueAt(i, ControllerMappingUtils.buildDeviceInfo(kind, device, AppUtils3.isUsbDevice(this, device),
                    settings.shouldForwardRemotePlayLightBarColorToController()));
        }
        controller = controller != null ? controllers.get(controller.deviceId) : null;
    }

    @Override
    protected void onDestroy() {
        closing = true;
        handler.removeCallbacks(licenseRecheck);
        if (appManager != null) {
            appManager.release();
        }
        if (deviceMapper != null) {
            // the menu's posted steps are dropped from now on (DispatchTask2 13)
            deviceMapper.phoneLinkController.disposed = true;
            deviceMapper.phoneLinkController.cleanupPending(); // a phone link still waiting is given up
        }
        secondaryDisplay.destroy();
        streamCutoutManager.destroyed = true;
        streamCutoutManager.endEditing(EditEndReason.PAUSED);
        streamCutoutManager.removeEditButton();
        streamCutoutManager.removeOutputSurface();
        streamCutoutManager.unregisterListeners();
        UpscalerRenderer renderer = upscalerRenderer;
        upscalerRenderer = null;
        if (renderer != null) {
            renderer.shutdown();
        }
        setStreamActive(false);
        if (usbGamepads != null) {
            usbGamepads.stop();
        }
        microphoneActive = false;
        cleanUp();
        if (frameQueues != null && frameQueues.listener == this) {
            frameQueues.listener = null;
        }
        if (videoDecoder != null) {
            videoDecoder.release();
        }
        if (registrationFlow != null) {
            registrationFlow.cancel();
        }
        stopStream();
        endBackgroundStream();
        super.onDestroy();
        if (unnamed.InstallVersionCheck.getStream() == this) unnamed.InstallVersionCheck.setStream(null);
    }

    /**
     * Back that nothing on the screen took ends the stream: the screen closes, which ends the session (onDestroy). With
     * the stream settings' "Stop with a double click", only a second Back within 2 s does.
     */
    public void onUnhandledBack() {
        long now = android.os.SystemClock.uptimeMillis();
        if (preferenceManager.remotePreferenceModel.getStopWithDoubleClick() && now - lastUnhandledBack > 2000L) {
            lastUnhandledBack = now;
            return;
        }
        finish();
    }

    /**
     * The licence re-check's answer (RemoteActivityLambda 15): refused, the stored licence is forgotten (AppManager) and
     * the stream ends, telling that streaming needs an activated licence; the home then asks to activate it.
     */
    public void onLicenseRechecked(boolean activated) {
        if (!activated && !isFinishing()) {
            Toast.makeText(this, R.string.pleaseActivateLicenseSummary, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /** Ends the session once: the goodbye to the console and the sockets' closing are network work, off the main thread. */
    public void stopStream() {
        if (registrar != null && !sessionStopped) {
            sessionStopped = true;
            RemotePlayRegistrar session = registrar;
            session.listeners.remove(this);
            new Thread(() -> {
                session.closeConnection();
                session.reset();
            }, "CloseConnection").start();
        }
    }

    /** Starts or stops the decode and gamepad loops (ResultHandler 4 starts them with the video). */
    public void setStreamActive(boolean active) {
        videoProcessingRunning = active;
        gamepadCheckerRunning = active;
    }

    /** Wakes the decode and gamepad threads so that they see their loops stopped. */
    public void cleanUp() {
        if (videoProcessingThread != null) {
            videoProcessingThread.interrupt();
        }
        if (gamepadCheckerThread != null) {
            gamepadCheckerThread.interrupt();
        }
    }

    /** Shows a dialog of this screen unless the screen is already closing. */
    public void showDialog(Dialog dialog) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        dialog.show();
    }

    /**
     * Makes the renderer the settings choose for a window surface of the given size, or none. VULKAN_NATIVE gives the
     * native Vulkan renderer unless it failed before, with the custom shader the settings chose (its file in the
     * shader folder; none, or a file that can't be read: none); OPENGL, or super resolution with any other engine, gives the
     * OpenGL upscaler; otherwise the decoder draws straight onto the window.
     */
    public UpscalerRenderer createUpscalerRenderer(Surface windowSurface, int width, int height) {
        RemotePreferenceModel settings = preferenceManager.remotePreferenceModel;
        RendererEngine engine = settings.getRendererEngine();
        boolean superResolution = settings.getUseSuperResolution();
        Handler handler = new Handler(Looper.getMainLooper());
        if (engine == RendererEngine.VULKAN_NATIVE && !nativeVulkanDisabled) {
            VulkanNativeRenderer renderer = new VulkanNativeRenderer(this, windowSurface, width, height);
            renderer.configureFsr1(superResolution, true, settings.getFsrSharpening());
            String shaderName = FileUtils.sanitizeFileName(settings.getVulkanCustomShaderFile());
            if (shaderName != null) {
                try {
                    renderer.setCustomShader(new String(Files.readAllBytes(new File(FileUtils.getShaderDirectory(this), shaderName).toPath()), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    renderer.setCustomShader(null);
                }
            }
            renderer.setErrorListener(new UpscaleErrorHandler(1, this, new UpscaleErrorHandler(0, this, "VulkanNativeRenderer")), handler);
            return renderer;
        }
        if (engine == RendererEngine.OPENGL || superResolution) {
            UpscalerRenderer.UpscaleMode mode = !superResolution ? UpscalerRenderer.UpscaleMode.OFF
                    : Math.max(width, height) > 2560 || Math.min(width, height) > 1440 ? UpscalerRenderer.UpscaleMode.X4K_2160P
                    : UpscalerRenderer.UpscaleMode.X2K_1440P;
            GlUpscaleRenderer renderer = new GlUpscaleRenderer(this, windowSurface, mode, settings.isHdrEnabled(),
                    settings.getFsrSharpening(), superResolution, settings.getRenderQualityProfile());
            renderer.setErrorListener(new UpscaleErrorHandler(0, this, "GlUpscaleRenderer"), handler);
            return renderer;
        }
        return null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    /** The first size of the window surface makes and starts the renderer; a later surface replaces its window. */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (upscalerRenderer == null) {
            upscalerRenderer = createUpscalerRenderer(holder.getSurface(), width, height);
            if (upscalerRenderer != null) {
                upscalerRenderer.start();
            }
            streamCutoutManager.updateDisplays();
            if (videoStart == null) {
                videoStart = new ResultHandler(4, this, holder.getSurface());
                frameQueues = DecoderPipeline.getInstance();
                // a resolution the receiver published before the surface came starts the video at once
                synchronized (frameQueues.lock) {
                    frameQueues.listener = this;
                    if (frameQueues.currentPayload != null) {
                        onResolutionChanged(frameQueues.currentPayload, frameQueues.currentIndex, frameQueues.currentList);
                    }
                }
            }
        } else {
            upscalerRenderer.replaceWindowSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (upscalerRenderer != null) {
            upscalerRenderer.onWindowSurfaceDestroyed();
        }
    }

    /**
     * The stream's resolution (its first, or a switch; told under the pipeline's lock): on the main thread, the video
     * starts, or the renderer takes the new size.
     */
    @Override
    public void onResolutionChanged(Takion$ResolutionPayload payload, int index, List payloads) {
        StreamSelection selection = new StreamSelection(payload, index, payloads);
        new Handler(Looper.getMainLooper()).post(() -> videoStart.accept(selection));
    }

    public Display getCurrentDisplay() {
        return getWindowManager().getDefaultDisplay();
    }

    public BitstreamDecoder createBitstreamDecoder() {
        return new BitstreamDecoder(!streamSettings.isHevcEnabled);
    }

    /** Whether the frame with this id was decoded; slots holds the last 16 decoded ids by id modulo 16. */
    public static boolean hasFrame(int frameId, int[] slots) {
        return frameId >= 0 && slots[frameId & 15] == frameId;
    }

    public static void rememberFrame(int frameId, int[] slots) {
        slots[frameId & 15] = frameId;
    }

    /**
     * A frame came while the decoder waits for a key frame, so it is dropped. The console is asked for one at once and
     * again each time the wait (100 ms, doubling up to 1.6 s) is over. Waiting for the stream's first key frame, the
     * decode task gives up (true) after KEY_FRAME_REQUESTS unanswered asks, and the screen ends with a decoder error.
     */
    public boolean handleMissingKeyFrame(TimingRecord record, FecFrame frame, boolean firstKeyFrame) {
        long now = System.nanoTime();
        record.count++;
        if (record.isActive && now - record.timestampNanos < record.durationNanos) {
            return false;
        }
        if (firstKeyFrame && record.retries >= KEY_FRAME_REQUESTS) {
            IllegalStateException error = new IllegalStateException("No key frame after " + record.retries + " requests, "
                    + record.count + " frames dropped (last " + frame.frameId + ")");
            runOnUiThread(() -> onDecoderError(error));
            return true;
        }
        record.isActive = true;
        record.timestampNanos = now;
        record.durationNanos = Math.min(100_000_000L << record.retries, 1_600_000_000L);
        record.retries++;
        streamControl.requestIdrFrame();
        return false;
    }

    /** Shows the stream's loss and repair counters over the picture, refreshed each second. */
    public void showPerformanceOverlay() {
        if (performanceOverlay == null) {
            performanceOverlay = new TextView(this);
            addContentView(performanceOverlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
        performanceOverlay.setText(getString(R.string.streamPerformanceOverlayText, FecStats.wireReceived.get(),
                FecStats.wireLost.get(), FecStats.fecRecovered.get(), FecStats.fecLost.get()));
        if (!isFinishing()) {
            performanceOverlay.postDelayed(this::showPerformanceOverlay, 1000);
        }
    }

    @Override
    public void onDecoderError(Exception error) {
        Logger.error(error, "The video decoder stopped");
        if (!isFinishing()) {
            Toast.makeText(this, R.string.videoDecoderError, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onDecoderConfigFailed() {
        onDecoderError(new IllegalStateException("The video decoder could not be configured"));
    }

    @Override
    public void onKeyFrameRequested() {
        StreamWorker worker = streamControl;
        if (worker != null) {
            new Thread(worker::requestIdrFrame, "KeyFrameRequest").start();
        }
    }

    @Override
    public void onSoftwareDecoderFallback() {
        Toast.makeText(this, R.string.softwareDecoderFallback, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFirstFrameQueued() {
        firstFrameQueued = true;
        if (appManager == null) {
            appManager = new com.bellarex.psplay.infrastucture.AppManager(this);
            handler.postDelayed(licenseRecheck, LICENSE_RECHECK_MS);
        }
        findViewById(R.id.pleasWaitText).setVisibility(View.GONE);
        cutoutEditingReady = true;
        streamCutoutManager.updateDisplays();
    }

    @Override
    public void onSoftwareDecoderSelected() {
        Logger.info("The software video decoder is used, as the settings ask");
    }

    // The session's events (ConsoleItem), on the main thread. The overlays, passcode and multiplayer screens
    // that show the rest are not in the build: those events are logged.

    /**
     * The session could not start or broke down: the screen says so and ends. When the console did not answer the
     * session request at the stored address (the code's 0xGET_SESSION_IO_EXCEPTION), the screen first looks for it on
     * the local network once (RegistrationFlow: found by its MAC, woken from standby, then LaunchTask starts the
     * session again at the address found; handleConnectionFailure when it gives up).
     */
    @Override
    public void reportError(SessionErrorEvent event) {
        Logger.error("The session failed: {}", event);
        if (registrationFlow == null && "0xGET_SESSION_IO_EXCEPTION".equals(event.message) && !isFinishing()) {
            registrationFlow = new RegistrationFlow(this);
            registrationFlow.registrationService.addReceiver(registrationFlow);
            registrationFlow.isActive.set(true);
            registrationFlow.retryConnect();
            return;
        }
        if (!isFinishing()) {
            Toast.makeText(this, getString(R.string.streamSessionError, String.valueOf(event.code)), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /** The search for the console (RegistrationFlow) gave up or failed (message: the search's error, or null). */
    public void handleConnectionFailure(String message) {
        Logger.error("The console was not found on the network: {}", message);
        if (!isFinishing()) {
            Toast.makeText(this, R.string.psNotFound, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /** The console closed the session's ctrl channel: the stream is over. */
    @Override
    public void onClosed() {
        Logger.info("The console closed the session");
        finish();
    }

    @Override
    public void onStartRequested() {
        Logger.info("Session: the network test runs");
    }

    @Override
    public void onStopRequested() {
        Logger.info("Session: the stream starts");
    }

    @Override
    public void onReset() {
        Logger.info("Session: the stream runs");
        streamControl = registrar.streamWorker;
    }

    @Override
    public void complete() {
        Logger.info("Session: complete");
    }

    @Override
    public void resetSession() {
        Logger.info("Session: reset");
    }

    @Override
    public void notifyReady() {
        Logger.info("Session: ready");
    }

    @Override
    public void onConnectionOpened() {
        Logger.info("Session: the console holds back content that cannot be streamed");
    }

    @Override
    public void onReady() {
        Logger.info("Session: the stream can be displayed");
    }

    @Override
    public void onPaused() {
        Logger.info("Session: paused");
    }

    @Override
    public void onRetry() {
        Logger.info("Session: retry");
    }

    @Override
    public void onFinished() {
        Logger.info("Session: finished");
    }

    @Override
    public void onUnknownState() {
        Logger.warn("Session: a state without an outcome");
    }

    @Override
    public void onPadEvent(int pad, int kind) {
        Logger.info("Session: pad {} event {}", pad, kind);
        if (players != null && kind == 3) {
            players.dropped(pad);
        }
    }

    @Override
    public void onPadJoinResult(int pad, int result, int kind) {
        Logger.info("Session: pad {} join result {} ({})", pad, result, kind);
        if (players != null && kind != 2) {
            players.joined(pad, result == 0);
        }
    }

    /**
     * The console's rumble, unless the settings turned it off: on every game controller met that can vibrate
     * (ControllerMappingUtils.applyRumble), or, with none, on this device's own vibrator with the two motors mixed as
     * applyRumble mixes them for a single vibrator; 0 stops it.
     */
    @Override
    public void onRumble(int left, int right) {
        if (!preferenceManager.remotePreferenceModel.isRumbleEnabled()) {
            return;
        }
        ControllerMappingUtils.rumble(this, controllers, left, right,
                com.bellarex.customgamepad.preference.PreferenceManager.getInstance(this).vibrationSensorModel.getEmulateVibrationSensor());
    }

    @Override
    public void handleBytes(byte[] prefix, int offset, byte[] payload) {
        Logger.info("Session: {} bytes for the listeners", payload.length);
    }
}
