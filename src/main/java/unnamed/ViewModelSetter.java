package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The appearance dialogs' choices (written: the first commit's AppUtils.appearanceSettingsScreen calls it, but has no
 * body for it): the chosen value (a name) goes to HomeSettingsViewModel. Kind 0 is the home background
 * (BackgroundStyle's name), 1 the console card layout (LayoutMode's name), 2 the default remote-play action, 3 the
 * link console card mode (the first commit's bound reference to setLinkConsoleCardMode).
 */
public final class ViewModelSetter implements Function1 {
    public final HomeSettingsViewModel viewModel;
    public final int kind;

    public ViewModelSetter(HomeSettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String name = (String) value;
        switch (this.kind) {
            case 0:
                this.viewModel.setHomeBackgroundStyle(BackgroundStyle.parse(name));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setRegisteredConsolesHomeLayout(LayoutMode.parse(name));
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setRemotePlayButtonAction(name);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setLinkConsoleCardMode(name);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ViewModelSetter kind " + this.kind);
        }
    }
}
