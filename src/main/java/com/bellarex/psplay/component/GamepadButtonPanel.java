package com.bellarex.psplay.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.bellarex.psplay.RemoteActivity;

import org.tinylog.Logger;

import unnamed.GamepadPanelView;
import unnamed.HapticImageButton;
import unnamed.IntValueListener;

/**
 * The on-screen gamepad's edge panel (missing from the first commit, written from its callers: GamepadPanelView's
 * init, PresentationController, ActivityController): the PS, share and options buttons, the microphone toggle, the
 * close button and the aspect ratio button, built by GamepadPanelView.init from the layout's attributes. Each button
 * reports its value, the pad's button bit (PS 32768, share 8192, options 4096), as it is pressed and released;
 * the panel sets and clears that bit in the stream screen's first player's pad state, which the gamepad checker
 * sends to the console.
 */
public final class GamepadButtonPanel extends GamepadPanelView implements IntValueListener {

    /** The stream screen whose pad state the buttons change (set by the presentation that shows the panel). */
    public RemoteActivity remoteActivity;
    public HapticImageButton shareButton;
    public HapticImageButton optionsButton;
    public ImageButton closeButton;
    public ImageButton aspectRatioButton;
    public boolean showAspectRatioButton;
    public View.OnClickListener closeClickListener;
    public View.OnClickListener aspectClickListener;

    public GamepadButtonPanel(Context context) {
        super(context);
        init(null);
    }

    public GamepadButtonPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GamepadButtonPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /** The close button's action; the button is built before the listener comes, so it is set on it here too. */
    public void setOnPanelCloseClickListener(View.OnClickListener listener) {
        this.closeClickListener = listener;
        if (closeButton != null) {
            closeButton.setOnClickListener(listener);
        }
    }

    /** A button was pressed: its bit is set in the pad state. */
    @Override
    public void onValueSet(int value) {
        setButton(value, true);
    }

    /** A button was released: its bit is cleared. */
    @Override
    public void onValueChanged(int value) {
        setButton(value, false);
    }

    private void setButton(int value, boolean pressed) {
        RemoteActivity activity = remoteActivity;
        if (activity == null) {
            Logger.warn("Gamepad panel: button {} {} without a stream screen", value, pressed ? "pressed" : "released");
            return;
        }
        activity.playerSession.updateButtons(value, pressed);
    }
}
