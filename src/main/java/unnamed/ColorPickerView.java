/*
 * Builds a color picker from an inflated layout and wires each sub-view to one shared
 * ObservableColor, so an edit made in any of them reaches the others through that state's listener
 * list. The color is held as an HSV array plus a separate alpha. getColor rebuilds an ARGB int
 * from them, and setCurrentColor splits an int back into them before notifying.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.rarepebble.colorpicker.AlphaView;
import com.rarepebble.colorpicker.HexInputFilters;
import com.rarepebble.colorpicker.HexTextWatcher;
import com.rarepebble.colorpicker.HueSatView;
import com.rarepebble.colorpicker.ObservableColor;
import com.rarepebble.colorpicker.SwatchView;
import com.rarepebble.colorpicker.ValueView;

import java.util.ArrayList;

import psplay.grill.com.R;

/**
 * Ties the swatch, hue/saturation, value, alpha and hex views to one ObservableColor; each view
 * added to its listeners is notified through that state.
 */
public final class ColorPickerView extends FrameLayout {
    public final SwatchView swatchView;
    /**
     * Created with 0 and shared by reference with every sub-view wired below.
     */
    public final ObservableColor state = new ObservableColor(0);
    public final EditText hexEdit;
    public final AlphaView alphaView;

    public ColorPickerView(Context context) {
        super(context, null);

        // Inflate them views.
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.picker, this);
        // Listeners are appended in this order: swatch, hue/saturation, value, alpha, then the hex
        // text watcher.
        ArrayList changeListeners = (ArrayList) state.listeners;

        // Find our subviews.
        swatchView = findViewById(R.id.swatchView);
        changeListeners.add(swatchView);

        HueSatView hueSatView = findViewById(R.id.hueSatView);
        hueSatView.observableColor = state;
        changeListeners.add(hueSatView);

        ValueView valueView = findViewById(R.id.valueView);
        valueView.observableColor = state;
        changeListeners.add(valueView);

        alphaView = findViewById(R.id.alphaView);
        alphaView.observableColor = state;
        changeListeners.add(alphaView);

        hexEdit = findViewById(R.id.hexEdit);
        InputFilter[] defaultFilters = HexInputFilters.defaultFilters;
        HexTextWatcher watcher = new HexTextWatcher(hexEdit, state);
        hexEdit.addTextChangedListener(watcher);
        changeListeners.add(watcher);
        hexEdit.setFilters(HexInputFilters.lengthFilters);

        // Setting the current text again runs it through the filters just installed and fires the
        // watcher once.
        hexEdit.setText(hexEdit.getText());
    }

    /**
     * The currently selected color.
     *
     */
    public int getColor() {
        ObservableColor state = this.state;
        // Example: alpha 255 with hsv {0, 1, 1} gives 0xFFFF0000, opaque red.
        return Color.HSVToColor(state.alpha, (float[]) state.hsv);
    }


    /**
     * The swatch's original color is set first, then the current color along with its change
     * notification.
     */
    public void setColor(int color) {
        setOriginalColor(color);
        setCurrentColor(color);
    }


    public void setCurrentColor(int color) {
        ObservableColor state = this.state;
        // colorToHSV writes hue, saturation and value into the shared array in place. Alpha is
        // stored apart because HSV carries none, and notification comes only after both are
        // written.
        Color.colorToHSV(color, (float[]) state.hsv);
        state.alpha = Color.alpha(color);
        state.notifyChanged(null);
    }


    public void setOriginalColor(int color) {
        swatchView.setOriginalColor(color);
    }
}
