package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Written from UiHelpers.LinkMethodSelector (missing from the first commit): a tap on a row (its Offset) hands the
 * row's PairingMode to onSelect. */
public final class LinkMethodClick implements Function1 {
    public final Function1 onSelect;
    public final PairingMode method;
    public final int kind;

    public LinkMethodClick(Function1 onSelect, PairingMode method, int kind) {
        this.onSelect = onSelect;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object offset) {
        onSelect.invoke(method);
        return Unit.INSTANCE;
    }
}
