package unnamed;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.List;

/**
 * Lazy-list item content: one mapping button per GamepadMappingInput. items and itemCallbacks are
 * indexed by the same position, so they must be kept the same length.
 */
public final class GamepadMappingItem implements QuadFunction {
    public final List items;
    public final GamepadMappingViewModel labels;
    public final List itemCallbacks;
    public final ContentHost state;

    public GamepadMappingItem(List items, GamepadMappingViewModel gamepadMappingViewModel, List itemCallbacks, ContentHost contentHost) {
        this.items = items;
        this.labels = gamepadMappingViewModel;
        this.itemCallbacks = itemCallbacks;
        this.state = contentHost;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        SpringSpecFactory springSpecFactory = (SpringSpecFactory) itemScope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changed).intValue();
        // If the caller left bits 2 and 4 unset, they are filled with 4 when the scope changed and
        // 2 when not. Bits 16 and 32 are filled for the index the same way.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerImpl) composer).f(springSpecFactory) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= ((ComposerImpl) composer).d(intValue) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the masked bits equal 146 (2 + 16 + 128: scope and index unchanged, plus the
        // caller's 128 bit), the else branch runs instead of the body.
        if (composerImpl.T(changedFlags & 1, (changedFlags & 147) != 146)) {
            GamepadMappingInput gamepadMappingInput = (GamepadMappingInput) this.items.get(intValue);
            composerImpl.d0(-1804586311);
            GamepadMappingViewModel gamepadMappingViewModel = this.labels;
            gamepadMappingViewModel.getClass();
            String targetText = ComposeUiUtils.getStringRes(GamepadMappingViewModel.getInputTargetTextRes(gamepadMappingInput), composerImpl);
            int inputIconRes = GamepadMappingViewModel.getInputIconRes(gamepadMappingInput);
            String mappingLabel = gamepadMappingViewModel.getMappingLabel(gamepadMappingInput);
            // Bitwise | makes both change checks run on every pass, even after the first reports a
            // change.
            boolean inputsChanged = composerImpl.h(gamepadMappingViewModel) | composerImpl.d(gamepadMappingInput.ordinal());
            Object remembered = composerImpl.Q();
            // The click handler is rebuilt only when the view model or the input changed or
            // nothing is stored yet. Otherwise the button receives the same Function0 instance.
            if (inputsChanged || remembered == EmptyMarker.EMPTY) {
                remembered = new GamepadMappingClick(gamepadMappingViewModel, gamepadMappingInput, 0);
                composerImpl.o0(remembered);
            }
            Button2.mappingButton(targetText, inputIconRes, mappingLabel, (Function0) remembered, (ActionHandler) this.itemCallbacks.get(intValue), this.state.selection != null, composer, 0);
            composerImpl.p(false);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }
}
