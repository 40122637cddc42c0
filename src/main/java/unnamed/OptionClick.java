package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Written from UiHelpers.OptionRadioGroup (missing from the first commit): a firmware row's click (0) and its radio
 * button (1) hand the row's option to onSelect. */
public final class OptionClick implements Function0 {
    public final Function1 onSelect;
    public final Object option;
    public final int kind;

    public OptionClick(Function1 onSelect, Object option, int kind) {
        this.onSelect = onSelect;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(option);
        return Unit.INSTANCE;
    }
}
