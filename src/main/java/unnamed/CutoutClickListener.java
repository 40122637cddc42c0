package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Clicks of the cutout editor's own buttons; kind 2: the delete button removes the selected cutout. */
public final class CutoutClickListener implements View.OnClickListener {
    public final StreamCutoutPanel panel;
    public final int kind;

    public CutoutClickListener(StreamCutoutPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                Integer selected = panel.selectedId;
                if (selected == null) {
                    return;
                }
                CutoutLayout layout = panel.state.layout;
                List<CropShape> shapes = new ArrayList<>();
                for (CropShape shape : layout.shapes) {
                    if (shape.id != selected) {
                        shapes.add(shape);
                    }
                }
                panel.state.layout = new CutoutLayout(layout.id, layout.label, layout.mode, shapes);
                panel.selectId(null);
                panel.requestRedraw();
                return;
            }
            default:
                Preconditions.unreachable();
        }
    }
}
