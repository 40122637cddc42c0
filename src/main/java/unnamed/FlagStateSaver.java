package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

/**
 * Save half of the launcher's launch-state Saver: keeps the flag's value (ValueLambda 20 restores it).
 */
public final class FlagStateSaver implements Function2<SaverScope, MutableState, Object> {
    @Override
    public Object invoke(SaverScope scope, MutableState state) {
        return state.getValue();
    }
}
