/*
 * Composes one cell of the controller-mapping grid. For the index it is given, it reads that
 * position's GamepadMappingInput, gets the target text, icon and current mapping label from the
 * view model, and draws a MappingItem. It passes a remembered click handler and that position's
 * FocusRequester from itemCallbacks.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Lazy-list item content: one mapping button per GamepadMappingInput. items and itemCallbacks are
 * indexed by the same position, so they must be kept the same length. left: the Save button's focus
 * requester (MultiLambda 10 hands it to its ItemContent 1; this copy of the class had lost it).
 */
public final class GamepadMappingItem implements Function4 {
    public final List items;
    public final GamepadMappingViewModel labels;
    public final List itemCallbacks;
    /**
     * Only whether selectedIndex is null is read here; it decides the boolean passed to
     * MappingItem after the item's focus requester.
     */
    public final ContentHost state;
    public final FocusRequester left;

    public GamepadMappingItem(List items, GamepadMappingViewModel gamepadMappingViewModel, List itemCallbacks, ContentHost contentHost, FocusRequester left) {
        this.items = items;
        this.labels = gamepadMappingViewModel;
        this.itemCallbacks = itemCallbacks;
        this.state = contentHost;
        this.left = left;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        LazyGridItemScope springSpecFactory = (LazyGridItemScope) itemScope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changed).intValue();
        // Compose stores a state for each parameter in its own bit slot: mask 6 holds the item
        // scope and mask 48 the index, with 4 or 32 meaning changed and 2 or 16 meaning unchanged.
        // Each slot is filled in only when the caller left it empty.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(springSpecFactory) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body is skipped only when the masked flags equal 146, which needs both parameter
        // slots to hold their unchanged values 2 and 16. Any other pattern recomposes the cell.
        if (composerImpl.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            GamepadMappingInput gamepadMappingInput = (GamepadMappingInput) this.items.get(intValue);
            composerImpl.startReplaceGroup(-1804586311);
            GamepadMappingViewModel gamepadMappingViewModel = this.labels;
            gamepadMappingViewModel.getClass();
            String targetText = StringResources_androidKt.stringResource(GamepadMappingViewModel.getInputTargetTextRes(gamepadMappingInput), composerImpl, 0);
            int inputIconRes = GamepadMappingViewModel.getInputIconRes(gamepadMappingInput);
            String mappingLabel = gamepadMappingViewModel.getMappingLabel(gamepadMappingInput);
            // The click handler is rebuilt only when the view-model instance or the input's
            // ordinal changes. Other recompositions reuse the stored Function0, so MappingItem
            // gets a stable callback.
            boolean inputsChanged = composerImpl.changedInstance(gamepadMappingViewModel) | composerImpl.changed(gamepadMappingInput.ordinal());
            Object remembered = composerImpl.rememberedValue();
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = ControllerMappingParts.mappingClick(gamepadMappingViewModel, gamepadMappingInput);
                composerImpl.updateRememberedValue(remembered);
            }
            ControllerMappingUi.MappingItem(targetText, inputIconRes, mappingLabel, (Function0) remembered, (FocusRequester) this.itemCallbacks.get(intValue), this.state.selectedIndex != null, this.left, false, composer, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
