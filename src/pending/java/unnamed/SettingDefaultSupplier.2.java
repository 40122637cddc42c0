package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The variant selects one action. Most cases write a fixed setting key into the state and return
 * unit.
 */
// Split (A.2 convention): case 28 (the state read as a SpatialNode, a class not in the build) waits here; the other
// cases stand in src/main/java/unnamed/SettingDefaultSupplier.java.
public final class SettingDefaultSupplier implements Function0 {
    public final int variant;
    public final MutableState state;

    public SettingDefaultSupplier(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (variant) {
            case 28:
                return (SpatialNode) state.getValue();
        }
    }
}
