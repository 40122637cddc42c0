package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 4: the connection coordinator asks for a console's address (saved address or null, display name): the main
 * screen's address field takes the saved address (empty without one) and its manual-address dialog opens.
 */
public final class PairLambda implements Function2 {
    public final int kind;
    public final MutableState first;
    public final MutableState second;

    public PairLambda(int kind, MutableState first, MutableState second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value, Object name) {
        switch (this.kind) {
            case 4:
                this.first.setValue(value != null ? value : "");
                this.second.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PairLambda kind " + this.kind);
        }
    }
}
