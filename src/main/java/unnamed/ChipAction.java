package unnamed;

import android.view.View;

/** A click on a cutout's number chip in the editor's toolbar: selects that cutout, or clears the selection if it was selected. */
public final class ChipAction implements View.OnClickListener {
    public final StreamCutoutPanel panel;
    public final boolean selected;
    public final CropShape shape;

    public ChipAction(StreamCutoutPanel panel, boolean selected, CropShape shape) {
        this.panel = panel;
        this.selected = selected;
        this.shape = shape;
    }

    @Override
    public void onClick(View view) {
        panel.selectId(selected ? null : Integer.valueOf(shape.id));
    }
}
