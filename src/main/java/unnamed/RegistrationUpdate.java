package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's restart (RegistrationScreenKt.mainScreen's update scope): recomposes mainScreen with the same
 * view models. The exit it was made at (0 and 1 the two splash exits, 2 the screen) makes no difference to the
 * recomposition.
 */
public final class RegistrationUpdate implements Function2<Composer, Integer, Unit> {
    public final ProgressDialog controller;
    public final TokenViewModel tokenViewModel;
    public final ConsoleRepository consoleRepository;
    public final DispatchOwner dispatchOwner;
    public final int changed;
    public final int exit;

    public RegistrationUpdate(ProgressDialog controller, TokenViewModel tokenViewModel, ConsoleRepository consoleRepository,
            DispatchOwner dispatchOwner, int changed, int exit) {
        this.controller = controller;
        this.tokenViewModel = tokenViewModel;
        this.consoleRepository = consoleRepository;
        this.dispatchOwner = dispatchOwner;
        this.changed = changed;
        this.exit = exit;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        RegistrationScreenKt.mainScreen(controller, tokenViewModel, consoleRepository, dispatchOwner, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
