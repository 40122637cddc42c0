package unnamed;

import com.bellarex.psplay.ui.mapping.ButtonMappingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The mapping editor screen's callbacks (written: ControllerMappingUi.MappingScreen takes them, the first commit's
 * activity content that made them is missing). 0: leave the screen (onBack; also the controller picker's Cancel,
 * onDone); 1: a capture timed out with no key held: the recording stops and the capture ends (onClearMapping);
 * 2: keys still held when it timed out: its count starts again (onSaveAndStart, GamepadMappingViewModel.bumpCounter);
 * 3: Save (onReset); 4: the delete question's Delete (onDeleteMapping).
 */
public final class MappingScreenCallback implements Function0 {
    public final ButtonMappingActivity activity;
    public final int kind;

    public MappingScreenCallback(ButtonMappingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        GamepadMappingViewModel viewModel = activity.getViewModel();
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                if (activity.controllerMapper != null) {
                    activity.controllerMapper.deactivate();
                }
                viewModel.updateSelectedIndex();
                break;
            case 2:
                viewModel.bumpCounter();
                break;
            case 3:
                viewModel.saveMappings();
                break;
            default:
                viewModel.deleteMappings();
                break;
        }
        return Unit.INSTANCE;
    }
}
