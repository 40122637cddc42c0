package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's form setter handed to its content: the register screen's onStateChange (UiHelpers.LinkConsoleScreen,
 * the TV graph's TvRegisterScreen second argument) with the form's new ConsoleSettings, which becomes the view model's
 * state the main screen reads back (TokenViewModel.state).
 */
public final class TokenViewModelFunction implements Function1 {
    public final TokenViewModel tokenViewModel;

    public TokenViewModelFunction(TokenViewModel tokenViewModel) {
        this.tokenViewModel = tokenViewModel;
    }

    @Override
    public Object invoke(Object settings) {
        this.tokenViewModel.stateFlow.setValue((ConsoleSettings) settings);
        return Unit.INSTANCE;
    }
}
