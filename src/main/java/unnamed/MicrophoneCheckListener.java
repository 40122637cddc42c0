package unnamed;

import android.widget.CompoundButton;

import com.bellarex.psplay.component.GamepadButtonPanel;

/**
 * The gamepad panel's microphone toggle (missing from the first commit, written from GamepadPanelView.init; kind 3,
 * the only kind its caller makes): like the panel's other buttons it reports its id as its value, pressed while
 * checked and released when unchecked.
 */
public final class MicrophoneCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GamepadButtonPanel panel;
    public final int kind;

    public MicrophoneCheckListener(GamepadButtonPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            panel.onValueSet(button.getId());
        } else {
            panel.onValueChanged(button.getId());
        }
    }
}
