package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.bellarex.psplay.ui.mapping.ButtonMappingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The mapping editor's content (written): the first commit sets ContentBuilder(activity, 0) as ButtonMappingActivity's
 * content, a kind of the merged ContentBuilder whose body is missing. ContentBuilder in the build is a Function1 (its
 * kind 12, focus links), and Kotlin's function-arity check refuses one class as both Function1 and Function2, so the
 * activity's content is this class: the editor screen on the activity's view model (ButtonMappingScreen, written while
 * the first commit's ControllerMappingUi waits in src/pending).
 */
public final class ButtonMappingContent implements Function2<Composer, Integer, Unit> {
    public final ButtonMappingActivity activity;

    public ButtonMappingContent(ButtonMappingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ButtonMappingScreen.mappingEditor(activity, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
