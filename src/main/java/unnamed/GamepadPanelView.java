/*
 * Builds a collapsible gamepad panel docked to one screen edge: a LinearLayout with two children,
 * a container of controller buttons and a panelRoot strip holding one toggle button. init reads
 * the edge, the size in dp, drawables and the animation duration from XML attributes or defaults.
 * It then sets orientation and gravity for that edge, fills the container with PS, Share, Options,
 * optional microphone, close and optional aspect-ratio buttons, and adds both children in an
 * edge-dependent order. initAnimations later derives slide animations from the container's
 * measured size. setPanelSize rebuilds both children's layout params and waits for the next layout
 * pass.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.bellarex.customgamepad.preference.HomeButtonModel;
import com.bellarex.customgamepad.preference.MenuButtonModel;
import com.bellarex.customgamepad.preference.PreferenceManager;
import com.bellarex.psplay.component.GamepadButtonPanel;
import com.bellarex.psplay.enumeration.GamepadButtonType;
import com.bellarex.psplay.enumeration.PanelPosition;
import com.bellarex.psplay.enumeration.VideoFormat;

import psplay.grill.com.R;

/**
 * init and setPanelSize cast this to GamepadButtonPanel, so those calls assume the runtime
 * instance is that type; any other subclass gets a ClassCastException there.
 */
public abstract class GamepadPanelView extends LinearLayout {

    /**
     * Edge the panel docks to; it decides orientation, gravity, child order, layout params and
     * slide direction. Only init sets it, and LEFT is the fallback.
     */
    public PanelPosition position;
    public boolean panelOpen;
    /**
     * Thickness in dp, not pixels; every place that applies it converts through AppUtils3.dpToPx.
     * The default is 150.
     */
    public int panelSize;
    public int backgroundResource;
    /**
     * Duration in milliseconds used for both slide animations; the default is 500.
     */
    public int animationDuration;
    /**
     * Drawable for panelButton; it is 0 when the attribute is absent.
     */
    public int buttonResource;

    public ImageButton panelButton;
    /**
     * Both animations are null until initAnimations has run.
     */
    public TranslateAnimation hideAnimation;
    public TranslateAnimation showAnimation;

    public RelativeLayout panelRoot;
    public RelativeLayout container;
    public boolean animating;

    /**
     * Reads the container's current width or height, so it must run after layout; before layout
     * those sizes are 0 and both animations move nothing. Example: a LEFT panel whose container is
     * 300 px wide hides by sliding x from 0 to -300 and shows by sliding from -300 back to 0.
     * RIGHT uses +300, and TOP or BOTTOM do the same along y with the height.
     */
    public static void initAnimations(GamepadButtonPanel thisArg) {
        // position must already be set by init; a null position would throw here.
        switch(thisArg.position) {
            case LEFT:
                thisArg.hideAnimation  = new TranslateAnimation(0, -thisArg.container.getWidth(), 0, 0);
                thisArg.showAnimation  = new TranslateAnimation(-thisArg.container.getWidth(), 0,0, 0);
                break;

            case TOP:
                thisArg.hideAnimation  = new TranslateAnimation(0, 0, 0, -thisArg.container.getHeight());
                thisArg.showAnimation  = new TranslateAnimation(0, 0,-thisArg.container.getHeight(), 0);
                break;

            case RIGHT:
                thisArg.hideAnimation  = new TranslateAnimation(0, thisArg.container.getWidth(), 0, 0);
                thisArg.showAnimation  = new TranslateAnimation(thisArg.container.getWidth(), 0,0, 0);
                break;

            case BOTTOM:
                thisArg.hideAnimation  = new TranslateAnimation(0, 0, 0, thisArg.container.getHeight());
                thisArg.showAnimation  = new TranslateAnimation(0, 0,thisArg.container.getHeight(), 0);
                break;
        }

        // Both directions share one duration and an accelerating interpolator, so each slide
        // starts slowly and speeds up.
        thisArg.hideAnimation.setDuration(thisArg.animationDuration);
        thisArg.showAnimation.setDuration(thisArg.animationDuration);
        thisArg.hideAnimation.setInterpolator(new AccelerateInterpolator());
        thisArg.showAnimation.setInterpolator(new AccelerateInterpolator());

        // Each listener receives this panel, a hide/show flag and a target visibility: GONE for
        // the hide animation and VISIBLE for the show animation.
        thisArg.hideAnimation.setAnimationListener(new PanelAnimationListener(thisArg, true, View.GONE, 1));
        thisArg.showAnimation.setAnimationListener(new PanelAnimationListener(thisArg, false, View.VISIBLE, 1));
    }

    public GamepadPanelView(Context context) {
        super(context);
    }

    public GamepadPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GamepadPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Needs init to have run, because it replaces the layout params of panelRoot and container. It
     * returns false and changes nothing for a size of 0 or less, or for the current size;
     * setPanelSize(150) on a 150 dp panel is a no-op. Otherwise it stores the dp value, rebuilds
     * both params, requests layout and returns true.
     */
    public final boolean setPanelSize(int panelSize) {
        if (panelSize <= 0 || this.panelSize == panelSize) {
            return false;
        }

        this.panelSize = panelSize;

        panelRoot.setLayoutParams(getPanelLayoutParams());
        container.setLayoutParams(getContainerLayoutParams());

        requestLayout();

        // The expected thickness in pixels is computed now and handed to the listener, which is
        // registered on the container for the next global layout.
        final int expectedSize = getExpectedContainerDimension();
        container.getViewTreeObserver().addOnGlobalLayoutListener(new PanelLayoutListener((GamepadButtonPanel) this, expectedSize));

        return true;
    }

    /**
     * For LEFT and RIGHT the toggle strip fills the height and wraps its width; for TOP and BOTTOM
     * it fills the width and wraps its height.
     */
    private LinearLayout.LayoutParams getPanelLayoutParams() {
        if (position == PanelPosition.LEFT || position == PanelPosition.RIGHT) {
            return new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        else {
            return new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    private int getExpectedContainerDimension() {
        return AppUtils3.dpToPx(getContext(), panelSize);
    }

    /**
     * The container gets a fixed pixel thickness across the docked edge and fills the other axis.
     * Example: panelSize 150 on LEFT gives a container dpToPx(150) wide and as tall as its parent.
     */
    private LinearLayout.LayoutParams getContainerLayoutParams() {
        if (position == PanelPosition.LEFT || position == PanelPosition.RIGHT) {
            return new LinearLayout.LayoutParams(AppUtils3.dpToPx(getContext(), panelSize), LayoutParams.MATCH_PARENT);
        }
        else {
            return new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, AppUtils3.dpToPx(getContext(), panelSize));
        }
    }

    /**
     * Must run before setPanelSize, initAnimations or getPanelButton are used, because it creates
     * panelRoot, container and panelButton.
     */
    public final void init(AttributeSet attrs) {
        if (attrs != null) {
            try {
                // panelPosition is read as a raw string and parsed as an index into
                // PanelPosition.values(). A missing attribute (null), a non-numeric value or an
                // out-of-range index all throw, and each falls back to LEFT.
                position = PanelPosition.values()[Integer.parseInt(attrs.getAttributeValue("http://schemas.android.com/apk/res-auto",
                        "panelPosition"))];
            }
            catch (Exception ex) {
                position = PanelPosition.LEFT;
            }
            this.panelOpen = attrs.getAttributeBooleanValue(
                    "http://schemas.android.com/apk/res-auto",
                    "isPanelOpen", true);
            this.panelSize = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res-auto",
                    "panelSize", 150);
            this.backgroundResource = attrs.getAttributeResourceValue(
                    "http://schemas.android.com/apk/res-auto",
                    "panelBackgroundResource", 0);
            this.buttonResource = attrs.getAttributeResourceValue(
                    "http://schemas.android.com/apk/res-auto",
                    "panelButtonResource", 0);
            this.animationDuration = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res-auto",
                    "animationDuration", 500);
        }
        else {
            // Without an attribute set, the same defaults apply as for individually absent
            // attributes.
            position = PanelPosition.LEFT;
            this.panelOpen = true;
            this.panelSize = 150;
            this.backgroundResource = 0;
            this.buttonResource = 0;
            this.animationDuration = 500;
        }

        // Set view props according to the position
        switch (position) {
            case LEFT:
                this.setOrientation(HORIZONTAL);
                this.setGravity(Gravity.LEFT);
                break;
            case TOP:
                this.setOrientation(VERTICAL);
                this.setGravity(Gravity.TOP);
                break;
            case RIGHT:
                this.setOrientation(HORIZONTAL);
                this.setGravity(Gravity.RIGHT);
                break;
            case BOTTOM:
                this.setOrientation(VERTICAL);
                this.setGravity(Gravity.BOTTOM);
                break;
        }

        panelRoot = new RelativeLayout(getContext());
        container = new RelativeLayout(getContext());

        panelRoot.setLayoutParams(getPanelLayoutParams());
        container.setLayoutParams(getContainerLayoutParams());

        // Panel button
        container.setBackgroundResource(backgroundResource);
        // The toggle button is centred in panelRoot with a transparent background. Its 15-unit
        // margins are raw pixels, not dp.
        panelButton = new ImageButton(getContext());
        panelButton.setPadding(0, 0, 0, 0);
        RelativeLayout.LayoutParams buttonLayout = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonLayout.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        buttonLayout.setMargins(15, 15, 15, 15);
        panelButton.setLayoutParams(buttonLayout);
        panelButton.setBackgroundColor(0x00000000);
        panelButton.setImageResource(buttonResource);
        panelButton.setOnClickListener(new PanelClickListener(this, 5));
        panelRoot.addView(panelButton);

        // From here on the panel is handled as a GamepadButtonPanel so its button fields can be
        // set and it can be registered as the buttons' listener.
        GamepadButtonPanel gamepadButtonPanel = (GamepadButtonPanel) this;
        Context context = gamepadButtonPanel.getContext();
        // With a null context, all controller buttons are skipped; panelRoot and an empty
        // container are still added at the end.
        if (context != null) {
            // Two different PreferenceManager classes are used: this one supplies the vibration
            // models, and the fully qualified one supplies the remote display settings.
            PreferenceManager preferenceManager = PreferenceManager.getInstance(context.getApplicationContext());
            boolean enableMicButton = com.bellarex.psplay.preference.PreferenceManager
                    .getInstance(context.getApplicationContext())
                    .remotePreferenceModel
                    .getShowMicrophoneButton();

            // Setup PS Button
            HomeButtonModel homeButtonModel = preferenceManager.homeButtonModel;
            Context psButtonContext = gamepadButtonPanel.getContext();
            GamepadButtonType psButtonType = GamepadButtonType.PS_BUTTON;
            // The PS button's id 32768 is the anchor the Share and Options buttons reference with
            // LEFT_OF and RIGHT_OF, so this setId must stay in step with those rules.
            HapticImageButton psButton = new HapticImageButton(
                    psButtonContext,
                    new ButtonConfig(32768,
                            false,
                            true,
                    homeButtonModel.getVibrateOnUp(),
                    homeButtonModel.getVibrateOnDown())
            );
            psButton.setId(32768);
            psButton.setBackgroundResource(R.drawable.ps_button);
            psButton.addListener(gamepadButtonPanel);
            // getPanelSize already returns pixels, so this is 75% of the pixel thickness; a 300 px
            // panel gives a 225 px square button.
            int psButtonWidth = (int) (getPanelSize() * .75);
            int psButtonHeight = (int) (getPanelSize() * .75);
            RelativeLayout.LayoutParams psBtnParams = new RelativeLayout.LayoutParams(psButtonWidth, psButtonHeight);
            psBtnParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            psButton.setLayoutParams(psBtnParams);
            gamepadButtonPanel.container.addView(psButton);

            // Setup Share Button
            MenuButtonModel menuButtonModel = preferenceManager.menuButtonModel;
            // The gap is picked in dp and converted later: the full panelSize in landscape, half
            // of it otherwise. panelSize 150 gives 150 dp in landscape and 75 dp in portrait
            // between Share and PS.
            int shareDynamicMargin = gamepadButtonPanel.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? gamepadButtonPanel.panelSize : (int) (gamepadButtonPanel.panelSize * .5);
            gamepadButtonPanel.shareButton = new HapticImageButton(
                    gamepadButtonPanel.getContext(),
                    new ButtonConfig(8192,
                            false,
                            true,
                            menuButtonModel.getVibrateOnUp(),
                            menuButtonModel.getVibrateOnDown())
            );
            gamepadButtonPanel.shareButton.setId(8192);
            gamepadButtonPanel.shareButton.setBackgroundResource(R.drawable.share_button);
            gamepadButtonPanel.shareButton.addListener(gamepadButtonPanel);
            int shareButtonWidth = (int) (getPanelSize() * .65);
            int shareButtonHeight = (int) (getPanelSize() * .65);
            RelativeLayout.LayoutParams shareBtnParams = new RelativeLayout.LayoutParams(shareButtonWidth, shareButtonHeight);
            shareBtnParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            // LEFT_OF the PS id puts Share on the PS button's left, and the right margin sets the
            // gap between them.
            shareBtnParams.addRule(RelativeLayout.LEFT_OF, 32768);
            shareBtnParams.setMargins(0, 0, AppUtils3.dpToPx(gamepadButtonPanel.getContext(), shareDynamicMargin), 0);
            gamepadButtonPanel.shareButton.setLayoutParams(shareBtnParams);
            gamepadButtonPanel.container.addView(gamepadButtonPanel.shareButton);

            // Setup Options Button
            MenuButtonModel optionsButtonModel = preferenceManager.menuButtonModel;
            int optionsDynamicMargin = gamepadButtonPanel.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? gamepadButtonPanel.panelSize : (int) (gamepadButtonPanel.panelSize * .5);
            gamepadButtonPanel.optionsButton = new HapticImageButton(
                    gamepadButtonPanel.getContext(),
                    new ButtonConfig(4096,
                            false,
                            true,
                            optionsButtonModel.getVibrateOnUp(),
                            optionsButtonModel.getVibrateOnDown())
            );
            gamepadButtonPanel.optionsButton.setId(4096);
            gamepadButtonPanel.optionsButton.setBackgroundResource(R.drawable.options_button);
            gamepadButtonPanel.optionsButton.addListener(gamepadButtonPanel);
            int optionsButtonWidth = (int) (getPanelSize() * .65);
            int optionsButtonHeight = (int) (getPanelSize() * .65);
            RelativeLayout.LayoutParams optionsBtnParams = new RelativeLayout.LayoutParams(optionsButtonWidth, optionsButtonHeight);
            optionsBtnParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            // Mirrors Share: RIGHT_OF the PS id with the same orientation-dependent gap, applied
            // as a left margin.
            optionsBtnParams.addRule(RelativeLayout.RIGHT_OF, 32768);
            optionsBtnParams.setMargins(AppUtils3.dpToPx(gamepadButtonPanel.getContext(), optionsDynamicMargin), 0, 0, 0);
            gamepadButtonPanel.optionsButton.setLayoutParams(optionsBtnParams);
            gamepadButtonPanel.container.addView(gamepadButtonPanel.optionsButton);

            // The microphone toggle exists only when the remote preference enables it. Its text is
            // cleared for every state so only the drawable shows.
            if (enableMicButton) {
                ToggleButton micButton = new ToggleButton(gamepadButtonPanel.getContext());
                micButton.setBackgroundResource(R.drawable.microphone_toggle_button);
                micButton.setId(262144);
                micButton.setText(null);
                micButton.setTextOn(null);
                micButton.setTextOff(null);
                micButton.setOnCheckedChangeListener(new MicrophoneCheckListener(gamepadButtonPanel, 3));
                // 80% of the pixel thickness, pinned to the container's left edge, centred
                // vertically and offset by dpToPx15.
                int buttonWidth = (int) (getPanelSize() * .80);
                int buttonHeight = (int) (getPanelSize() * .80);
                RelativeLayout.LayoutParams microphoneParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                microphoneParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                microphoneParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                microphoneParams.leftMargin = dpToPx15(gamepadButtonPanel);
                micButton.setLayoutParams(microphoneParams);
                gamepadButtonPanel.container.addView(micButton);
            }

            // Add close button at the end
            gamepadButtonPanel.closeButton = new ImageButton(context);
            // A generated id is needed because the aspect-ratio button is anchored LEFT_OF this
            // one.
            gamepadButtonPanel.closeButton.setId(View.generateViewId());
            int closeButtonId = gamepadButtonPanel.closeButton.getId();
            gamepadButtonPanel.closeButton.setBackgroundResource(android.R.color.transparent);
            gamepadButtonPanel.closeButton.setImageResource(R.drawable.ic_gamepad_panel_close);
            gamepadButtonPanel.closeButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
            gamepadButtonPanel.closeButton.setContentDescription(context.getString(R.string.close));
            // Configure padding and size
            gamepadButtonPanel.closeButton.setPadding(
                    AppUtils3.dpToPx(context, 4),
                    AppUtils3.dpToPx(context, 4),
                    AppUtils3.dpToPx(context, 4),
                    AppUtils3.dpToPx(context, 4)
            );
            // The close button is a 28 dp square with 4 dp padding, pinned to the container's end
            // edge with a 6 dp margin on the right.
            int closeSize = AppUtils3.dpToPx(context, 28);
            RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(closeSize, closeSize);
            closeParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            closeParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            closeParams.setMargins(0, 0, AppUtils3.dpToPx(context, 6), 0);
            gamepadButtonPanel.closeButton.setLayoutParams(closeParams);
            // The listener is attached only if closeClickListener is already set when init runs.
            if (gamepadButtonPanel.closeClickListener != null) {
                gamepadButtonPanel.closeButton.setOnClickListener(gamepadButtonPanel.closeClickListener);
            }
            gamepadButtonPanel.container.addView(gamepadButtonPanel.closeButton);

            // Aspect ratio toggle button (hidden by default; not on TV devices and only if user enabled)
            PackageManager pm = context.getPackageManager();
            // Either the television or the leanback feature counts as a TV; in that case the flag
            // is forced false and no button is built.
            boolean isTv = pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION) || pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK);
            if (isTv) {
                gamepadButtonPanel.showAspectRatioButton = false;
            } else {
                boolean userWantsButton = com.bellarex.psplay.preference.PreferenceManager.getInstance(context.getApplicationContext())
                        .remotePreferenceModel.getShowAspectRatioToggleButton();
                gamepadButtonPanel.showAspectRatioButton = userWantsButton;
                // Built only when the preference asks for it and no aspect button exists yet; the
                // close button must exist as its LEFT_OF anchor.
                if (userWantsButton && gamepadButtonPanel.aspectRatioButton == null && gamepadButtonPanel.closeButton != null) {
                    gamepadButtonPanel.aspectRatioButton = new ImageButton(context);
                    gamepadButtonPanel.aspectRatioButton.setBackgroundResource(android.R.color.transparent);
                    VideoFormat vf = com.bellarex.psplay.preference.PreferenceManager.getInstance(context.getApplicationContext())
                            .remotePreferenceModel.getVideoFormat();
                    int iconRes;
                    int contentDescRes;
                    // The icon and content description follow the saved video format. A null
                    // format, or any value not listed, gets the keep icon.
                    if (vf != null) {
                        switch (vf) {
                            case STRETCHED:
                                iconRes = R.drawable.ic_video_format_stretch;
                                contentDescRes = R.string.video_format_content_desc_stretch;
                                break;
                            case ZOOMED:
                                iconRes = R.drawable.ic_video_format_zoom;
                                contentDescRes = R.string.video_format_content_desc_zoom;
                                break;
                            case ASPECT_16_10:
                                iconRes = R.drawable.ic_video_format_16_10;
                                contentDescRes = R.string.video_format_content_desc_16_10;
                                break;
                            case ASPECT_18_9:
                                iconRes = R.drawable.ic_video_format_18_9;
                                contentDescRes = R.string.video_format_content_desc_18_9;
                                break;
                            case ASPECT_21_9:
                                iconRes = R.drawable.ic_video_format_21_9;
                                contentDescRes = R.string.video_format_content_desc_21_9;
                                break;
                            case ASPECT_4_3:
                                iconRes = R.drawable.ic_video_format_4_3;
                                contentDescRes = R.string.video_format_content_desc_4_3;
                                break;
                            case AMBIENT:
                                iconRes = R.drawable.ic_video_format_ambient;
                                contentDescRes = R.string.video_format_content_desc_ambient;
                                break;
                            default:
                                iconRes = R.drawable.ic_video_format_keep;
                                contentDescRes = R.string.video_format_content_desc_keep;
                                break;
                        }
                    } else {
                        iconRes = R.drawable.ic_video_format_keep;
                        contentDescRes = R.string.video_format_content_desc_keep;
                    }
                    gamepadButtonPanel.aspectRatioButton.setImageResource(iconRes);
                    gamepadButtonPanel.aspectRatioButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    gamepadButtonPanel.aspectRatioButton.setContentDescription(context.getString(contentDescRes));
                    gamepadButtonPanel.aspectRatioButton.setPadding(
                            AppUtils3.dpToPx(context, 6),
                            AppUtils3.dpToPx(context, 6),
                            AppUtils3.dpToPx(context, 6),
                            AppUtils3.dpToPx(context, 6)
                    );
                    // The aspect button is a 48 dp square with 6 dp padding, sits left of the
                    // close button with a 10 dp gap, and is added with visibility GONE.
                    int arSize = AppUtils3.dpToPx(context, 48);
                    RelativeLayout.LayoutParams aspectParams = new RelativeLayout.LayoutParams(arSize, arSize);
                    aspectParams.addRule(RelativeLayout.LEFT_OF, closeButtonId);
                    aspectParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    aspectParams.setMargins(0, 0, AppUtils3.dpToPx(context, 10), 0);
                    gamepadButtonPanel.aspectRatioButton.setLayoutParams(aspectParams);
                    gamepadButtonPanel.aspectRatioButton.setVisibility(View.GONE);
                    if (gamepadButtonPanel.aspectClickListener != null) {
                        gamepadButtonPanel.aspectRatioButton.setOnClickListener(gamepadButtonPanel.aspectClickListener);
                    }

                    // Ensure aspect button appears immediately before close button in z-order
                    int closeIndex = gamepadButtonPanel.container.indexOfChild(gamepadButtonPanel.closeButton);
                    // Inserting at the close button's index shifts the close button up one place.
                    // If the close button is not found (index -1), the aspect button is appended
                    // instead.
                    if (closeIndex >= 0) {
                        gamepadButtonPanel.container.addView(gamepadButtonPanel.aspectRatioButton, closeIndex);
                    } else {
                        gamepadButtonPanel.container.addView(gamepadButtonPanel.aspectRatioButton);
                    }
                }
            }
        }

        // The layout itself does not take clicks
        this.setClickable(false);

        // The container goes on the docked-edge side. For RIGHT and BOTTOM the toggle strip is
        // added first and the container last; for LEFT and TOP the container comes first.
        if (position == PanelPosition.RIGHT || position == PanelPosition.BOTTOM) {
            addView(panelRoot);
            addView(container);
        }
        else {
            addView(container);
            addView(panelRoot);
        }
    }

    /**
     * Converts 15 dp to pixels with the panel's display metrics and truncates the result; it sets
     * the microphone button's left margin.
     */
    private static int dpToPx15(GamepadButtonPanel gamepadButtonPanel) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15,
                gamepadButtonPanel.getResources().getDisplayMetrics()
        );
    }

    /**
     * Null until init has run.
     */
    public ImageButton getPanelButton() {
        return panelButton;
    }

    /**
     * Returns the thickness in pixels, not the stored dp value; the button sizes in init are
     * fractions of this.
     */
    public int getPanelSize() {
        return AppUtils3.dpToPx(getContext(), panelSize);
    }

}
