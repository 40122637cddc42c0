package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bellarex.customgamepad.preference.PreferenceManager;
import com.bellarex.psplay.enumeration.JoystickType;

/**
 * The floating sticks of an on-screen gamepad (missing from the first commit, written from
 * MultiTypeHolder.handleTouchEvent, which moves a stick under a new finger): the two JoystickViews in the gamepad's
 * overlay container, made with the custom gamepad's analog stick settings, the view whose halves pick the stick, the
 * gamepad's panel, and the pad their axes move (the stream screen's first player).
 */
public final class TouchHelper implements JoystickListener {
    public final Context context;
    public final View streamView;
    public final GamepadPanelView panelView;
    public final ViewGroup overlayContainer;
    public final JoystickView leftJoystick;
    public final JoystickView rightJoystick;
    public final PlayerSession playerSession;

    public TouchHelper(Context context, View streamView, GamepadPanelView panelView, RelativeLayout overlayContainer,
                       PlayerSession playerSession) {
        this.context = context;
        this.streamView = streamView;
        this.panelView = panelView;
        this.overlayContainer = overlayContainer;
        this.playerSession = playerSession;
        PreferenceManager settings = PreferenceManager.getInstance(context);
        leftJoystick = addJoystick(new JoystickConfig(JoystickType.MAIN_JOYSTICK, true, settings.mainAnalogStickModel),
                RelativeLayout.ALIGN_PARENT_LEFT);
        rightJoystick = addJoystick(new JoystickConfig(JoystickType.SECOND_JOYSTICK, true, settings.secondAnalogStickModel),
                RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    /** A stick starts at its side's edge, halfway down; a finger on that half of the screen moves it under itself. */
    private JoystickView addJoystick(JoystickConfig config, int side) {
        JoystickView joystick = new JoystickView(context, config);
        joystick.listener = this;
        int size = AppUtils3.dpToPx(context, 140);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(side);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        int margin = AppUtils3.dpToPx(context, 48);
        params.setMargins(margin, 0, margin, 0);
        overlayContainer.addView(joystick, params);
        return joystick;
    }

    @Override
    public void onAxes(JoystickType type, int x, int y) {
        playerSession.setJoystick(type, x, y);
    }

    @Override
    public void onRecenter(JoystickType type) {
        playerSession.setJoystick(type, 0, 0);
    }
}
