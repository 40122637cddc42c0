package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import psplay.grill.com.R;

/**
 * The cutout editor's toolbar buttons (the clicked view is the argument): 0 the layout menu, 1 add a rectangle,
 * 2 add a circle, 3 guides on or off, 4 the on-screen gamepad's opacity, 5 the placement menu, 6 reset to the layout
 * as opened, 7 cancel, 8 save.
 */
public final class ButtonAction implements Function1<View, Unit> {
    public final StreamCutoutPanel panel;
    public final int kind;

    public ButtonAction(StreamCutoutPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        StreamCutoutPanel panel = this.panel;
        StreamCutoutManager manager = panel.overlayHost;
        switch (kind) {
            case 0: {
                DisplayKey displayKey = manager.displayKeys;
                if (displayKey == null) {
                    break;
                }
                // picking another layout asks first when the edits are not saved
                ArrayList<MenuEntry> entries = new ArrayList<>();
                for (Object item : manager.cutoutRepository.getLayouts(displayKey.key())) {
                    CutoutLayout layout = (CutoutLayout) item;
                    CutoutLayoutAction select = new CutoutLayoutAction(panel, layout.id, 0);
                    entries.add(new MenuEntry(panel.getLayoutLabel(layout), 0, false, layout.id.equals(panel.state.original.id), 0,
                            () -> {
                                panel.confirmDiscard(select);
                                return Unit.INSTANCE;
                            }, 0, null, null));
                }
                // a new, empty layout takes the name given in a dialog (DispatchTask3 6 checks it)
                entries.add(new MenuEntry(panel.context.getString(R.string.stream_cutout_new_layout), R.drawable.ic_cutout_add_rect,
                        true, false, 0, () -> {
                            showNameDialog(panel);
                            return Unit.INSTANCE;
                        }, 0, null, null));
                panel.showMenu((TextView) view, entries);
                break;
            }
            case 1:
                panel.addShape(ShapeType.RECT);
                break;
            case 2:
                panel.addShape(ShapeType.ELLIPSE);
                break;
            case 3: {
                panel.useRipple = !panel.useRipple;
                CutoutSettings settings = manager.cutoutRepository.saveLayouts();
                settings.guidesEnabled = panel.useRipple;
                manager.cutoutRepository.saveCutoutLayouts();
                panel.refreshAll();
                break;
            }
            case 4: {
                // the slider previews the transparency; closing the popup keeps the last value
                SeekBar slider = new SeekBar(panel.context);
                slider.setMax(100);
                slider.setProgress(manager.host.activity.preferenceManager.remotePreferenceModel.getOverlayTransparency());
                slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser) {
                            panel.setOverlayTransparency(progress, false);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
                FrameLayout box = new FrameLayout(panel.context);
                int padding = panel.dpToPx(12);
                box.setPadding(padding, padding, padding, padding);
                box.addView(slider, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER_VERTICAL));
                panel.dismissPanel();
                panel.showPopup(box, panel.makePopupParams(view, panel.dpToPx(260)), false, new PanelAction(panel, 11));
                break;
            }
            case 5: {
                ArrayList<MenuEntry> entries = new ArrayList<>();
                for (CutoutMode mode : CutoutMode.entries) {
                    entries.add(new MenuEntry(panel.getPlacementLabel(mode), 0, false, mode == panel.state.layout.mode, 0, () -> {
                        CutoutLayout layout = panel.state.layout;
                        panel.state.layout = new CutoutLayout(layout.id, layout.label, mode, layout.shapes);
                        panel.requestRedraw();
                        return Unit.INSTANCE;
                    }, 0, null, null));
                }
                panel.showMenu((TextView) view, entries);
                break;
            }
            case 6:
                panel.setState(new LayoutSelectedEvent(panel.state.original));
                break;
            case 7:
                panel.confirmDiscard(() -> {
                    manager.endEditing(EditEndReason.CANCELLED);
                    manager.applyState();
                    return Unit.INSTANCE;
                });
                break;
            case 8: {
                DisplayKey displayKey = manager.displayKeys;
                if (displayKey != null && !panel.state.layout.isOff()) {
                    manager.cutoutRepository.saveLayout(displayKey, panel.state.layout);
                    panel.state = new LayoutSelectedEvent(panel.state.layout);
                }
                manager.endEditing(EditEndReason.SAVED);
                manager.applyState();
                break;
            }
            default:
                Preconditions.unreachable();
        }
        return Unit.INSTANCE;
    }

    /** The dialog that names a new layout: a field, the message of a refused name, cancel and OK. */
    public static void showNameDialog(StreamCutoutPanel panel) {
        Context context = panel.context;
        EditText field = new EditText(context);
        field.setSingleLine(true);
        field.setTextColor(-1);
        TextView error = new TextView(context);
        error.setTextColor(0xffff6b6b);
        error.setVisibility(View.GONE);
        TextAnnotationEntry cancel = new TextAnnotationEntry(context.getString(R.string.cancel), ButtonStyle.NORMAL, new PanelAction(panel, 12));
        TextAnnotationEntry ok = new TextAnnotationEntry(context.getString(R.string.ok), ButtonStyle.PRIMARY, new DispatchTask3(field, panel, error, 6));
        panel.showDialog(context.getString(R.string.stream_cutout_new_layout), null, AppUtils.listOfArgs(new TextAnnotationEntry[]{cancel, ok}),
                new PanelAction(panel, 13), field, error);
        field.requestFocus();
        field.post(new DispatchTask2(8, panel, field));
    }
}
