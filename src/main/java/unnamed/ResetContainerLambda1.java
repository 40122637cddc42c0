package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A settings section's reset card (missing from the first commit; written from DispatchingLambda's reset cards, which
 * number it per section): the reset row, whose click asks the reset question (resetState true).
 */
public final class ResetContainerLambda1 implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final MutableState resetState;
    public final int section;

    public ResetContainerLambda1(MutableState resetState, int section) {
        this.resetState = resetState;
        this.section = section;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        SettingsRows.resetRow(this.resetState, composer, 0);
        return Unit.INSTANCE;
    }
}
