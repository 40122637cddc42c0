package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.bellarex.psplay.ui.mapping.ButtonMappingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The mapping editor's content (written): the first commit sets ContentBuilder(activity, 0) as ButtonMappingActivity's
 * content, a kind of the merged ContentBuilder whose body is missing. ContentBuilder in the build is a Function1 (its
 * kind 12, focus links), and Kotlin's function-arity check refuses one class as both Function1 and Function2, so the
 * activity's content is this class: the first commit's ControllerMappingUi.MappingScreen on the activity's view model
 * state, with MappingAction 0 (record an input) and 1 (a controller picked) and the screen's other callbacks
 * (MappingScreenCallback, written: the first commit has no body for them).
 */
public final class ButtonMappingContent implements Function2<Composer, Integer, Unit> {
    public final ButtonMappingActivity activity;
    public final Function0 onBack;
    public final MappingAction onMappingSelected;
    public final Function0 onClearMapping;
    public final Function0 onSaveAndStart;
    public final Function0 onReset;
    public final Function0 onDeleteMapping;
    public final MappingAction onSlotSelected;
    public final Function0 onDone;

    public ButtonMappingContent(ButtonMappingActivity activity) {
        this.activity = activity;
        this.onBack = new MappingScreenCallback(activity, 0);
        this.onMappingSelected = new MappingAction(activity, 0);
        this.onClearMapping = new MappingScreenCallback(activity, 1);
        this.onSaveAndStart = new MappingScreenCallback(activity, 2);
        this.onReset = new MappingScreenCallback(activity, 3);
        this.onDeleteMapping = new MappingScreenCallback(activity, 4);
        this.onSlotSelected = new MappingAction(activity, 1);
        this.onDone = new MappingScreenCallback(activity, 0);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        GamepadMappingViewModel viewModel = activity.getViewModel();
        State state = SnapshotStateKt.collectAsState(viewModel.stateHolder, null, composerImpl, 0, 1);
        ControllerMappingUi.MappingScreen((ContentHost) state.getValue(), viewModel, onBack, onMappingSelected, onClearMapping,
                onSaveAndStart, onReset, onDeleteMapping, onSlotSelected, onDone, Modifier.Companion, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
