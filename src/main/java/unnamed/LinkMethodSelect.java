package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Written from UiHelpers.LinkMethodSelector (missing from the first commit): a row's click (0) and its radio button
 * (1) hand the row's PairingMode to onSelect. */
public final class LinkMethodSelect implements Function0 {
    public final Function1 onSelect;
    public final PairingMode method;
    public final int kind;

    public LinkMethodSelect(Function1 onSelect, PairingMode method, int kind) {
        this.onSelect = onSelect;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(method);
        return Unit.INSTANCE;
    }
}
